/*
 * Sealed hierarchy with exactly two singleton cases, Primary and Secondary.
 */
package o

sealed class Info {

    object Primary : Info()

    object Secondary : Info()

}
