/*
 * Sealed option type with Fallback as a stateless object case.
 */
package app

sealed class Option {
    object Fallback : Option()
}
