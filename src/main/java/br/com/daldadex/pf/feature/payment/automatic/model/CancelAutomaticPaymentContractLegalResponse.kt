/*
 * Holds four nullable strings of an automatic-payment cancellation reply and carries them through
 * a Parcel. Gson fills automaticPaymentId and comprovanteId from their SerializedName keys and the
 * other two from their field names. writeToParcel and ResponseCreator.readResponse move the four
 * values in one fixed order, so changing only one side mixes up the fields. Every accessor and
 * Parcelable method also steps the companion counters flowIndex and flowSeed, each kept in 0..127
 * by modulo 128, and some calls branch on their parity.
 */
package br.com.daldadex.pf.feature.payment.automatic.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class CancelAutomaticPaymentContractLegalResponse(
    @SerializedName("codigo_identificacao_pagador")
    private val automaticPaymentId: String?,
    @SerializedName("id_comprovante")
    private val comprovanteId: String?,
    private val authentication: String?,
    private val dateTemp: String?
) : CancelAutomaticPaymentResponse {

    /**
     * With flowSeed at 51 after companion init, next is 176 and flowIndex becomes 48, while after
     * is 51 and leaves flowSeed at 51.
     */
    override fun automaticPaymentId(): String? {
        val next = flowSeed + 125
        flowIndex = next % 128
        val value = this.automaticPaymentId
        val after = flowIndex + 3
        flowSeed = after % 128
        return value
    }

    /**
     * With flowIndex 48, after is 155, which is odd, so the stored id is returned.
     */
    override fun comprovanteId(): String? {
        val next = flowIndex + 77
        flowSeed = next % 128
        val value = this.comprovanteId
        val after = flowIndex + 107
        flowSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun authentication(): String? {
        val next = flowSeed + 121
        flowIndex = next % 128
        val value = this.authentication
        val after = flowIndex + 59
        flowSeed = after % 128
        return value
    }

    /**
     * Only next is tested here: with flowIndex 48, next is 81, which is odd, so the value is
     * returned.
     */
    override fun dateTemp(): String? {
        val next = flowIndex + 33
        flowSeed = next % 128
        val value = this.dateTemp
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val after = flowIndex + 57
        flowSeed = after % 128
        return value
    }

    /**
     * Returns 0, the Parcelable value for contents with no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        val next = flowIndex + 99
        flowSeed = next % 128
        val after = flowIndex + 93
        flowSeed = after % 128
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val next = flowSeed + 71
        flowIndex = next % 128
        Intrinsics.checkNotNull(
            parcel,
            decode(
                charArrayOf('\u0003', '\ufffd', '\u0002'),
                223 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                KeyEvent.keyCodeFromString("") + 3,
                2 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                true
            ).intern()
        )
        // Write order must match the four readString calls in readResponse, which feed the
        // constructor as automaticPaymentId, comprovanteId, authentication, dateTemp.
        parcel.writeString(this.automaticPaymentId)
        parcel.writeString(this.comprovanteId)
        parcel.writeString(this.authentication)
        parcel.writeString(this.dateTemp)
        val after = flowSeed + 37
        flowIndex = after % 128
    }

    companion object {
        // Flow counters updated on every call; some parities lead to a deliberate throw.
        private var flowIndex = 0
        private var charKey = 0
        @JvmField
        val CREATOR: Parcelable.Creator<CancelAutomaticPaymentContractLegalResponse>
        private var flowSeed = 0

        /**
         * initKey runs before CREATOR exists, so charKey is set before any parceling; flowIndex is
         * still 0 here, so flowSeed ends at 51, which is odd, and init completes.
         */
        init {
            flowSeed = 1
            initKey()
            CREATOR = ResponseCreator()
            val next = flowIndex + 51
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKey() {
            charKey = 109
        }

        // Decodes an embedded string: per-char shift, optional rotation and optional reversal.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Builds the result in three steps: shift each char by offset minus charKey, rotate
            // left by rotation positions, then reverse if asked.
            var output = CharArray(length)
            var index = 0
            while (index < length) {
                val next = flowIndex + 97
                flowSeed = next % 128
                // flowIndex does not change inside this loop, so every iteration takes the same
                // branch.
                if (next % 2 == 0) {
                    output[index] = (offset / chars[index].code).toChar()
                    output[index] = (output[index].code ushr charKey).toChar()
                    index += 28
                    continue
                }
                // For example, a char code of 100 with offset 20 and charKey 109 gives 100 + 20 -
                // 109 = 11.
                output[index] = (chars[index].code + offset).toChar()
                output[index] = (output[index].code - charKey).toChar()
                index++
            }
            // Moves the first rotation chars to the end: for abcde with rotation 2, split is 3 and
            // the result is cdeab; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, output, split, rotation)
                System.arraycopy(copy, rotation, output, 0, split)
            }
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                val next = flowSeed + 75
                flowIndex = next % 128
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    reversed[position] = output[length - position - 1]
                }
                output = reversed
            }
            return String(output)
        }
    }

    /**
     * Rebuilds instances from a Parcel, keeping its own counters cursor and state apart from the
     * outer ones.
     */
    class ResponseCreator : Parcelable.Creator<CancelAutomaticPaymentContractLegalResponse> {
        override fun createFromParcel(parcel: Parcel): CancelAutomaticPaymentContractLegalResponse {
            val next = cursor + 53
            state = next % 128
            val response = readResponse(parcel)
            val after = state + 45
            cursor = after % 128
            return response
        }

        /**
         * marker is 70 only when next is odd, and only then is the allocated array returned.
         */
        override fun newArray(size: Int): Array<CancelAutomaticPaymentContractLegalResponse?> {
            val next = cursor + 55
            state = next % 128
            val marker = if (next % 2 == 0) 24 else 70
            val responses = newResponses(size)
            if (marker != 70) {
                throw NullPointerException()
            }
            return responses
        }

        private companion object {
            private var cursor = 0
            private var state = 1


            /**
             * Produces idx1 chars taken from keyChars starting at index idx2, so idx2 + idx1 must
             * not exceed the six-entry table.
             */
            fun decodeString(s: Char, idx1: Int, idx2: Int) : String {
                val entry = state + 103
                cursor = entry % 128
                val cs = CharArray(idx1)
                var cs2 = 0
                while (cs2 < idx1) {
                    // Each char is the key entry XORed with its position times keyMask and with s;
                    // toInt and then toChar keep only the low 16 bits.
                    cs[cs2] = (keyChars[idx2 + cs2].code.toLong() xor (cs2 * keyMask) xor s.code.toLong()).toInt().toChar()
                    ++cs2
                }
                val string = String(cs)
                val exit = cursor + 23
                state = exit % 128
                if (exit % 2 == 0) {
                    throw NullPointerException()
                }
                return string
            }
            private val keyChars = charArrayOf('p', '\u5d70', '\uba50', '\u1750', '\u7421', '\ud139')
            private val keyMask = -4573521109012423407L
        }

        /**
         * With state at its initial 1, entry is 70 and exit is 110, both even, so an array of size
         * nulls is returned.
         */
        fun newResponses(size: Int): Array<CancelAutomaticPaymentContractLegalResponse?> {
            val entry = state + 69
            cursor = entry % 128
            val marker = if (entry % 2 != 0) 80 else 97
            val responses = arrayOfNulls<CancelAutomaticPaymentContractLegalResponse>(size)
            if (marker == 80) {
                throw ArithmeticException("/ by zero")
            }
            val exit = state + 109
            cursor = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return responses
        }

        fun readResponse(parcel: Parcel): CancelAutomaticPaymentContractLegalResponse {
            // The length argument is 6 because combineMeasuredStates(0, 0) is 0, so six chars are
            // produced.
            val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            Intrinsics.checkNotNull(
                parcel,
                decodeString(
                    key,
                    6 - View.combineMeasuredStates(0, 0),
                    -1 - ExpandableListView.getPackedPositionChild(0L)
                ).intern()
            )
            // The four reads fill the constructor in writeToParcel's write order, and a string
            // written as null reads back as null.
            val response = CancelAutomaticPaymentContractLegalResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            val exit = state + 73
            cursor = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return response
        }
    }
}
