/*
 * Declares remote calls for listing PIX keys, deleting a key, fetching a formatted receipt
 * template, and validating a password and a token before key deletion. Each method carries an
 * annotation with an operation string and names every parameter through a field annotation; two
 * methods also send an HTTP header through Retrofit's Header.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.sdk.android.instant.payment.exclusion.key.model.ResponseOfExclusion
import com.google.gson.JsonElement
import retrofit2.http.Header

interface PixKeyApi {
    /**
     * Returns the parsed KeyListResponse for the given agencia, numero_conta, payment-system id
     * and status.
     */
    @NewNextPaymentItemView_("lista_chaves_PIX")
    fun listPixKeys(
        @ReceiptPaymentErrorView("agencia") agencia: String,
        @ReceiptPaymentErrorView("numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView("id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView("status") status: String
    ) : KeyListResponse

    /**
     * The key id uses a separate parameter annotation, as in validateTokenForKeyDeletion, while
     * idRequisicao is sent as codigo_requisicao.
     */
    @OpenValuePaymentView_(value = "efetivarExclusaodeChavePIX")
    fun deletePixKey(
        @ReceiptPaymentErrorView("numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView("motivo") motivo: String,
        @ReceiptPaymentErrorView("agendamento") agendamento: Boolean,
        @ReceiptPaymentErrorView("codigo_requisicao") idRequisicao: String,
        @OpenValuePickerPaymentView_("id_chave") idChave: String
    ) : ResponseOfExclusion

    /**
     * The caller chooses the Accept header; the result is left as a raw JsonElement.
     */
    @NewNextPaymentItemView_("obterTemplateComprovanteFormatado")
    fun getFormattedReceiptTemplate(
        @Header(value = "Accept") accept: String,
        @ReceiptPaymentErrorView("id_template_comprovante") idTemplate: String,
        @ReceiptPaymentErrorView("id_comprovante") idComprovante: String
    ) : JsonElement

    /**
     * Sends only the x-itau-apikey header and no other fields.
     */
    @OpenValuePaymentView_(value = "ValidaSenhaExclusaoChavePIX")
    fun validatePasswordForKeyDeletion(@Header(value = "x-itau-apikey") apikey: String) : JsonElement

    /**
     * Shares numero_documento, motivo, id_chave, codigo_requisicao and agendamento with
     * deletePixKey, adding tipo_chave, tipo_conta and rota_origem.
     */
    @OpenValuePaymentView_(value = "ValidariTokenPixExclusaoChaves")
    fun validateTokenForKeyDeletion(
        @ReceiptPaymentErrorView("numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView("motivo") motivo: String,
        @OpenValuePickerPaymentView_("tipo_chave") tipoChave: String,
        @OpenValuePickerPaymentView_("id_chave") idChave: String,
        @ReceiptPaymentErrorView("tipo_conta") tipoConta: String,
        @ReceiptPaymentErrorView("codigo_requisicao") idRequisicao: String,
        @ReceiptPaymentErrorView("rota_origem") rotaOrigem: String,
        @ReceiptPaymentErrorView("agendamento") agendamento: Boolean
    ) : JsonElement
}
