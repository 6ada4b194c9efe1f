/*
 * Holds one global mutable Boolean flag, ActionCode, initially false.
 */
package o

object PlaticType {
    @JvmStatic
    var ActionCode: Boolean = false
}
