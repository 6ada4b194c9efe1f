package o

import retrofit2.http.Header

import retrofit2.http.Body

import br.com.daldadex.sdk.android.clicktohuman.data.model.Body
import br.com.daldadex.sdk.android.clicktohuman.data.model.Content

interface QrCodeMessageItemView_ {

    @NewNextPaymentItemView_("clickToHumanExperiencia")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun fetchContent(
            @Header("itau-chave") chave: String,
            @Header("x-itau-apikey") clienteId: String,
            @ReceiptPaymentErrorView("id_pagina_exibicao") id: String,
            @ReceiptPaymentErrorView("plataforma") codProduto: String,
            @OpenValuePickerPaymentView_("id_conta") idConta: String
    ): Content

    @OpenValuePaymentView_("envioEmailTransacionalDinamico")
    fun sendEmail(
            @Header("itau-chave") chave: String,
            @Header("x-itau-apikey") clienteId: String,
            @Body body: Body
    ) :Void?

    companion object
}
