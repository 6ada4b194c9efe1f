package o

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the expense data for a specific day.
 * This model is used to represent the expense information for a given date,
 * including the total expenses and breakdowns by account and card.
 */
data class ExpenseData(
    @SerializedName("data")
    val date: String,

    @SerializedName("total_data")
    val totalExpense: Double,

    @SerializedName("total_conta_corrente")
    val accountExpense: Double,

    @SerializedName("total_cartao")
    val cardExpense: Double
)
