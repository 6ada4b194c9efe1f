/*
 * Returns text when the listener gives true, otherwise null; the listener runs once per call.
 */
package o

object OpBFinancialEventsTimelineMetadataFM {

    fun reveal(text: String, listener: () -> Boolean): String? {
        return if (listener.invoke()) text
        else null
    }
}
