/*
 * Adds Date extensions used as date helpers. Each of the three formatters builds a string with
 * decodeString, taking its key, length and offset from platform calls. It then returns
 * ConfirmTransferRequest.formatDate applied to that string and the date. The other extensions pass
 * the date straight to ConfirmTransferRequest.
 */
@file:JvmName("ConfirmOperationRequest")

package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Date
import kotlin.math.sign

fun Date.formatToBrazilianTextDate(): String {
    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val key = (timeout.sign - 1).toChar()
    val length = 20 - KeyEvent.getModifierMetaStateMask().toByte()
    // SystemClock.elapsedRealtimeNanos is positive while the device runs, so its sign is 1 and the
    // offset becomes 12.
    val offset = SystemClock.elapsedRealtimeNanos().sign + 11
    return ConfirmTransferRequest.formatDate(decodeString(key, length, offset).intern(), this)
}

fun Date.formatToBrazilianDate(): String {
    return ConfirmTransferRequest.formatDate(decodeString((18157 - Color.alpha(0)).toChar(), View.combineMeasuredStates(0, 0) + 12, ViewConfiguration.getMaximumDrawingCacheSize() shr 24).intern(), this)
}

fun Date.formatToString(): String {
    val minVolume = AudioTrack.getMinVolume()
    // The if chain maps minVolume to its sign, -1, 0 or 1, before adding it to 5959.
    val key = ((if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 5959).toChar()
    val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 10
    val offset = 33 - TextUtils.indexOf("", "")
    return ConfirmTransferRequest.formatDate(decodeString(key, length, offset).intern(), this)
}

fun Date.isToday(): Boolean {
    return ConfirmTransferRequest.isSameDay(this)
}

fun Date.isSameDay(otherDate: Date): Boolean {
    return ConfirmTransferRequest.isSameDate(this, otherDate)
}

fun Date.getCalendar(days: Int): Date {
    return ConfirmTransferRequest.addDays(this, days)
}

/**
 * keyTable and decodeKey are read by every decodeString call.
 */
private var keyTable: CharArray = charArrayOf()

private var decodeKey: Long = -3553692037274181404

// Rebuilds an encoded string from keyTable, starting at offset
private fun decodeString(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    var index = 0

    while (index < length) {
        // Each character is the table character XOR (index times decodeKey) XOR key. The Long
        // result keeps only its low 16 bits through toInt().toChar(). offset plus length must not
        // pass the end of keyTable.
        chars[index] = (keyTable[offset + index].code.toLong() xor (index * decodeKey) xor key.code.toLong()).toInt().toChar()
        index++
    }

    return String(chars)
}
