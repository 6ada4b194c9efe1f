/*
 * Declares two Retrofit calls. Each sends its single argument as the request body and is tagged
 * with an OpenValuePaymentView_ annotation holding its own method name.
 */
package o

import retrofit2.http.Body

interface InvoiceListResponse {
    @o.OpenValuePaymentView_(GradientCard1 = "postDocumentoContestacao")
    fun postDocumentoContestacao(@Body invoiceContent: o.AskYourCardWithCardsView): o.MenuItemModel

    @o.OpenValuePaymentView_(GradientCard1 = "postMetadadosContestacao")
    fun postMetadadosContestacao(@Body conferenceContent: o.CardDashboardErrorView): o.AskYourCardNoCardsView
}
