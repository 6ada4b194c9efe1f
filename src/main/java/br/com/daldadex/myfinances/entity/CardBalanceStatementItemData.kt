package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardBalanceStatementItemData (
    @SerializedName("lancamento_cartao")
    val statements: br.com.daldadex.myfinances.entity.CardBalanceStatementItem,
    @SerializedName("categorias")
    val category: List<br.com.daldadex.myfinances.entity.Category>,
    @SerializedName("recorrente")
    val recurrent: Boolean) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // The nested item is written first and read first in createFromParcel. The list and the
        // flag follow in that same order.
        statements.writeToParcel(out, flags)
        // The list is stored as a count followed by each element. An empty list writes only 0, and
        // the reader's loop then runs zero times.
        out.writeInt(category.size)
        category.forEach {
            it.writeToParcel(out, flags)
        }
        // The boolean is stored as an int, and reading treats any nonzero value as true.
        out.writeInt(if (recurrent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<br.com.daldadex.myfinances.entity.CardBalanceStatementItemData> = CardBalanceStatementItemDataCreator()
    }

    class CardBalanceStatementItemDataCreator : Parcelable.Creator<br.com.daldadex.myfinances.entity.CardBalanceStatementItemData> {
        override fun createFromParcel(parcel: Parcel): br.com.daldadex.myfinances.entity.CardBalanceStatementItemData {
            val statements = br.com.daldadex.myfinances.entity.CardBalanceStatementItem.CREATOR.createFromParcel(parcel)

            val size = parcel.readInt()
            // Capacity is preset to the written count, so adding the elements needs no regrowth.
            val categoryList: MutableList<br.com.daldadex.myfinances.entity.Category> = ArrayList(size)
            for (i in 0 until size) {
                val category = br.com.daldadex.myfinances.entity.Category.CREATOR.createFromParcel(parcel)
                categoryList.add(category)
            }

            val recurrent = parcel.readInt() != 0

            return br.com.daldadex.myfinances.entity.CardBalanceStatementItemData(
                statements,
                categoryList,
                recurrent
            )
        }

        override fun newArray(size: Int): Array<br.com.daldadex.myfinances.entity.CardBalanceStatementItemData?> {
            return arrayOfNulls(size)
        }

    }

}
