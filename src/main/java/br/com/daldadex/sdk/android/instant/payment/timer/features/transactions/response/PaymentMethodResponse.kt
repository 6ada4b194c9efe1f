/*
 * Models a payment method entry that Gson fills from the JSON keys "tipo" and "dados". It holds an
 * account type string and a nested DataResponse, and can travel between Android components as a
 * Parcelable. writeToParcel writes the account type and then lets the nested data write itself.
 * ParcelCreator reads them back in that same order, so the two must stay in step. Equality and
 * hashing use both fields, and toString builds its labels with the private decode helper.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.transactions.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import br.com.daldadex.feature.pix.central.features.home.timer.response.DataResponse

class PaymentMethodResponse(
    @SerializedName("tipo") val accountType: String,
    @SerializedName("dados")val data: DataResponse): Parcelable {

    /**
     * createFromParcel reads the string first and then passes the rest of the parcel to
     * DataResponse.CREATOR, so this write order must not change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodResponse) return false

        return accountType == other.accountType &&
                data == other.data
    }

    /**
     * Combines both fields with the usual multiplier 31, so objects that are equal give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = accountType.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), true, intArrayOf()).intern() + accountType +
                decode(byteArrayOf(), false, intArrayOf()).intern() + data + ")"
    }

    class ParcelCreator : Parcelable.Creator<PaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodResponse {
            // The !! throws NullPointerException if a null string was stored at this position.
            return PaymentMethodResponse(
                parcel.readString()!!,
                DataResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodResponse> = ParcelCreator()

        private val table: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the packed character table:
        // params = [offset, length, shift, rotation].
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries, and offset plus length must fit inside table, or
            // indexing or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            // Each char code is doubled, gets one added when its flag is 1, then has the previous
            // decoded char subtracted. For example, 50 with flag 1 and previous 0 gives 101.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    decoded[i] = if (flags[i] == 1.toByte()) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }

            // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            // Runs after the reversal and lowers each code by shift, so a shift of 1 turns 'b'
            // into 'a'.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }
    }
}
