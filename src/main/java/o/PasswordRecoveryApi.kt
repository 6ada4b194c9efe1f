/*
 * Declares the password-recovery operations as an interface whose methods carry only annotation
 * data: each method is tagged with an operation string, and each parameter with a key string.
 * PasswordRecoveryClient holds an implementation and calls three of these methods from inside
 * withContext(Dispatchers.IO). That is why they are ordinary, non-suspending functions.
 */
package o

import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data

interface PasswordRecoveryApi {
    /**
     * Returns Any, so callers get no typed result; PasswordRecoveryClient throws this value away.
     */
    @NewNextPaymentItemView_(GradientCard0 = "dadosCadastrais")
    fun fetchPersonalData(
        @setHint(GradientCard1 = "itau-chave") key: String
    ): Any

    /**
     * Shares its operation string with confirmPasswordRecoveryWithoutHeaders below. The two differ
     * only in whether apiKey, flowId and correlationId are passed in.
     */
    @NewNextPaymentItemView_(GradientCard0 = "efetivaRecuperarSenha")
    fun confirmPasswordRecovery(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String
    ): ConfirmPasswordRecoveryResponse

    /**
     * The only method tagged with OpenValuePaymentView_ and its GradientCard1 field rather than
     * NewNextPaymentItemView_ and GradientCard0.
     */
    @OpenValuePaymentView_(GradientCard1 = "simulaRecuperaSenha")
    fun simulatePasswordRecovery(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String
    ): SimulatePasswordRecoveryResponse

    /**
     * Uses three parameter annotations: setHint for the three shared identifiers,
     * OpenValuePickerPaymentView_ for the two card ids, and ReceiptPaymentErrorView for callId,
     * each with its own key string.
     */
    @NewNextPaymentItemView_(GradientCard0 = "simulaRecuperarSenhaCartao")
    fun simulateCardRecovery(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao_sessao") idCardSession: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") idCard: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_chamada") callId: String
    ): Any

    /**
     * Takes no arguments, so none of the apiKey, flowId or correlationId values reach this
     * operation.
     */
    @NewNextPaymentItemView_(GradientCard0 = "efetivaRecuperarSenha")
    fun confirmPasswordRecoveryWithoutHeaders(): ConfirmPasswordRecoveryResponse

    @NewNextPaymentItemView_(GradientCard0 = "validaDispositivo")
    fun validateDevice(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String
    ): Any

    /**
     * The only method returning a typed list. Its six ReceiptPaymentErrorView parameters are keyed
     * by snake_case strings.
     */
    @NewNextPaymentItemView_(GradientCard0 = "listaCartoesRecuperarSenha")
    fun listRecoveryCards(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String,
        @ReceiptPaymentErrorView(GradientCard0 = "expand") expand: String,
        @ReceiptPaymentErrorView(GradientCard0 = "tipo_pessoa") personType: String,
        @ReceiptPaymentErrorView(GradientCard0 = "cpf_cnpj_cliente") clientDocument: String,
        @ReceiptPaymentErrorView(GradientCard0 = "funcionalidade") functionality: String,
        @ReceiptPaymentErrorView(GradientCard0 = "conta_corrente") checkingAccount: String,
        @ReceiptPaymentErrorView(GradientCard0 = "titularidade") ownership: String
    ): List<Data>

    /**
     * Needs only appName, keyed by its OpenValuePickerPaymentView_ string.
     */
    @NewNextPaymentItemView_(GradientCard0 = "animacaoCartoesRecuperarSenha")
    fun recoveryCardsAnimation(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "aplicativo") appName: String
    ): RecoveryCardsAnimationResponse
}
