/*
 * Carries a key's status, key type and key id, filled by Gson from the JSON fields named in the
 * annotations, and moves them across Android Parcels. writeToParcel writes three strings in a
 * fixed order, and CREATOR reads them back in that same order to rebuild the object.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("status")
    private val status: IsActiveEnum,
    @SerializedName("tipo_chave")
    private val keyType: TypeKeyEnum,
    @SerializedName("id_chave")
    private val keyId: String
) : Parcelable {

    /**
     * Two instances are equal when status, key type and key id all match, and the same reference
     * returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        val response = other as Response?
        return status == response!!.status && keyType == other.keyType && keyId == response.keyId
    }

    /**
     * Combines the three fields' hashes with a factor of 31, so instances that equals treats as
     * equal also get the same hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (keyType?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Enums travel as their constant names. This order of status, type, then id must match the
        // reads in createFromParcel.
        parcel.writeString(status.name)
        parcel.writeString(keyType.name)
        parcel.writeString(keyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Response> = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                // valueOf throws IllegalArgumentException if a name read back matches no constant,
                // and the !! calls throw if any string read is null.
                return Response(
                    IsActiveEnum.valueOf(parcel.readString()!!),
                    TypeKeyEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }
}
