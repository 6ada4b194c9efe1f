/*
 * Bundles the timeline's filter, optional category, optional credit-card list, a visibility flag
 * and optional connected account into one Parcelable for an Android Parcel. writeToParcel and the
 * Parcel constructor must agree field by field: each nullable value is preceded by an int marker,
 * 0 for null and 1 for present, and the list adds its element count after the marker. Reads follow
 * the write order strictly, so changing a field on one side only shifts every later read.
 */
package br.com.daldadex.opbtimeline.features.timeline.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.creditcard.model.OpBCreditCardElement
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse

data class OpBTimelineComponentsModel(
    val componentFilter: OpBFiltersResponse,
    val componentCategory: OpBCategoryOliviaDataResponse?,
    val componentCreditCards: List<OpBCreditCardElement>?,
    val visibilityFilterOrigin: Boolean,
    val connectedAccount: OpBConnectedAccountModel?
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel wrote; the filter has no marker because it is
     * non-null. For the list, the first int is only the presence marker and the second is the
     * count, e.g. 1, 2 then two card records give a two-element ArrayList.
     */
    constructor(parcel: Parcel) : this(
        OpBFiltersResponse.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else OpBCategoryOliviaDataResponse.createFromParcel(parcel) },
        parcel.readInt().let { size ->
            if (size == 0) null
            else ArrayList<OpBCreditCardElement>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(OpBCreditCardElement.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else OpBConnectedAccountModel.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        componentFilter.writeToParcel(parcel, flags)
        componentCategory.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // An empty but non-null list writes 1 then 0, so it comes back as an empty list rather
        // than null.
        componentCreditCards.let { itList ->
            if (itList == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(itList.count()) // save list size so we can recreate it
                itList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Stored as 1 or 0 and restored by comparing the read int against 0.
        parcel.writeInt(if (visibilityFilterOrigin) 1 else 0)
        connectedAccount.let {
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

    companion object CREATOR : Parcelable.Creator<OpBTimelineComponentsModel> {
        override fun createFromParcel(parcel: Parcel): OpBTimelineComponentsModel {
            return OpBTimelineComponentsModel(parcel)
        }

        override fun newArray(size: Int): Array<OpBTimelineComponentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
