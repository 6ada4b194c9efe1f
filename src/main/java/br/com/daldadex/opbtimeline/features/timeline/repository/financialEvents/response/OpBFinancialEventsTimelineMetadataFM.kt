/*
 * Groups two optional nested preference objects from the response, the defaults and the
 * visualization preferences, and writes them into a single Parcel. An int marker comes before each
 * nested object: 0 means absent and 1 means present, which tells the reader whether to call that
 * type's CREATOR. writeToParcel and createFromParcel must keep the same order, defaults before
 * visualization, or each nested reader would consume the other's bytes.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadataFM(
    @SerializedName("preferencias_padrao")
    private val metadataFMTimelinePrefDef: OpBFinancialEventsTimelineMetadataFMPrefDefault? = null,
    @SerializedName("preferencias_visualizacao")
    private val metadataFMTimelinePrefVis: OpBFinancialEventsTimelineMetadataFMPrefVisualization? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * After its marker, each nested object writes its own fields inline, so a missing default and
     * a present visualization produce 0, then 1, then two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val obfetmfmpd = metadataFMTimelinePrefDef
        if (obfetmfmpd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            obfetmfmpd.writeToParcel(parcel, flags)
        }
        val visualization = metadataFMTimelinePrefVis
        if (visualization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visualization.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<OpBFinancialEventsTimelineMetadataFM> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataFM {

            // The reader takes each marker before the nested data, and any nonzero marker triggers
            // a nested read. That read leaves the parcel positioned at the next marker.
            val obfetmfmpd =
                if (parcel.readInt() == 0)
                    null
                else
                    OpBFinancialEventsTimelineMetadataFMPrefDefault.CREATOR.createFromParcel(parcel)
            val visualization =
                if (parcel.readInt() == 0)
                    null
                else
                    OpBFinancialEventsTimelineMetadataFMPrefVisualization.CREATOR.createFromParcel(parcel)
            return OpBFinancialEventsTimelineMetadataFM(obfetmfmpd, visualization)
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataFM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataFM> = ParcelCreator()
    }
}
