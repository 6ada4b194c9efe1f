/*
 * Wraps the optional metadata, timeline event list and pagination of a financial-events response,
 * mapped from JSON by Gson through the SerializedName keys, and makes the whole tree Parcelable.
 * writeToParcel puts each field behind an int presence flag and writes each child object's own
 * parcel output inline. CREATOR.createFromParcel must consume exactly the same sequence to stay
 * aligned with the stream.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEvents(
    @SerializedName("timeline_metadados")
    val financialEventsMetadata: OpBFinancialEventsMetadata? = null,
    @SerializedName("timeline_eventos_financeiros")
    val financialEventsTimeline: List<OpBFinancialEventsTimeline>? = null,
    @SerializedName("paginacao")
    val financialEventsPagination: OpBFinancialEventsPagination? = null
): Parcelable {

    /**
     * Example: with metadata null, two timeline events and pagination present, this writes 0, then
     * 1, 2 and both events' payloads, then 1 and the pagination payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (financialEventsMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            financialEventsMetadata.writeToParcel(parcel, flags)
        }

        if (financialEventsTimeline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to rebuild; an empty
            // list writes flag 1 and size 0 and comes back empty, not null.
            parcel.writeInt(financialEventsTimeline.size)
            for (timeline in financialEventsTimeline) {
                timeline.writeToParcel(parcel, flags)
            }
        }

        if (financialEventsPagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            financialEventsPagination.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialEvents> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEvents {
            return OpBFinancialEvents(
                parcel.readInt().takeIf {it != 0}?.let{OpBFinancialEventsMetadata.CREATOR.createFromParcel(parcel)},
                parcel.readInt().takeIf {it != 0}?.let{
                    val size = parcel.readInt()
                    val list = ArrayList<OpBFinancialEventsTimeline>(size)
                    for (i in 0 until size) {
                        list.add(OpBFinancialEventsTimeline.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt().takeIf {it != 0}?.let{OpBFinancialEventsPagination.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEvents?> {
            return arrayOfNulls(size)
        }
    }
}
