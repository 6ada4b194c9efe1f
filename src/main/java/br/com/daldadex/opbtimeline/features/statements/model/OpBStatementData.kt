/*
 * Bundles optional financial events and categories into one Parcelable. Each field is written as
 * an int flag, 1 if present or 0 if null, followed by the object's own parcel data when it is
 * present. createFromParcel reads each flag and body in the same order and hands the bodies to
 * each type's CREATOR.
 */
package br.com.daldadex.opbtimeline.features.statements.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents

data class OpBStatementData(
    val financialEvents: OpBFinancialEvents? = null,
    val categories: OpBCategoryOliviaDataResponse? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        financialEvents?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }

        categories?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBStatementData> {
        override fun createFromParcel(parcel: Parcel): OpBStatementData {
            return OpBStatementData(
                parcel.readInt().let {
                    // Any non-zero flag counts as present. For example, with events null and
                    // categories set, the parcel holds 0, then 1, then the categories data. This
                    // branch then returns null without reading any further data for events.
                    if (it == 0){
                        null
                    } else {
                        OpBFinancialEvents.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0){
                        null
                    } else {
                        OpBCategoryOliviaDataResponse.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OpBStatementData?> {
            return arrayOfNulls(size)
        }
    }
}
