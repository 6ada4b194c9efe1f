/*
 * Declares remote card operations that return response objects for invoice details, invoice
 * summaries, card lists, card info and a recovery token. Each method carries two annotations: one
 * with a string value and one with a literal Accept header string. Arguments are bound through
 * parameter annotations, each with a name or value key. Three methods ask for plain JSON, while
 * getCardInfo and getRecoveryToken use a versioned vendor media type.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardInvoiceDataResponse
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardListDataResponse
import br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response.InvoiceListResponse

interface Transition {
    /**
     * Takes no header arguments; both identifiers are bound by OpenValuePickerPaymentView_ keys.
     */
    @NewNextPaymentItemView_(value = "detalhesFaturaV3")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/json")
    fun getInvoiceDetails(
        @OpenValuePickerPaymentView_(value = "id_cartao_v3") cardId: String,
        @OpenValuePickerPaymentView_(value = "id_fatura") invoiceId: String
    ): CardInvoiceDataResponse

    /**
     * Takes two header values, plus the card identifier under the same key that getInvoiceDetails
     * uses.
     */
    @NewNextPaymentItemView_(value = "resumoFaturaV3")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/json")
    fun getInvoiceSummary(
        @HeaderParam(name = "itau-chave") key: String,
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(value = "id_cartao_v3") cardId: String
    ): InvoiceListResponse

    /**
     * Takes one header and binds the remaining strings through ReceiptPaymentErrorView keys.
     */
    @NewNextPaymentItemView_(value = "listaCartoesV3")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/json")
    fun getCardList(
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @ReceiptPaymentErrorView(value = "funcionalidade") feature: String,
        @ReceiptPaymentErrorView(value = "tipo_pessoa") personType: String,
        @ReceiptPaymentErrorView(value = "titularidade") holderType: String,
        @ReceiptPaymentErrorView(value = "expand") expand: String,
        @ReceiptPaymentErrorView(value = "") extraQuery: String
    ): CardListDataResponse

    /**
     * Mixes headers, a ReceiptPaymentErrorView key and a card identifier under a different key
     * than the invoice calls.
     */
    @NewNextPaymentItemView_(value = "infoCartaoMBI")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun getCardInfo(
        @HeaderParam(name = "itau-chave") key: String,
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @ReceiptPaymentErrorView(value = "expand") expand: String,
        @OpenValuePickerPaymentView_(value = "id_cartao") cardId: String
    ): CardLimitDataResponse

    /**
     * Takes no arguments, so the request is fixed entirely by its annotations.
     */
    @NewNextPaymentItemView_(value = "simulaTokenRecuperarSenha")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun getRecoveryToken(): TokenCambioResponse
}
