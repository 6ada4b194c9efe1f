/*
 * Groups the optional metadata of a financial event, a scheduled flag plus four nested objects, as
 * Gson maps it from JSON, and flattens the whole tree into one Parcel. writeToParcel writes a
 * presence int before every field and lets each present child append its own fields inline.
 * createFromParcel walks the same sequence and hands the parcel to each child's CREATOR, which
 * consumes the child's bytes. Field order in the constructor and in both methods must stay
 * aligned, or every later read is shifted.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadata(

    @SerializedName("agendado")
    val metadataTimelineFEScheduled: Boolean? = null,
    @SerializedName("autorizacao_cartao")
    val metadataTimelineFEAuthCard: OpBFinancialEventsTimelineMetadataAuthCard? = null,
    @SerializedName("informacoes_cartao")
    val metadataTimelineFEInfoCard: OpBFinancialEventsTimelineMetadataInfoCard? = null,
    @SerializedName("carteira_digital")
    val metadataTimelineFEDigitalWallet: OpBFinancialEventsTimelineMetadataDigitalWallet? = null,
    @SerializedName("local_estabelecimento_cadastro_adquirente")
    val metadataTimelineFEPlaceEstRegAc: OpBFinancialEventsTimelineMetadataPlaceEstRegAc? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsTimelineMetadata> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadata {
            return OpBFinancialEventsTimelineMetadata(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else OpBFinancialEventsTimelineMetadataAuthCard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else OpBFinancialEventsTimelineMetadataInfoCard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else OpBFinancialEventsTimelineMetadataDigitalWallet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else OpBFinancialEventsTimelineMetadataPlaceEstRegAc.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        val scheduled = this@OpBFinancialEventsTimelineMetadata.metadataTimelineFEScheduled
        // Worked cases: null writes [0], true writes [1, 1] and false writes [1, 0].
        if (scheduled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (scheduled) 1 else 0)
        }
        val authCard = this@OpBFinancialEventsTimelineMetadata.metadataTimelineFEAuthCard
        if (authCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The flags received here are passed unchanged to each child writer.
            authCard.writeToParcel(this, flags)
        }
        val infoCard = this@OpBFinancialEventsTimelineMetadata.metadataTimelineFEInfoCard
        if (infoCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            infoCard.writeToParcel(this, flags)
        }
        val digitalWallet = this@OpBFinancialEventsTimelineMetadata.metadataTimelineFEDigitalWallet
        if (digitalWallet == null) {
            writeInt(0)
        } else {
            writeInt(1)
            digitalWallet.writeToParcel(this, flags)
        }
        val placeEstRegAc = this@OpBFinancialEventsTimelineMetadata.metadataTimelineFEPlaceEstRegAc
        if (placeEstRegAc == null) {
            writeInt(0)
        } else {
            writeInt(1)
            placeEstRegAc.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0
}
