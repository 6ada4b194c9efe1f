/*
 * Wraps an optional OpBPixAccountDetail taken from the JSON "data" key and makes it Parcelable. In
 * the parcel, an int flag comes first: 0 means no detail, and 1 is followed by the detail's own
 * parcel fields. ResponseCreator reads that flag and hands the rest to
 * OpBPixAccountDetail.CREATOR.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OpBPixAccountDetailResponse(
    @SerializedName("data")
    val data: OpBPixAccountDetail? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpBPixAccountDetailResponse) return false

        // Relies on OpBPixAccountDetail's equals; two responses with null data are equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, consistent with equals treating two null-data responses as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OpBPixAccountDetailResponse(" +
                "data=$data)"
    }

    /**
     * The flag lets the reader tell an absent detail from a present one before reading nested
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class ResponseCreator : Parcelable.Creator<OpBPixAccountDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailResponse {
            return createResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailResponse?> {
            return create(size)
        }

        fun createResponse(parcel: Parcel) = OpBPixAccountDetailResponse(
            data = if (parcel.readInt() == 0) {
                null
            } else {
                OpBPixAccountDetail.CREATOR.createFromParcel(parcel)
            }
        )

        fun create(size: Int): Array<OpBPixAccountDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBPixAccountDetailResponse> = ResponseCreator()
    }
}
