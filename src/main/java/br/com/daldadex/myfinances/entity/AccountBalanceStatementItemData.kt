/*
 * Pairs one AccountBalanceItem with its categories and a recurrence flag, and parcels them as one
 * nested sequence. The item's own fields go inline, then the category count and each category,
 * then the flag as an int.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBalanceStatementItemData(
    @SerializedName("lancamento_conta_corrente")
    val statements: AccountBalanceItem,
    @SerializedName("categorias")
    val category: List<Category>,
    @SerializedName("recorrente")
    val recurrent: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountBalanceStatementItemData> {
        /**
         * Reading mirrors writeToParcel's order, and the item is read inline through its CREATOR
         * rather than by a class-name lookup.
         */
        override fun createFromParcel(parcel: Parcel): AccountBalanceStatementItemData {
            return AccountBalanceStatementItemData(
                AccountBalanceItem.createFromParcel(parcel),
                ArrayList<Category>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(Category.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountBalanceStatementItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item writes its fields straight into this parcel, so no marker separates them from
        // the category count that follows.
        statements.writeToParcel(parcel, flags)
        parcel.writeInt(category.size)
        for (c in category) {
            c.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (recurrent) 1 else 0)
    }
}
