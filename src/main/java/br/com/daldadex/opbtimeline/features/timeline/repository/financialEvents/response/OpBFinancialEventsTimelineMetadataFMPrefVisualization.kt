/*
 * Holds the short and long event descriptions found under its two serialized keys and passes them
 * through a Parcel as two plain strings. It writes no presence marker of its own; when it is
 * nested in OpBFinancialEventsTimelineMetadataFM, the outer int marker decides whether this
 * creator runs at all.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadataFMPrefVisualization(
    @SerializedName("descricao_curta_evento")
    private val prefVisMetadataFMTimelineFEDescShortEvent: String? = null,
    @SerializedName("descricao_longa_evento")
    private val prefVisMetadataFMTimelineFEDescLongEvent: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the short description before the long one, matching the read order in ParcelCreator;
     * a null is written by writeString and comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefVisMetadataFMTimelineFEDescShortEvent)
        parcel.writeString(prefVisMetadataFMTimelineFEDescLongEvent)
    }

    class ParcelCreator : Parcelable.Creator<OpBFinancialEventsTimelineMetadataFMPrefVisualization> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataFMPrefVisualization {
            return OpBFinancialEventsTimelineMetadataFMPrefVisualization(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataFMPrefVisualization?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataFMPrefVisualization> =
            ParcelCreator()
    }
}
