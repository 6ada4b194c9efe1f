/*
 * Declares two HTTP calls, each sending the same two key headers. fetchContent sends a page id, a
 * platform value and an account id and returns a Content. sendEmail posts a Body.
 */
package o

import retrofit2.http.Header

import br.com.daldadex.sdk.android.clicktohuman.data.model.Body
import br.com.daldadex.sdk.android.clicktohuman.data.model.Content

interface QrCodeMessageItemView_ {

    /**
     * The three non-header arguments are bound through the project's own parameter annotations
     * rather than Retrofit's.
     */
    @NewNextPaymentItemView_(value = "clickToHumanExperiencia")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun fetchContent(
            @Header("itau-chave") chave: String,
            @Header("x-itau-apikey") clienteId: String,
            @ReceiptPaymentErrorView(value = "id_pagina_exibicao") id: String,
            @ReceiptPaymentErrorView(value = "plataforma") codProduto: String,
            @OpenValuePickerPaymentView_(value = "id_conta") idConta: String
    ): Content

    /**
     * The return type is Void?, so no response data reaches the caller.
     */
    @OpenValuePaymentView_(value = "envioEmailTransacionalDinamico")
    fun sendEmail(
            @Header("itau-chave") chave: String,
            @Header("x-itau-apikey") clienteId: String,
            @retrofit2.http.Body body: Body
    ) :Void?

    companion object
}
