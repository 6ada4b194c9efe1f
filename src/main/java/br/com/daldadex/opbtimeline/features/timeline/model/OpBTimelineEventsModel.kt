/*
 * Carries a timeline's optional financial events, financial-management list, connected account and
 * category across a Parcel, all defaulting to null. Every field is nullable, so each is written as
 * an int marker (0 for null, 1 for present) followed by its data, and the list also stores its
 * count after the marker. The Parcel constructor reads those values in the same order
 * writeToParcel emits them, so both must change together.
 */
package br.com.daldadex.opbtimeline.features.timeline.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagement

data class OpBTimelineEventsModel(
    val eventsFinancialEvents: OpBFinancialEvents? = null,
    val eventsFinancialManagements: List<OpBFinancialManagement>? = null,
    val eventsConnectedAccount: OpBConnectedAccountModel? = null,
    val eventCategory: OpBCategoryOliviaDataResponse? = null
) : Parcelable {
    /**
     * An all-null model reads four zero markers and nothing else; for the list, the marker comes
     * first and the element count second, then that many entries are rebuilt in order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else OpBFinancialEvents.createFromParcel(parcel) },
        parcel.readInt().let { size ->
            if (size == 0) null
            else ArrayList<OpBFinancialManagement>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(OpBFinancialManagement.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else OpBConnectedAccountModel.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else OpBCategoryOliviaDataResponse.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        eventsFinancialEvents.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Writing marker 1 with count 0 for an empty list restores an empty list, keeping it
        // distinct from null.
        eventsFinancialManagements.let { itList ->
            if (itList == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(itList.count()) // save list size so we can recreate it
                itList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        eventsConnectedAccount.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        eventCategory.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the Parcelable creator the Android framework looks up to rebuild instances or
     * allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<OpBTimelineEventsModel> {
        override fun createFromParcel(parcel: Parcel): OpBTimelineEventsModel {
            return OpBTimelineEventsModel(parcel)
        }

        override fun newArray(size: Int): Array<OpBTimelineEventsModel?> {
            return arrayOfNulls(size)
        }
    }
}
