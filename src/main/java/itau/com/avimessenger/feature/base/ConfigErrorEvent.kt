/*
 * Sealed set of configuration error events whose only case is a singleton object.
 */
package itau.com.avimessenger.feature.base

sealed class ConfigErrorEvent {
   object IllegalArgumentErrorEvent : ConfigErrorEvent()
}
