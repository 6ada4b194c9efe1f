/*
 * Carries a code and message pair read by Gson from the JSON keys "codigo" and "mensagem", usable
 * as an Android Parcelable. Both fields default to an empty string, and because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor. Parceling writes code
 * and then message, and CREATOR rebuilds the object through the private constructor, which reads
 * them in that order.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WireTransferDefaultResponse(
    @SerializedName(CODIGO) val code: String = "",
    @SerializedName(MENSAGEM) val message: String = ""
) : Parcelable {

    /**
     * Both strings are read in writeToParcel's order, and the !! throws if either comes back null.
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

        if (other !is WireTransferDefaultResponse) {
            return false
        }

        if (code != other.code) {
            return false
        }

        if (message != other.message) {
            return false
        }

        return true
    }

    /**
     * Matches equals by mixing both fields; for example, a code hash of 1 and a message hash of 0
     * give 31.
     */
    override fun hashCode(): Int {
        return 31 * code.hashCode() + message.hashCode()
    }

    override fun toString(): String {
        return "WireTransferDefaultResponse(code=$code, message=$message)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    companion object {
        private const val CODIGO = "codigo"
        private const val MENSAGEM = "mensagem"

        /**
         * Static field required for Android to recreate this type from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WireTransferDefaultResponse> {

            override fun createFromParcel(parcel: Parcel) = WireTransferDefaultResponse(parcel)

            override fun newArray(size: Int): Array<WireTransferDefaultResponse?> =
                arrayOfNulls(size)
        }
    }
}
