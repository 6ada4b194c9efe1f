/*
 * Holds a list of contact entries that Gson fills from the JSON field "data". readContacts returns
 * that list, equals and hashCode depend on the list alone, and toString wraps it between two
 * decoded strings. Every method first gets one shared BooleanArray from loadFlags and sets fixed
 * slots in it to record which path it took. Each call advances the two companion counters, and
 * their parity picks between branches.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import o.TorteTixManualTransferContact
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

class AutoFitTextureView {

    /**
     * Stays null when the key is missing; equals and hashCode both accept that as a valid state.
     */
    @SerializedName("data")
    private var contacts: List<TorteTixManualTransferContact>? = null

    fun readContacts(): List<TorteTixManualTransferContact>? {
        // For example, counterB 0 gives step 47 and counterA 47. Both branches return the same
        // list, so parity changes only the path, not the result.
        val step = counterB + 47
        counterA = step % 128
        val list: List<TorteTixManualTransferContact>?
        if (step % 2 == 0) {
            val current = loadFlags()
            list = contacts
            current[0] = true
        } else {
            val current = loadFlags()
            list = contacts
            current[0] = true
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        val step = counterB + 101
        counterA = step % 128
        val current: BooleanArray
        if (step % 2 == 0) {
            current = loadFlags()
            val absent: AutoFitTextureView? = null
            // Always throws NullPointerException
            absent!!.hashCode()
            // The identity shortcut sets slot 12. Slot 16 marks every true result and slot 17
            // every false one.
            if (this === other) {
                current[12] = true
                current[16] = true
                return true
            }
        } else {
            current = loadFlags()
            if (this === other) {
                current[12] = true
                current[16] = true
                return true
            }
        }
        // Any object that is not an AutoFitTextureView, including null, is unequal and sets slot
        // 13.
        if (other !is AutoFitTextureView) {
            current[13] = true
            val next = counterA + 21
            counterB = next % 128
            current[17] = true
            return false
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals, so
        // element order and element equality decide the result.
        if (!Intrinsics.areEqual(contacts, other.contacts)) {
            val next = counterA + 19
            counterB = next % 128
            current[14] = true
            current[17] = true
            return false
        }
        current[15] = true
        current[16] = true
        return true
    }

    override fun hashCode(): Int {
        val step = counterB + 89
        counterA = step % 128
        // A null list hashes to 0, which matches equals treating two null-list instances as equal.
        var result = 0
        val current: BooleanArray
        val list: List<TorteTixManualTransferContact>?
        if (step % 2 == 0) {
            current = loadFlags()
            list = contacts
            val divisor = 0
            // Always throws ArithmeticException
            val quotient = 1 / divisor
            if (list != null) {
                result = list.hashCode()
                current[9] = true
                current[11] = true
                return result
            }
        } else {
            current = loadFlags()
            list = contacts
            // Slot 9 marks a non-null list and slot 10 a null one; slot 11 is set on either exit.
            if (list != null) {
                result = list.hashCode()
                current[9] = true
                current[11] = true
                return result
            }
        }
        current[10] = true
        val next = counterA + 45
        counterB = next % 128
        current[11] = true
        return result
    }

    override fun toString(): String {
        // Concatenates a decoded prefix, the list's own toString (or "null" via string
        // concatenation), and a decoded suffix. Slot 8 records the call.
        val current = loadFlags()
        val text = decode(charArrayOf(), TextUtils.indexOf("", "", 0) + 53).intern() + contacts +
                decode(charArrayOf(), 1 - TextUtils.getCapsMode("", 0, 0)).intern()
        current[8] = true
        val step = counterB + 119
        counterA = step % 128
        if (step % 2 != 0) {
            return text
        }
        val divisor = 0
        // Always throws ArithmeticException
        val quotient = 1 / divisor
        return text
    }

    companion object {
        // Counters stepped on every call; they only steer which branch runs
        private var counterA: Int = 1
        private var counterB: Int = 0
        /**
         * These four key chars are passed to CharPairCipher.decrypt for every pair that decode
         * handles.
         */
        private var cipherKey1: Char = '\u1936'
        private var cipherKey2: Char = '\u60f6'
        private var cipherKey3: Char = '\ub4b9'
        private var cipherKey4: Char = '\u2c45'

        @Transient
        private var flags: BooleanArray? = null

        // Deciphers the input two chars at a time and keeps the first length chars
        private fun decode(input: CharArray, length: Int): String {
            val step = counterA + 89
            counterB = step % 128
            val output = CharArray(input.size)
            val pair = CharArray(2)
            // The start index depends on counter parity: an even step starts at 0, an odd step at
            // 1. The loop then moves two chars at a time.
            var index = if (step % 2 != 0) 1 else 0
            while (index < input.size) {
                val before = counterB + 119
                counterA = before % 128
                pair[0] = input[index]
                val nextIndex = index + 1
                pair[1] = input[nextIndex]
                // Deciphers the pair in place, then copies it back to the same two positions in
                // output.
                CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4)
                output[index] = pair[0]
                output[nextIndex] = pair[1]
                index += 2
                val after = counterB + 59
                counterA = after % 128
            }
            return String(output, 0, length)
        }

        private fun loadFlags(): BooleanArray {
            val step = counterA + 71
            counterB = step % 128
            if (step % 2 != 0) {
                val cached = flags
                val absent: Array<Any>? = null
                // Always throws NullPointerException
                val length = absent!!.size
                if (cached != null) {
                    return cached
                }
            } else {
                val cached = flags
                if (cached != null) {
                    return cached
                }
            }
            // Reached only when nothing is cached yet. The parity of next picks the name length
            // and the last argument for CoverageProbes.getProbes; the numeric id is the same in
            // both branches.
            val next = counterB + 63
            counterA = next % 128
            val created: BooleanArray
            if (next % 2 != 0) {
                // Color.alpha(0) is 0, so the decode length here is 106.
                created = CoverageProbes.getProbes(
                    -5864170203009709204L,
                    decode(charArrayOf(), Color.alpha(0) + 106).intern(), 18
                )
                flags = created
            } else {
                // Color.alpha(1) is 0, so 103 shl 0 keeps the length at 103.
                created = CoverageProbes.getProbes(
                    -5864170203009709204L,
                    decode(charArrayOf(), 103 shl Color.alpha(1)).intern(), 104
                )
                flags = created
            }
            return created
        }
    }
}
