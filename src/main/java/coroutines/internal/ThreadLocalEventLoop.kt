/*
 * Keeps one EventLoop per thread in a ThreadLocal, which getEventLoop fills lazily.
 */
package coroutines.internal

public object ThreadLocalEventLoop {

    private val localEventLoop = ThreadLocal<EventLoop?>()

    public fun getEventLoop(): EventLoop {
        val threadLocal = localEventLoop
        val eventLoop = threadLocal.get()
        if (eventLoop != null) {
            return eventLoop
        }
        // On a thread's first call, or after resetEventLoop, a new loop is made and stored so
        // later calls on that thread reuse it.
        val newEventLoop = EventLoops.createEventLoop()
        threadLocal.set(newEventLoop)
        return newEventLoop
    }

    public fun resetEventLoop() {
        localEventLoop.set(null)
    }

    public fun setEventLoop(eventLoop: EventLoop) {
        localEventLoop.set(eventLoop)
    }
}
