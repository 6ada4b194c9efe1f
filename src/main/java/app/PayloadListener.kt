/*
 * Callback contract through which a Payload is handed to its implementer.
 */
package app

interface PayloadListener {
    fun onPayload(payload: Payload)
}
