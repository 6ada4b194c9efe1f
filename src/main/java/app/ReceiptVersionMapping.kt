/*
 * Maps each of the four combinations of a ReceiptVersionKey's two Boolean flags to one
 * ReceiptVersion, so a lookup with any such key finds an entry.
 */
@file:JvmName("ReceiptVersionMapping")

package app

fun transferStatusMap(): Map<ReceiptVersionKey, ReceiptVersion> {
    return mapOf(
        Pair(ReceiptVersionKey(true, true), ReceiptVersion.SCHEDULING_RECEIPT_DICT_KEY_VERSION),
        Pair(ReceiptVersionKey(true, false), ReceiptVersion.RECEIPT_DICT_KEY_VERSION),
        Pair(ReceiptVersionKey(false, true), ReceiptVersion.SCHEDULING_RECEIPT_VERSION),
        Pair(ReceiptVersionKey(false, false), ReceiptVersion.RECEIPT_VERSION)
    )
}
