/*
 * Carries five transfer strings between Android components as a Parcelable. writeToParcel writes
 * the fields in declared order, and DetailsCreator reads them back in that same order through the
 * CREATOR field. equals and hashCode both cover all five fields. toString joins the fields with
 * literal text made at runtime by two decoding helpers in the companion, which read key values
 * that initKeys sets once when the companion initialises.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.CharKeyStream

data class PaymentTimerDetailsModel(
    val transferValue: String,
    val transferFrom: String,
    val transferFromAgencyAndAccount: String,
    val transferFor: String,
    val transferForNameBank: String,
) :  Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTimerDetailsModel> = DetailsCreator()

        private var keyChars = charArrayOf()


        private var keyMask:Long = 0L
        private var keyLong:Long = 0L

        /**
         * The init block calls this, so decodeKeyed and decodeMasked see these key values from
         * their first use.
         */
        private fun initKeys() {
            keyLong = -523996037097036400L
            keyChars = charArrayOf()
            keyMask = -5586363822139504536L
        }

        init {
            initKeys()
        }

        // Decodes an obfuscated literal: the first four chars of the expanded array act as the XOR key.
        private fun decodeKeyed(chars: CharArray, shift: Int): String {
            val decoded: CharArray = CharKeyStream.expand(keyLong, chars, shift)
            for (index in 4 until decoded.size) {
                val mixed: Long = decoded[index].code.toLong() xor decoded[index % 4].code.toLong()
                // Each position from 4 onward is XORed with one of the four key chars, chosen by
                // index % 4, and then with (index - 4) * keyLong; for example, index 6 uses
                // decoded[2] with step 2.
                val step = (index - 4).toLong()
                decoded[index] = (mixed xor  step * keyLong).toInt().toChar()
            }
            // The four key chars are left out of the result, so its length is decoded.size - 4.
            return String(
                decoded, 4, decoded.size - 4
            )
        }

        // Decodes an obfuscated literal from a slice of keyChars, masked per position and by the seed char.
        private fun decodeMasked(seed: Char, length: Int, start: Int): String {
            val result = CharArray(length)
            for (index in 0 until length) {
                // The output char at i is keyChars[start + i] XOR i * keyMask XOR seed, cut to its
                // low 16 bits by toInt().toChar().
                result[index] =
                    ((keyChars[start + index].code.toLong() xor index.toLong() * keyMask xor seed.code.toLong()).toInt().toChar())
            }
            return String(result)
        }
    }

    class DetailsCreator : Parcelable.Creator<PaymentTimerDetailsModel> {

        /**
         * The reads follow writeToParcel's write order, and !! turns any null string read into a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PaymentTimerDetailsModel =
            parcel.run {
                PaymentTimerDetailsModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentTimerDetailsModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The fields are compared one at a time, stopping at the first mismatch; null or any other
     * type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PaymentTimerDetailsModel) {
            if (transferValue != other.transferValue) return false
            if (transferFrom != other.transferFrom) return false
            if (transferFromAgencyAndAccount != other.transferFromAgencyAndAccount) return false
            if (transferFor != other.transferFor) return false
            if (transferForNameBank != other.transferForNameBank) return false
            return true
        }
        return false
    }

    /**
     * Folds the field hashes with multiplier 31 in declared order, so models that equals treats as
     * equal hash the same; Int overflow wraps silently.
     */
    override fun hashCode(): Int =
        ((((transferValue.hashCode() * 31 + transferFrom.hashCode()) * 31 + transferFromAgencyAndAccount.hashCode()) * 31 + transferFor.hashCode()) * 31 + transferForNameBank.hashCode())

    /**
     * The literals are decoded again on every call, with arguments computed from framework static
     * calls; intern() returns the pooled instance of each one.
     */
    override fun toString(): String =
        "${decodeKeyed(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern()}$transferValue${
            decodeKeyed(
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0)
            ).intern()
        }$transferFrom${
            decodeMasked(
                (Color.argb(0, 0, 0, 0) + 59072).toChar(),
                View.getDefaultSize(0, 0) + 31,
                51 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ).intern()
        }$transferFromAgencyAndAccount${
            decodeMasked(
                (4708 - KeyEvent.getDeadChar(0, 0)).toChar(),
                14 - View.MeasureSpec.getSize(0),
                82 - Gravity.getAbsoluteGravity(0, 0)
            ).intern()
        }$transferFor${
            decodeKeyed(
                charArrayOf(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            ).intern()
        }$transferForNameBank)"

    /**
     * Keep this order matched to createFromParcel, or the receiving side reads fields into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(transferValue)
            it.writeString(transferFrom)
            it.writeString(transferFromAgencyAndAccount)
            it.writeString(transferFor)
            it.writeString(transferForNameBank)
        }
    }
}
