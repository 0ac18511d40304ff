/*
 * Factory that returns a new queue-based EventLoop on every call; no loop is shared.
 */
package coroutines.internal

internal object EventLoops {

    private class QueueEventLoop : EventLoop()

    fun createEventLoop(): EventLoop = QueueEventLoop()
}
