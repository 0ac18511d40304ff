package coroutines.internal

import kotlin.coroutines.CoroutineContext

/**
 * An element of the [CoroutineContext] that updates some state of the current
 * thread and restores it afterwards.
 *
 * @param S type of the state that is stored and restored by this element.
 */
public interface ThreadContextElement<S> : CoroutineContext.Element {
    /**
     * Updates state in the current thread for [context] and returns the old state,
     * which is later passed to [restoreThreadContext].
     */
    public fun updateThreadContext(context: CoroutineContext): S

    /**
     * Restores the [oldState] returned by [updateThreadContext].
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
