/*
 * Sends analytics through the ChannelNotifier instance. dispatchEvent logs a screen view and
 * passes the activity along. dispatchEventFallback logs a plain event without the activity. Both
 * pass the bundle, the screen name and the activity's ConnectivityManager. An
 * UninitializedPropertyAccessException from getting or using the notifier is caught, so the caller
 * sees no error and only a message is logged.
 */
package o

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import common.ErrorLogger
import support.ChannelNotifier

/**
 * Disparo de eventos de analytics das telas (UI).
 */
object ConfirmTransferModel {

    // Rolling counters updated on every call; they do not change the results.
    private var stateA = 1
    private var stateB = 0

    init {
        stateB = (stateA + 69) % 128
    }

    fun dispatchEvent(
        activity: Activity,
        extras: Bundle,
        screenReceipt: String,
    ) {
        stateA = (stateB + 55) % 128
        try {
            ChannelNotifier.Companion.getInstance()
            val notifier = ChannelNotifier.Companion.getInstance()
            // The cast assumes the "connectivity" system service is a ConnectivityManager; any
            // other exception, such as a failed cast, is not caught here and reaches the caller.
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            stateA = (stateB + 105) % 128
            notifier.logScreenView(activity, screenReceipt, extras, connectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            ErrorLogger.log("Ocorreu um erro ao disparar o analytics")
        }
    }

    fun dispatchEventFallback(
        activity: Activity,
        extras: Bundle,
        screenReceipt: String,
    ) {
        stateA = (stateB + 59) % 128
        try {
            ChannelNotifier.Companion.getInstance()
            val notifier = ChannelNotifier.Companion.getInstance()
            // The same lookup as in dispatchEvent, so both methods need the same system service.
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            stateB = (stateA + 7) % 128
            notifier.logEvent(screenReceipt, extras, connectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            ErrorLogger.log("Ocorreu um erro ao disparar o analytics")
        }
    }

}
