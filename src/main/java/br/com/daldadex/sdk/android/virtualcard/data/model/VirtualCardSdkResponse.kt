/*
 * Carries a status code and a list of cards, named by Gson keys, and lets the object pass through
 * Android Parcels. writeToParcel writes the status, the list size, then each card; Creator reads
 * them back in that same order, so both must change together.
 */
package br.com.daldadex.sdk.android.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The default list holds one default CardData, not zero entries.
 */
data class VirtualCardSdkResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("lista_cartoes")
    var virtualCards: List<CardData> = listOf(CardData())
) : Parcelable {
    class Creator : Parcelable.Creator<VirtualCardSdkResponse> {
        override fun createFromParcel(parcel: Parcel): VirtualCardSdkResponse {
            with(parcel) {
                val status = readInt()
                // A size of 0 gives an empty list.
                val virtualCardsSize = readInt()
                val virtualCards = mutableListOf<CardData>().apply {
                    repeat(virtualCardsSize) {
                        // CardData's creator must read exactly what CardData.writeToParcel wrote,
                        // or later cards are misread.
                        add(CardData.CREATOR.createFromParcel(parcel))
                    }
                }
                return VirtualCardSdkResponse(status, virtualCards)
            }
        }

        override fun newArray(size: Int): Array<VirtualCardSdkResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCardSdkResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VirtualCardSdkResponse) {
            with(other) {
                // Equal only when the status matches and the lists match element by element, in
                // order.
                return this@VirtualCardSdkResponse.status == status &&
                        this@VirtualCardSdkResponse.virtualCards == virtualCards
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = status
        // Status 2 with a list hash of 5 gives 31*2+5 = 67.
        result = 31 * result + (virtualCards?.hashCode() ?: 0)

        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(status)
            virtualCards.let {
                writeInt(it.size)
                it.forEach { child -> child.writeToParcel(parcel, 0) }
            }
        }
    }
}
