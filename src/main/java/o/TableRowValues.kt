/*
 * Three optional monthly amounts, each null unless given.
 */
package o

data class TableRowValues(
    val currentMonthValue: Double? = null,
    val pastMonthValue: Double? = null,
    val delayedMonthValue: Double? = null
)
