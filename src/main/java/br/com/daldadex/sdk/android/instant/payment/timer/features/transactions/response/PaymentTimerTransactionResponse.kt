/*
 * Holds a list of transaction pages that Gson fills from the "data" field, and carries that list
 * between Android components as a Parcelable. writeToParcel writes the element count and then each
 * element. TransactionCreator reads the same count and elements back in the same order, so the two
 * must change together. Equality and hash code depend only on the list. toString puts a string
 * that decode rebuilds from companion-object state in front of the list.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.transactions.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PaymentTimerTransactionResponse(timedTransactionList: List<TransactionDataResponse>) :
    Parcelable {
    /**
     * Gson fills this from the JSON key "data" by reflection, so renaming the property does not
     * change the expected JSON.
     */
    @SerializedName("data")
    private val pages: List<TransactionDataResponse> = timedTransactionList

    fun getPages(): List<TransactionDataResponse> {
        return pages
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = pages
        // The size goes first so createFromParcel knows how many elements to read. An empty list
        // writes only 0.
        parcel.writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            // Each element writes its own fields in place. TransactionDataResponse.CREATOR must
            // read back exactly that layout.
            iterator.next().writeToParcel(parcel, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentTimerTransactionResponse) {
            return false
        }
        // List equality compares element by element and in order, so the same pages in a different
        // order are not equal.
        return pages == other.pages
    }

    override fun hashCode(): Int {
        return pages.hashCode()
    }

    override fun toString(): String {
        return decode(
            -1410972422 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            TextUtils.getOffsetAfter("", 0) - 66,
            (115 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
            (39 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
            KeyEvent.normalizeMetaState(0) - 1031575217
        ).intern() + pages + ")"
    }

    class TransactionCreator : Parcelable.Creator<PaymentTimerTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentTimerTransactionResponse {
            val size = parcel.readInt()
            // The capacity comes from the count written first. A count of 0 gives an empty list
            // and no element reads.
            val list = ArrayList<TransactionDataResponse>(size)
            for (i in 0 until size) {
                list.add(TransactionDataResponse.CREATOR.createFromParcel(parcel))
            }
            return PaymentTimerTransactionResponse(list)
        }

        override fun newArray(size: Int): Array<PaymentTimerTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private var decodeSeedBase = 1031575297
        private var decodeTable = 65
        private var decodeTableA: ByteArray? = ByteArray(0)
        private var recycle: ShortArray? = null
        private var decodeSeed = 1410972442

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTimerTransactionResponse> = TransactionCreator()

        // Rebuilds an encoded string: each character is derived from the previous one
        // and a table entry read backwards from the computed start position.
        private fun decode(offset: Int, lengthKey: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // If lengthKey plus decodeTable comes to -1, the length is read from the table slot at
            // decodeSeed + offset instead.
            var length = lengthKey + decodeTable
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = decodeTableA
                length = if (bytes != null) {
                    (bytes[decodeSeed + offset] + decodeTable).toByte().toInt()
                } else {
                    (recycle!![decodeSeed + offset] + decodeTable).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last table slot for this string and walks backwards over
                // length - 1 entries. When the first slot held the length, the start moves one
                // further so that slot is skipped.
                var srcOffset = offset + length - 2 + decodeSeed + (if (lengthFromTable) 1 else 0)
                var currentChar = (firstChar + decodeSeedBase).toChar()
                builder.append(currentChar)
                for (i in 1 until length) {
                    val bytes = decodeTableA
                    val value = if (bytes != null) {
                        (bytes[srcOffset] + shift).toByte().toInt()
                    } else {
                        (recycle!![srcOffset] + shift).toShort().toInt()
                    }
                    srcOffset--
                    currentChar = (currentChar.code + (value xor mask.toInt())).toChar()
                    builder.append(currentChar)
                }
            }
            return builder.toString()
        }
    }
}
