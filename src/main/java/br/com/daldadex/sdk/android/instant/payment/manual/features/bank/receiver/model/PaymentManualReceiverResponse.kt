/*
 * Wraps one PaymentManualPersonReceiver as the Gson "data" field and makes it Parcelable. Writing
 * hands all bytes to the receiver's own writeToParcel, and ResponseCreator reads them back through
 * PaymentManualPersonReceiver.CREATOR, so both sides must keep the same layout. Equality and
 * hashing depend only on the wrapped receiver, and toString surrounds it with text built by the
 * companion's decode.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.KeyStream

class PaymentManualReceiverResponse(data: PaymentManualPersonReceiver) : Parcelable {

    /**
     * Gson maps the JSON key "data" onto this field, so renaming the property does not change the
     * wire format.
     */
    @SerializedName("data")
    private val personReceiver = data

    fun getData() = personReceiver

    override fun describeContents(): Int = 0

    /**
     * No wrapper-specific bytes are written, and the caller's flags are not passed on because the
     * receiver always gets 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        getData().writeToParcel(parcel, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentManualReceiverResponse) return false

        // Two responses are equal exactly when their wrapped receivers are equal, which matches
        // hashCode below.
        if (personReceiver != other.personReceiver) return false

        return true
    }

    override fun hashCode(): Int {
        return personReceiver?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The prefix and suffix are rebuilt by decode on every call and then interned, so repeated
        // calls share one String instance.
        return "${PaymentManualReceiverResponse.Holder.decode(charArrayOf(),
            charArrayOf(),Color.red(0).toChar(),(ViewConfiguration.getMinimumFlingVelocity() shr 16)+1781073416,charArrayOf()).intern()}$personReceiver${PaymentManualReceiverResponse.Holder.decode(charArrayOf(),
            charArrayOf(),(48566 - KeyEvent.normalizeMetaState(0)).toChar(),TextUtils.indexOf("", '0', 0)-186343556,charArrayOf()).intern()}"
    }

    companion object Holder {

        private var keyChar: Char
        private var keyLong: Long
        private var keyInt: Int

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentManualReceiverResponse> = ResponseCreator()

        init {
            keyInt = 0
            keyLong = 0
            keyChar = '\u5ce6'
        }

        // Deciphers an obfuscated string from its encoded characters and key material.
        private fun decode(
            tag: CharArray,
            factor: CharArray,
            bottomLeft: Char,
            collectDurationMs: Int,
            resultType: CharArray
        ): String {
            val seedLong = keyLong
            val seedInt = keyInt
            val seedChar = keyChar
            val stateChars = factor.copyOf()
            val stepChars = resultType.copyOf()
            // decode works on copies, so the caller's arrays stay unchanged.
            stateChars[0] = (bottomLeft.code xor stateChars[0].code).toChar()
            // Only the low 16 bits of collectDurationMs count, because toChar truncates the Int.
            stepChars[2] = (stepChars[2].code + collectDurationMs.toChar().code).toChar()
            val charArray = CharArray(tag.size)
            for (i in charArray.indices) {
                // The state is advanced for position i before it is used, so each output character
                // depends on processing the indices in order.
                KeyStream.advance(stateChars, stepChars, i)
                charArray[i] = ((tag[i].code xor stateChars[(i + 3) % 4].code).toLong() xor
                                seedLong xor
                                seedInt.toLong() xor
                                seedChar.code.toLong()).toInt().toChar()
            }
            return String(charArray)
        }

    }

    class ResponseCreator : Parcelable.Creator<PaymentManualReceiverResponse> {

        override fun createFromParcel(parcel: Parcel): PaymentManualReceiverResponse {
            return fromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentManualReceiverResponse?> {
            return createArray(size)
        }

        /**
         * Reads exactly what writeToParcel wrote, which is the receiver with no extra header.
         */
        fun fromParcel(parcel: Parcel): PaymentManualReceiverResponse {
            return PaymentManualReceiverResponse(PaymentManualPersonReceiver.CREATOR.createFromParcel(parcel))
        }

        fun createArray(size: Int): Array<PaymentManualReceiverResponse?> {
            return arrayOfNulls(size)
        }
    }
}
