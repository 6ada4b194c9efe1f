package o

interface InvoiceListResponse {
    @o.OpenValuePaymentView_(GradientCard1 = "postDocumentoContestacao")
    fun postDocumentoContestacao(@o.InformationPaymentView_ invoiceContent: o.AskYourCardWithCardsView): o.MenuItemModel

    @o.OpenValuePaymentView_(GradientCard1 = "postMetadadosContestacao")
    fun postMetadadosContestacao(@o.InformationPaymentView_ conferenceContent: o.CardDashboardErrorView): o.AskYourCardNoCardsView
}
