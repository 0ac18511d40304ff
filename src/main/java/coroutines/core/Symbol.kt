/*
 * Marker whose toString wraps the name in angle brackets; for example, Symbol("X") prints <X>.
 */
package coroutines.core

/**
 * A named marker object; instances are compared by identity.
 */
public class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
