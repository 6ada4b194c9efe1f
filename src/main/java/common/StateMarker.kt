/*
 * Sealed marker type whose only state is the singleton Default.
 */
package common

sealed class StateMarker { object Default : StateMarker() }
