/*
 * Holds the five identifiers of a request to cancel an automatic payment: Gson field names for
 * JSON, value-based equality, and Android Parcel transport. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. toString joins decoded label
 * text with each field. The companion object sets the decode keys once, when the class is loaded,
 * before any decode helper runs.
 */
package br.com.daldadex.pf.feature.payment.automatic.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import app.StringCipher
import support.CharBlockCipher

/**
 * Only agency may be null; the other four are non-null and must stay so for the Parcel round trip.
 */
class CancelAutomaticPaymentEffectuattionRequest(
        @field:SerializedName("agencia")
        private val agency: String?,
        @field:SerializedName("conta")
        private val account: String,
        @field:SerializedName("dac")
        private val dac: String,
        @field:SerializedName("codigo_empresa_dac")
        private val companyDacCode: String,
        @field:SerializedName("codigo_identificacao_pagador")
        private val payerCodeIdentification: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all five fields; two null agencies count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CancelAutomaticPaymentEffectuattionRequest) {
            agency == other.agency &&
            account == other.account &&
            dac == other.dac &&
            companyDacCode == other.companyDacCode &&
            payerCodeIdentification == other.payerCodeIdentification
        } else {
            false
        }
    }

    /**
     * Combines fields with multiplier 31, matching equals; a null agency starts the result at 0,
     * so the result then equals account.hashCode() before the next step.
     */
    override fun hashCode(): Int {
        var result = agency?.hashCode() ?: 0
        result = 31 * result + account.hashCode()
        result = 31 * result + dac.hashCode()
        result = 31 * result + companyDacCode.hashCode()
        result = 31 * result + payerCodeIdentification.hashCode()
        return result
    }

    /**
     * Field values appear in declaration order after decoded labels, and a null agency prints as
     * "null"; the decode lengths and seeds are computed at call time from ViewConfiguration and
     * Color values.
     */
    override fun toString(): String {
        return decodeChars(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1).intern() + agency +
                decodeChars(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1).intern() + account +
                decodeChars(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern() + dac +
                decodeBlocks(intArrayOf(), 17 - Color.green(0)).intern() + companyDacCode +
                decodeChars(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1).intern() + payerCodeIdentification +
                ")"
    }

    /**
     * The order here is the read order in createFromParcel; reordering one side swaps field
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(dac)
        parcel.writeString(companyDacCode)
        parcel.writeString(payerCodeIdentification)
    }

    class Creator : Parcelable.Creator<CancelAutomaticPaymentEffectuattionRequest> {

        override fun createFromParcel(parcel: Parcel): CancelAutomaticPaymentEffectuattionRequest {
            return CancelAutomaticPaymentEffectuattionRequest(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelAutomaticPaymentEffectuattionRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Read only through clone() in decodeBlocks, so each decode works on its own copy of the
         * key.
         */
        private lateinit var blockKey: IntArray
        private var xorKey: Long = 0L

        /**
         * Runs initKeys before any decode call; otherwise reading the lateinit blockKey would
         * throw.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CancelAutomaticPaymentEffectuattionRequest> = Creator()

        @JvmStatic
        internal fun initKeys() {
            blockKey = intArrayOf()
            xorKey = -1281126916990098179L
        }

        // Decodes a string packed as pairs of 32-bit values, each pair forming a four-char cipher block.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int holds two chars (high and low 16 bits), so 4 ints yield 8 chars; data must
            // have an even size or data[index + 1] overflows.
            val out = CharArray(data.size shl 1)
            val key = blockKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            // Trims block padding; a length larger than out throws.
            return String(out, 0, length)
        }

        // Decodes a string whose first four chars seed an XOR mask for the rest.
        private fun decodeChars(data: CharArray, seed: Int): String {
            val chars = StringCipher.decode(xorKey, data, seed)
            var index = 4
            while (index < chars.size) {
                // Each char from index 4 is XORed with one of the first four chars, cycling by
                // index % 4, and with (index - 4) * xorKey cut to 16 bits. At index 4 the
                // multiplier is zero, so only chars[0] applies; at index 5, chars[1] and one
                // xorKey apply.
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor ((index - 4) * xorKey)).toInt().toChar()
                index++
            }
            // Drops the four mask chars.
            return String(chars, 4, chars.size - 4)
        }
    }

}
