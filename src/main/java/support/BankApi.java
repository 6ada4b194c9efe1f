/*
 * Describes, for Retrofit, a set of banking HTTP calls: accounts, transfers and contacts, foreign
 * exchange, payments, tokens, cards, finances and cheque deposits. Each abstract method stands for
 * one request, with its verb and relative endpoint set by the method annotation. Parameters map to
 * request headers, path segments, query parameters or a serialized body. Retrofit generates the
 * implementation at runtime, so the interface itself holds no per-call state; only the Gson
 * constant is shared. Credentials travel as header arguments on each call, so every caller must
 * pass the keys each endpoint expects.
 */
package support;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import br.com.daldadex.pf.api.model.ClientInfoDDAResponse;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentResponse;
import br.com.daldadex.myfinances.entity.MyFinancesContractRequest;
import o.RealMonthRequest;
import br.com.daldadex.pf.feature.proofoflife.model.request.BioVoiceRequest;
import br.com.daldadex.pf.feature.proofoflife.model.response.BioVoiceResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew;
import br.com.daldadex.pf.feature.transfer.model.TransferPaymentData;

import com.google.gson.Gson;
import java.util.List;

import org.json.JSONObject;

/**
 * Methods return either bare response types or wrapper types. Turning an HTTP response into these
 * depends on the call adapters and converters registered on the Retrofit instance, not on anything
 * declared here.
 */
