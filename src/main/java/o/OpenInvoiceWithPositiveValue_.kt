package o

interface OpenInvoiceWithPositiveValue_  {
    /**
     * Presenter is tied to this View through ContractSide.
     */
    interface Presenter :
        ContractSide<OpenInvoiceWithPositiveValue_.View>
    {
        fun start()

        fun confirm()

        fun cancel()
    }

    interface View {
        fun showMessage(text: String)

        fun showLoading()

        fun hideLoading()

        fun close()
    }
}
