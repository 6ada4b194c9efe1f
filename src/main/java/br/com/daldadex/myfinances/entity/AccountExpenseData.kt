/*
 * Bundles one account entry with its categories and a recurrent flag, mapped to JSON by Gson and
 * passed as a Parcelable. The parcel holds the AccountData fields inline, then a category count,
 * then each category in list order, then the flag. AccountExpenseCreator reads that same sequence
 * back. Equality and hashing are hand-written over the same three properties.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountExpenseData(accountExpense: AccountData,
                         categories: List<CategoryData>,
                         recurrent: Boolean): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountExpenseData> = AccountExpenseCreator()

    }

    @SerializedName("lancamento_conta_corrente")
    var account: AccountData = accountExpense

    @SerializedName("categorias")
    var categories: List<CategoryData> = categories

    @SerializedName("recorrente")
    var recurrent: Boolean = recurrent

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The category lists compare element by element in order, so the same categories in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountExpenseData) return false

        if (account != other.account) return false
        if (categories != other.categories) return false
        if (recurrent != other.recurrent) return false

        return true
    }


    /**
     * Uses the 31 multiplier over the same properties as equals, so instances that are equal get
     * equal hashes; recurrent adds 1 or 0.
     */
    override fun hashCode(): Int {

        var result = account.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + (if (recurrent) 1 else 0)

        return result
    }

    override fun toString(): String {
        return "AccountExpenseData(accountExpense=$account, categories=$categories, recurrent=$recurrent)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {

        // The account is written inline, not as a nested parcelable, so no type marker comes
        // before it and the reader must use AccountData's creator directly.
        account.writeToParcel(out, flags)
        // The count goes first so the reader knows how many records to parse. For example, two
        // categories write 2 followed by both records.
        out.writeInt(categories.size)
        categories.forEach { category ->
            category.writeToParcel(out, flags)
        }

        val isRecurrent = if (recurrent) 1 else 0
        out.writeInt(isRecurrent)


    }

    class AccountExpenseCreator: Parcelable.Creator<AccountExpenseData> {
        override fun createFromParcel(parcel: Parcel): AccountExpenseData {

            val account: AccountData = AccountData.CREATOR.createFromParcel(parcel)

            val size = parcel.readInt()
            // The loop consumes exactly size category records, which leaves the parcel positioned
            // at the recurrent flag.
            val categories: MutableList<CategoryData> = ArrayList(size)
            for (i in 0 until size) {
                val category: CategoryData = CategoryData.CREATOR.createFromParcel(parcel)
                categories.add(category)
            }

            val recurrent = parcel.readInt() != 0

            return AccountExpenseData(
                account, categories, recurrent
            )
        }

        override fun newArray(size: Int): Array<AccountExpenseData?> {
            return arrayOfNulls(size)
        }
    }
}
