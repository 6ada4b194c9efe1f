/*
 * Holds the receipt-list paging data that Gson reads from the JSON keys in the SerializedName
 * annotations, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: total, pages, the continuation flag as
 * an int, then id. equals and hashCode use the same four fields, so equal instances hash alike.
 * toString appends text that the companion's decode routine builds from its character table.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so outside code reaches the values only through equals, hashCode,
 * toString and the parcel.
 */
class ReceiptResultResponse(
    @SerializedName("numero_total_comprovantes") private val total: String = "",
    @SerializedName("numero_total_pagina") private val pages: String = "",
    @SerializedName("indicador_continuacao_lista") private val indicateContinueList: Boolean = false,
    @SerializedName("id_lista") private val id: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeString(pages)
        // Parcel stores the flag as 1 for true and 0 for false; createFromParcel reads any nonzero
        // value back as true.
        parcel.writeInt(if (indicateContinueList) 1 else 0)
        parcel.writeString(id)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptResultResponse) return false

        if (total != other.total) return false
        if (pages != other.pages) return false
        if (indicateContinueList != other.indicateContinueList) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields may still be null when filled by reflection
        var result = total?.hashCode() ?: 0
        result = 31 * result + (pages?.hashCode() ?: 0)
        // With all strings empty and the flag true, the steps give 0, then 0, then 1, then 31.
        result = 31 * result + (if (indicateContinueList) 1 else 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReceiptResultResponse(total=$total, pages=$pages, indicateContinueList=$indicateContinueList$id" +
            decode(byteArrayOf(), true, intArrayOf()).intern()
    }

    companion object CREATOR : Parcelable.Creator<ReceiptResultResponse> {
        private val encodedChars = charArrayOf()

        override fun createFromParcel(parcel: Parcel): ReceiptResultResponse {
            val total = parcel.readString()
            val pages = parcel.readString()
            val indicateContinueList = parcel.readInt() != 0
            // The id is read inside the call, after the flag, which matches the write order.
            return ReceiptResultResponse(total!!, pages!!, indicateContinueList, parcel.readString()!!)
        }

        /**
         * The array starts filled with nulls, which the Parcelable framework fills in later.
         */
        override fun newArray(size: Int): Array<ReceiptResultResponse?> {
            return arrayOfNulls(size)
        }

        // Rebuilds a string from a slice of encodedChars: params holds offset, length, shift and rotation
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var result = CharArray(length)
            System.arraycopy(encodedChars, offset, result, 0, length)
            // When flags is given, each char is doubled, the previous output char is subtracted,
            // and one is added where flags holds 1, so each output depends on the one before it.
            if (flags != null) {
                val doubled = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (flags[index].toInt() == 1) {
                        doubled[index] = ((result[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        doubled[index] = ((result[index].code shl 1) - previous.code).toChar()
                    }
                    previous = doubled[index]
                }
                result = doubled
            }
            // Rotates left, so the first rotation chars move to the end: with length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            // Subtracts the shift from every char code; params[2] is the same value as shift.
            if (shift > 0) {
                for (index in 0 until length) {
                    result[index] = (result[index].code - params[2]).toChar()
                }
            }
            return String(result)
        }
    }
}
