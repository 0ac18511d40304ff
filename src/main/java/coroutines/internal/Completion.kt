/*
 * Converts between Result values and the untyped completion states kept for a continuation. A
 * success stays a bare value, or is wrapped in a CompletedWithCancelHandler when a cancel handler
 * is given. A failure becomes CompletedExceptionally. unwrapResult maps a state back to a Result.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns a completion state back into a [Result].
 */
@Suppress("UNCHECKED_CAST")
fun <T> unwrapResult(state: Any?, continuation: Continuation<in T>): Result<T> =
    if (state is CompletedExceptionally)
        /**
         * Only CompletedExceptionally becomes a failure; any other state is cast to T unchecked,
         * so a wrong type fails later, where the value is used.
         */
        Result.failure(state.cause)
    else
        Result.success(state as T)

fun <T> toCompletedResult(result: Result<T>, caller: CancellableContinuation<*>) =
    result.fold({
        // Success values are stored as they are, without a wrapper.
        it
    }) { CompletedExceptionally(it) }

/**
 * For example, success("a") with handler h yields CompletedWithCancelHandler("a", h), while
 * failure(e) yields CompletedExceptionally(e) whether or not h is given.
 */
fun <T> wrapWithCancelHandler(result: Result<T>, cancelHandler: ((cause: Throwable) -> Unit)? = null): Any? =
    result.fold(
        {
            if (cancelHandler != null)
                // The cancel handler is kept only on success; a failure always drops it.
                CompletedWithCancelHandler(
                    it,
                    cancelHandler
                )
            else
                it
        }) { CompletedExceptionally(it) }
