/*
 * Retrofit interface for opt-in calls. It can record an opt-in from an OptinResponse or
 * OptinGoogleModel body, query existing opt-ins, fetch phone numbers for an account and simulate a
 * WhatsApp opt-in token. The methods are plain functions that return parsed bodies rather than
 * Call objects, so the Retrofit instance that builds this interface must support such return
 * types.
 */
package app

import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import itau.com.br.optinmanagerlibrary.model.GetTelefonesResponse
import itau.com.br.optinmanagerlibrary.model.OptinResponse
import retrofit2.http.Body
import o.NewNextPaymentItemView_
import o.OpenValuePaymentView_
import o.OpenValuePickerPaymentView_
import o.ReceiptPaymentErrorView
import retrofit2.http.Header

interface OptinApi {
    /**
     * Both efetiva methods carry the same endpoint annotation value and the same headers and
     * client id. Only the body type differs, and the Google variant returns Any.
     */
    @OpenValuePaymentView_(value = "efetivaOptin")
    fun efetivaOptin(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(value = "id_cliente") idCliente: String,
        @Body optin: OptinResponse
    ): OptinResponse

    @OpenValuePaymentView_(value = "efetivaOptin")
    fun efetivaOptinGoogle(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(value = "id_cliente") idCliente: String,
        @Body optin: OptinGoogleModel
    ): Any

    /**
     * idOptin may be null. The result may itself be null or hold null entries, so callers must
     * check both.
     */
    @NewNextPaymentItemView_(value = "consultaOptin")
    fun consultaOptin(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(value = "id_cliente") idCliente: String,
        @ReceiptPaymentErrorView(value = "id_optin") idOptin: String?
    ): ArrayList<OptinResponse?>?

    @NewNextPaymentItemView_(value = "getTelefones")
    fun getTelefones(
        @OpenValuePickerPaymentView_(value = "id_legado") idLegado: String,
        @OpenValuePickerPaymentView_(value = "id_conta") idConta: String,
        @OpenValuePickerPaymentView_(value = "titularidade") titularidade: String
    ): GetTelefonesResponse

    /**
     * Takes the same headers, client id and OptinResponse body as efetivaOptin but returns an
     * untyped result.
     */
    @OpenValuePaymentView_(value = "simulaTokenOptinWhatsapp")
    fun simulaTokenOptinWhatsapp(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(value = "id_cliente") idCliente: String,
        @Body optin: OptinResponse
    ): Any
}
