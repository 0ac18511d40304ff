package coroutines.internal

import coroutines.context.BaseContextKey
import java.io.Closeable

internal abstract class CloseableDispatcher : CoroutineDispatcher(),
    Closeable {

    /**
     * Key for [CloseableDispatcher] instance in the coroutine context.
     */
    companion object Key :
        BaseContextKey<CoroutineDispatcher, CloseableDispatcher>(CoroutineDispatcher.Key, {
            /**
             * Any other dispatcher maps to null, so a lookup by this key does not match it.
             */
            if (it is CloseableDispatcher) {
                it
            } else null
        })
}
