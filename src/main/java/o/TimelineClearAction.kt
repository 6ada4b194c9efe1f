/*
 * Sends the clear event to the filter listener, directly or when invoked.
 */
package o

internal object TimelineClearAction : () -> Unit {
    fun perform() {
        FilterEvents.listener
            .invoke(FilterEventTypes.clearEvent)
    }

    override fun invoke() {
        perform()
    }
}
