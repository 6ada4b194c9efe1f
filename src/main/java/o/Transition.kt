package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardInvoiceDataResponse
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardListDataResponse
import br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response.InvoiceListResponse

interface Transition {
    @NewNextPaymentItemView_(path = "detalhesFaturaV3")
    @ReceiptFGTSPaymentDetailViewMBI_(header = "Accept: application/json")
    fun getInvoiceDetails(
        @OpenValuePickerPaymentView_(name = "id_cartao_v3") cardId: String,
        @OpenValuePickerPaymentView_(name = "id_fatura") invoiceId: String
    ): CardInvoiceDataResponse

    @NewNextPaymentItemView_(path = "resumoFaturaV3")
    @ReceiptFGTSPaymentDetailViewMBI_(header = "Accept: application/json")
    fun getInvoiceSummary(
        @HeaderParam(name = "itau-chave") key: String,
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(name = "id_cartao_v3") cardId: String
    ): InvoiceListResponse

    @NewNextPaymentItemView_(path = "listaCartoesV3")
    @ReceiptFGTSPaymentDetailViewMBI_(header = "Accept: application/json")
    fun getCardList(
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @ReceiptPaymentErrorView(name = "funcionalidade") feature: String,
        @ReceiptPaymentErrorView(name = "tipo_pessoa") personType: String,
        @ReceiptPaymentErrorView(name = "titularidade") holderType: String,
        @ReceiptPaymentErrorView(name = "expand") expand: String,
        @ReceiptPaymentErrorView(name = "") extraQuery: String
    ): CardListDataResponse

    @NewNextPaymentItemView_(path = "infoCartaoMBI")
    @ReceiptFGTSPaymentDetailViewMBI_(header = "Accept: application/vnd.itau.v1+json")
    fun getCardInfo(
        @HeaderParam(name = "itau-chave") key: String,
        @HeaderParam(name = "x-itau-apikey") apiKey: String,
        @ReceiptPaymentErrorView(name = "expand") expand: String,
        @OpenValuePickerPaymentView_(name = "id_cartao") cardId: String
    ): SlidingPaneLayout

    @NewNextPaymentItemView_(path = "simulaTokenRecuperarSenha")
    @ReceiptFGTSPaymentDetailViewMBI_(header = "Accept: application/vnd.itau.v1+json")
    fun getRecoveryToken(): InjectEventSecurityException
}
