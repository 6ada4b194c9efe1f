/*
 * Holds one contract's accrued-interest data, filled by Gson from the JSON keys in the annotations
 * and passed between Android components as a Parcelable. writeToParcel writes the four strings,
 * then the pending-charge count, then each charge. The nested Creator reads them back in that same
 * order. equals and hashCode both use all five fields, and toString joins them with fragments
 * deciphered by the companion helpers.
 */
package br.com.daldadex.pf.feature.lis.redesign.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.PairCipher

class LisAccruedInterest(
        @SerializedName("id_contrato")
        private val idContract: String = "",

        @SerializedName("categoria")
        private val category: String = "",

        @SerializedName("segmento")
        private val segment: String = "",

        @SerializedName("tipo_pessoa")
        private val typePerson: String = "",

        @SerializedName("encargos_pendentes")
        val pendingCharges: List<LisPendingCharges> = emptyList()
) : Parcelable {

    /**
     * Returns 0 because the marshalled form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LisAccruedInterest) return false

        // The list comparison is element by element, so it relies on LisPendingCharges.equals.
        return idContract == other.idContract && category == other.category &&
                segment == other.segment && typePerson == other.typePerson &&
                pendingCharges == other.pendingCharges
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, folded with 31 so that field order counts,
        // which keeps equal objects on equal hashes.
        var result = idContract.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + typePerson.hashCode()
        result = 31 * result + pendingCharges.hashCode()
        return result
    }

    override fun toString(): String {
        // Deciphered fragments sit between the raw field values, and the result always ends with a
        // closing parenthesis.
        return decodeChars(charArrayOf(), 30) + idContract + decodeChars(charArrayOf(), 11) + category +
                decodeBytes(byteArrayOf(), false, intArrayOf()) + segment +
                decodeChars(charArrayOf(), 13) + typePerson +
                decodeChars(charArrayOf(), 16) + pendingCharges + ")"
    }

    /**
     * The write order here must match readInterest exactly, or every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idContract)
        dest.writeString(category)
        dest.writeString(segment)
        dest.writeString(typePerson)
        // The count goes first so the reader knows how many nested charges follow.
        dest.writeInt(pendingCharges.size)

        for (pendingCharge in pendingCharges) {
            // Each charge writes itself inline into the same parcel, and LisPendingCharges.CREATOR
            // reads it back.
            pendingCharge.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<LisAccruedInterest> {

        override fun createFromParcel(source: Parcel): LisAccruedInterest {
            return readInterest(source)
        }

        override fun newArray(size: Int): Array<LisAccruedInterest?> {
            return newInterestArray(size)
        }

        /**
         * If any string comes back null, the !! at the end throws NullPointerException.
         */
        fun readInterest(source: Parcel): LisAccruedInterest {
            val idContract = source.readString()
            val category = source.readString()
            val segment = source.readString()
            val typePerson = source.readString()

            var numPendingCharges = source.readInt()
            var pendingCharges = ArrayList<LisPendingCharges>(numPendingCharges)

            // The post-decrement runs the body exactly count times: a count of 3 reads three
            // charges, and 0 reads none.
            while (numPendingCharges-- != 0) {
                pendingCharges.add(LisPendingCharges.CREATOR.createFromParcel(source))
            }

            return LisAccruedInterest(idContract!!, category!!, segment!!, typePerson!!, pendingCharges)
        }

        fun newInterestArray(size: Int): Array<LisAccruedInterest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LisAccruedInterest> = Creator()

        /**
         * These four chars are the fixed keys passed to every PairCipher.decrypt call.
         */
        private val firstKey: Char = '\u22f8'
        private val secondKey: Char = '\u1f61'
        private val thirdKey: Char = '\u009c'
        private val fourthKey: Char = '\u019a'
        private val encodedChars: CharArray = charArrayOf()

        // Deciphers the given chars pair by pair and keeps the first `length` of them.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            // The pair buffer is reused for every step, and its chars are read back after decrypt,
            // so the results come from decrypt changing the array in place.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }

        // Rebuilds a string from a slice of encodedChars: params hold offset, length, shift and rotation.
        private fun decodeBytes(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The steps run in this order: copy the slice, unpack, rotate, reverse, then shift
            // down.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    // Each output code is twice the stored code, plus the bit, minus the previous
                    // output. For codes [3,4] with bits [1,0], that gives 6+1-0=7, then 8-0-7=1.
                    unpacked[i] = if (bits[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[i].code
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This is a left rotation: "abcde" with rotation 2 becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // params[2] is the same value as shift, so each code drops by shift.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
