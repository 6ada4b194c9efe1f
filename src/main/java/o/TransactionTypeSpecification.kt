package o

import retrofit2.http.Body

import br.com.daldadex.pf.feature.whatsapp.model.WhatsAppModel

public interface TransactionTypeSpecification {
    @NewNextPaymentItemView_(GradientCard0 = "consultaOptin")
    public fun queryOptin(
        @setHint(GradientCard1 = "itau-chave")
        requestId: String,
        @setHint(GradientCard1 = "x-itau-apikey")
        key: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente")
        clientId: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_optin")
        idOptin: String
    ): Any

    @OpenValuePaymentView_(GradientCard1 = "efetivaOptin")
    public fun effectivateOptin(
        @setHint(GradientCard1 = "itau-chave")
        requestId: String,
        @setHint(GradientCard1 = "x-itau-apikey")
        key: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente")
        clientId: String,
        @Body
        settings: WhatsAppModel
    ): Any
}
