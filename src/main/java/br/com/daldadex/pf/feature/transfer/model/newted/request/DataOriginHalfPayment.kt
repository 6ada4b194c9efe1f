/*
 * A Parcelable request model holding one AccountData, which Gson maps under the "dados_conta" key.
 * Parceling is handed entirely to AccountData, so writing and reading stay in step. Equality and
 * hashing depend only on that account data. A companion object sets up the table, flags and shift
 * that the private decode helper reads.
 */
package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request.AccountData
import com.google.gson.annotations.SerializedName

class DataOriginHalfPayment(
    @SerializedName("dados_conta")
    val accountData: AccountData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is DataOriginHalfPayment)) return false
        val payment =
            other
        // Only accountData is compared, which matches hashCode below, so equal instances always
        // hash the same.
        if (!(accountData == payment.accountData)) return false
        return true
    }

    override fun hashCode(): Int {
        return accountData.hashCode()
    }

    override fun toString(): String {
        return decode(byteArrayOf(), null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern() + accountData + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so the Creator must read the parcel back through
        // AccountData.CREATOR alone, or the data would be read out of place.
        accountData.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<DataOriginHalfPayment> {
        fun readFromParcel(parcel: Parcel): DataOriginHalfPayment {
            return DataOriginHalfPayment(AccountData.CREATOR.createFromParcel(parcel))
        }

        /**
         * The array is sized but filled with nulls; the caller fills in its entries.
         */
        fun newPayments(size: Int): Array<DataOriginHalfPayment?> {
            return arrayOfNulls<DataOriginHalfPayment>(size)
        }

        override fun createFromParcel(parcel: Parcel): DataOriginHalfPayment {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<DataOriginHalfPayment?> {
            return newPayments(size)
        }
    }

    companion object {
        private lateinit var decodeTable: CharArray
        private var decodeFromChars = false
        private var decodeFromBytes = false
        private var decodeShift = 0

        /**
         * This runs when the companion is first used, so decodeTable is set before decode reads
         * it; reading the lateinit table earlier would throw.
         */
        init {
            initDecoding()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DataOriginHalfPayment> =
            Creator()

        @JvmStatic
        internal fun initDecoding() {
            decodeTable = charArrayOf()
            decodeFromChars = true
            decodeFromBytes = true
            decodeShift = 229
        }

        // Decodes an obfuscated string by reading the indices in reverse order and looking them up in the table.
        @JvmStatic
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = decodeShift
            // The branch is picked by flag order, and initDecoding sets decodeFromBytes, so the
            // byte path is checked first.
            if (decodeFromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // Input is read in reverse, so for length 3, result[0] comes from bytes[2];
                    // each entry plus offset indexes the table, and shift is taken from that
                    // char's code.
                    result[i] = (table[bytes[length - 1 - i] + offset].code - shift).toChar()
                }
                return String(result)
            }
            if (decodeFromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[chars[length - 1 - i].code - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - offset].code - shift).toChar()
            }
            return String(result)
        }
    }
}
