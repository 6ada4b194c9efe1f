/*
 * Holds the two string values a response carries under the digital wallet keys and moves them
 * across Android Parcel boundaries. Gson fills the private fields by their serialized names, and
 * only the description is exposed. writeToParcel and ParcelCreator must use the same field order.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadataDigitalWallet(
    @SerializedName("codigo_carteira_digital")
    private val digitalWalletMetadataTimelineFEDigitalWalletCode: String? = null,
    @SerializedName("descricao_carteira_digital")
    private val digitalWalletMetadataTimelineFEDigitalWalletDesc: String? = null
) : Parcelable {

    /**
     * The code field has no getter, so only writeToParcel and the generated data class members
     * read it.
     */
    val description: String?
        get() = digitalWalletMetadataTimelineFEDigitalWalletDesc

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes code, then description; createFromParcel reads them in the same order, so swapping
     * either side swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(digitalWalletMetadataTimelineFEDigitalWalletCode)
        parcel.writeString(digitalWalletMetadataTimelineFEDigitalWalletDesc)
    }

    class ParcelCreator : Parcelable.Creator<OpBFinancialEventsTimelineMetadataDigitalWallet> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataDigitalWallet {
            return OpBFinancialEventsTimelineMetadataDigitalWallet(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataDigitalWallet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataDigitalWallet> = ParcelCreator()
    }
}
