/*
 * Single-method hand-off target; SchedulerImpl passes every task here when it holds a host.
 */
package coroutines.internal

/**
 * Runs tasks handed to it, e.g. on its own thread.
 */
internal interface DispatchHost {
    fun dispatch(task: Runnable)
}
