/*
 * Handles a socket connect-timeout callback by logging it and recording a connect_timeout session
 * event; the callback arguments are not read.
 */
package o

import itau.com.avimessenger.util.MessengerSession

internal class ConnectTimeoutListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        android.util.Log.d(owner.javaClass.name, "call: onConnectTimeout - socket")
        MessengerSession.registerEvent("connect_timeout")
    }
}