public interface BankApi {
    /**
     * Interface fields are implicitly public static final, so this is a single Gson instance
     * shared by every caller. Gson instances are thread-safe, so concurrent use needs no locking.
     */
    Gson gson = new Gson();
    /**
     * Sends both the access-key header and the API-key header. Retrofit leaves out a header whose
     * argument is null, so both must be non-null for the server to see them. The request object is
     * serialized as the PUT body.
     */
    @PUT("suspenderDebitoAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<SuspendAutomaticPaymentResponse> suspendAutomaticDebit(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Path("id_conta") String accountId, @Path("id_lancamento") String entryId, @Body br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentRequest suspendAutomaticPaymentRequest);

    /**
     * Dates and the client id go out as query parameters. Retrofit drops a query parameter whose
     * value is null, so passing null for a date leaves that bound off the URL instead of sending
     * an empty value.
     */
    @GET("lancamentosContaCorrente")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<NextPayment>> listCheckingAccountEntries(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Path("id_conta") String accountId, @Query("from_data") String fromDate, @Query("to_data") String toDate, @Query("id_cliente") String clientId);

    /**
     * Takes no credentials, unlike most calls here. Every lookup criterion is an optional query
     * value: only the non-null arguments are appended, so callers can search by, for example,
     * country code and city alone.
     */
    @GET("ListarCambiosBancos")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeBanksResponse listExchangeBanks(@Query("nome_banco_exterior") String foreignBankName, @Query("funcao") String function, @Query("nsu_log_cambio") String exchangeLogNsu, @Query("numero_cotacao") String quoteNumber, @Query("numero_edicao") String editionNumber, @Query("tipo_produto") String productType, @Query("codigo_pais") String countryCode, @Query("cidade") String city, @Query("codigo_swift_aba") String swiftAbaCode, @Query("conta_beneficiario") String beneficiaryAccount);

    /**
     * Declares no Accept header, so the response format is left to the server's default for this
     * endpoint.
     */
    @POST("motorRiscoAutenticaCliente")
    RiskAuthResponse authenticateCustomerRisk(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Body RiskAuthRequest riskAuthRequest);

    /**
     * Sends only a body, with no key headers, so any authentication must come from elsewhere in
     * the client setup.
     */
    @POST("CambiosPfBeneficiariosSimulacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeBeneficiariesSimulationResponse simulateExchangeBeneficiaries(@Body ExchangeBeneficiariesRequest exchangeBeneficiariesRequest);

    @GET("ListarCambiosDocumentosAlternativos")
    @Headers("Accept: application/vnd.itau.v1+json")
    AlternativeDocumentsResponse listAlternativeDocuments(@Query("tipo_operacao") String operationType, @Query("codigo_motivo") String reasonCode);

    @POST("EnvioDocumentoCambio")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeDocumentResponse sendExchangeDocument(@Path("id_operacao") String operationId, @Body ExchangeDocumentRequest exchangeDocumentRequest);

    /**
     * A Boolean query value is written using its string form, so TRUE becomes true in the URL and
     * null leaves the parameter out.
     */
    @GET("consultaAgenciasPagamentos")
    BranchListResponse getPaymentBranches(@Header("x-itau-apikey") String apiKey, @Query("agencia_conta_pagamento") Boolean paymentAccountBranch);

    @DELETE("excluirContatoTransferencia")
    TransferContactResponse deleteTransferContact(@Path("id_contato_transferencia") String transferContactId);

    /**
     * Identifies the calling account through the origin document, branch, account and check digit
     * query values. Leaving any of them null omits that value from the request.
     */
    @DELETE("deletarContatosTransferencia")
    TransferContactResponse deleteTransferContacts(@Path("id_contato") String contactId, @Query("cpf_cnpj_origem") String sourceDocument, @Query("agencia_origem") String sourceBranch, @Query("conta_origem") String sourceAccount, @Query("digito_verificador_conta_origem") String sourceAccountDigit);

    /**
     * Unlike its neighbours, this requests the v2 vendor media type. The server may shape the
     * response differently, so the ContactResponse mapping must match that version. The same
     * contact object is sent as the PATCH body.
     */
    @PATCH("favoritarFavorecidosTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    TransferContactResponse favoriteTransferContact(@Path("id_contato") String contactId, @Query("cpf_cnpj_acesso") String accessDocument, @Query("agencia_acesso") String accessBranch, @Query("conta_acesso") String accessAccount, @Query("digito_verificador_acesso") String accessDigit, @Body ContactResponse contactResponse);

    /**
     * Sends only the access-key header, not the API key. Callers cannot assume the two headers are
     * always required together.
     */
    @PUT("efetivarCancelamentoAgendamento")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.CancelScheduledTransactionResponse confirmScheduleCancellation(@Header("itau-chave") String accessKey, @Path("id_agendamento") String scheduleId, @Body ScheduleCancelRequest scheduleCancelRequest);

    @DELETE("comunicacaoDigitalDDACancela")
    @Headers("Accept: application/vnd.itau.v1+json")
    ClientInfoDDAResponse cancelDigitalDdaCommunication(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Path("id_pagador_eletronico") String electronicPayerId, @Path("id_comunicacao_digital_dda") String digitalDdaCommunicationId, @Body DigitalCommunicationRequest digitalCommunicationRequest);

    @POST("cadastrarContatoRecarga")
    br.com.daldadex.pf.api.model.Contact registerRechargeContact(@Header("itau-chave") String accessKey, @Body CardRequest cardRequest);

    @DELETE("pagadorEletronicoCancelaEfetivar")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.EffectDDAResponse confirmEletronicPayerCancel(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Path("id_pagador_eletronico") String electronicPayerId);

    /**
     * The static Accept header is absent here but present on the token status query below, so the
     * two token endpoints may negotiate different response formats.
     */
    @POST("efetivaCadastrarTokenSms")
    br.com.daldadex.pf.api.model.ITokenSmsStatusResponse confirmTokenSmsRegistration(@Header("itau-chave") String accessKey, @Body TokenSmsRequest tokenSmsRequest);

    /**
     * The body is a raw org.json JSONObject rather than a typed model. What actually reaches the
     * wire depends on which converter the Retrofit instance uses for this type.
     */
    @POST("consultaTokenSMS")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.ITokenSmsStatusResponse queryTokenSmsStatus(@Header("itau-chave") String accessKey, @Body JSONObject requestBody);

    @POST("ValidarCambiosSimulacaoCotacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.InterSimulationConfirmResponse validateExchangeQuote(@Header("itau-chave") String accessKey, @Body br.com.daldadex.pf.api.model.InterTransferConfirmRequest interTransferConfirmRequest);

    @POST("CambiosPfRecebimentosEfetivacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.TransferRetrievementResponse confirmReceivables(@Body ReceivablesRequest receivablesRequest);

    /**
     * Accepts the bare vendor media type without a version suffix. Customer identity is passed
     * entirely as query values: document, branch, account and account digit.
     */
    @GET("ofertaPACartoes")
    @Headers("Accept: application/vnd.itau")
    br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse getCreditCardOffer(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Query("cpfcnpj") String document, @Query("agencia") String branch, @Query("conta") String account, @Query("dac") String accountDigit);

    @POST("obterExtratosComContabilizacaoPeriodosCategorizado")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.feature.pfm.model.AccountedStatementsPeriods getAccountedStatementsPeriods(@Header("x-itau-apikey") String apiKey, @Path("id_conta_pfm") String pfmAccountId, @Body br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequestList accountedStatementsRequestList);

    /**
     * Authenticated only by the API key. The month to post is described by the RealMonthRequest
     * body.
     */
    @POST("postMesFinanceiro")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.feature.pfm.model.RealMonth postFinancialMonth(@Header("x-itau-apikey") String apiKey, @Path("id_cliente") String clientId, @Body RealMonthRequest realMonthRequest);

    @POST("cadastrarFrasesBiometriaVoz")
    @Headers("Accept: application/vnd.itau")
    BioVoiceResponse registerVoiceBiometrics(@Header("itau-chave") String accessKey, @Body BioVoiceRequest bioVoiceRequest);

    /**
     * Uses the app id and correlation id headers instead of the access or API keys, and asks for
     * plain JSON. The correlation id lets the server tie this simulation to related requests.
     */
    @POST("postSimulaPropostaCrediarioParceiro")
    @Headers("Accept: application/json")
    br.com.daldadex.pf.feature.simulatecredit.model.SimulateProposalCreditResponse simulateCreditProposal(@Header("x-itau-appID") String appId, @Header("x-itau-correlationID") String correlationId, @Body CreditProposalRequest creditProposalRequest);

    /**
     * Declares no body parameter. Retrofit then sends an empty request body for the PUT, so the
     * server receives no beneficiary data from this call.
     */
    @PUT("alterarFavorecidos")
    ContactResponseNew updateBeneficiaries();

    /**
     * Most lookup fields are optional query values, and null arguments are skipped. Callers can
     * therefore identify the contact by origin account, by contact account or by beneficiary
     * fields, passing only what they know.
     */
    @GET("obterSituacaoContatoTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.feature.transfer.model.ContactStatusResponse getTransferContactStatus(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Path("id_contato") String contactId, @Query("cpf_cnpj") String document, @Query("agencia_origem") String sourceBranch, @Query("conta_origem") String sourceAccount, @Query("digito_verificador_origem") String sourceDigit, @Query("agencia_contato") String contactBranch, @Query("conta_contato") String contactAccount, @Query("digito_verificador_contato") String contactDigit, @Query("banco_contato") String contactBank, @Query("id_favorecido") String beneficiaryId, @Query("id_conta") String accountId, @Query("id_cliente") String clientId, @Query("agencia_favorecido") String beneficiaryBranch, @Query("conta_favorecido") String beneficiaryAccount, @Query("digito_verificador_favorecido") String beneficiaryDigit, @Query("numero_banco_favorecido") String beneficiaryBankNumber);

    @POST("efetivarTEFModernizada")
    TransferPaymentData confirmModernTef(@Header("itau-chave") String accessKey, @Body TransferRequest transferRequest);

    /**
     * The result is wrapped in RouterResponse. Its unwrapping is handled by the SDK's adapter, not
     * by this declaration.
     */
    @GET("getElegibilidadeAplicAut")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<br.com.daldadex.pf.feature.setup.model.VerifyAplicAutResult> checkAplicAutEligibility(@Header("x-itau-apikey") String apiKey, @Path("id_investidor") String investorId);

    /**
     * Sets a Content-Type header on a GET that has no body, and sends a correlation id alongside
     * the API key. Identity and payment-system fields are query values that are omitted when null.
     */
    @GET("VerificaPermissaodeCadastro")
    @Headers("Content-Type: application/json;charset=utf-8")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<br.com.daldadex.pf.feature.setup.model.VerifyPixResult> checkPixRegistrationPermission(@Header("x-itau-apikey") String apiKey, @Header("x-itau-correlationID") String correlationId, @Query("numero_documento") String documentNumber, @Query("agencia") String branch, @Query("numero_conta") String accountNumber, @Query("padrao") String standard, @Query("tipo_pessoa") String personType, @Query("id_sistema_pagamento_brasileiro") String brazilianPaymentSystemId);

    /**
     * The response is typed as Object, so no specific payload shape is mapped. Callers can only
     * check success through the RouterResponse wrapper.
     */
    @POST("ofertaCartoesEfetivaSenha2")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<Object> confirmCardOfferPassword(@Header("itau-chave") String accessKey, @Header("x-itau-apikey") String apiKey, @Body CardOfferRequest cardOfferRequest);

    /**
     * The barcode argument feeds the path and the simulation details go in the body. The result is
     * a payment simulation wrapped in RouterResponse.
     */
    @POST("simularPagamentoCodigoBarrasMobile")
    @Headers("Accept: application/vnd.itau")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<br.com.daldadex.pf.api.model.PaymentSimulationResponse> simulateNorraRio(@Header("itau-chave") String accessKey, @Path("codigo_barra") String barcode, @Body NorraRioRequest norraRioRequest);

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The annotation order is
     * irrelevant, because Retrofit reads both annotations regardless of position.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @POST("simularTokenControlaiMinhasFinancas")
    Object simulateMyFinancesToken(@Header("x-itau-apikey") String apiKey);

    /**
     * Returns Object, so the contract result is not mapped to a model. Callers needing fields must
     * inspect whatever the converter produces.
     */
    @POST("minhasFinancasContratacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object contractMyFinances(@Header("x-itau-apikey") String apiKey, @Body MyFinancesContractRequest myFinancesContractRequest);

    /**
     * Sends all cheques together in one DepositCheckList body. The server returns one item per
     * processed cheque as a plain list, with no wrapper type.
     */
    @POST("EfetuarDepositoCheques")
    @Headers("Accept: application/vnd.itau.v1+json")
    List<DepositCheckItem> depositChecks(@Path("id_conta") String accountId, @Body DepositCheckList depositCheckList);
}
