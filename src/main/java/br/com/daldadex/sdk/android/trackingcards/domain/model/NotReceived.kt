/*
 * Holds two optional flags that Gson maps from the JSON keys "botao" and "texto", and passes them
 * between Android components as a Parcelable. writeToParcel and
 * NotReceivedCreator.createFromParcel must agree on one layout: hasButton first, then hasText,
 * each as an int presence flag followed by an int value when present. Every method also advances
 * shared counters in a companion object, and the parity of those counters chooses which branch
 * runs. Labels used by toString and by the parcel null checks come from two private decoders, one
 * in each companion.
 */
package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import support.PairCipher

/**
 * Both fields are nullable, so each has three states, and null must come back as null after a
 * parcel round trip rather than as false.
 */
class NotReceived(
    @SerializedName("botao")
    private val hasButton: Boolean?,
    @SerializedName("texto")
    private val hasText: Boolean?
) : Parcelable {

    /**
     * Two instances are equal when both flags match, with null matching only null;
     * Intrinsics.areEqual compares the boxed Booleans by value.
     */
    override fun equals(other: Any?): Boolean {
        val i2 = counterB + 89
        counterA = i2 % 128
        val i3 = i2 % 2
        if (this === other) {
            return true
        }
        if (other is NotReceived) {
            if (Intrinsics.areEqual(hasButton, other.hasButton)) {
                val i4 = counterA + 113
                counterB = i4 % 128
                if (i4 % 2 == 0) {
                    val textEqual = Intrinsics.areEqual(hasText, other.hasText)
                    (null as Array<*>?)!!.size
                    if (textEqual) {
                        return true
                    }
                } else if (Intrinsics.areEqual(hasText, other.hasText)) {
                    return true
                }
            }
        }
        // Reached for another type, for null, or when either flag differs.
        val i5 = counterA + 21
        counterB = i5 % 128
        if (i5 % 2 == 0) {
            (null as Array<*>?)!!.size
        }
        return false
    }

    /**
     * Returns 31 times the first field's hash plus the second field's hash, so instances that are
     * equal by equals get the same hash.
     */
    override fun hashCode(): Int {
        val i2 = counterA + 41
        counterB = i2 % 128
        val i3 = i2 % 2
        // A null field adds 0, so (null, null) hashes to 0.
        val hashCode = if (hasButton == null) 0 else hasButton.hashCode()
        val bool = hasText
        val code: Int
        code = if (bool != null) {
            val i4 = counterA + 79
            counterB = i4 % 128
            val i5 = i4 % 2
            val textHash = bool.hashCode()
            if (i5 == 0) {
                (null as Array<*>?)!!.size
            }
            textHash
        } else 0
        // Example: (true, false) gives 1231 * 31 + 1237 = 39398, using Boolean's standard hash
        // values of 1231 for true and 1237 for false.
        return hashCode * 31 + code
    }

    /**
     * Joins three decoded labels with the two field values; a null field is appended as the text
     * null.
     */
    override fun toString(): String {
        val str = (decode(
            CharArray(0),
            63499 - Color.red(0)
        ) as java.lang.String).intern() + hasButton + (decode(
            CharArray(0),
            (android.os.Process.myPid() shr 22) + 11251
        ) as java.lang.String).intern() + hasText + (decode(
            CharArray(0),
            (ViewConfiguration.getScrollBarSize() shr 8) + 28837
        ) as java.lang.String).intern()
        val i2 = counterB + 111
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<*>?)!!.size
        }
        return str
    }

    /**
     * Always returns 0.
     */
    override fun describeContents(): Int {
        val i2 = counterB + 117
        counterA = i2 % 128
        return 0
    }

    /**
     * The order of writes here sets the order of reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Intrinsics.checkNotNull(
            parcel,
            (decode(CharArray(0), View.combineMeasuredStates(0, 0) + 55441) as java.lang.String).intern()
        )
        // A null field is written as a single 0, which the reader takes as null without reading a
        // value.
        if (hasButton == null) {
            parcel.writeInt(0)
        } else {
            val i3 = counterA + 41
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
            }
            // Value int: 1 for true, 0 for false.
            parcel.writeInt(if (hasButton) 1 else 0)
        }
        // The second field uses the same layout and is written after the first.
        if (hasText != null) {
            val i3 = counterA + 27
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (hasText) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        // Counters that drive the obfuscated control flow
        private var counterA = 0
        /**
         * The counters start at different values and stay within 0..127 because each update takes
         * the sum modulo 128.
         */
        private var counterB = 1
        /**
         * Set once by initDecodeKey in the init block, before any call to decode.
         */
        private var decodeKey = 0L

        /**
         * Android reads this static field by name to rebuild instances, and JvmField exposes it as
         * a plain static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotReceived>

        init {
            // Must run before CREATOR is created and before toString can decode anything.
            initDecodeKey()
            CREATOR = NotReceivedCreator()
            val i2 = counterA + 73
            counterB = i2 % 128
            val i3 = i2 % 2
        }

        // XORs each char with its index times the given factor and with the decode key
        private fun decode(cs: CharArray, i2: Int): String {
            // The counter read here only sets parity; the output array always has the same length
            // as the input.
            val i3 = counterB
            val i4 = i3 + 109
            counterA = i4 % 128
            val cs2 = if (i4 % 2 != 0) {
                CharArray(cs.size)
            } else CharArray(cs.size)
            var i5 = if (i4 % 2 != 0) 1 else 0
            while (i5 < cs.size) {
                val i6 = counterA + 89
                counterB = i6 % 128
                val i7 = i6 % 2
                val cArr3 = cs[i5]
                // Only the low 16 bits of the XOR result are kept when it is converted to Char.
                val cs3 = (decodeKey xor (i5 * i2 xor cArr3.code).toLong()).toInt().toChar()
                cs2[i5] = cs3
                i5++
            }
            return String(cs2)
        }

        private fun initDecodeKey() {
            decodeKey = -2144545742283552120L
        }
    }

    class NotReceivedCreator : Parcelable.Creator<NotReceived> {

        /**
         * Reads the two fields in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): NotReceived {
            val bool: Boolean?
            var bool2: Boolean? = null
            val i2 = creatorCounterA + 65
            creatorCounterB = i2 % 128
            if (i2 % 2 != 0) {
                Intrinsics.checkNotNull(
                    parcel,
                    (decodePairs(
                        CharArray(0),
                        2 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as java.lang.String).intern()
                )
                // A 0 flag means null and no value follows; otherwise the next int sets the value,
                // and any nonzero int means true.
                bool = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            } else {
                Intrinsics.checkNotNull(
                    parcel,
                    (decodePairs(
                        CharArray(0),
                        3 / (KeyEvent.getMaxKeyCode() shr 76)
                    ) as java.lang.String).intern()
                )
                bool = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            }
            // The second field follows the same rule as the first.
            if (parcel.readInt() != 0) {
                bool2 = if (parcel.readInt() != 0) {
                    val i3 = creatorCounterA + 111
                    creatorCounterB = i3 % 128
                    val i4 = i3 % 2
                    true
                } else {
                    false
                }
            }
            val result = NotReceived(bool, bool2)
            val i5 = creatorCounterB + 121
            creatorCounterA = i5 % 128
            if (i5 % 2 != 0) {
                val i6 = 82 / 0
            }
            return result
        }

        override fun newArray(size: Int): Array<NotReceived?> {
            val i2 = creatorCounterA + 59
            creatorCounterB = i2 % 128
            val i4 = i2 % 2
            // Every slot starts as null, and the caller fills it.
            val arrayOfNulls: Array<NotReceived?> = arrayOfNulls(size)
            val i3 = creatorCounterA + 71
            creatorCounterB = i3 % 128
            if (i3 % 2 == 0) {
                val i5 = 38 / 0
            }
            return arrayOfNulls
        }

        companion object {
            private var cipherKey1 = '\u4f9e'
            private var cipherKey2 = '\ucc1e'
            private var creatorCounterA = 0
            private var cipherKey3 = '\u58a8'
            private var cipherKey4 = '\u57ed'
            private var creatorCounterB = 1

            // Decrypts the chars two at a time and keeps the first `length` of them
            private fun decodePairs(cs: CharArray, length: Int): String {
                // These creator counters are separate from the counters of the outer class.
                val i1 = creatorCounterA + 31
                creatorCounterB = i1 % 128
                val i2 = i1 % 2
                val cs1 = CharArray(cs.size)
                val cs2 = CharArray(2)
                var i4 = 0
                // Reads cs two chars at a time, so cs needs an even length or cs[i7] goes out of
                // bounds.
                while (i4 < cs.size) {
                    val i5 = creatorCounterA + 109
                    creatorCounterB = i5 % 128
                    val i6 = i5 % 2
                    cs2[0] = cs[i4]
                    val i7 = i4 + 1
                    cs2[1] = cs[i7]
                    // Passes the pair and the four companion keys to PairCipher.decrypt, then
                    // copies cs2 back into the same two positions.
                    PairCipher.decrypt(cs2, cipherKey1, cipherKey2, cipherKey3, cipherKey4)
                    cs1[i4] = cs2[0]
                    cs1[i7] = cs2[1]
                    i4 += 2
                }
                // length must not be greater than cs.size, or the String constructor throws.
                val s = String(cs1, 0, length)
                val i8 = creatorCounterA + 121
                creatorCounterB = i8 % 128
                if (i8 % 2 == 0) {
                    (null as Array<*>?)!!.size
                }
                return s
            }
        }
    }
}
