/*
 * Sealed hierarchy with two singleton cases, so when expressions over it can be exhaustive.
 */
package support

sealed class Variant {
    object Primary: Variant()
    object Secondary: Variant()
}
