/*
 * A singleton whose toString returns the same text as kotlin.Unit.
 */
package o

public object UnitMarker {
    override fun toString(): String =

        "kotlin.Unit"
}
