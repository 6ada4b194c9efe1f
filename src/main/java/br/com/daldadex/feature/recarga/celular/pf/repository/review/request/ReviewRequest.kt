/*
 * Groups the client and top-up details under the "cliente" and "recarga" JSON keys, and parcels
 * them by appending each child's own fields back to back, with no separator or null marker between
 * them.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.review.request

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.recarga.celular.pf.repository.receipt.request.ConfirmClientRequest
import com.google.gson.annotations.SerializedName

data class ReviewRequest(
    @SerializedName("cliente")
    private val client: ConfirmClientRequest,
    @SerializedName("recarga")
    private val info: ReviewInfoRequest
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Client must be written first because CREATOR reads client, then info, from the same
        // Parcel position.
        client.writeToParcel(parcel, 0)
        info.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRequest> = object : Parcelable.Creator<ReviewRequest> {
            override fun createFromParcel(parcel: Parcel): ReviewRequest {
                // Each child creator consumes exactly its own fields, leaving the read position at
                // the start of the next.
                return ReviewRequest(
                    client = ConfirmClientRequest.CREATOR.createFromParcel(parcel),
                    info = ReviewInfoRequest.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ReviewRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
