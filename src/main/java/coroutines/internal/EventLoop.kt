/*
 * A ConcurrentLinkedQueue lets any thread enqueue while the processing thread polls, and tasks run
 * in FIFO order; nothing runs unless something keeps calling processNextEvent.
 */
package coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher with a queue: dispatch only enqueues, and the owning thread runs the queued
 * tasks one by one through [processNextEvent].
 */
public abstract class EventLoop : CoroutineDispatcher() {

    private val queue = ConcurrentLinkedQueue<Runnable>()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
    }

    /**
     * Runs the oldest queued task; returns false when the queue was empty.
     */
    public fun processNextEvent(): Boolean {
        val task = queue.poll() ?: return false
        // The task is polled before it runs, so a task that throws is already dequeued and its
        // exception reaches the caller.
        task.run()
        return true
    }
}
