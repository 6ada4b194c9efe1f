/*
 * Holds a pair of nullable strings that Gson fills from the two annotated JSON names, and gives
 * them value-style equality, hashing and text. Every method also writes true or false into a
 * shared boolean array that flags() gets once from CoverageProbes and then caches in the
 * companion. Each method also advances two companion counters, always storing a value mod 128.
 * Which array slot gets set depends on the parity of those counters, but the values returned never
 * do.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent

import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

/**
 * Both constructor values may be null, for example when the JSON omits a name, and the getters and
 * the other methods handle null without failing.
 */
class RewardsProgramFragment_ViewBinding(@SerializedName("tipo_chave") private val cardSelected: String?, @SerializedName("valor") private val cardValue: String?)  {
    init {
        // Runs on every construction, so the shared array is created here at the latest.
        flags()[4] = true
    }

    fun typeKey(): String? {
        // Parity only picks the array slot. For example, textIconCounter 0 gives i=85, which is
        // odd, so slot 0 is set. flags() then overwrites recoveryCounter with its own step.
        val i = textIconCounter + 85
        recoveryCounter = i % 128
        if (i % 2 == 0) {
            flags()[1] = false
            return this.cardSelected
        }
        flags()[0] = true
        return this.cardSelected
    }
    fun value(): String? {
        // Both branches fall through to the same return, so the two counter updates never change
        // the result.
        val i = textIconCounter + 101
        recoveryCounter = i % 128
        if (i % 2 != 0) {
            flags()[2] = true
        } else {
            flags()[5] = true
        }
        val i2 = textIconCounter + 93
        recoveryCounter = i2 % 128
        return this.cardValue
    }
    override fun equals(other: Any?): Boolean {
        val zs = flags()
        // Identity returns true at once. Otherwise the type is checked first, then cardSelected,
        // then cardValue. Intrinsics.areEqual counts two nulls as equal. Every false path ends by
        // setting slot 25, and both true paths set slot 24.
        if (this !== other) {
            if (other !is RewardsProgramFragment_ViewBinding) {
                val i = recoveryCounter + 119
                textIconCounter = i % 128
                if (i % 2 != 0) {
                    zs[79] = false
                } else {
                    zs[20] = true
                }
            } else if (!Intrinsics.areEqual(this.cardSelected, other.cardSelected)) {
                val i = recoveryCounter + 49
                textIconCounter = i % 128
                zs[21] = true
            } else {
                if (Intrinsics.areEqual(this.cardValue, other.cardValue)) {
                    zs[23] = true
                    zs[24] = true
                    return true
                }
                zs[22] = true
                val i = textIconCounter + 55
                recoveryCounter = i % 128
            }
            zs[25] = true
            return false
        }
        zs[19] = true
        zs[24] = true
        return true
    }
    override fun hashCode(): Int {
        val flag = recoveryCounter + 49
        textIconCounter = flag % 128
        val zs = flags()
        // A null field hashes as 0, so objects that are equal under equals() get the same hash.
        val str = this.cardSelected
        var valueHash = 0
        val hashCode: Int
        if (str != null) {
            hashCode = str.hashCode()
            zs[14] = true
        } else {
            zs[15] = true
            hashCode = 0
        }
        val str2 = this.cardValue
        if (str2 == null) {
            zs[17] = true
            val i = textIconCounter + 67
            recoveryCounter = i % 128
        } else {
            valueHash = str2.hashCode()
            zs[16] = true
        }
        zs[18] = true
        // For example, a cardSelected of "a" (hash 97) with a null cardValue gives 97*31+0 = 3007.
        return hashCode * 31 + valueHash
    }

    override fun toString(): String {
        val zs = flags()
        // Three decoded literals are interleaved with the two fields. Kotlin string templates
        // write a null field as "null".
        val str = decode(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0)).intern() + this.cardSelected +
                decode(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + this.cardValue +
                decode(byteArrayOf(), null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
        zs[13] = true
        val i = recoveryCounter + 99
        textIconCounter = i % 128
        return str
    }

    companion object {
        /**
         * Stays null until the first flags() call, and after that is reused by every instance.
         */
        @Transient
        private var flagCache: BooleanArray? = null
        /**
         * Both counters are only ever assigned a sum mod 128, and they start at 1 and 0, so they
         * stay within 0..127.
         */
        private var recoveryCounter: Int = 1
        private var textIconCounter = 0
        private var charTable = charArrayOf()
        private var charMode = true
        private var byteMode = true
        private var shift: Int = 89

        // Decodes a string from whichever input array the mode flags select, via the character table.
        private fun decode(byteArray: ByteArray?, charArray: CharArray?, intArray: IntArray?, offset: Int): String {
            val table = charTable
            val delta = shift
            // Each output position i takes input index length-1-i, so the result is reversed. For
            // a 3-element input, position 0 reads index 2. The byte path adds offset before the
            // table lookup, and the result then has shift subtracted.
            if (byteMode) {
                val length = byteArray!!.size
                val charArray2 = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    charArray2[i2] = table[byteArray[length - 1 - i2] + offset] - delta
                    i2++
                }
                return String(charArray2)
            }
            if (charMode) {
                val i3 = textIconCounter + 119
                recoveryCounter = i3 % 128
                val length = charArray!!.size
                val charArray3 = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val i6 = recoveryCounter + 109
                    textIconCounter = i6 % 128
                    if (i6 % 2 != 0) {
                        charArray3[i5] = (table[charArray[(length % 0) shl i5].code ushr offset].code shl delta).toChar()
                        i5 += 63
                        continue
                    }
                    // Same reversal as the byte path, but offset is subtracted from the char code
                    // instead of added.
                    charArray3[i5] = table[charArray[length - 1 - i5].code - offset] - delta
                    i5++
                }
                val str = String(charArray3)
                val i7 = recoveryCounter + 55
                textIconCounter = i7 % 128
                if (i7 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                    return str
                }
                return str
            }
            // Reached only when both mode flags are false. It reverses the ints the same way,
            // subtracting offset.
            val length = intArray!!.size
            val charArray4 = CharArray(length)
            var i9 = 0
            while (i9 < length) {
                val i10 = recoveryCounter + 51
                textIconCounter = i10 % 128
                charArray4[i9] = table[intArray[length - 1 - i9] - offset] - delta
                i9++
            }
            return String(charArray4)
        }

        // Returns the shared flag array, creating it on first use.
        private fun flags(): BooleanArray {
            val i = textIconCounter + 73
            recoveryCounter = i % 128
            var zs = flagCache
            if (zs == null) {
                // Asks for an array of 26 probes under a fixed id and a decoded name. The result
                // is cached, so this branch runs at most once unless the cache is cleared.
                zs = CoverageProbes.getProbes(2733919519181448481L, decode(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0', 0) + 128).intern(), 26)
                flagCache = zs
                val i2 = recoveryCounter + 125
                textIconCounter = i2 % 128
            }
            // Relies on getProbes having returned a non-null array.
            return zs!!
        }
    }
}
