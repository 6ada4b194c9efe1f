/*
 * Holds a type/value pair that Gson reads from the JSON keys "tipo" and "valor", and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes type and then
 * value, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. equals and hashCode both compare the two fields, so they stay consistent.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WireTransferDecisionValidationResponse(
    @SerializedName(TIPO)
    val type: String,
    @SerializedName(VALOR)
    val value: String
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; the !! throws NullPointerException if the parcel
     * yields null for either string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is WireTransferDecisionValidationResponse) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (value != other.value) {
            return false
        }

        return true
    }

    /**
     * Both fields are combined the same way equals compares them, so equal instances hash equally;
     * for example, a type hash of 2 and a value hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * type.hashCode() + value.hashCode()

    override fun toString(): String {
        return "WireTransferDecisionValidationResponse(type=$type, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    companion object {
        private const val TIPO = "tipo"
        private const val VALOR = "valor"

        @JvmField
        val CREATOR = object : Parcelable.Creator<WireTransferDecisionValidationResponse> {

            override fun createFromParcel(parcel: Parcel) =
                WireTransferDecisionValidationResponse(parcel)

            override fun newArray(size: Int): Array<WireTransferDecisionValidationResponse?> =
                arrayOfNulls(size)

        }
    }
}
