package support

/**
 * Kind of a line of the barcode payment's confirmation (ConfirmItemModel); its constants are the
 * kinds that support.ConfirmModelMapper builds lines of.
 */
enum class ItemType {
    NAME,
    DOCUMENT_ID,
    BARCODE,
    BANK,
    DOCUMENT,
    TO,
    FAVORED,
    FGTS,
    DOCUMENT_VALUE,
    CORRECT_VALUE,
    DISCOUNT,
    FEES,
    FINES,
    CHARGES,
    PAYMENT_DATE,
    PAYMENT_DUE_DATE,
    IDENTIFIER_RECEIPT,
    WARNING,
    INFORMATION
}
