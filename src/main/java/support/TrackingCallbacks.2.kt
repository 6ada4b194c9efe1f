/*
 * Declares three no-argument hooks for reporting an event, a screen view or an error.
 */
package support

interface TrackingCallbacks {

    fun sendEvent()
    fun sendScreenView()
    fun sendError()

}
