/*
 * Declares two remote receipt calls. The first lists the receipts of one account between dates.
 * The second fetches a formatted receipt template. Each parameter carries an annotation holding
 * its wire name.
 */
package o

import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response.ReceiptListResponse
import com.google.gson.JsonElement

interface ConfirmOperationResponse {

    /**
     * apiKey is the only nullable argument, and the account is identified by branch, account,
     * check digit and accountId.
     */
    @NewNextPaymentItemView_("obterComprovantes")
    fun getReceipts(
        @HeaderName("itau-chave") channelApiKey: String,
        @HeaderName("x-itau-apikey") apiKey: String?,
        @ReceiptPaymentErrorView("agencia") branch: String,
        @ReceiptPaymentErrorView("conta") account: String,
        @ReceiptPaymentErrorView("digito_verificador_conta") verifyingDigit: String,
        @ReceiptPaymentErrorView("data_inicio") startDate: String,
        @ReceiptPaymentErrorView("data_fim") endDate: String,
        @ReceiptPaymentErrorView("id_conta") accountId: String,
        @ReceiptPaymentErrorView("from_data_comprovante") fromData: String,
        @ReceiptPaymentErrorView("to_data_comprovante") toData: String
    ): ReceiptListResponse


    /**
     * The result is a raw JsonElement, so callers read the template fields themselves.
     */
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/json")
    @NewNextPaymentItemView_("obterTemplateComprovanteFormatado")
    fun getFormattedReceiptTemplate(
        @HeaderName("x-itau-apikey") apiKey: String,
        @ReceiptPaymentErrorView("id_comprovante") receiptId: String,
        @ReceiptPaymentErrorView("id_template_comprovante") templateId: String
    ): JsonElement
}
