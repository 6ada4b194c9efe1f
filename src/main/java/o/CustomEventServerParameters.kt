/*
 * Holds an optional name as a coroutine-context element, and equality and hashing depend only on
 * that name. The companion object Key is declared against this type.
 */
package o

import kotlin.coroutines.CoroutineContext

public class CustomEventServerParameters protected constructor() : getResourceName(null) {

    /**
     * Returns the name of this coroutine.
     */
    public val name: String?
        get() = _name

    private var _name: String? = null

    override fun toString(): String {
        return "CoroutineName($_name)"
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is CustomEventServerParameters &&
                name == other.name
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable gives 0 for null, so unnamed instances hash alike,
        // consistent with equals.
        return name.hashCode()
    }

    public companion object Key : CoroutineContext.CardSelected<CustomEventServerParameters>
}
