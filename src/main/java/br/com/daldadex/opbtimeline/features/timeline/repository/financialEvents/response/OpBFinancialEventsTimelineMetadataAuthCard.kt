/*
 * Holds the card-authorization details of a financial event as eight nullable strings, which Gson
 * fills from the JSON keys in the annotations, and parcels them for Android. writeToParcel and
 * createFromParcel handle the strings in constructor order with no extra framing and rely on
 * Parcel's null support for strings. When this object is nested in another parcel, its reads
 * consume exactly eight strings. Private properties are still written and read in both directions,
 * because the parcel code runs inside the class.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadataAuthCard(

    @SerializedName("codigo_resposta")
    private val authCardMetadataTimelineFEResponseCode: String? = null,
    @SerializedName("descricao_codigo_resposta")
    private val authCardMetadataTimelineFEDescResponseCode: String? = null,
    @SerializedName("codigo_metodo_captura")
    val authCardMetadataTimelineFECodeMethodCapture: String? = null,
    @SerializedName("descricao_metodo_captura")
    val authCardMetadataTimelineFEDescMethodCapture: String? = null,
    @SerializedName("codigo_autorizacao")
    private val authCardMetadataTimelineFECodeAuth: String? = null,
    @SerializedName("codigo_transacao")
    val authCardMetadataTimelineFECodeTransaction: String? = null,
    @SerializedName("codigo_bandeira_cartao")
    private val authCardMetadataTimelineFECodeFlagCard: String? = null,
    @SerializedName("descricao_bandeira_cartao")
    private val authCardMetadataTimelineFEDescFlagCard: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsTimelineMetadataAuthCard> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataAuthCard {
            // The n-th readString fills the n-th constructor parameter. Reordering the properties
            // without reordering the writes swaps values silently; for example, the response code
            // and its description would trade places.
            return OpBFinancialEventsTimelineMetadataAuthCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataAuthCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Eight writes with no presence flags, because writeString already encodes null and readString
     * returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFEResponseCode)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFEDescResponseCode)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFECodeMethodCapture)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFEDescMethodCapture)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFECodeAuth)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFECodeTransaction)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFECodeFlagCard)
        writeString(this@OpBFinancialEventsTimelineMetadataAuthCard.authCardMetadataTimelineFEDescFlagCard)
    }

    /**
     * 0 says the parcel holds no file descriptors, which is true because only strings are written.
     */
    override fun describeContents() = 0
}
