/*
 * Turns edited numeric text into a value with two implied decimal places. formatInput checks the
 * edited text against the previous FormatValueResponse, can pull out the character at the index
 * stored by setChangedIndex and append it, strips two decoded substrings, and passes the remaining
 * digits to parse. parse treats the last two digits as the fraction, converts them with
 * parseDouble and formats the result with at most two decimals. isNumeric gates both steps, and
 * decode supplies every substring that is removed. All state is in the companion object, so every
 * caller of INSTANCE shares it.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * The private constructor leaves INSTANCE as the only way to reach these methods, and the instance
 * has no fields of its own, so changedIndex and the counters are shared by all callers.
 */
class ValueFormatter private constructor() {

    companion object {
        // Counters that drive the opaque branch conditions
        private var flowCounter = 0
        private var flowState = 1

        // Parameters used when decoding string constants
        private var charOffset = 0
        private var lengthOffset = 0
        private var encodedBytes: ByteArray? = null
        /**
         * decode reads this only when encodedBytes is null, and initDecoder never assigns it.
         */
        private var encodedShorts: ShortArray? = null
        private var indexOffset = 0

        /**
         * This block runs before INSTANCE is built, so the decode parameters are set before any
         * method can call decode.
         */
        init {
            initDecoder()
        }

        @JvmField
        val INSTANCE = ValueFormatter()

        // Position of the character that changed in the edited text, or -1
        private var changedIndex = -1

        init {
            val step = flowCounter + 69
            flowState = step % 128
        }

        // Decodes one of the class's encoded string constants
        private fun decode(index: Int, length: Int, key: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                val bytes = encodedBytes
                if (bytes != null) {
                    val step = flowState + 59
                    flowCounter = step % 128
                    // The stored length is shifted by lengthOffset and truncated back to a byte,
                    // so it wraps into -128..127.
                    count = (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    count = (encodedShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            if (count > 0) {
                // Reading starts near the end of the run, at index+count-2+indexOffset. It moves
                // one slot further when the length came from the table.
                val start = index + count - 2 + indexOffset
                val shift: Int
                if (fromTable) {
                    shift = 1
                } else {
                    val step = flowCounter + 43
                    flowState = step % 128
                    shift = 0
                }
                var position = start + shift
                var c = (first + charOffset).toChar()
                builder.append(c)
                for (i in 1 until count) {
                    val step = flowState + 59
                    flowCounter = step % 128
                    val bytes = encodedBytes
                    if (step % 2 != 0) {
                        val trap = 29 / 0
                    }
                    if (bytes != null) {
                        // The sum is truncated to a byte before the xor, and the mask is
                        // sign-extended to an Int.
                        c = (c.code + ((bytes[position] + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        c = (c.code + ((encodedShorts!![position] + key).toShort().toInt() xor mask.toInt())).toChar()
                        val step2 = flowCounter + 41
                        flowState = step2 % 128
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * Sets the offsets and the byte table that decode depends on. The companion init calls it,
         * and because it is internal it can be called again to restore them.
         */
        internal fun initDecoder() {
            charOffset = 1425417767
            lengthOffset = 83
            encodedBytes = byteArrayOf(-82, -82)
            indexOffset = 252064927
        }
    }

    /**
     * The stored index applies to every later formatInput call until it is set again. A value of
     * -1 means no character is moved.
     */
    fun setChangedIndex(index: Int) {
        val step = flowCounter + 91
        flowState = step % 128
        changedIndex = index
        val step2 = flowCounter + 19
        flowState = step2 % 128
    }

    /**
     * Returns oldString unchanged when the new text equals its formatted value, when the pulled
     * character is not numeric, or when the stripped digits are more than nine or fail to parse.
     * Otherwise it returns parse's result.
     */
    fun formatInput(oldString: FormatValueResponse, newCharSequence: String): FormatValueResponse {
        var result = oldString
        var text = newCharSequence
        val step = flowState + 27
        flowCounter = step % 128
        if (step % 2 != 0) {
            val unchanged = newCharSequence == oldString.valueFormatted
            val trap = (null as Array<Any>?)!!.size
            if (unchanged) {
                return result
            }
        } else {
            if (newCharSequence == oldString.valueFormatted) {
                return result
            }
        }

        val index = changedIndex
        val changedChar: String
        if (index > -1) {
            // changedIndex must lie inside newCharSequence. An index at or past its length makes
            // this throw StringIndexOutOfBoundsException.
            changedChar = newCharSequence[index].toString()
            val removeAt = changedIndex
            // For text "1234" and index 1, changedChar is "2" and text becomes "134", so joined
            // below is "1342".
            text = newCharSequence.removeRange(removeAt, removeAt + 1)
        } else {
            val step2 = flowCounter + 63
            flowState = step2 % 128
            changedChar = ""
        }
        // An empty changedChar skips the numeric check and appends nothing.
        if (changedChar.length != 0) {
            val step3 = flowState + 33
            flowCounter = step3 % 128
            if (step3 % 2 != 0) {
                val numeric = isNumeric(changedChar)
                val trap = 97 / 0
                if (!numeric) {
                    return result
                }
            } else if (!isNumeric(changedChar)) {
                return result
            }
        }
        // The changed character is moved to the end of the text
        val joined = text + changedChar
        // The substring decoded from these arguments is removed from joined, and the second
        // decoded substring is removed from the result below.
        val firstIndex = ExpandableListView.getPackedPositionChild(0L) - 252064925
        val firstLength = -16777300 - Color.rgb(0, 0, 0)
        val firstKey = View.combineMeasuredStates(0, 0).toShort()
        val firstMask = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val withoutFirst = joined.replace(
            decode(firstIndex, firstLength, firstKey, firstMask, elapsedCpuTime.compareTo(0L) - 1425417722).intern(), ""
        )
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val digits = withoutFirst.replace(
            decode(
                packedPositionForChild.compareTo(0L) - 252064926,
                Color.rgb(0, 0, 0) + 16777132,
                TextUtils.getTrimmedLength("").toShort(),
                (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                -1425417723 - View.MeasureSpec.getMode(0)
            ).intern(), ""
        )
        // Nine digits is the limit. For example, "123456789" becomes 1234567.89, while a tenth
        // digit makes the method keep oldString.
        if (digits.length <= 9) {
            val step4 = flowCounter + 107
            flowState = step4 % 128
            val parsed = parse(digits)
            if (parsed != null) {
                result = parsed
            }
        }
        return result
    }

    /**
     * The limit on fraction digits is 2 or 5, depending on the parity of flowCounter+115 at the
     * time of the call.
     */
    fun formatDouble(value: Double): String {
        val step = flowCounter + 115
        flowState = step % 128
        val format: DecimalFormat
        if (step % 2 != 0) {
            format = FormatterProvider.decimalFormat()
            format.maximumFractionDigits = 2
        } else {
            format = FormatterProvider.decimalFormat()
            format.maximumFractionDigits = 5
        }
        val formatted = format.format(value)
        val step2 = flowCounter + 55
        flowState = step2 % 128
        if (step2 % 2 != 0) {
            return formatted
        }
        val trap = (null as Array<Any>?)!!.size
        return formatted
    }

    /**
     * Strips two decoded substrings and returns null when what remains is not numeric. Otherwise
     * it builds a response whose last two digits are the fraction.
     */
    fun parse(value: String): FormatValueResponse? {
        val firstIndex = -252064928 - ImageFormat.getBitsPerPixel(0)
        val firstLength = ((Process.getThreadPriority(0) + 20) shr 6) - 84
        val firstKey = (Process.myTid() shr 22).toShort()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val uptimeMillis = SystemClock.uptimeMillis()
        val digits = value.replace(
            decode(
                firstIndex, firstLength, firstKey,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
                -1425417722 - uptimeMillis.compareTo(0L)
            ).intern(), ""
        ).replace(
            decode(
                -252064926 - Color.argb(0, 0, 0, 0),
                TextUtils.indexOf("", '0', 0) - 83,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
                TextUtils.indexOf("", "", 0, 0).toByte(),
                TextUtils.getOffsetAfter("", 0) - 1425417721
            ).intern(), ""
        )
        val empty: Int
        if (digits.length == 0) {
            val step = flowState + 53
            flowCounter = step % 128
            empty = if (step % 2 != 0) 0 else 1
        } else {
            empty = 0
        }
        val dto: FormatValueResponse?
        if (empty != 0 || !isNumeric(digits)) {
            dto = null
        } else {
            // The last two digits are the fractional part
            val padded = digits.padStart(2, '0')
            val length = padded.length
            val whole = padded.substring(0, length - 2)
            val fraction = padded.substring(padded.length - 2, padded.length)
            val parsed = parseDouble(whole + "." + fraction)
            // Only maximumFractionDigits is set here, so the display has at most two decimals.
            // Every other setting comes from the format that FormatterProvider returns.
            val format: NumberFormat = FormatterProvider.decimalFormat()
            format.maximumFractionDigits = 2
            val formatted = format.format(parsed)
            dto = FormatValueResponse(parsed, formatted)
            val step = flowState + 25
            flowCounter = step % 128
        }
        val step = flowCounter + 47
        flowState = step % 128
        return dto
    }

    /**
     * Strips two decoded substrings and trims the result, then accepts only text made of the ASCII
     * digits 0-9.
     */
    fun isNumeric(value: String): Boolean {
        val empty: Int
        if (value.length == 0) {
            val step = flowCounter + 71
            flowState = step % 128
            empty = if (step % 2 != 0) 1 else 0
        } else {
            empty = 0
        }
        if (empty != 0) {
            val step = flowState + 79
            flowCounter = step % 128
            return step % 2 != 0
        }
        val withoutFirst = value.replace(
            decode(
                Process.getGidForName("") - 252064926,
                -84 - KeyEvent.getDeadChar(0, 0),
                (-1 - Process.getGidForName("")).toShort(),
                Color.green(0).toByte(),
                (ViewConfiguration.getTapTimeout() shr 16) - 1425417723
            ).intern(), ""
        )
        val secondIndex = -252064926 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val secondLength = -84 - TextUtils.getCapsMode("", 0, 0)
        val minVolume = AudioTrack.getMinVolume()
        val secondKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
        val secondMask = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val stripped = withoutFirst.replace(
            decode(
                secondIndex, secondLength, secondKey, secondMask,
                -1425417721 - packedPositionForGroup.compareTo(0L)
            ).intern(), ""
        )
        // The pattern allows zero digits, so text that is empty after stripping and trimming
        // counts as numeric. The Regex is built again on every call.
        return Regex("^[0-9]*$").matches(stripped.trim())
    }

    private fun parseDouble(value: String): Double {
        val step = flowCounter + 47
        flowState = step % 128
        var result = 0.0
        try {
            result = value.toDouble()
        } catch (e: NumberFormatException) {
            // unparsable input falls back to 0.0
        }
        val step2 = flowCounter + 55
        flowState = step2 % 128
        if (step2 % 2 != 0) {
            return result
        }
        val trap = 33 / 0
        return result
    }

    /**
     * Pairs the numeric value with its display text. formatInput compares valueFormatted with the
     * new text to detect an edit that changed nothing.
     */
    data class FormatValueResponse(val valueInDouble: Double, val valueFormatted: String)

}
