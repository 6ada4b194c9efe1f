/*
 * Declares a sink that accepts one analytics event: a page name plus string key-value data.
 */
package o

internal interface CardEventSender {
    fun sendEvent(page: String, data: Map<String, String>)
}
