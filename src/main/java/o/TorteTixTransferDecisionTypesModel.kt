/*
 * Formats text typed into an Editable against a character mask in which each '#' marks a slot for
 * an input character and every other character is copied as it is. Subclasses call buildChars to
 * get the masked text, which takes a trimming path when the text is shorter than the length last
 * written. They then pass that text to fillBuffer, which records its length, rewrites the Editable
 * while inProgress is raised and hands off to applyCard. applyCard reports to the checker and,
 * when a listener exists, makes one listener call chosen from the result's flags. Companion
 * counters and a lazily loaded probe array are shared by all instances and touched by most
 * methods.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker
import android.os.Process
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewConfiguration
import support.CoverageProbes

abstract class TorteTixTransferDecisionTypesModel : TextWatcher {
    /**
     * Raised only while fillBuffer rewrites the Editable and runs applyCard, so isInProgress reads
     * true inside callbacks fired by that rewrite.
     */
    private var inProgress: Boolean = false
    /**
     * Length of the masked text last written by fillBuffer; it starts at 0, so the first edit
     * never takes the trimming path.
     */
    private var length: Int = 0
    /**
     * Optional receiver of the outcome; when null, applyCard calls only the checker's one-argument
     * Data.
     */
    private var listener: setTitleTextAppearance? = null

    /**
     * Read-only view of inProgress; the counter updates around it do not change the value
     * returned.
     */
    val isInProgress: Boolean
        get() {
            counter2 = (counter + 117) % 128
            val probes = flagsArray()
            val result = inProgress
            probes[0] = true
            counter = (counter2 + 81) % 128
            return result
        }

    /**
     * Ignores the text and its arguments; only the probe flag and the counters change.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        counter2 = (counter + 109) % 128
        val probes = flagsArray()
        probes[1] = true
        val next = counter2 + 49
        counter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        counter = (counter2 + 91) % 128
        val probes = flagsArray()
        probes[2] = true
        counter2 = (counter + 21) % 128
    }

    // True when the text is shorter than the last value written back.
    private fun isWithinLength(editable: Editable): Boolean {
        val next = counter2 + 3
        counter = next % 128
        var result = false
        val probes: BooleanArray
        if (next % 2 != 0) {
            probes = flagsArray()
            val applied = length
            val current = editable.length
            26 / 0
            if (applied <= current) {
                probes[4] = true
                probes[5] = true
                return result
            }
        } else {
            probes = flagsArray()
            // Equal lengths count as not shrunk: stored 4 and current 4 return false.
            if (length <= editable.length) {
                probes[4] = true
                probes[5] = true
                return result
            }
        }
        counter = (counter2 + 5) % 128
        probes[3] = true
        result = true
        probes[5] = true
        return result
    }

    protected fun fillBuffer(
        checker: setContentInsetStartWithNavigation?,
        result: setContentInsetStartWithNavigation.GradientCard0,
        editable: Editable,
        stringBuilder: StringBuilder
    ) {
        counter = (counter2 + 9) % 128
        val probes = flagsArray()
        probes[6] = true
        // Recorded before the replace so that the next buildChars compares against the text this
        // call writes, not against what the user typed.
        length = stringBuilder.length
        // Raised before replace because replacing Editable content notifies its attached
        // TextWatchers; it is lowered only after applyCard returns, so it stays true if either
        // call throws.
        inProgress = true
        probes[7] = true
        editable.replace(0, editable.length, stringBuilder, 0, stringBuilder.length)
        probes[8] = true
        applyCard(checker, result, editable)
        inProgress = false
        probes[9] = true
        counter2 = (counter + 35) % 128
    }

    protected open fun applyCard(
        checker: setContentInsetStartWithNavigation?,
        result: setContentInsetStartWithNavigation.GradientCard0,
        editable: Editable
    ) {
        counter2 = (counter + 35) % 128
        val probes = flagsArray()
        // Without a checker nothing is reported, not even to the listener.
        if (checker == null) {
            probes[10] = true
            return
        }
        // With no listener the checker gets only the plain string, and result is left unused.
        if (listener == null) {
            probes[11] = true
            checker.Data(editable.toString())
            probes[12] = true
            return
        }
        // The result's flags are read after this call and pick one of three listener calls.
        checker.Data(editable, result)
        probes[13] = true
        // Not CardSelected: the text and result.GradientCard0() go to the listener's
        // GradientCard1.
        if (!result.CardSelected()) {
            probes[14] = true
            val current = listener
            if (current != null) {
                counter = (counter2 + 33) % 128
                current.GradientCard1(editable.toString(), result.GradientCard0())
                probes[15] = true
            } else {
                probes[16] = true
            }
        } else if (!result.Data()) {
            probes[17] = true
            val current = listener
            if (current != null) {
                current.Data(editable.toString())
                probes[18] = true
            } else {
                probes[19] = true
            }
        } else {
            val current = listener
            if (current != null) {
                current.CardSelected(editable.toString())
                probes[20] = true
            } else {
                probes[21] = true
            }
        }
        probes[22] = true
    }

    protected open fun buildChars(
        editable: Editable,
        charArray: CharArray
    ): StringBuilder {
        counter = (counter2 + 113) % 128
        val probes = flagsArray()
        probes[23] = true
        val builder: StringBuilder
        // Shrunk text goes through trimToLength, which also drops trailing literals and the slot
        // character before them; otherwise the whole current text is refilled into the mask.
        if (isWithinLength(editable)) {
            probes[24] = true
            builder = trimToLength(editable, charArray)
            probes[25] = true
        } else {
            builder = buildFromString(editable, charArray)
            probes[26] = true
        }
        probes[27] = true
        val next = counter + 77
        counter2 = next % 128
        if (next % 2 != 0) {
            return builder
        }
        0 / 0
        return builder
    }

    private fun buildFromString(
        editable: Editable,
        charArray: CharArray
    ): StringBuilder {
        counter2 = (counter + 71) % 128
        val probes = flagsArray()
        // Refills the mask from the full current text with nothing trimmed first.
        val obj = editable.toString()
        val filterChars = filterChars(obj, charArray)
        probes[28] = true
        val next = counter + 61
        counter2 = next % 128
        if (next % 2 != 0) {
            return filterChars
        }
        (null as TorteTixTransferDecisionTypesModel?)!!.hashCode()
        return filterChars
    }

    // Strips trailing non-'#' mask characters before the mask is filled again.
    private fun trimToLength(editable: Editable, charArray: CharArray): StringBuilder {
        val probes = flagsArray()
        val builder = StringBuilder(editable)
        probes[29] = true
        // Index of the mask position just past the text, clamped to the last mask index when the
        // text is as long as the mask or longer; for example, a 2-character text under a
        // 5-character mask checks charArray[2].
        val length = if (charArray.size > editable.length) {
            probes[30] = true
            editable.length
        } else {
            probes[31] = true
            charArray.size - 1
        }
        val current = charArray[length]
        probes[32] = true
        // When that position is a literal, the loop deletes trailing characters up to and
        // including the first one under a '#' slot. With mask "## ##", deleting the space from "12
        // " leaves "12"; charArray[2] is ' ', so the '2' under slot 1 is deleted as well, leaving
        // "1".
        if (!isSeparator(current)) {
            probes[33] = true
            probes[36] = true
            var separatorRemoved = false
            while (true) {
                if (builder.length > 0) {
                    probes[37] = true
                    counter2 = (counter + 5) % 128
                } else {
                    probes[38] = true
                    probes[39] = true
                    break
                }
                // separatorRemoved comes from the character just deleted, so the loop stops right
                // after one slot character is removed.
                if (separatorRemoved) {
                    probes[40] = true
                    break
                }
                probes[41] = true
                // getOrNull gives null past the mask's end, and isSeparator treats null as not a
                // slot.
                val last = charArray.getOrNull(builder.length - 1)
                probes[42] = true
                separatorRemoved = isSeparator(last)
                probes[43] = true
                builder.deleteCharAt(builder.length - 1)
                probes[44] = true
            }
        } else {
            probes[34] = true
            probes[35] = true
        }

        // Then drops characters that sit under literal positions at the end, so the builder ends
        // on a slot character or is empty; for example, "12 " under "## ##" becomes "12".
        while (true) {
            if (builder.length > 0) {
                probes[45] = true
                counter2 = (counter + 95) % 128
            } else {
                probes[46] = true
                probes[47] = true
                break
            }
            probes[48] = true
            if (isSeparator(charArray.getOrNull(builder.length - 1))) {
                probes[49] = true
                break
            }
            probes[50] = true
            builder.deleteCharAt(builder.length - 1)
            probes[51] = true
        }
        val text = builder.toString()
        // Refilling the trimmed text re-adds any literals up to the next unfilled slot.
        val buildFromString = filterChars(text, charArray)
        probes[52] = true
        return buildFromString
    }

    // Fills each '#' slot of the mask with the next character of the converted input.
    private fun filterChars(
        text: String,
        charArray: CharArray
    ): StringBuilder {
        val probes = flagsArray()
        val builder = StringBuilder()
        probes[53] = true
        // Characters are taken from this converted string, not from text directly; an empty
        // conversion yields an empty builder even when the mask starts with literals.
        val input = PaymentManualInfoBankModel.GradientDnsDTO.GradientCard1(text)
        probes[54] = true
        if (input.length > 0) {
            val next = counter + 49
            counter2 = next % 128
            if (next % 2 == 0) {
                probes[114] = true
            } else {
                probes[55] = true
            }
            val size = charArray.size
            probes[58] = true
            var index = 0
            var position = 0
            // Walks the mask in order and consumes one input character per '#' slot; input left
            // over after the last slot is dropped.
            while (index < size) {
                val character = charArray[index]
                probes[60] = true
                if (!isSeparator(character)) {
                    counter2 = (counter + 55) % 128
                    probes[61] = true
                    builder.append(character)
                    probes[62] = true
                } else {
                    // Stops at the first slot with no input left, so literals after the last
                    // filled slot are kept only up to that slot. With mask "## ##" and converted
                    // input "123", the result is "12 3" and the fifth position is never reached.
                    if (position >= input.length) {
                        probes[63] = true
                        probes[66] = true
                        return builder
                    }
                    builder.append(input[position])
                    position++
                    probes[64] = true
                    counter = (counter2 + 1) % 128
                }
                index++
                probes[65] = true
            }
            probes[59] = true
        } else {
            probes[56] = true
            probes[57] = true
        }
        probes[66] = true
        return builder
    }

    private fun isSeparator(character: Char?): Boolean {
        counter2 = (counter + 123) % 128
        val probes = flagsArray()
        var result = false
        // Only '#' counts as a slot; null, which callers get for positions past the mask's end,
        // returns false.
        if (character == null) {
            counter = (counter2 + 11) % 128
            probes[67] = true
            probes[70] = true
        } else if (character == '#') {
            probes[69] = true
            result = true
        } else {
            val next = counter2 + 125
            counter = next % 128
            if (next % 2 == 0) {
                probes[68] = true
            } else {
                probes[111] = false
            }
            probes[70] = true
        }
        probes[71] = true
        return result
    }

    /**
     * Loads the probe array before storing the listener.
     */
    constructor(listener: setTitleTextAppearance?) : super() {
        val probes = flagsArray()
        this.listener = listener
        probes[72] = true
    }

    /**
     * Follows the Kotlin default-argument pattern: when bit 0 of i is set, the passed listener is
     * replaced by null; other bits are ignored.
     */
    constructor(listener: setTitleTextAppearance?, i: Int, defaultConstructorMarker: DefaultConstructorMarker?) : this(run {
        val probes = flagsArray()
        var resolved = listener
        val next: Int
        if ((i and 1) == 0) {
            val step = counter2 + 125
            counter = step % 128
            if (step % 2 == 0) {
                probes[73] = true
            } else {
                probes[95] = false
            }
            next = counter2 + 39
        } else {
            probes[74] = true
            resolved = null
            probes[75] = true
            next = counter2 + 63
        }
        counter = next % 128
        resolved
    }) {
        // probeData is non-null here because the delegated constructor has already called
        // flagsArray.
        probeData!![76] = true
    }

    /**
     * Passes mask 1, so the listener is always null and applyCard calls only the checker's
     * one-argument Data.
     */
    constructor() : this(null, 1, run {
        flagsArray()
        null
    }) {
        probeData!![77] = true
    }

    companion object {
        private var KEY_BASE: Int = -1776349062
        private var flag = 71
        private var offsetKey = 1557936738
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyShorts: ShortArray? = null
        /**
         * Shared by all instances and updated by most methods, these counters stay within 0..127
         * through the % 128, and several branches use only their parity to choose which probe
         * index to set.
         */
        private var counter: Int = 0
        private var counter2: Int = 1
        /**
         * Cached probe array, null until flagsArray first runs.
         */
        private var probeData: BooleanArray? = null

        // Loads the shared probe array for this class on first use.
        private fun flagsArray(): BooleanArray {
            counter = (counter2 + 27) % 128
            // The lookup runs only while probeData is null and requests 78 entries; later calls
            // reuse the cached array.
            val probes = probeData ?: CoverageProbes.getProbes(6198204074926580083L, decodeString(
                -1557936738 - (Process.myPid() shr 22), 13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(), (TextUtils.lastIndexOf("", '0', 0) + 53).toByte(),
                1776349208 - AndroidCharacter.getMirror('0').code
            ).intern(), 78).also {
                probeData = it
                counter = (counter2 + 53) % 128
            }
            return probes
        }

        // Decodes an obfuscated string from the key tables.
        private fun decodeString(index: Int, lengthOffset: Int, delta: Short, mask: Byte, seed: Int): String {
            val r = StringBuilder()
            // The output length is lengthOffset + flag; only when that sum is -1 is it read from
            // keyBytes, or from keyShorts if keyBytes is null, at an offset from index.
            var count = lengthOffset + flag
            val fromTable = count == -1
            if (fromTable) {
                val bytes = keyBytes
                if (bytes != null) {
                    val next = counter + 65
                    counter2 = next % 128
                    val value = if (next % 2 == 0) {
                        bytes[index shr offsetKey].toInt() ushr flag
                    } else {
                        bytes[offsetKey + index] + flag
                    }
                    count = value.toByte().toInt()
                } else {
                    count = (keyShorts!![offsetKey + index] + flag).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (count > 0) {
                val start = index + count - 2 + offsetKey
                val extra = if (fromTable) {
                    counter2 = (counter + 71) % 128
                    1
                } else {
                    0
                }
                var position = start + extra
                // The first character comes from seed + KEY_BASE; each later one adds the table
                // entry plus delta, XORed with mask, to the previous character, reading the table
                // backwards from start.
                var cs = (seed + KEY_BASE).toChar()
                r.append(cs)
                for (step in 1 until count) {
                    counter2 = (counter + 71) % 128
                    val nextPosition: Int
                    val value: Short
                    val bytes = keyBytes
                    if (bytes != null) {
                        nextPosition = position - 1
                        value = (bytes[position] + delta).toByte().toShort()
                    } else {
                        nextPosition = position - 1
                        value = (keyShorts!![position] + delta).toShort()
                    }
                    cs = (cs.code + (value.toInt() xor mask.toInt())).toChar()
                    position = nextPosition
                    r.append(cs)
                }
            }
            return r.toString()
        }
    }
}
