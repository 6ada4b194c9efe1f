/*
 * Retrofit interface for two optin calls, each sending the itau-chave and x-itau-apikey headers
 * plus a client id. The query call adds an optin id, and the effectivate call sends a
 * WhatsAppModel as the JSON body.
 */
package o

import retrofit2.http.Header
import retrofit2.http.Body

import br.com.daldadex.pf.feature.whatsapp.model.WhatsAppModel

public interface TransactionTypeSpecification {
    @NewNextPaymentItemView_("consultaOptin")
    public fun queryOptin(
        @Header("itau-chave")
        requestId: String,
        @Header("x-itau-apikey")
        key: String,
        @OpenValuePickerPaymentView_("id_cliente")
        clientId: String,
        @ReceiptPaymentErrorView("id_optin")
        idOptin: String
    ): Any

    /**
     * The return type is Any, so callers must cast the result.
     */
    @OpenValuePaymentView_("efetivaOptin")
    public fun effectivateOptin(
        @Header("itau-chave")
        requestId: String,
        @Header("x-itau-apikey")
        key: String,
        @OpenValuePickerPaymentView_("id_cliente")
        clientId: String,
        @Body
        settings: WhatsAppModel
    ): Any
}
