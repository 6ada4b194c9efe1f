/*
 * Holds the message entries of a payment timer error response. Gson fills the list from the
 * "messages" JSON field, and the class travels between Android components as a Parcelable.
 * writeToParcel writes a count followed by each message, and CREATOR reads that count and rebuilds
 * each entry through MessageResponse.CREATOR, so the two sides must stay in the same order.
 * Equality and hashing depend only on the message list.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.base

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.core.base.MessageResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

private const val STRING_KEY = 5440827645214358269L

// XOR-decodes an obfuscated string with its position-dependent key
private fun decode(chars: CharArray, key: Int): String {
    val result = CharArray(chars.size)
    for (index in chars.indices) {
        // The toInt().toChar() conversion keeps only the low 16 bits of the XORed Long, so each
        // result is a valid Char.
        result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
    }
    return String(result)
}

data class PaymentTimerBaseErrorResponse(@SerializedName(value = "messages") val messages: List<MessageResponse>) :
    Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTimerBaseErrorResponse) return false

        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        return messages.hashCode()
    }

    override fun toString(): String {
        return decode(charArrayOf(), 9103 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() +
            messages + ")"
    }

    /**
     * The parcel layout is an Int count followed by each message in list order. createFromParcel
     * reads in exactly this order, so changing one side misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(messages.size)
            for (message in messages) {
                message.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentTimerBaseErrorResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val size = readInt()
            val list = ArrayList<MessageResponse>(size)
            var index = 0
            // The loop runs exactly size times, so a zero count gives an empty list.
            while (index != size) {
                list.add(MessageResponse.CREATOR.createFromParcel(this))
                index++
            }
            PaymentTimerBaseErrorResponse(list)
        }

        /**
         * Parcelable.Creator needs a typed array of the given length, which here is filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<PaymentTimerBaseErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
