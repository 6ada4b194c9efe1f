/*
 * Carries the carrier name, region and top-up value serialized by Gson under Portuguese JSON keys,
 * and flattens them into an Android Parcel. writeToParcel and CREATOR must keep the same field
 * order: two strings, then an int flag and, only if present, the double.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.review.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewInfoRequest(
    @SerializedName(value = "nome_operadora")
    private val carrierName: String? = null,
    @SerializedName("nome_regiao")
    private val region: String? = null,
    @SerializedName("valor_recarga")
    private val value: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierName)
        parcel.writeString(region)
        // Parcel has no nullable double, so a 1/0 presence flag comes first: value 20.0 writes 1
        // then 20.0, while null writes only 0.
        if(value != null) {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewInfoRequest> = object :
            Parcelable.Creator<ReviewInfoRequest> {
            override fun createFromParcel(parcel: Parcel): ReviewInfoRequest {
                return ReviewInfoRequest(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) { parcel.readDouble() } else { null }
                )
            }
            override fun newArray(size: Int): Array<ReviewInfoRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
