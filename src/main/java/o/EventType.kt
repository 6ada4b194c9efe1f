/*
 * Event kinds with label text; CLICK's label is "Action", not "Click".
 */
package o

enum class EventType constructor(private val type: String) {

    DISMISS("Dismiss"),
    CLICK("Action"),
    IMPRESSION("Impression");

    fun label(): String {
        return type
    }
}
