/*
 * Holds a client's PIX key permission flag and registered-key count as a Parcelable value with
 * structural equality. writeToParcel writes the flag as an int and then the count, and
 * PatternsCreator.readPatterns reads them back in the same order to rebuild the object. toString
 * and both parcel paths build their text labels at run time through the private decrypt helpers in
 * the companion objects. Those labels are passed as the message to Intrinsics.checkNotNull on the
 * incoming Parcel.
 */
package br.com.daldadex.pf.feature.setup.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import o.CharGrid
import kotlin.jvm.internal.Intrinsics
import support.PairCipher

/** Whether the client may register PIX keys, and how many keys are already registered. */
class PixPatterns(
    @SerializedName("pode_cadastrar_chaves")
    private val canRegisterKeys: Boolean,
    @SerializedName("quantidade_chaves_cadastradas")
    private val registeredKeysCount: Int
) : Parcelable {
    fun canRegisterKeys(): Boolean = canRegisterKeys
    fun registeredKeysCount(): Int = registeredKeysCount

    companion object {
        /**
         * The four keys are passed to PairCipher.decrypt in the order first, second, third,
         * fourth, which is not the order they are declared in here.
         */
        private val thirdKey = '\uadf5'
        private val secondKey = '\ucfbf'
        private val fourthKey = '\u95ea'
        private val firstKey = '\uea03'

        @JvmField
        val CREATOR: Parcelable.Creator<PixPatterns> = PatternsCreator()

        /** Decodes [chars] pair by pair and returns the first [length] decoded chars. */
        private fun decrypt(chars: CharArray, length: Int): String {
            // The output buffer covers the whole input, but only the first length chars are
            // returned, so length must not exceed chars.size. The loop reads two chars per step,
            // so the input is expected to have an even length.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                // PairCipher.decrypt works on the two-element pair buffer, which is reused on
                // every step and copied back into decoded right away.
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixPatterns) return false
        if (canRegisterKeys != other.canRegisterKeys) return false
        return registeredKeysCount == other.registeredKeysCount
    }

    override fun hashCode(): Int {
        // Combines both fields in the hash, so equal objects hash alike: (true, 3) gives 1*31+3 =
        // 34, and (false, 3) gives 3.
        val bool: Int = if (canRegisterKeys) 1 else 0
        return bool * 31 + registeredKeysCount
    }

    override fun toString(): String {
        val prefixLength = TextUtils.indexOf("", '0', 0) + 29
        val desc0: String = decrypt(charArrayOf(), prefixLength)
        // Builds the text as a decoded prefix, the flag, a decoded separator, the count and a
        // closing parenthesis.
        return desc0.intern() + canRegisterKeys + decrypt(charArrayOf(), 22 - (Process.myTid() shr 22)).intern() + registeredKeysCount + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tagLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 3
        Intrinsics.checkNotNull(dest, decrypt(charArrayOf(), tagLength).intern())
        // The Boolean is written as 1 or 0 ahead of the count, and readPatterns relies on this
        // exact order.
        val flag = if (canRegisterKeys) 1 else 0
        dest.writeInt(flag)
        dest.writeInt(registeredKeysCount)
    }

    class PatternsCreator : Parcelable.Creator<PixPatterns> {
        companion object {
            private var emptyChars = charArrayOf()
            private const val TABLE_KEY = '\u0003'

            /** Decodes character pairs through their row and column in [emptyChars]. */
            private fun decrypt(length: Int, shift: Byte, chars: CharArray): String {
                val table = emptyChars
                val key = TABLE_KEY
                var count = length
                val decoded = CharArray(count)
                // With an odd length, the last char is decoded on its own by subtracting shift.
                // For example, length 7 handles index 6 here and leaves pairs 0..5 for the loop.
                if (count % 2 != 0) {
                    count--
                    decoded[count] = chars[count] - shift.toInt()
                }
                if (count > 1) {
                    for (index in 0 until count step 2) {
                        val first = chars[index]
                        val next = index + 1
                        val second = chars[next]
                        if (first != second) {
                            val firstRow = CharGrid.rowOf(first, key)
                            val firstColumn = CharGrid.columnOf(first, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            if (firstColumn != secondColumn) {
                                // When the row and column both differ, each char takes its own row
                                // and the other char's column in the table.
                                if (firstRow != secondRow) {
                                    decoded[index] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                                    decoded[next] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                                } else {
                                    // Same row: both characters move to the shifted column
                                    val firstShifted = CharGrid.shift(firstColumn, key)
                                    val secondShifted = CharGrid.shift(secondColumn, key)
                                    decoded[index] = table[CharGrid.cellIndex(firstRow, firstShifted, key)]
                                    decoded[next] = table[CharGrid.cellIndex(secondRow, secondShifted, key)]
                                }
                            } else {
                                // Same column: both characters move to the shifted row
                                val firstShifted = CharGrid.shift(firstRow, key)
                                val secondShifted = CharGrid.shift(secondRow, key)
                                decoded[index] = table[CharGrid.cellIndex(firstShifted, firstColumn, key)]
                                decoded[next] = table[CharGrid.cellIndex(secondShifted, secondColumn, key)]
                            }
                        } else {
                            // A pair of identical chars skips the grid and has shift subtracted
                            // from each char.
                            decoded[index] = first - shift.toInt()
                            decoded[next] = second - shift.toInt()
                        }
                    }
                }
                return String(decoded)
            }
        }

        fun readPatterns(parcel: Parcel): PixPatterns {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Gives 6 when elapsedRealtime is positive, 7 when it is zero and 8 when it is
            // negative.
            val tagLength = 7 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            // Color.red(0) is 0, so the shift passed to decrypt is 42.
            val dec: String = decrypt(tagLength, (Color.red(0) + 42).toByte(), charArrayOf())
            Intrinsics.checkNotNull(parcel, dec.intern())
            // Any nonzero int reads back as true, which mirrors the 1 or 0 written by
            // writeToParcel. The next readInt supplies the count.
            val canRegister = parcel.readInt() != 0
            return PixPatterns(canRegister, parcel.readInt())
        }

        /**
         * Returns an array filled with nulls for the Parcelable framework to fill in.
         */
        fun createArray(size: Int): Array<PixPatterns?> = arrayOfNulls<PixPatterns>(size)

        override fun createFromParcel(parcel: Parcel): PixPatterns = readPatterns(parcel)

        override fun newArray(size: Int): Array<PixPatterns?> = createArray(size)
    }
}
