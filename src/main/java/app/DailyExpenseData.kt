/*
 * Carries a period's largest expense, its average and its expense list, which Gson fills from the
 * serialized JSON names; equality compares the two doubles with compareTo and the list with its
 * own equals.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * The defaults give 0.0 and an empty list when the object is built without arguments.
 */
data class DailyExpenseData(
    @SerializedName("maior_gasto")
    val maxExpense: Double = 0.0,
    @SerializedName("media_periodo")
    val averageExpense: Double = 0.0,
    @SerializedName("lista_gastos")
    val expenseList: List<ExpenseItem> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyExpenseData) return false

        if (maxExpense.compareTo(other.maxExpense) != 0) {
            return false
        }

        if (averageExpense.compareTo(other.averageExpense) != 0) {
            return false
        }

        // The lists are compared element by element in order, using ExpenseItem.equals.
        if (expenseList != other.expenseList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = maxExpense.hashCode()
        result = 31 * result + averageExpense.hashCode()
        result = 31 * result + expenseList.hashCode()

        return result
    }
}
