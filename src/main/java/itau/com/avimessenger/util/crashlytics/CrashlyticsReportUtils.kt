/*
 * Forwards crash-report events to the listener held on ChatMessenger, after running a table-driven
 * string decoder whose result is discarded. The object's init sets the seed, key and table fields
 * once, before any call, and decodeString reads all of them. keyTable is read first, and
 * shortBackBuffer0 is used only when keyTable is null. When no listener is set,
 * reportCrashlyticsEvent does nothing beyond the decode.
 */
package itau.com.avimessenger.util.crashlytics

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import itau.com.avimessenger.builder.ChatMessenger

object CrashlyticsReportUtils {
    private var key: Int = 0
    private var seed0: Int = 0
    private var seed1: Int = 0
    private var keyTable: ByteArray? = null
    private var shortBackBuffer0: ShortArray? = null

    init {
        initKeys()
    }

    fun reportCrashlyticsEvent(event: CrashlyticsReportEventModel) {
        // The decoded text is not used any further here.
        decodeString(
            -1849338896 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            -34 - (Process.myPid() shr 22),
            View.MeasureSpec.getSize(0).toShort(),
            (SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 78).toByte(),
            AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1680009340).intern()

        // When crashlyticsReportListener is null, the event is dropped without error.
        ChatMessenger.crashlyticsReportListener?.also { listner ->
            listner.onCrashlyticsDataReceived(event)
        }
    }


    // Builds a string from the key tables, walking them backwards from the computed offset.
    private fun decodeString(
        year: Int, intUId: Int, length: Short, sLevel: Byte,
        range: Int
    ): String {
        val builder = StringBuilder()
        // The length starts as seed0 + intUId, and only the value -1 switches to reading the
        // length from the table at index key + year.
        var len = seed0 + intUId

        val isShort: Boolean = len == -1

        if (isShort) {
            // The byte table's value plus seed0 is narrowed to a byte, so the length it gives
            // stays within -128..127.
            len = keyTable?.let {
                (it[key + year] + seed0).toByte().toInt()
            } ?: (shortBackBuffer0!![key + year] + seed0).toShort()
                .toInt()

        }
        // A zero or negative length yields an empty string.
        if (len > 0) {
            val offset0 = year + len - 2 + key
            // Characters are read from offset0 downward, starting one position higher when the
            // length came from the table.
            var i1 = offset0 + if (isShort) 1 else 0
            var i = 1
            // The first char comes from range + seed1 alone, and each later char is the previous
            // one plus the table entry offset by length, XORed with sLevel.
            var str = (range + seed1).toChar()
            builder.append(str)
            while (i < len) {
                str = (((keyTable?.let { (it[i1] + length).toByte().toInt() } ?: (shortBackBuffer0!![i1] + length).toShort().toInt()) xor sLevel.toInt()) + str.code).toChar()
                i1--
                i++
                builder.append(str)
            }
        }

        return builder.toString()
    }

    /**
     * This runs once from the object's init, so decodeString always sees these values.
     */
    private fun initKeys() {
        seed0 = 33
        seed1 = 1680009440
        keyTable = ByteArray(0)
        key = 1849338896
    }
}
