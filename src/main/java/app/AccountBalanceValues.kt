/*
 * Pairs an income with an outcome; equality compares each field with Double.compareTo, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
package app

data class AccountBalanceValues(
    val income: Double,
    val outcome: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountBalanceValues) return false

        if (income.compareTo(other.income) != 0) {
            return false
        }

        if (outcome.compareTo(other.outcome) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same two fields, so equal instances hash alike.
        var result = income.hashCode()
        result = 31 * result + outcome.hashCode()

        return result
    }
}
