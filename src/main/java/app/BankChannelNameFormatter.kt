/*
 * Builds display strings: formatPageName puts a prefix in front of a page name unless the channel
 * equals one fixed value, and formatArray joins a list inside square brackets. The prefix and the
 * separator both come from decode, which rebuilds text from charPool using the flags and shift
 * that initializeCharPool sets during init. Both public methods also advance primaryCounter and
 * secondaryCounter modulo 128, so these fields are mutable state shared by every caller of the
 * singleton.
 */
package app

import android.graphics.Color
import android.view.MotionEvent

object BankChannelNameFormatter : NameFormatter {

    // Counters advanced as a side effect of most calls
    private var primaryCounter = 1
    private var secondaryCounter = 0
    /**
     * Set to true by initializeCharPool, but decode reads it only when useByteInput is false.
     */
    private var useCharInput = false
    private var useByteInput = false
    /**
     * Lookup table that decode indexes with each input value after the key is applied;
     * initializeCharPool assigns it.
     */
    private var charPool = charArrayOf()
    /**
     * Subtracted from every char that decode looks up in the pool; initializeCharPool sets it to
     * 74.
     */
    private var charShift = 0

    /**
     * initializeCharPool runs first so that decode sees its flags and shift. The counter is then
     * seeded: 1 + 3 = 4, and 4 % 128 gives 4.
     */
    init {
        initializeCharPool()
        val step = primaryCounter + 3
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            (null as BankChannelNameFormatter?)!!.superHashCode()
        }
    }

    /**
     * Returns prefix + pageName. The prefix is empty only when bankChannel exactly matches the
     * fixed channel string; the comparison is case-sensitive.
     */
    override fun formatPageName(pageName: String, bankChannel: String): String {
        val step = secondaryCounter + 117
        primaryCounter = step % 128
        val isItauCard: Boolean
        if (step % 2 == 0) {
            isItauCard = bankChannel == "ITAUCARD"
            (null as BankChannelNameFormatter?)!!.superHashCode()
        } else {
            isItauCard = bankChannel == "ITAUCARD"
        }
        val prefix: String
        if (!isItauCard) {
            // The decode key is MotionEvent.axisFromString on an empty label plus 128, and
            // intern() returns the pooled canonical instance of the decoded text.
            prefix = decode(byteArrayOf(), null, null, MotionEvent.axisFromString("") + 128).intern()
            val next = primaryCounter + 45
            secondaryCounter = next % 128
        } else {
            val next = secondaryCounter + 57
            primaryCounter = next % 128
            prefix = ""
        }
        return prefix + pageName
    }

    /**
     * Puts the decoded separator between items and wraps the result in brackets, so an empty list
     * yields "[]".
     */
    override fun formatArray(arrayToMap: List<String>): String {
        val step = secondaryCounter + 3
        primaryCounter = step % 128
        val result = arrayToMap.joinToString(
            decode(byteArrayOf(), null, null, 127 - Color.alpha(0)).intern(), "[", "]")
        val next = primaryCounter + 89
        secondaryCounter = next % 128
        return result
    }

    // Maps the reversed input through the char pool; which input is read depends on the pool flags
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, key: Int): String {
        // decode picks its source in a fixed order: bytes when useByteInput is set, then chars
        // when useCharInput is set, otherwise ints. Each branch reads its source from the last
        // element backwards, so the output comes out in reverse order.
        val step = secondaryCounter + 11
        primaryCounter = step % 128
        val pool = charPool
        val shift = charShift
        var index = 0
        if (useByteInput) {
            val next = secondaryCounter + 65
            primaryCounter = next % 128
            val length = bytes.size
            val decoded = CharArray(length)
            var position = 0
            while (position < length) {
                val loopStep = secondaryCounter + 115
                primaryCounter = loopStep % 128
                if (loopStep % 2 == 0) {
                    decoded[position] = (pool[bytes[length * 1 ushr position] % key].code * shift).toChar()
                    position += 30
                    continue
                }
                // For position 0 of a 3-byte input, the byte at index 2 plus key selects a pool
                // char, and shift is then subtracted from that char.
                decoded[position] = pool[bytes[length - 1 - position] + key] - shift
                position++
            }
            return String(decoded)
        }
        if (useCharInput) {
            val source = chars!!
            val length = source.size
            val decoded = CharArray(length)
            while (index < length) {
                val loopStep = secondaryCounter + 25
                primaryCounter = loopStep % 128
                // In this branch key is subtracted from the char code, while the byte branch adds
                // it.
                decoded[index] = pool[source[length - 1 - index].code - key] - shift
                index++
            }
            return String(decoded)
        }
        val source = ints!!
        val length = source.size
        val decoded = CharArray(length)
        while (index < length) {
            decoded[index] = pool[source[length - 1 - index] - key] - shift
            index++
        }
        return String(decoded)
    }

    /**
     * Sets all decode settings at once. Both flags end up true, so after this runs decode takes
     * the byte-input branch.
     */
    internal fun initializeCharPool() {
        charPool = charArrayOf()
        useCharInput = true
        useByteInput = true
        charShift = 74
    }

    /**
     * Returns Any.hashCode for this object and bypasses any override.
     */
    private fun superHashCode(): Int = super.hashCode()
}
