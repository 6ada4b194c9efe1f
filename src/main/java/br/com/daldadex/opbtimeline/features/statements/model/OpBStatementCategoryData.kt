/*
 * Carries a category's icon and name across a Parcel. writeToParcel writes the icon and then the
 * name, and createFromParcel reads them back in that same order, so changing the order on only one
 * side would swap the fields. Null strings come back as null.
 */
package br.com.daldadex.opbtimeline.features.statements.model

import android.os.Parcel
import android.os.Parcelable

data class OpBStatementCategoryData(
    val statementElementCategoryIcon: String?,
    val statementElementCategoryName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statementElementCategoryIcon)
        parcel.writeString(statementElementCategoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBStatementCategoryData> {
        override fun createFromParcel(parcel: Parcel): OpBStatementCategoryData {
            return OpBStatementCategoryData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OpBStatementCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
