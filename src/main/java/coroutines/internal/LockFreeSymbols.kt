/*
 * Holds two private marker symbols and exposes each through a getter that is static on the JVM.
 */
package coroutines.internal

import coroutines.core.Symbol

internal object LockFreeSymbols {

    private val REMOVED_TASK = Symbol("REMOVED_TASK")
    private val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

    @JvmStatic
    val removedTask get() = REMOVED_TASK
    @JvmStatic
    val closedEmpty get() = CLOSED_EMPTY
}
