/*
 * Handles the socket invalid-session callback: logs it, calls onInvalidSession on the owner's
 * error listener when one is set, and records an invalid_session session event.
 */
package o

import itau.com.avimessenger.util.MessengerSession

internal class InvalidSessionListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        android.util.Log.d(owner.javaClass.name, "call: onInvalidSession - socket")
        val eventListenerError = owner.mEventListenerError
        if (eventListenerError != null)
            eventListenerError.onInvalidSession()
        MessengerSession.registerEvent("invalid_session")
    }
}
