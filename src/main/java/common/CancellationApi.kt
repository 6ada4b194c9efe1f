/*
 * Declares the remote operations used to cancel a scheduling: password validation, confirming the
 * cancellation, reading scheduling details and fetching a formatted receipt. Annotations bind each
 * method to a named operation and say where each argument is sent (path, query, header or body).
 * Each call returns its response object directly.
 */
package common

import o.HeaderParam
import o.QueryParam
import br.com.daldadex.pf.feature.payment.calendar.improvement.detail.response.SchedulingDetailsResponse
import br.com.daldadex.pf.feature.payment.calendar.improvement.password.response.SchedulingValidatePasswordResponse
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.request.CancellationReceiptRequest
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse

public interface CancellationApi {
    @Operation(operation="simularSenhaCancelarAgendamento")
    public fun validateCancellationPassword():SchedulingValidatePasswordResponse

    /**
     * The request object is sent as the body, and schedulingId fills the id_agendamento path
     * segment.
     */
    @PostOperation(operation="efetivarCancelamentoAgendamento")
    public fun confirmCancellation(@BodyParam      request:CancellationReceiptRequest,@PathParam(name="id_agendamento") schedulingId:String):CancellationReceiptResponse

    /**
     * The expand value is sent unchanged as a query parameter next to the scheduling id.
     */
    @GetOperation(operation="detalharAgendamentoModernizado")
    public fun getSchedulingDetails(@PathParam(name="id_agendamento") schedulingId:String,@QueryParam(name="expand") expand:String):SchedulingDetailsResponse

    /**
     * The API key travels in a header and both ids as query parameters, while the static header
     * always asks for a JSON response.
     */
    @GetOperation(operation="obterTemplateComprovanteFormatado")
    @StaticHeader(header="Accept: application/json")
    public fun getFormattedReceipt(@HeaderParam(name = "x-itau-apikey") token: String,
                                                           @QueryParam(name = "id_comprovante") receiptId: String,
                                                           @QueryParam(name = "id_template_comprovante") templateId: String): FormattedReceiptResponse


}
