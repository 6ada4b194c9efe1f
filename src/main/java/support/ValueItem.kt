package support

/**
 * An item of the daily expense graphic that DailyExpenseGraphicValueComparator orders: by its
 * amount.
 */
interface ValueItem {
    fun value(): Double
}
