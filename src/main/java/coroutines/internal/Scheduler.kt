/*
 * Task-scheduling contract, implemented by SchedulerImpl on top of an optional DispatchHost.
 */
package coroutines.internal

/**
 * Accepts tasks to run.
 */
internal interface Scheduler {
    fun schedule(task: Runnable)
}
