package o

/**
 * The receipt data source that the receipt Koin module resolves from the scope and hands to
 * [ReceiptTypeProvider] (ReceiptTypeListener) and [ReceiptCodeProvider] (ReceiptCodeListener).
 * No caller reads a member of it.
 */
interface ReceiptDataSource
