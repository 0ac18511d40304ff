package coroutines.internal

/**
 * Completion state holding a successful [result] together with the handler to call if the
 * result is dropped by cancellation.
 */
internal class CompletedWithCancelHandler(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
