/*
 * Declares a closeable coroutine dispatcher with a polymorphic context key, so it can be found
 * under the general dispatcher key.
 */
package coroutines.internal

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
internal abstract class CloseableDispatcher : CoroutineDispatcher(),
    Closeable {

    /**
     * Key for [CloseableDispatcher] instance in the coroutine context.
     */
    companion object Key :
        AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(CoroutineDispatcher.Key, {
            /**
             * Dispatchers that are not closeable map to null, so looking them up by this key finds
             * nothing.
             */
            if (it is CloseableDispatcher) {
                it
            } else null
        })
}
