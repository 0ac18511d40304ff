package coroutines.internal

/**
 * Completion state of a computation that failed with [cause].
 */
internal class CompletedExceptionally(@JvmField val cause: Throwable)
