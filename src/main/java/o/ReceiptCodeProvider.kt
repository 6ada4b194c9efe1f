package o

/**
 * The receipt code provider that the receipt Koin module declares as a factory (ReceiptDnsAction),
 * built by ReceiptCodeListener on the [ReceiptDataSource] of the scope and handed, beside
 * [ReceiptTypeProvider], to [ReceiptInfoProvider]. No caller reads a member of it.
 */
class ReceiptCodeProvider(private val receiptDataSource: ReceiptDataSource)
