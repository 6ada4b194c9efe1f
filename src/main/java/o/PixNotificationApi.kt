/*
 * Declares the Pix notification remote calls as annotated interface methods, where a method
 * annotation carries the operation name and each input is either a named-key parameter or a single
 * @Body object. None of these methods is suspend, unlike PixSuspendApi. Several calls share the
 * same key sets, listed on the methods below.
 */
package o

import retrofit2.http.Body

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone.CellPhoneResponse
import br.com.daldadex.feature.pix.notification.model.EmailResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.feature.pix.notification.model.PixCommunicationConsent
import com.google.gson.JsonElement

interface PixNotificationApi {

    /**
     * Takes the same five keys as consultaChavesConsentimentoPIX, plus rota_origem, and returns
     * untyped JSON instead of a KeyListResponse.
     */
    @OpenValuePaymentView_(GradientCard1 = "simulaTokenGerenciamentoChaves")
    fun simulaTokenGerenciamentoChaves(
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") agencia: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView(GradientCard0 = "chaves_excluidas") chavesExcluidas: Boolean,
        @ReceiptPaymentErrorView(GradientCard0 = "rota_origem") rotaOrigem: String,
    ): JsonElement

    @OpenValuePaymentView_(GradientCard1 = "simularSenhaEdicaoDadosNotificacaoPix")
    fun simularSenhaEdicaoDadosNotificacaoPix(
        @Body request: PendingTokenRequest,
    ): JsonElement

    @ReceiptFGTSPaymentDetailViewMBI(GradientCard1 = "efetivarEdicaoDadosPinNotificacaoPix")
    fun efetivarEdicaoDadosPinNotificacaoPix(
        @Body request: PendingTokenRequest,
    ): PixCommunicationConsentResponse

    /**
     * The whole list of consent entries travels as one ArrayList body.
     */
    @OpenValuePaymentView_(GradientCard1 = "alteraConsentimentoPIX")
    fun alteraConsentimentoPIX( @Body request: ArrayList<PixCommunicationConsent>,): PixCommunicationConsentResponse

    @NewNextPaymentItemView_(GradientCard0 = "consultaConsentimentoPIX")
    fun consultaConsentimentoPIX(@ReceiptPaymentErrorView(GradientCard0 = "codigo_chave_dict") path: String): PixCommunicationConsentResponse

    @NewNextPaymentItemView_(GradientCard0 = "consultaChavesConsentimentoPIX")
    fun consultaChavesConsentimentoPIX(
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") path1: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") path2: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") path3: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") path4: String,
        @ReceiptPaymentErrorView(GradientCard0 = "chaves_excluidas") path5: Boolean,
    ): KeyListResponse

    @NewNextPaymentItemView_(GradientCard0 = "getEmail")
    fun getEmail(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_legado") path1: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") path2: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "titularidade") path3: String,
    ): EmailResponse

    @NewNextPaymentItemView_(GradientCard0 = "getTelefones")
    fun getTelefones(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_legado") path1: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") path2: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "titularidade") path3: String,
    ): CellPhoneResponse

    @OpenValuePaymentView_(GradientCard1 = "enviaPinConsentimentoPIX")
    fun enviaPinConsentimentoPIX(@Body request: ConsentPinRequest): ConsentPinResponse

    /**
     * This is the only method that mixes a body with a keyed parameter, id_verificacao. It uses
     * OpenValuePickerPaymentView, without the underscore, whose attribute is CardSelected.
     */
    @OpenValuePickerPaymentView(CardSelected = "validaPinConsentimentoPIX")
    fun validaPinConsentimentoPIX(
        @Body request: ValidatePinCodeRequest,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_verificacao") verificationId: String,
    ):  ValidatePinCodeResponse
}
