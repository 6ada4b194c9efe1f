/*
 * Handles the socket connect callback: logs it, calls onConnect on the owner's connection-error
 * listener when one is set, then records a connect session event.
 */
package o

import itau.com.avimessenger.util.MessengerSession

internal class ConnectListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        android.util.Log.d(owner.javaClass.name, "call: onConnect - socket")
        // Read once into a local so the null check and the call use the same reference.
        val eventListenerConnectionError = owner.mEventListenerConnectionError
        if (eventListenerConnectionError != null)
            eventListenerConnectionError.onConnect()
        MessengerSession.registerEvent("connect")
    }
}
