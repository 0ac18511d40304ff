/*
 * Abstract cancellation handler that can also be invoked as a (Throwable?) -> Unit function.
 */
package coroutines.internal

import coroutines.core.HandlerBase

public abstract class CancelHandler : HandlerBase(), (Throwable?) -> Unit {
    public abstract fun onCancellation(cause: Throwable?)
}
