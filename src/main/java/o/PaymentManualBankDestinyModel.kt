/*
 * Declares four remote calls for cancelling a scheduled instant payment: reading the schedule's
 * details, validating the cancellation password, fetching a formatted receipt template, and
 * submitting the cancellation for a schedule id. Each parameter annotation says whether the value
 * fills a path segment, a query parameter, a header or the request body, and each method returns
 * its own typed response.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response.CancellationDetailsResponse
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.password.response.CancellationValidatePasswordResponse
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.request.CancellationReceiptRequest
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse

interface PaymentManualBankDestinyModel {

    @FetchOperation(name = "consultaDetalhesAgendamentoPix")
    fun getCancellationDetails(
        @PathValue(name = "id_agendamento") scheduleId: String,
        @QueryValue(name = "expand") expand: String
    ): CancellationDetailsResponse

    @ValidationOperation(name = "pixCancelamentoAgendamentoSenha")
    fun validateCancellationPassword(): CancellationValidatePasswordResponse

    /**
     * Besides the fixed JSON Accept header, the caller supplies the API key header and both the
     * receipt id and the template id as query values.
     */
    @FetchOperation(name = "obterTemplateComprovanteFormatado")
    @FixedHeader(value = "Accept: application/json")
    fun getFormattedReceiptTemplate(
        @HeaderValue(name = "x-itau-apikey") apiKey: String,
        @QueryValue(name = "id_comprovante") receiptId: String,
        @QueryValue(name = "id_template_comprovante") templateId: String
    ): ReceiptTemplateResponse

    @SubmitOperation(name = "pixCancelamentoAgendamentoEfetivar")
    fun confirmCancellationReceipt(
        @BodyValue request: CancellationReceiptRequest,
        @PathValue(name = "id_agendamento") scheduleId: String
    ): CancellationReceiptResponse
}
