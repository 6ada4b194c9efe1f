/*
 * Holds one card expense together with its categories and a recurrence flag. The properties are
 * read from JSON keys through Gson `SerializedName` annotations, and the class is passed between
 * Android components as a `Parcelable`. `writeToParcel` writes the card expense, then the category
 * count, then each category, then the flag. `CREATOR.createFromParcel` reads them back in exactly
 * that order, so the two must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardExpenseData(
    @SerializedName("lancamento_cartao")
    val cardExpense: CardData,

    @SerializedName("categorias")
    val categories: List<CategoryData>,

    @SerializedName("recorrente")
    val recurrent: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardExpenseData) return false

        if (cardExpense != other.cardExpense) return false
        if (categories != other.categories) return false
        if (recurrent != other.recurrent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardExpense.hashCode()
        result = 31 * result + categories.hashCode()
        // A true flag adds 1 and a false flag adds 0, so the recurrence flag alone can make two
        // otherwise equal objects hash differently.
        result = 31 * result + if (recurrent) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CardExpenseData(cardExpense=$cardExpense, " +
                "categories=$categories, " +
                "recurrent=$recurrent)"
    }

    /**
     * The order written here is the layout that `createFromParcel` expects; any change to it must
     * be made there too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            cardExpense.writeToParcel(out, flags)
            // The count goes before the items so the reader knows how many categories follow; an
            // empty list writes only 0.
            out.writeInt(categories.size)
            categories.forEach { category ->
                category.writeToParcel(out, flags)
            }
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            out.writeInt(if (recurrent) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardExpenseData> = object: Parcelable.Creator<CardExpenseData> {
            override fun createFromParcel(parcel: Parcel): CardExpenseData {
                // The arguments are evaluated top to bottom, which matches the write order: card
                // expense, then the category count with its items, then the flag.
                return CardExpenseData(
                    CardData.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { categorySize ->
                        ArrayList<CategoryData>(categorySize).also { categoryList ->
                            for (pos in 0 until categorySize) {
                                // The list is presized to the count read just before, and each
                                // pass consumes one category from the parcel.
                                categoryList.add(
                                    CategoryData.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CardExpenseData?> {
                return arrayOfNulls(size)
            }

        }
    }

}
