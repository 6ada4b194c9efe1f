/*
 * Builds two strings once, when the object is first used, by running decode and interning the
 * results, and serves them through the first and second getters. Every getter access advances
 * counterA and counterB modulo 128, and each getter checks the parity of a value it computed
 * before returning. setUpKeys must run before any decode, since it sets the fields decode reads.
 */
package o

import android.view.View
import android.view.ViewConfiguration

internal object StringTable {

    private lateinit var keyTable: CharArray
    private var counterA = 1
    private var counterB = 0
    private var keyOffset = 0
    private var skipIntPath = false
    private var bytePath = false

    private val firstString: String

    init {
        // Must come first, because keyTable is lateinit and decode reads it.
        setUpKeys()

        firstString = decode(
            chars = null,
            ints = null,
            bytes = byteArrayOf(),
            shift = 127 - View.combineMeasuredStates(0, 0)
        ).intern()
    }

    val first: String
        get() {
            // With counterA at 1, counterB becomes 34, next is 125 and counterA becomes 125; since
            // 125 is odd, the string is returned.
            counterB = (counterA + 33) % 128
            val s = firstString
            val next = counterB + 91
            counterA = next % 128
            // an even counter value makes this access fail
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

    val second: String
        get() {
            val step = counterA + 13
            counterB = step % 128
            val s = secondString
            // an odd counter value makes this access fail
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            counterA = (counterB + 69) % 128
            return s
        }

    private val secondString: String

    init {
        secondString = decode(
            chars = null,
            ints = null,
            bytes = byteArrayOf(),
            shift = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        ).intern()

        counterB = (counterA + 75) % 128
    }

    /**
     * Only the branch chosen by bytePath and skipIntPath reads its array, through !!, so the
     * others may be null; with setUpKeys's flags the byte branch runs. Each branch reads its input
     * from last to first, so output i comes from input l-1-i, looked up in keyTable and reduced by
     * keyOffset.
     */
    private fun decode(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, shift: Int): String {
        val key = keyTable
        val offset = keyOffset
        return when {
            bytePath -> {
                bytes!!.let { b ->
                    val l = b.size
                    val result = CharArray(l)
                    counterB = (counterA + 13) % 128
                    var i = 0
                    while (i < l) {
                        // Bytes are signed, so the index spans shift-128 to shift+127; the other
                        // two branches subtract shift instead.
                        result[i] = (key[b[l - 1 - i] + shift] - offset)
                        i++
                    }
                    result
                }
            }
            !skipIntPath -> {
                ints!!.let { i ->
                    val l = i.size
                    val result = CharArray(l)
                    counterA = (counterB + 43) % 128
                    var j = 0
                    while (j < l) {
                        result[j] = (key[i[l - 1 - j] - shift] - offset)
                        j++
                    }
                    result
                }
            }
            else -> {
                counterB = (counterA + 65) % 128

                chars!!.let { c ->
                    val l = c.size
                    val result = CharArray(l)
                    var i = 0
                    while (i < l) {
                        result[i] = (key[c[l - 1 - i].code - shift] - offset)
                        i++
                    }
                    result
                }
            }
        }.concatToString()
    }

    private fun setUpKeys() {
        keyTable = CharArray(0)
        skipIntPath = true
        bytePath = true
        keyOffset = 165
    }
}
