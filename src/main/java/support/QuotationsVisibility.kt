package support

interface QuotationsVisibility {
    fun quotationView(): AccResourcesWithQuotationView
}
