package o

/**
 * The receipt type provider that the receipt Koin module declares as a factory (ReceiptDnsAction),
 * built by ReceiptTypeListener on the [ReceiptDataSource] of the scope and handed, beside
 * [ReceiptCodeProvider], to [ReceiptInfoProvider]. No caller reads a member of it.
 */
class ReceiptTypeProvider(private val receiptDataSource: ReceiptDataSource)
