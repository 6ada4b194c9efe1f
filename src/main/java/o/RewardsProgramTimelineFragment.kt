/*
 * Declares remote operations whose names and keys concern payment keys: listing, availability,
 * registration, favorites, key changes and claim portability, plus PIN, token and password
 * validation. Each method carries one annotation holding an operation name. Each parameter is
 * mapped through an annotation with a string key, except @Body parameters, which form the request
 * body. Results come back as a dedicated response type or as a Gson JsonElement that the caller
 * must read itself. The methods share no state, and nothing in the interface enforces an order
 * between the validation and confirmation calls.
 */
package o

import retrofit2.http.Body

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone.CellPhoneResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EffectuationKeyResponseData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegistrationMoreKeyResponse
import o.RequestCreateClaim
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestCreateClaimIntra
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimAfterTokenAndPassword
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimToTokenAndPassword
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseClaimIntraPortability
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseClaimPortability
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseOfCanRegisterKeyForTimeData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseSendPinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseValidatePinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeAccountResponse
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypePerson
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ValidationFavoriteKey
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.registerNewEmail.EmailResponse
import com.google.gson.JsonElement

public interface RewardsProgramTimelineFragment {

    /**
     * An empty companion. It adds no members and only gives the interface a Data name that
     * extension functions can target.
     */
    companion object Data

