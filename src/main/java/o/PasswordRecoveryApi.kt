package o

import retrofit2.http.Header

import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data

/**
 * Methods taking apiKey, flowId and correlationId always declare them in that order.
 */
interface PasswordRecoveryApi {
    /**
     * This call takes only the key and no flow or correlation identifiers.
     */
    @NewNextPaymentItemView_("dadosCadastrais")
    fun fetchPersonalData(
        @Header("itau-chave") key: String
    ): Any

    /**
     * This shares "efetivaRecuperarSenha" with confirmPasswordRecoveryWithoutHeaders, which sends
     * none of the three identifiers.
     */
    @NewNextPaymentItemView_("efetivaRecuperarSenha")
    fun confirmPasswordRecovery(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String
    ): ConfirmPasswordRecoveryResponse

    /**
     * Unlike its siblings, this method uses OpenValuePaymentView_ with GradientCard1.
     */
    @OpenValuePaymentView_("simulaRecuperaSenha")
    fun simulatePasswordRecovery(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String
    ): SimulatePasswordRecoveryResponse

    @NewNextPaymentItemView_("simulaRecuperarSenhaCartao")
    fun simulateCardRecovery(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String,
        @OpenValuePickerPaymentView_("id_cartao_sessao") idCardSession: String,
        @OpenValuePickerPaymentView_("id_cartao") idCard: String,
        @ReceiptPaymentErrorView("id_chamada") callId: String
    ): Any

    @NewNextPaymentItemView_("efetivaRecuperarSenha")
    fun confirmPasswordRecoveryWithoutHeaders(): ConfirmPasswordRecoveryResponse

    @NewNextPaymentItemView_("validaDispositivo")
    fun validateDevice(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String
    ): Any

    /**
     * All nine parameters are required non-null Strings, and the result is parsed straight into
     * List<Data>.
     */
    @NewNextPaymentItemView_("listaCartoesRecuperarSenha")
    fun listRecoveryCards(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String,
        @ReceiptPaymentErrorView("expand") expand: String,
        @ReceiptPaymentErrorView("tipo_pessoa") personType: String,
        @ReceiptPaymentErrorView("cpf_cnpj_cliente") clientDocument: String,
        @ReceiptPaymentErrorView("funcionalidade") functionality: String,
        @ReceiptPaymentErrorView("conta_corrente") checkingAccount: String,
        @ReceiptPaymentErrorView("titularidade") ownership: String
    ): List<Data>

    /**
     * This takes only the app name and no flow or correlation identifiers.
     */
    @NewNextPaymentItemView_("animacaoCartoesRecuperarSenha")
    fun recoveryCardsAnimation(
        @OpenValuePickerPaymentView_("aplicativo") appName: String
    ): RecoveryCardsAnimationResponse
}
