package app

// Receipt versions chosen by transferStatusMap.
enum class ReceiptVersion {
    SCHEDULING_RECEIPT_DICT_KEY_VERSION,
    RECEIPT_DICT_KEY_VERSION,
    SCHEDULING_RECEIPT_VERSION,
    RECEIPT_VERSION
}
