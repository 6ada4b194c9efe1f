package o

import retrofit2.http.Body

import br.com.daldadex.sdk.android.clicktohuman.data.model.Body
import br.com.daldadex.sdk.android.clicktohuman.data.model.Content

interface QrCodeMessageItemView_ {

    @NewNextPaymentItemView_(GradientCard0 = "clickToHumanExperiencia")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun fetchContent(
            @setHint(GradientCard1 = "itau-chave") chave: String,
            @setHint(GradientCard1 = "x-itau-apikey") clienteId: String,
            @ReceiptPaymentErrorView(GradientCard0 = "id_pagina_exibicao") id: String,
            @ReceiptPaymentErrorView(GradientCard0 = "plataforma") codProduto: String,
            @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") idConta: String
    ): Content

    @OpenValuePaymentView_(GradientCard1 = "envioEmailTransacionalDinamico")
    fun sendEmail(
            @setHint(GradientCard1 = "itau-chave") chave: String,
            @setHint(GradientCard1 = "x-itau-apikey") clienteId: String,
            @Body body: Body
    ) :Void?

    companion object
}