    /**
     * idInstrumentoPagamento is an Int while the other three keyed parameters are strings, and the
     * result is the typed TypeAccountResponse.
     */
    @NewNextPaymentItemView_(GradientCard0 = "RetornaContasdoClienteLogado")
    public fun getClientAccounts(
        @ReceiptPaymentErrorView(GradientCard0 = "expand") expand: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_cliente") idCliente: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_instrumento_pagamento") idInstrumentoPagamento: Int,
        @ReceiptPaymentErrorView(GradientCard0 = "id_conta") idConta: String
    ): TypeAccountResponse

    @ReceiptFGTSPaymentDetailViewMBI(GradientCard1 = "ValidariTokenPixAlteracaoChaves")
    public fun validateTokenKeyChange(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_chave") idChave: String,
        @Body body: Any
    ): JsonElement

    /**
     * Takes the same five keys as getKeyManagementList plus rota_origem. It returns untyped JSON
     * rather than KeyListResponse.
     */
    @OpenValuePaymentView_(GradientCard1 = "simulaTokenGerenciamentoChaves")
    public fun simulateKeyManagementToken(
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") agencia: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView(GradientCard0 = "chaves_excluidas") chavesExcluidas: Boolean,
        @ReceiptPaymentErrorView(GradientCard0 = "rota_origem") rotaOrigem: String
    ): JsonElement

    /**
     * Its parameters and result type match getPixKeyList exactly, and only the operation name
     * differs. The two calls look alike at the call site but reach different operations.
     */
    @NewNextPaymentItemView_(GradientCard0 = "listaChavesGerenciamento")
    public fun getKeyManagementList(
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") agencia: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView(GradientCard0 = "chaves_excluidas") chavesExcluidas: Boolean
    ): KeyListResponse

    /**
     * The whole RequestCreateClaim object is sent as the body, with no keyed parameter beside it.
     */
    @OpenValuePaymentView_(GradientCard1 = "efetivarPortabilidadeReivindicacao")
    public fun confirmPortabilityClaim(
        @Body requestCreateClaim: RequestCreateClaim
    ): ResponseClaimPortability

    /**
     * body is Any, so the compiler does not check the request shape, yet the reply is parsed into
     * the typed ResponseSendPinCode.
     */
    @OpenValuePaymentView_(GradientCard1 = "EnvioPinValidacaoPIX")
    public fun sendPixPinCode(
        @Body body: Any
    ): ResponseSendPinCode

    /**
     * The only input is idChave, and there is no body. saveFavoriteKey, by contrast, sends a
     * ValidationFavoriteKey with the same key.
     */
    @OpenValuePickerPaymentView(CardSelected = "favoritarChaveV2")
    public fun favoriteKeyV2(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_chave") idChave: String
    ): JsonElement

    /**
     * One of three methods that take an apiKey through setHint, together with
     * validateTokenKeyChange and validatePortabilityClaimToken.
     */
    @OpenValuePaymentView_(GradientCard1 = "ValidarSenhaPixCadastroChaves")
    public fun validatePixPasswordRegistration(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @Body body: Any
    ): JsonElement

    /**
     * getPhones and getEmail take the same three keys (id_legado, id_conta and titularidade). They
     * differ only in operation name and result type, CellPhoneResponse versus EmailResponse.
     */
    @NewNextPaymentItemView_(GradientCard0 = "getTelefones")
    public fun getPhones(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_legado") idLegado: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") idConta: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "titularidade") titularidade: String
    ): CellPhoneResponse

    /**
     * tipoPessoa and tipoConta are typed TypePerson and RegisterTypeAccountEnum, so callers cannot
     * pass free text for them. The other five parameters are strings.
     */
    @NewNextPaymentItemView_(GradientCard0 = "VerificaPermissaodeCadastro")
    public fun checkRegistrationPermission(
        @ReceiptPaymentErrorView(GradientCard0 = "padrao") padrao: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView(GradientCard0 = "tipo_pessoa") tipoPessoa: TypePerson,
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") agencia: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView(GradientCard0 = "tipo_conta") tipoConta: RegisterTypeAccountEnum
    ): RegistrationMoreKeyResponse

    /**
     * The body comes first and idChave second here, the reverse of validateTokenKeyChange.
     * Arguments bind by declared position, so callers must follow this order.
     */
    @ReceiptFGTSPaymentDetailViewMBI(GradientCard1 = "efetivarAlteracaodeChavePIX")
    public fun confirmKeyChange(
        @Body requestCreateClaimIntra: RequestCreateClaimIntra,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_chave") idChave: String
    ): ResponseClaimIntraPortability

    /**
     * idReivindicacao is nullable here and in validateClaimUpdatePassword, but not in
     * validateClaimUpdateToken. A claim id that may be null compiles only for the first two.
     */
    @OpenValuePickerPaymentView(CardSelected = "efetivarAlteraPortabilidadeReivindicacao")
    public fun confirmClaimUpdate(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_reivindicacao") idReivindicacao: String?,
        @Body requestUpdateClaimAfterTokenAndPassword: RequestUpdateClaimAfterTokenAndPassword
    ): ResponseClaimPortability

    /**
     * Takes a single key, id_produto, and returns the typed ResponseOfCanRegisterKeyForTimeData.
     */
    @NewNextPaymentItemView_(GradientCard0 = "disponibilidadePIX")
    public fun getKeyAvailability(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_produto") idProduto: String
    ): ResponseOfCanRegisterKeyForTimeData

    /**
     * The body is typed getApprovedIntentResult, while sendPixPinCode accepts Any.
     */
    @OpenValuePickerPaymentView(CardSelected = "ValidacaoPinPIX")
    public fun validatePinCode(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_verificacao") idVerificacao: String,
        @Body body: getApprovedIntentResult
    ): ResponseValidatePinCode

    /**
     * Unlike validatePixPasswordRegistration, this registration check takes no apiKey, only the
     * body.
     */
    @OpenValuePaymentView_(GradientCard1 = "ValidariTokenPixCadastroChaves")
    public fun validatePixTokenRegistration(
        @Body body: Any
    ): JsonElement

    /**
     * Takes the same body type as validateClaimUpdatePassword, but here the claim id must be
     * non-null.
     */
    @OpenValuePickerPaymentView(CardSelected = "ValidariTokenAlteraPortabilidadeReivindicacao")
    public fun validateClaimUpdateToken(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_reivindicacao") idReivindicacao: String,
        @Body requestUpdateClaimToTokenAndPassword: RequestUpdateClaimToTokenAndPassword
    ): JsonElement

    /**
     * Returns the typed EffectuationKeyResponseData, while the token and password registration
     * checks, which also send an Any body, return JsonElement.
     */
    @OpenValuePaymentView_(GradientCard1 = "efetivarCadastrodeChavePIX")
    public fun confirmKeyRegistration(
        @Body body: Any
    ): EffectuationKeyResponseData

    /**
     * The same three keys as getPhones, with the result parsed into EmailResponse.
     */
    @NewNextPaymentItemView_(GradientCard0 = "getEmail")
    public fun getEmail(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_legado") idLegado: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_conta") idConta: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "titularidade") titularidade: String
    ): EmailResponse

    /**
     * The request shape is identical to validateClaimUpdateToken, so a wrong operation choice
     * would still compile.
     */
    @OpenValuePickerPaymentView(CardSelected = "ValidarSenhaAlteraPortabilidadeReivindicacao")
    public fun validateClaimUpdatePassword(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_reivindicacao") idReivindicacao: String?,
        @Body requestUpdateClaimToTokenAndPassword: RequestUpdateClaimToTokenAndPassword
    ): JsonElement

    /**
     * Sends both idChave and a ValidationFavoriteKey body, unlike favoriteKeyV2, which sends the
     * key alone.
     */
    @OpenValuePickerPaymentView(CardSelected = "salvarChaveFavorita")
    public fun saveFavoriteKey(
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_chave") idChave: String,
        @Body validationFavoriteKey: ValidationFavoriteKey
    ): JsonElement

    /**
     * Sends apiKey alongside an untyped body and returns untyped JSON, the same shape as
     * validatePixPasswordRegistration.
     */
    @OpenValuePaymentView_(GradientCard1 = "ValidariTokenPortabilidadeReivindicacao")
    public fun validatePortabilityClaimToken(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @Body body: Any
    ): JsonElement

    /**
     * Returns KeyListResponse, the one result type shared by two methods in this interface.
     */
    @NewNextPaymentItemView_(GradientCard0 = "lista_chaves_PIX")
    public fun getPixKeyList(
        @ReceiptPaymentErrorView(GradientCard0 = "agencia") agencia: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_conta") numeroConta: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_sistema_pagamento_brasileiro") idSistemaPagamentoBrasileiro: String,
        @ReceiptPaymentErrorView(GradientCard0 = "numero_documento") numeroDocumento: String,
        @ReceiptPaymentErrorView(GradientCard0 = "chaves_excluidas") chavesExcluidas: Boolean
    ): KeyListResponse

    /**
     * The only method with an accept parameter. It uses the same setHint annotation that carries
     * apiKey elsewhere. The template and receipt ids go under ReceiptPaymentErrorView keys, and
     * the result is untyped JSON.
     */
    @NewNextPaymentItemView_(GradientCard0 = "obterTemplateComprovanteFormatado")
    public fun getFormattedReceiptTemplate(
        @setHint(GradientCard1 = "Accept") accept: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_template_comprovante") idTemplateComprovante: String,
        @ReceiptPaymentErrorView(GradientCard0 = "id_comprovante") idComprovante: String
    ): JsonElement
}
