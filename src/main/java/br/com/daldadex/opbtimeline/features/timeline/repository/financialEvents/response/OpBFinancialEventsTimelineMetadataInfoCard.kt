/*
 * Holds card metadata for a financial-event timeline entry. Gson fills it from the snake_case JSON
 * keys named in SerializedName, and Android passes it between components as a Parcelable.
 * writeToParcel writes the eight nullable strings in constructor order, and CardCreator reads them
 * back by position, so both lists must change together.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Suppresses the lint warning about a missing CREATOR, since it is supplied by the companion
 * object below.
 */
@SuppressLint("ParcelCreator")
data class OpBFinancialEventsTimelineMetadataInfoCard(
	@SerializedName("ultimos_quatro_digitos")
	val infoCardMetadataTimelineFELastFourDigits: String? = null,

	@SerializedName("titularidade")
	val infoCardMetadataTimelineFEOwnership: String? = null,

	@SerializedName("cartao_virtual")
	val infoCardMetadataTimelineFEVirtualCard: String? = null,

	@SerializedName("nome_portador")
	val infoCardMetadataTimelineFEBearerName: String? = null,

	@SerializedName("codigo_produto")
	val infoCardMetadataTimelineFEProductCode: String? = null,

	@SerializedName("codigo_bandeira_cartao")
	val infoCardMetadataTimelineFECodeFlagCard: String? = null,

	@SerializedName("nome_bandeira_cartao")
	val infoCardMetadataTimelineFENameFlagCard: String? = null,

	@SerializedName("data_vencimento_fatura")
	val infoCardMetadataTimelineFEInvoiceDueDate: String? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.let {
			it.writeString(infoCardMetadataTimelineFELastFourDigits)
			it.writeString(infoCardMetadataTimelineFEOwnership)
			it.writeString(infoCardMetadataTimelineFEVirtualCard)
			it.writeString(infoCardMetadataTimelineFEBearerName)
			it.writeString(infoCardMetadataTimelineFEProductCode)
			it.writeString(infoCardMetadataTimelineFECodeFlagCard)
			it.writeString(infoCardMetadataTimelineFENameFlagCard)
			it.writeString(infoCardMetadataTimelineFEInvoiceDueDate)
		}
	}

	class CardCreator : Parcelable.Creator<OpBFinancialEventsTimelineMetadataInfoCard>{
		/**
		 * Each readString matches one writeString above, in the same order, so a null field
		 * written out comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataInfoCard {
			return with (parcel) {
				OpBFinancialEventsTimelineMetadataInfoCard(
		            readString(), readString(), readString(), readString(), readString(),
		            readString(), readString(), readString()
				)
			}
		}

		override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataInfoCard?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field of the class itself rather than through a
		 * companion getter, which is where Android looks for it when unparcelling.
		 */
		@JvmField val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataInfoCard> = CardCreator()
	}
}
