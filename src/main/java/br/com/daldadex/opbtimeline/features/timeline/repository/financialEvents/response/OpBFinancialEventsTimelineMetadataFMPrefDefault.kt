/*
 * Carries four nullable flags from the response and parcels each one as a three-state value. A
 * flag takes either one int (0 for null) or two ints (1, then 1 for true or 0 for false), so the
 * parcel holds four to eight ints. The writer and ParcelCreator go through the flags in the same
 * fixed order: categorization, consolidation, classification, visualization. Reordering only one
 * side shifts every later value.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineMetadataFMPrefDefault(
    @SerializedName("categorizacao")
    private val prefDefMetadataFMTimelineFECategorization: Boolean? = null,
    @SerializedName("consolidacao")
    private val prefDefMetadataFMTimelineFEConsolidation: Boolean? = null,
    @SerializedName("classificacao")
    private val prefDefMetadataFMTimelineFEClassification: Boolean? = null,
    @SerializedName("visualizacao")
    private val prefDefMetadataFMTimelineFEVisualization: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: flags (true, null, false, null) are written as 1,1 then 0 then 1,0 then 0, six ints
     * in total.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val b = prefDefMetadataFMTimelineFECategorization
        if (b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (b) 1 else 0)
        }
        val b1 = prefDefMetadataFMTimelineFEConsolidation
        if (b1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (b1) 1 else 0)
        }
        val b2 = prefDefMetadataFMTimelineFEClassification
        if (b2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (b2) 1 else 0)
        }
        val b3 = prefDefMetadataFMTimelineFEVisualization
        if (b3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (b3) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<OpBFinancialEventsTimelineMetadataFMPrefDefault> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineMetadataFMPrefDefault {
            // The first int decides between null and present. A second int is read only when the
            // flag is present, and any nonzero value becomes true. Skipping this check would
            // misalign every read that follows.
            val b =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            val b1 =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            val b2 =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            val b3 =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            return OpBFinancialEventsTimelineMetadataFMPrefDefault(b, b1, b2, b3)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineMetadataFMPrefDefault?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineMetadataFMPrefDefault> =
            ParcelCreator()
    }
}
