package o

internal class CreditLimitViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val pixDateService = BackendClient.getService(PixDateService::class.java)
        val repositoryImpl = FinancialCetInvoiceManager(pixDateService)
        val stateImpl = InvoiceIdState(repositoryImpl)
        val viewModel = MinimumPaymentViewModel(stateImpl)

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
