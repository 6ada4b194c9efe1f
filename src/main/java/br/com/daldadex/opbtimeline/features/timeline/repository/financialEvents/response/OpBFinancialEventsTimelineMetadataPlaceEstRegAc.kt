/*
 * Holds the postal code, country and city of a financial-event timeline entry, mapped from JSON by
 * Gson through SerializedName. The same object can be passed between Android components as a
 * Parcelable. The three strings are written in constructor order and read back by position, so any
 * new field must be added to both methods.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OpBFinancialEventsTimelineMetadataPlaceEstRegAc (
	@SerializedName("codigo_postal")
	val placeEstRegAcMetadataTimelineFEPostalCode: String? = null,

	@SerializedName("pais")
	val placeEstRegAcMetadataTimelineFECountry: String? = null,

	@SerializedName("cidade")
	val placeEstRegAcMetadataTimelineFECity: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.let {
			it.writeString(placeEstRegAcMetadataTimelineFEPostalCode)
			it.writeString(placeEstRegAcMetadataTimelineFECountry)
			it.writeString(placeEstRegAcMetadataTimelineFECity)
		}
	}

	/**
	 * Rebuilds the object from a Parcel by calling the constructor positionally with postal code,
	 * country and city, matching the write order.
	 */
	class PlaceCreator: Parcelable.Creator<OpBFinancialEventsTimelineMetadataPlaceEstRegAc>{
		override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataPlaceEstRegAc {
			return with (parcel) {
				OpBFinancialEventsTimelineMetadataPlaceEstRegAc(
			        readString(), readString(), readString()
				)
			}
		}

		override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataPlaceEstRegAc?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField publishes CREATOR as a static field where Android's unparcelling expects it.
		 */
		@JvmField val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataPlaceEstRegAc> = PlaceCreator()
	}
}
