/*
 * Checks an amount for any positive value among its three fields, and for a board with a non-empty
 * name.
 */
@file:JvmName("CheckDigit")

package o

fun isValid(date: AmountInfo): Boolean {
    if (date.primaryValue.toFloat() > 0f) {
        return true
    }
    return date.secondaryValue.toFloat() > 0f || date.extraValue.toFloat() > 0f
}

fun hasBoard(date: AmountInfo): Boolean {
    val board = date.board ?: return false
    return !board.name.isNullOrEmpty()
}
