/*
 * With a null host, schedule is synchronous: the task has finished, or thrown into the caller,
 * before schedule returns.
 */
package coroutines.internal

/**
 * Hands each task to [host]; with no host the task runs at once on the calling thread.
 */
internal class SchedulerImpl(private val host: DispatchHost?) : Scheduler {
    override fun schedule(task: Runnable) {
        if (host != null) host.dispatch(task) else task.run()
    }
}
