package app

class CreditCardInvoiceFactory : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        val pixDateRemote: PixDateApi =
            BackendClient.api(PixDateApi::class.java)

        val pixDateRepository: PixDateRepository =
            PixDateRepository(pixDateRemote)

        val creditCardInvoiceViewModel: CreditCardInvoiceViewModel = CreditCardInvoiceViewModel(
            InvoicePaymentSummary(
                pixDateRepository,
                PageScrolledListener()
            )
        )

        return creditCardInvoiceViewModel as T
    }
}
