package coroutines.internal

import kotlin.coroutines.CoroutineContext

/**
 * A [ThreadContextElement] that can create copies of itself.
 */
public interface CopyableThreadContextElement<S> : ThreadContextElement<S> {

    /**
     * Creates a copy of this element.
     */
    public fun copy(): CopyableThreadContextElement<S>

    /**
     * Combines this element with [element] and returns the resulting context.
     */
    public fun plusElement(element: CoroutineContext.Element): CoroutineContext
}
