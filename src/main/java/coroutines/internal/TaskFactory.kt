/*
 * Builds a SchedulerImpl for the given host, which may be null.
 */
package coroutines.internal

internal fun createScheduler(host: DispatchHost? = null): Scheduler {
    return SchedulerImpl(host)
}
