/*
 * Sends analytics screen events for Pix transaction detail pages. Each public track method builds
 * a Bundle from a fixed event name and a string made by buildText, then passes both to sendEvent.
 * sendEvent forwards them, with the activity's ConnectivityManager, to the ChannelNotifier
 * singleton. initTable sets the table, keyOffset and the two flags once during object
 * initialization, and buildText only reads them afterwards. Every public method updates the two
 * counters, and the exception branches test them.
 */
package br.com.daldadex.ittimeline.ui

import android.app.Activity
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

import kotlin.UninitializedPropertyAccessException

import common.ChannelNotifier
import timber.log.Timber
import o.ClientPackage
import o.notifyElementEvent

object DetailPixAnalytics {
    //region EVENTOS

    // Branch counters: counterA stays even and counterB odd, so the throwing branches never run.
    private var counterA = 0
    private var counterB = 1

    /**
     * When true, buildText reads the byte array. initTable sets it to true.
     */
    private var fastPath = false
    /**
     * buildText subtracts this from every character it produces. initTable sets it to 175.
     */
    private var keyOffset = 0
    /**
     * Used only when fastPath is false: false makes buildText read the int array, and true makes
     * it read the char array.
     */
    private var tableReady = false
    /**
     * The table that buildText indexes into.
     */
    private lateinit var table: CharArray

    /**
     * Runs after the property initializers above, so the values set by initTable replace the
     * defaults. With counterA at 0, this leaves counterB at 91.
     */
    init {
        initTable()
        val i = counterA + 91
        counterB = i % 128
    }

    /**
     * Reports the current-account Pix detail page. The buildText offset here is 127 -
     * Color.argb(0, 0, 0, 0), which is 127, and intern() returns the pooled copy of the resulting
     * string.
     */
    fun trackDetailPixLoadPage(activity: Activity) {
        val i = counterB + 67
        counterA = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesPixEfetivados_CC"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    127 - Color.argb(0, 0, 0, 0)
                ).intern(),
                trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterB + 35
        counterA = i2 % 128
        // Throws only when counterB + 35 is odd. For example, counterB at 91 gives 126, so the
        // method returns normally.
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same flow as trackDetailPixLoadPage for the change page, with no exception branch.
     */
    fun trackDetailChangePixLoadPage(activity: Activity) {
        val i = counterB + 25
        counterA = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesPixEfetivados_CC_Troco"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterA + 1
        counterB = i2 % 128
    }

    fun trackDetailWithdrawalPixLoadPage(activity: Activity) {
        val i = counterA + 99
        counterB = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesPixEfetivados_CC_Saque"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    127 - (ViewConfiguration.getEdgeSlop() shr 16)
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterA + 121
        counterB = i2 % 128
        // This parity test is inverted: an even sum throws. With counterA at 0, i2 is 121, so the
        // method returns.
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun trackDetailReturnPixLoadPage(activity: Activity) {
        val i = counterA + 89
        counterB = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesDevolucao_CC"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    TextUtils.getCapsMode("", 0, 0) + 127
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterB + 101
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            // Throws an ArithmeticException carrying the message Java uses for integer division by
            // zero when counterB + 101 is odd.
            throw ArithmeticException("/ by zero")
        }
    }

    fun trackDetailSavingsChangePixLoadPage(activity: Activity) {
        val i = counterA + 11
        counterB = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesPixEfetivados_Poupanca_Troco"
        // The offset here is Process.getGidForName("") + 128, so it depends on what that platform
        // call returns.
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    Process.getGidForName("") + 128
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterA + 31
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun trackDetailSavingsWithdrawalPixLoadPage(activity: Activity) {
        val i = counterA + 81
        counterB = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesPixEfetivados_Poupanca_Saque"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    127 - TextUtils.indexOf("", "", 0, 0)
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterB + 85
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun trackDetailSavingsReturnPixLoadPage(activity: Activity) {
        val i = counterB + 3
        counterA = i % 128
        val trackEventName = "SA:LG:PF:ContaCorrente:ExtratoPix:DetalhesDevolucao_Poupanca"
        val bundle = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                buildText(
                    byteArrayOf(),
                    null,
                    null,
                    127 - Color.alpha(0)
                ).intern(), trackEventName
            )
        )
        sendEvent(activity, trackEventName, bundle)
        val i2 = counterA + 53
        counterB = i2 % 128
    }

    /**
     * Looks up the ChannelNotifier instance and the "connectivity" system service, which is the
     * value of Context.CONNECTIVITY_SERVICE. It then hands them, with the event name and bundle,
     * to trackScreen.
     */
    private fun sendEvent(activity: Activity, trackEventName: String, bundle: Bundle) {
        try {
            val notifier = ChannelNotifier.getInstance()
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            val i = counterB + 111
            counterA = i % 128
            notifier.trackScreen(activity, trackEventName, bundle, connectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e("Ocorreu um erro ao disparar o analytics")
            return
        }
        val i2 = counterA + 53
        counterB = i2 % 128
    }

    /**
     * Produces one character per element of the selected array, walking that array from its last
     * element to its first. Each element is shifted by offset, used as an index into table, and
     * reduced by keyOffset. For a three-element input, result[0] comes from element 2 and
     * result[2] from element 0. The selected array is asserted non-null with !!, so a null there
     * throws.
     */
    private fun buildText(
        encodedBytes: ByteArray?,
        encodedChars: CharArray?,
        encodedInts: IntArray?,
        offset: Int
    ): String {
        val source = table
        val key = keyOffset
        if (fastPath) {
            val i = counterA + 97
            counterB = i % 128
            val length = encodedBytes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // Bytes range from -128 to 127 and are widened to Int before offset is added. The
                // sum must land inside table.
                result[index] = source[encodedBytes[length - 1 - index] + offset] - key
            }
            return String(result)
        }
        if (!tableReady) {
            val length = encodedInts!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                val i = counterA + 5
                counterB = i % 128
                // Unlike the byte branch, the int and char branches subtract offset from the
                // element instead of adding it.
                result[index] = source[encodedInts[length - 1 - index] - offset] - key
            }
            val text = String(result)
            val i = counterA + 85
            counterB = i % 128
            return text
        }
        val length = encodedChars!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = source[encodedChars[length - 1 - index].code - offset] - key
        }
        return String(result)
    }

    /**
     * table is lateinit, so this must run before any buildText call. It sets fastPath, which makes
     * the byte branch the one buildText takes.
     */
    private fun initTable() {
        table = charArrayOf()
        tableReady = true
        fastPath = true
        keyOffset = 175
    }
}
