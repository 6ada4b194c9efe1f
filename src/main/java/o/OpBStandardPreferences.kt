/*
 * Sealed preferences hierarchy whose only shown case is the singleton Default.
 */
package o

sealed class OpBStandardPreferences {

    object Default : OpBStandardPreferences()
}
