/*
 * Receipt sort orders, each with an integer code: CRESCENT is 0 and DECREASING is 1.
 */
package o

enum class ReceiptSortType(val type: Int) {
    RECEIPT_SORT_TYPE_CRESCENT(0),
    RECEIPT_SORT_TYPE_DECREASING(1)
}
