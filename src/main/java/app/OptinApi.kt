package app

import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import itau.com.br.optinmanagerlibrary.model.GetTelefonesResponse
import itau.com.br.optinmanagerlibrary.model.OptinResponse
import retrofit2.http.Body
import o.NewNextPaymentItemView_
import o.OpenValuePaymentView_
import o.OpenValuePickerPaymentView_
import o.ReceiptPaymentErrorView
import o.setHint

interface OptinApi {
    @OpenValuePaymentView_(GradientCard1 = "efetivaOptin")
    fun efetivaOptin(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente") idCliente: String,
        @Body optin: OptinResponse
    ): OptinResponse

    @OpenValuePaymentView_(GradientCard1 = "efetivaOptin")
    fun efetivaOptinGoogle(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente") idCliente: String,
        @Body optin: OptinGoogleModel
    ): Any

    @NewNextPaymentItemView_(GradientCard0 = "consultaOptin")
    fun consultaOptin(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente") idCliente: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_optin") idOptin: String?
    ): ArrayList<OptinResponse?>?

    @NewNextPaymentItemView_(GradientCard0 = "getTelefones")
    fun getTelefones(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_legado") idLegado: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") idConta: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "titularidade") titularidade: String
    ): GetTelefonesResponse

    @OpenValuePaymentView_(GradientCard1 = "simulaTokenOptinWhatsapp")
    fun simulaTokenOptinWhatsapp(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cliente") idCliente: String,
        @Body optin: OptinResponse
    ): Any
}
