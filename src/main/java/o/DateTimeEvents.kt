/*
 * Builds key-value maps for analytics events and passes each one to EventLogger.INSTANCE.log under
 * a fixed AnalyticsEvent. Every key, and every value not supplied by a caller, comes from
 * decodeXor or decodeTable, each with an offset worked out from a platform call. Caller arguments
 * are added only when they are non-null. The object's init block runs init() first, so decodeKey,
 * charTable, charShift and the input-mode flags are set before either builder decodes anything.
 * flowCounter and flowState are shared counters that every method updates modulo 128.
 */
package o

import app.AnalyticsEvent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object DateTimeEvents {

    /**
     * Starts at 1, and the init block then sets flowState to 96 (1 + 95).
     */
    private var flowCounter = 1
    private var flowState = 0
    /**
     * decodeTable checks this flag before useCharInput, so while both are true the byte path is
     * taken.
     */
    private var useByteInput = false
    private var useCharInput = false
    private var charTable = CharArray(0)
    private var decodeKey = 0L
    private var charShift = 0

    init {
        init()
        val step = flowCounter + 95
        flowState = step % 128
    }

    fun buildFirst(arg0: String?, arg1: String?) {
        val map = HashMap<String, String>()
        // getPressedStateDuration is a small millisecond count, so shifting it right by 16 gives 0
        // for any value under 65536.
        map[decodeXor(CharArray(0), ViewConfiguration.getPressedStateDuration() shr 16).intern()] =
            decodeTable(ByteArray(0), null, null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127).intern()
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 turns that into 0.
        map[decodeXor(CharArray(0), (Process.getThreadPriority(0) + 20) shr 6).intern()] =
            decodeTable(ByteArray(0), null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern()
        if (arg0 != null) {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            // The offset is the sign of the packed position plus one: 0 for a negative position, 1
            // for zero and 2 for a positive one.
            map[decodeXor(CharArray(0), (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).intern()] = arg0
            val step = flowCounter + 15
            flowState = step % 128
        }
        if (arg1 != null) {
            map[decodeXor(CharArray(0), Color.green(0)).intern()] = arg1
            val step = flowState + 27
            flowCounter = step % 128
        }
        val uptime = SystemClock.elapsedRealtime()
        // A positive elapsedRealtime has sign 1, so the offset becomes 127.
        val key = decodeTable(ByteArray(0), null, null, (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 126).intern()
        val friction = ViewConfiguration.getScrollFriction()
        // The offset is 1 minus the sign of the friction, so a positive friction gives 0.
        map[key] = decodeXor(CharArray(0), 1 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)).intern()
        EventLogger.INSTANCE.log(AnalyticsEvent.INSTANT_PAYMENT_CAMERA_SAMSUNG, map)
    }

    fun buildSecond(arg0: String?, arg1: String?, arg2: String?) {
        val map = HashMap<String, String>()
        val firstKey = decodeXor(CharArray(0), View.resolveSizeAndState(0, 0, 0)).intern()
        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
        map[firstKey] = decodeXor(CharArray(0), if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1).intern()
        // Unlike buildFirst, a missing argument here only advances the counters, and its key is
        // left out of the map.
        if (arg0 == null) {
            val step = flowState + 99
            flowCounter = step % 128
        } else {
            map[decodeTable(ByteArray(0), null, null, 126 - ImageFormat.getBitsPerPixel(0)).intern()] = arg0
        }
        map[decodeXor(CharArray(0), TextUtils.getOffsetAfter("", 0)).intern()] =
            decodeTable(ByteArray(0), null, null, 127 - TextUtils.getTrimmedLength("")).intern()
        if (arg1 == null) {
            val step = flowState + 37
            flowCounter = step % 128
        } else {
            map[decodeXor(CharArray(0), Drawable.resolveOpacity(0, 0)).intern()] = arg1
        }
        if (arg2 != null) {
            // This uses the same key expression that buildFirst uses for one of its fixed entries.
            map[decodeXor(CharArray(0), (Process.getThreadPriority(0) + 20) shr 6).intern()] = arg2
        }
        map[decodeTable(ByteArray(0), null, null, Color.blue(0) + 127).intern()] =
            decodeXor(CharArray(0), KeyEvent.getDeadChar(0, 0)).intern()
        EventLogger.INSTANCE.log(AnalyticsEvent.INSTANT_PAYMENT_QRCODE_ERROR, map)
    }

    // Unscrambles the chars, then XORs everything past the 4-char header with the header and the key.
    private fun decodeXor(chars: CharArray, offset: Int): String {
        val step = flowState + 3
        flowCounter = step % 128
        val out = CharCipher.decode(decodeKey, chars, offset)
        // Chars 0 to 3 form a header. They are never rewritten and act as a repeating XOR mask, so
        // index 5 is mixed with out[1] and with 1 × decodeKey.
        var index = 4
        while (index < out.size) {
            val next = flowCounter + 39
            flowState = next % 128
            // The Long result is cut to an Int and then to a Char, so only the low 16 bits of the
            // mix are kept.
            out[index] = (out[index].code.toLong() xor out[index % 4].code.toLong() xor ((index - 4) * decodeKey)).toInt().toChar()
            index++
        }
        // out must hold at least 4 chars, or the String constructor receives a negative count and
        // throws.
        return String(out, 4, out.size - 4)
    }

    // Maps reversed indices through the char table; which input array is read depends on the configured mode.
    private fun decodeTable(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val entry = flowState + 19
        flowCounter = entry % 128
        val table = charTable
        val shift = charShift
        // Each branch reads its input from the last element backwards, so out[0] comes from the
        // final element, and every char taken from the table is then lowered by charShift.
        if (useByteInput) {
            val length = bytes.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                val before = flowCounter + 23
                flowState = before % 128
                // This path adds offset to the signed byte, while the char and int paths subtract
                // offset from the element.
                out[index] = table[bytes[length - 1 - index] + offset] - shift
                index++
                val after = flowCounter + 113
                flowState = after % 128
            }
            return String(out)
        }
        if (useCharInput) {
            val step = flowCounter + 101
            flowState = step % 128
            val length = chars!!.size
            val out = CharArray(length)
            // An odd step makes the loop start at 1, which leaves out[0] as the zero char.
            var index = if (step % 2 != 0) 1 else 0
            while (index < length) {
                out[index] = table[chars[length - 1 - index].code - offset] - shift
                index++
            }
            return String(out)
        }
        val length = ints!!.size
        val out = CharArray(length)
        var index = 0
        while (index < length) {
            out[index] = table[ints[length - 1 - index] - offset] - shift
            index++
        }
        val result = String(out)
        val exit = flowState + 97
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun init() {
        decodeKey = 5626836270017005104L
        charTable = CharArray(0)
        useCharInput = true
        useByteInput = true
        // charShift is subtracted from every char that decodeTable looks up in charTable.
        charShift = 205
    }

}
