/*
 * Declares the client's remote operations. Each method pairs an operation key with typed
 * parameters and a typed result. The key sits in a Retrofit HTTP-method annotation, a route
 * annotation or @Operation. Parameters are bound to headers, path slots, query fields or a single
 * body. Results come back directly as the model type, or wrapped in RouterResponse, ResultCallback
 * or ServiceResult, rather than as a Call. Several operations chain through shared types:
 * ContactResponse, RechargeSimulationResponse, CreateAutomaticPaymentContractRequest and
 * CreditCardLimitResponse each appear as both an output or input of one method and the body of
 * another. The only shared state is the static Gson instance.
 */
package app;

import br.com.daldadex.pf.api.model.AccountDetails;
import br.com.daldadex.pf.api.model.AccountDetailsForManager;
import br.com.daldadex.pf.api.model.CreditCardLimitData;
import br.com.daldadex.pf.api.model.ITokenSmsStatusResponse;
import br.com.daldadex.pf.api.model.InvestmentProfileResponse;
import br.com.daldadex.pf.api.model.MultipleBarcodeSimulationResponse;
import br.com.daldadex.pf.api.model.MultipleBarcodeValidationResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentSimulationRequest;
import br.com.daldadex.pf.api.model.PaymentBarcodeValidationRequest;
import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.pf.api.model.SendTransferResponse;
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OpenBankingOnlineResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService;
import br.com.daldadex.pf.feature.payment.automatic.model.BenefitedCompany;
import br.com.daldadex.pf.feature.pfm.model.CategoryRemoveResponse;
import br.com.daldadex.pf.feature.pfm.model.CategoryUpdateRequest;
import br.com.daldadex.pf.feature.pfm.model.CategoryUpdateResponse;
import br.com.daldadex.pf.feature.pfm.model.Statements20Response;
import br.com.daldadex.pf.feature.proofoflife.model.request.ProofOfLifeFeedbackRequest;
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditRequest;
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew;
import br.com.daldadex.pf.feature.transfer.model.ContactSimulationResponse;
import br.com.daldadex.pf.feature.transfer.model.SimulationDataResponse;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationRequest;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationResponse;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceAvailableRoomResponse;
import br.com.daldadex.pf.model.EletronicPaymentResponseDDA;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import com.google.gson.Gson;
import java.util.List;
import br.com.daldadex.pf.api.model.CarrierDetail;
import br.com.daldadex.pf.api.model.InterTransferInclContResp;
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest;
import br.com.daldadex.pf.api.model.InvestmentsResponse;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.RechargeResponse;
import br.com.daldadex.pf.api.model.RechargeSimulationResponse;
import br.com.daldadex.pf.feature.card.iupp.model.BodyIuppRequest;
import br.com.daldadex.pf.feature.home.pcm.model.PcmPatchModel;
import br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentContractLegalResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentEffectuattionRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.feature.proofoflife.model.request.BioVoiceRequest;
import br.com.daldadex.pf.feature.proofoflife.model.response.BioVoiceResponse;
import br.com.daldadex.pf.feature.transfer.model.TransferConfirmData;
import br.com.daldadex.pf.feature.transfer.model.newted.request.DataNewTed;
import br.com.daldadex.pf.feature.transfer.model.newted.request.ModerneTed;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceCloseRoom;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceCloseRoomResponse;
import org.json.JSONObject;
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew;
import br.com.daldadex.pf.api.WhatsAppOptin;
import br.com.daldadex.pf.api.model.ClientInfoDDAResponse;
import br.com.daldadex.pf.api.model.MotivoCambioResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.api.model.PreSendSimulationNewResponse;
import br.com.daldadex.pf.api.model.VoucherMailResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateCancelAutomaticPaymentContractResponse;
import br.com.daldadex.pf.feature.pfm.model.PreferenceRemoveRequest;
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateRequest;
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateResponse;
import br.com.daldadex.pf.feature.proofoflife.model.request.BioExecutionRequest;
import br.com.daldadex.pf.feature.proofoflife.model.request.OptinV2Request;
import br.com.daldadex.pf.feature.proofoflife.model.response.BioExecutionResponse;
import br.com.daldadex.pf.feature.proofoflife.model.response.OptinV2Response;
import br.com.daldadex.pf.feature.transfer.model.ContactRequest;
import br.com.daldadex.pf.feature.transfer.model.TransferPaymentData;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipant;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipantResponse;
import br.com.daldadex.pf.api.model.Card;
import br.com.daldadex.pf.api.model.Contact;
import br.com.daldadex.pf.api.model.ExchangeRateSendParametersResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.api.model.InterTransferSimulationRequest;
import br.com.daldadex.pf.feature.attendance.model.AviMesengerSessionRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentRequest;
import br.com.daldadex.pf.feature.pfm.model.CreditCardItemListResponse;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;
import br.com.daldadex.pf.feature.proofoflife.model.response.PhraseResponse;
import br.com.daldadex.pf.feature.setup.model.VerifyProtectedCardResult;
import br.com.daldadex.pf.model.AccessTokenResponse;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.DELETE;
import retrofit2.http.Body;

/**
 * Backend operations; each method annotation names the router operation that is called.
 */
public interface ApiService {

    public static final Gson gson = new Gson();

    /**
     * The person id fills the id_pessoa path slot. alterarConsentimentoGeo further down writes
     * consent for the same id_pessoa path with a ConsentRequest body, so both calls take the same
     * person identifier.
     */
    @GET("consultaConsentimentoGeo")
    @Headers("Accept: application/vnd.itau.v1+json")
    OpenBankingFilters
            getGeoConsent(@Path("id_pessoa")String personId);

    /**
     * Takes no arguments, so the declared request carries nothing caller-specific. Any identity
     * for this call must come from the layer that executes it.
     */
    @POST("menuUniversal")
    UniversalMenu
            getUniversalMenu();

    /**
     * Binds the key header and the id_conta path slot. The result is a bare AccountDetails with no
     * router or callback wrapper, so there is no wrapper status to check.
     */
    @GET("contaCorrente")
    @Headers("Accept: application/vnd.itau.v1+json")
    AccountDetails getCheckingAccount(@Header("itau-chave")String itauKey,
            @Path("id_conta")String accountId
    );

    /**
     * Same five-argument shape as registerTransferContacts, but it asks for v1 and returns
     * ContactRegistrationResponse. Its body is a ContactResponse, the element type
     * getTransferContacts returns, so a contact read there can be passed straight back here.
     */
    @PUT("efetivarCadastroContatosTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    ContactRegistrationResponse confirmTransferContactRegistration(@Header("itau-chave")String itauKey,
            @Query("cpf_cnpj")String taxId,
            @Query("agencia_acesso")String accessBranch,
            @Query("conta_acesso")String accessAccount,
            @Query("digito_verificador_acesso")String accessCheckDigit,
            @Body ContactResponse contactResponse
    );

    /**
     * Requests the v2 media type, unlike confirmTransferContactRegistration. The four access query
     * fields (tax id, branch, account, check digit) identify the account the call is made from,
     * while the body carries the contact itself.
     */
    @PUT("cadastrarContatosTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    ContactSimulationResponse registerTransferContacts(@Header("itau-chave")String itauKey,
            @Query("cpf_cnpj")String taxId,
            @Query("agencia_acesso")String accessBranch,
            @Query("conta_acesso")String accessAccount,
            @Query("digito_verificador_acesso")String accessCheckDigit,
            @Body ContactResponse contactResponse
    );

    /**
     * This overload takes five Strings. The later getTransferContacts overload shares the
     * operation key but starts with a boolean, so Java picks by argument types: a call with five
     * String arguments resolves here and gets the v1 Accept header.
     */
    @GET("contatosTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    List<ContactResponse> getTransferContacts(@Header("itau-chave")String itauKey,
            @Query("cpf_cnpj")String taxId,
            @Query("agencia_acesso")String accessBranch,
            @Query("conta_acesso")String accessAccount,
            @Query("digito_verificador_acesso")String accessCheckDigit
    );

    /**
     * Accept is the unversioned vendor type. Both the key and the API key are passed on each call
     * rather than fixed on the interface.
     */
    @GET("getHorarioFuncionamentoOpenBanking")
    @Headers("Accept: application/vnd.itau")
    OpenBankingOnlineResponse
    getOpenBankingSchedule(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey
    );


    /**
     * Looks up one electronic payer through the id_pagador_eletronico path slot.
     * cancelEletronicPayerSimulation and comunicacaoDigitalDDACadastra take the same path name, so
     * one payer id threads through all three.
     */
    @GET("consultaPagadorEletronico")
    @Headers("Accept: application/vnd.itau.v1+json")
    EletronicPaymentResponseDDA
            getEletronicPayer(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Path("id_pagador_eletronico")String eletronicPayerId
    );


    /**
     * The EffectDDAResponse is wrapped in RouterResponse and written with its fully qualified
     * name. Callers unwrap the router envelope before reading payer fields.
     */
    @DELETE("pagadorEletronicoCancelaSimular")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<br.com.daldadex.pf.api.model.EffectDDAResponse>
            cancelEletronicPayerSimulation(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Body PayerCancelSimulationRequest body,
            @Path("id_pagador_eletronico")String eletronicPayerId
    );

    /**
     * No header, path or query parameter is declared, so every input for the batch simulation
     * travels inside the MultiplePaymentSimulationRequest body.
     */
    @POST("simularPagamentoCodigoBarrasLote")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<MultipleBarcodeSimulationResponse>
            simulateBarcodeBatchPayment(@Body MultiplePaymentSimulationRequest body
    );

    /**
     * Sends a body together with three account query fields, and reads a plain List of validation
     * responses with no router wrapper around it.
     */
    @POST("codigoBarrasLote")
    @Headers("Accept: application/vnd.itau.v1+json")
    List<MultipleBarcodeValidationResponse>
            validateBarcodeBatch(@Header("itau-chave")String itauKey,
            @Body PaymentBarcodeValidationRequest body,
            @Query("agencia")String branch,
            @Query("conta")String account,@Query("digito_verificador_conta")String accountCheckDigit
    );

    /**
     * The result is wrapped twice, RouterResponse<RouterResponse<PaymentResponse>>, so callers
     * unwrap two levels to reach the PaymentResponse. The barcode fills the codigo_barra path
     * slot, the same slot pagamentoCodigoBarraSimularV2 uses.
     */
    @POST("efetivarCodigoBarrasMBI")
    @Headers("Accept: application/vnd.itau")
    RouterResponse<RouterResponse<PaymentResponse>>
            confirmNorraRio(@Header("itau-chave")String itauKey,
            @Path("codigo_barra")String barCode,
            @Body NorraRioRequest body
    );

    /**
     * Uses plain application/json and declares no key header. Access type, document type and
     * document are all query fields, and the result arrives inside ResultCallback.
     */
    @GET("campanhasRelacionamento")
    @Headers("Accept: application/json")
    ResultCallback<AccountDetails2>
            getRelationshipCampaigns(@Query("tipo_acesso")String accessType,
            @Query("tipo_documento")String documentType, @Query("documento")String document
    );

    /**
     * RouterResponse<Object> leaves the payload untyped. Callers must cast or convert it
     * themselves, for example by re-reading it through the shared gson into a concrete model.
     */
    @GET("infoCartaoMBI")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<Object> getCardInfo(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Query("expand")String expand,
            @Path("id_cartao")String cardId
    );

    /**
     * Takes two path values (client, then card account) plus a card id and a from/to date pair as
     * query fields. No Accept header is declared. It returns the same Statements20Response type as
     * getTimeline.
     */
    @GET("timelineContaCartao")
    ResultCallback<Statements20Response>
            getCardAccountTimeline(@Header("x-itau-apikey")String apiKey,
            @Path("id_cliente")String clientId,@Path("id_conta_cartao")String cardAccountId,
            @Query("id_cartao")String cardId,@Query("from_data")String fromDate,
            @Query("to_data")String toDate
    );

    /**
     * The body type AdressTooltip is used as stated. The result is ITokenSmsStatusResponse,
     * whereas cancelaTokenSMS further down returns a CancelTokenResponse.
     */
    @POST("efetivaCancelarTokenSms")
    ITokenSmsStatusResponse
            cancelSmsToken(@Header("itau-chave")String itauKey,
            @Body AdressTooltip body
    );

    /**
     * Filters by account, client and segment code, all as query fields. The company list is read
     * out of the ResultCallback wrapper.
     */
    @GET("empresasDebAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<BenefitedCompany>>
            getAutomaticDebitCompanies(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Query("id_conta")String accountId,@Query("id_cliente")String clientId,
            @Query("codigo_segmento_empresa")String companySegmentCode
    );

    /**
     * Passes only the two credential headers and no filter. It takes the same header pair as
     * getAutomaticDebitCompanies.
     */
    @GET("servicoDebAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<AutomaticPaymentService>> getAutomaticDebitServices(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey
    );

    /**
     * flexibleLimit is a boxed Boolean, so it may be null. When these annotations are read as
     * Retrofit reads them, a null query value is dropped from the URL instead of being sent as
     * false.
     */
    @GET("getCartaoLimitesV3")
    @Headers("Accept: application/vnd.itau.v1+json")
    CreditCardLimitData
            getCardLimits(@Query("limite_flexivel")Boolean flexibleLimit,
            @Query("configuracao")String configuration,
            @Query("organizacao")String organization,
            @Path("id_cartao")String cardId
    );

    /**
     * Returns Void. The only value a Void method can return is null, so callers get no response
     * payload to inspect.
     */
    @POST("proofOfLifeFeedback")
    @Headers("Accept: application/vnd.itau")
    Void sendProofOfLifeFeedback(@Header("itau-chave")String itauKey,
            @Body ProofOfLifeFeedbackRequest body
    );

    /**
     * This overload of getFaqs takes fourteen parameters: two headers mixed among twelve query
     * fields. The route-annotated overload later takes eight, so the number and types of arguments
     * decide which declaration, and which annotation set, a call binds to.
     */
    @GET("obterFaqs")
    @Headers("Accept: application/vnd.itau.v1+json")
    FaqResponse
            getFaqs(@Header("itau-chave")String itauKey,@Query("agencia")String branch,
            @Query("conta")String account,@Query("digito_verificador_conta")String accountCheckDigit,
            @Query("filtro")String filter,@Query("limit")String limit,@Query("offset")String offset,
            @Query("retorno_sem_match")String returnWithoutMatch,@Header("x-itau-apikey")String apiKey,
            @Query("id_conta")String accountId,@Query("termo")String term,@Query("page")String page,
            @Query("page_size")String pageSize,@Query("busca_default")String defaultSearch
    );

    /**
     * Returns an untyped Object. The API-key header sits fifth among eight inputs, so arguments
     * must follow declaration order, not a header-then-query grouping.
     */
    @GET("obterFinalidadesTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object getTransferPurposes(@Header("itau-chave")String itauKey,
            @Query("id_produto")String productId,@Query("tipo_transferencia")String transferType,
            @Query("titularidade")String ownership,
            @Header("x-itau-apikey")String apiKey,
            @Query("produto")String product,
            @Query("tipo")String type,@Query("titularidade_conta")String accountOwnership
    );

    /**
     * No parameters and an Object result. Nothing in the declared request identifies the caller.
     */
    @POST("validarSegurancaMessengerToken")
    Object validateMessengerToken();

    /**
     * Returns a plain List. The correlation ID is passed per call, as in finishVideoSession and
     * patchJoinParticipanteVideo, so a caller can reuse one id across those video calls.
     */
    @GET("getSalasVideoCliente")
    @Headers("Accept: application/vnd.itau.v1+json")
    List<VideoConferenceAvailableRoomResponse> getVideoConferenceRooms(
            @Header("x-itau-apikey")String apiKey,
            @Header("x-itau-correlationID")String correlationId,
            @Query("agencia")String branch,
            @Query("dac")String dac,
            @Query("conta")String account,
            @Query("numero_documento")String documentNumber
    );

    /**
     * Takes three headers, one of them the logKey header, plus the id_conta path slot. Unlike
     * getCheckingAccount, no Accept header is declared.
     */
    @GET("gerente")
    AccountDetailsForManager
    getManagerAccountDetails(@Header("x-itau-apikey")String apiKey,
            @Header("itau-chave")String itauKey,
            @Header("x-notallowedkey-log")String logKey,
            @Path("id_conta")String accountId
    );

    /**
     * Sends a TefTransferRequest and gets a SimulationDataResponse. confirmTefTransfer later takes
     * the same API-key header with a QrCodeConfirmationContent body.
     */
    @POST("transferenciaContaPagamentoTEF")
    SimulationDataResponse
            simulateTefTransfer(@Header("x-itau-apikey")String apiKey,
            @Body TefTransferRequest body
    );

    /**
     * The CreditConsignmentResponse is wrapped in RouterResponse. All three ids are Strings, so
     * callers pass them already formatted; the interface adds no padding or conversion.
     */
    @GET("consultaCreditoConsignado")
    RouterResponse<CreditConsignmentResponse>
            getConsignedCredit(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Header("x-itau-correlationID")String correlationId,@Query("id_conta")String accountId,
            @Query("tipo_usuario")String userType,
            @Query("id_titularidade")String ownershipId
    );

    /**
     * v1 simulation returning RouterResponse<TransferSimulationResponse>. simularTEFModernizada
     * takes the same request type and returns the same type under a different operation key.
     */
    @POST("simularTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<TransferSimulationResponse> simulateTransfer(@Header("itau-chave")String itauKey,
            @Body TransferSimulationRequest body
    );

    /**
     * Uses the app-ID and correlation-ID headers instead of the key header. getCrediarioSummary
     * and creditoEfetivarCrediario take the same header pair.
     */
    @POST("postSimulaCrediarioParceiro")
    @Headers("Accept: application/json")
    SimulateCreditResponse
            simulateCreditPartner(@Header("x-itau-appID")String appId,
            @Header("x-itau-correlationID")String correlationId,
            @Body SimulateCreditRequest body
    );

    /**
     * A single key header, with no query, path or body.
     */
    @GET("consultaEmailOlympus")
    @Headers("Accept: application/vnd.itau.v1+json")
    OlympusEmailResponse getOlympusEmail(@Header("itau-chave")String itauKey);

    /**
     * Investor id goes in the path and expand in the query. getInvestmentsWidget also binds
     * id_investidor, alongside account query fields and an extra version header.
     */
    @GET("getInvestidor")
    @Headers("Accept: application/vnd.itau.v1+json")
    InvestmentProfileResponse getInvestorProfile(
            @Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Path("id_investidor")String investorId,
            @Query("expand")String expand
    );

    /**
     * Creates a preference under the id_conta_pfm path slot. deletePfmPreference removes one by
     * that same account plus a preference id.
     */
    @POST("pfmCriaPreferencia")
    CategoryUpdateResponse createPfmPreference(@Header("x-itau-apikey")String apiKey,
            @Path("id_conta_pfm")String pfmAccountId,
            @Body CategoryUpdateRequest body
    );

    /**
     * Takes two path values, account first and preference second. Both are Strings, so swapped
     * arguments still compile but address the wrong entry.
     */
    @DELETE("pfmApagarPreferencia")
    CategoryRemoveResponse deletePfmPreference(@Header("x-itau-apikey")String apiKey,
            @Path("id_conta_pfm")String pfmAccountId, @Path("id_preferencia")String preferenceId
    );

    /**
     * Body-only exchange send. No key, account or credential parameter is declared.
     */
    @POST("CambiosPfEnviosEfetivacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    SendTransferResponse confirmExchangeSend(
            @Body SendTransferRequest body
    );

    /**
     * Declared as a POST with no parameters, yet it returns ResultCallback<ContactResponseNew>.
     * That is the same element type getFavoredList and consultarFavorecidos return in lists.
     */
    @POST("cadastroFavorecidos")
    ResultCallback<ContactResponseNew>
    getBeneficiaryRegistration();


    /*
     * Service operations for simulations, transfers, recharges, cards, exchange lists
     * and messages, each with its request and response types.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @POST("simulaContratacaoDebitoAutomatico")
    PaymentStatusEvent simulateAutomaticDebit(
            @Header("itau-chave") String ourRoomId,
            @Header("x-itau-apikey") String apiKey,
            @Path("id_conta") String theAccount,
            @Body CreateAutomaticPaymentContractRequest createAutomaticPaymentContractRequest);

    /**
     * The id_conta_pfm parameter keeps the wire name. The contexto argument is sent as
     * contexto_negocio, which getListaCategorias also takes.
     */
    @GET("timelineV2")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<Statements20Response> getTimeline(
            @Header("x-itau-apikey") String apiKey,
            @Path("id_cliente") String clientID,
            @Path("id_conta_pfm") String id_conta_pfm,
            @Query("expand") String expand,
            @Query("from_data") String fromData,
            @Query("to_data") String toData,
            @Query("contexto_negocio") String contexto
    );

    /**
     * status is a String[]. Read as Retrofit does, each element becomes its own query pair: {A, B}
     * yields status=A&status=B, and an empty array adds no status field.
     */
    @GET("lancamentosContaCorrente")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<NextPayment>> getCheckingAccountEntries(@Header("itau-chave") String itauKey,
                                                                @Header("x-itau-apikey") String ItauApiKey,
                                                                @Path("id_conta") String idConta,
                                                                @Query("id_cliente") String idCliente,
                                                                @Query("from_data") String dataInicio,
                                                                @Query("to_data") String dataFinal,
                                                                @Query("status") String[] status);

    /**
     * Body and result are both CreditCardLimitResponse. postCriarCategoria uses the same type pair
     * and the same id_cliente path slot under a POST route.
     */
    @PUT("putEditarCategoria")
    ResultCallback<CreditCardLimitResponse> updateCategory(@Header("x-itau-apikey") String ourClientApiKey,
                                                           @Path("id_cliente") String correctClientId,
                                                           @Body CreditCardLimitResponse categoryRequestBodyModel);

    /**
     * One query field and no credential headers. The result is ExchangeCountriesResponse, returned
     * without a wrapper.
     */
    @GET("ListarCambiosPaises")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeCountriesResponse listExchangeCountries(@Query("tipo_operacao") String operacao);

    /**
     * The body is an org.json JSONObject the caller builds, rather than a model class.
     */
    @POST("banner")
    ApiResponse getBanner(@Body JSONObject jsonObject);

    /**
     * Takes the same app-ID and correlation-ID header pair as simulateCreditPartner, with a
     * CrediarioSummaryRequest body.
     */
    @POST("postSimulaTokenResumoCrediarioParceiro")
    @Headers("Accept: application/json")
    CrediarioSummaryResponse getCrediarioSummary(@Header("x-itau-appID") String appId,
            @Header("x-itau-correlationID") String correlationId,
            @Body CrediarioSummaryRequest crediarioSummaryRequest);

    /**
     * Two sendEmail overloads share one operation. Java picks at compile time by the argument's
     * static type: an EmailResult argument binds here and an EmailRequest binds to the next
     * declaration. Both return EmailResult.
     */
    @POST("postEnviaEmailEK7")
    @Headers("Accept: application/vnd.itau.v1+json")
    EmailResult sendEmail(@Body EmailResult emailResult);

    /**
     * Overload taking EmailRequest. A bare null argument is ambiguous between the two sendEmail
     * methods and will not compile without a cast.
     */
    @POST("postEnviaEmailEK7")
    @Headers("Accept: application/vnd.itau.v1+json")
    EmailResult sendEmail(@Body EmailRequest emailRequest);

    /**
     * Key header plus a BodyIuppRequest body, returning an AccessRouteResponse.
     */
    @POST("simularTokenGeraRotaAcessoIUPP")
    AccessRouteResponse requestAccessRoute(@Header("itau-chave") String idRoomChangecard,
                                           @Body BodyIuppRequest bodyIuppRequest);

    /**
     * Accept is the unversioned +json vendor type. One FlowRequest goes in and one FlowResponse
     * comes back.
     */
    @Headers("Accept: application/vnd.itau+json")
    @POST("processarFluxo")
    FlowResponse processFlow(@Header("itau-chave") String ourRoomId, @Body FlowRequest request);

    /**
     * deviceType is a primitive int, so it always has a value (0 if the caller passes zero) and
     * cannot be left out the way a null String field can.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GET("consultaCodigoOlympus")
    OlympusCodeResponse getOlympusCode(@Header("itau-chave") String getAutorizeNessCodetId,
            @Header("x-itau-apikey") String paymentUrl, @Query("id_conta") String accountId,
            @Query("cpf") String cpfNumber, @Query("segmento") String segmento,
            @Query("canal") String channel, @Query("tipo_dispositivo") int deviceType);

    /**
     * The declared result type is ApiErrorResponse, so callers read the outcome of the password
     * check from that object.
     */
    @POST("validarSenhaCartao")
    ApiErrorResponse validateCardPassword(@Header("itau-chave") String key,
            @Body CardPasswordRequest request);

    /**
     * Five query fields, including nsu_log_cambio. listExchangeBanks takes a field of the same
     * name, so one value can be passed to both calls.
     */
    @GET("ListarCambiosRecebimentos")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeReceivingsResponse listExchangeReceivings(@Query("agencia") String agencia,
            @Query("conta") String conta, @Query("digito_conta") String digito_conta,
            @Query("cpf") String cpf, @Query("nsu_log_cambio") String nsu_log_cambio);

    /**
     * Ten positional String query fields. The compiler cannot catch two swapped arguments, so the
     * call must follow declaration order exactly.
     */
    @GET("ListarCambiosBancos")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeBanksResponse listExchangeBanks(@Query("nome_banco_exterior") String nome_banco_exterior,
            @Query("funcao") String funcao, @Query("nsu_log_cambio") String nsu_log_cambio,
            @Query("numero_cotacao") String numero_cotacao, @Query("numero_edicao") String numero_edicao,
            @Query("tipo_produto") String tipo_produto, @Query("codigo_pais") String codigo_pais,
            @Query("cidade") String cidade, @Query("codigo_swift_aba") String codigo_swift_aba,
            @Query("conta_beneficiario") String conta_beneficiario);

    /**
     * v3 variant. favorecidosEfetivar further down maps the same path, query and body shape to v4
     * and returns BeneficiaryConfirmResponse instead.
     */
    @PUT("favorecidosEfetivar")
    @Headers("Accept: application/vnd.itau.v3+json")
    FavoredConfirmResponse confirmFavored(@Path("id_contato") String idContact,
            @Query("cpf_cnpj_acesso") String cpfCnpj,
            @Query("agencia_acesso") String agenciaAcesso,
            @Query("conta_acesso") String contaAcesso,
            @Query("digito_verificador_acesso") String digitoAcesso,
            @Body ContactResponse body);

    /**
     * Binds two different operator path slots and both conta and id_conta query fields. With
     * eleven String parameters, argument order is the only guard.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GET("obterValoresRecarga")
    CarrierDetail getRechargeValues(@Header("itau-chave") String itauKey,
            @Path("id_operadora") String idTransaction,
            @Query("nome_regiao") String nomeRegiao,
            @Query("agencia") String agencia,
            @Query("conta") String idConta,
            @Query("digito_verificador_conta") String digitoConta,
            @Query("cpf") String cpf,
            @Header("x-itau-apikey") String api_key,
            @Path("id_operadora_telefonia") String id_operadora_telefonia,
            @Query("id_conta") String id_conta,
            @Query("regiao") String regiao);

    /**
     * Body-only. cambiosPfBeneficiariosEfetivacaoToken takes the same request type and returns the
     * same response type under another operation key.
     */
    @POST("CambiosPfBeneficiariosEfetivacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    InterTransferInclContResp confirmBeneficiaries(
            @Body InterTransferIncludeContactRequest body);

    /**
     * Adds a version header on top of Accept. Two of the three headers come after the query fields
     * in the nine-parameter list.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GET("obterWidgetInvestimentos")
    InvestmentsResponse getInvestmentsWidget(@Header("itau-chave") String itauKey,
            @Query("agencia") String agencia,
            @Query("conta") String idConta,
            @Query("digito_verificador_conta") String digitoConta,
            @Query("cpf_cnpj") String cpf,
            @Header("x-itau-apikey") String api_key,
            @Path("id_investidor") String id_investidor,
            @Query("expand") String expand,
            @Header("itau-versao") String itauVersao
    );

    /**
     * The body is a RechargeSimulationResponse, so a simulation result can be sent back unchanged
     * to confirm the recharge. The phone id fills the id_telefone path slot.
     */
    @POST("efetivarRecarga")
    RechargeResponse confirmRecharge(@Header("itau-chave") String sairAuthenticatorId,
            @Path("id_telefone") String idTelefone, @Body RechargeSimulationResponse body);

    /**
     * Unversioned Accept with a BioVoiceRequest body. getVoicePhrases and
     * verificaExecucoesBiometriaVoz take the same key header.
     */
    @Headers("Accept: application/vnd.itau")
    @POST("validaFrasesBiometriaVoz")
    BioVoiceResponse validateVoicePhrases(@Header("itau-chave") String idRoomBio,
            @Body BioVoiceRequest body);

    /**
     * PATCH that sends a QrCodeConfirmationContent body and returns TransferConfirmData. It takes
     * the same API-key header as simulateTefTransfer.
     */
    @PATCH("efetivarTransferenciaContaPagamentoTEF")
    TransferConfirmData confirmTefTransfer(@Header("x-itau-apikey") String key,
            @Body QrCodeConfirmationContent requestBody);

    /**
     * Room id goes in the id_sala_video path slot and a VideoConferenceCloseRoom object is the
     * body. The correlation ID is passed alongside.
     */
    @PATCH("patchFinalizaSessaoVideo")
    VideoConferenceCloseRoomResponse finishVideoSession(@Header("x-itau-apikey") String key,
            @Header("x-itau-correlationID") String correlationID,
            @Path("id_sala_video") String idSalaVideo,
            @Body VideoConferenceCloseRoom body);

    /**
     * xSimulation is a boxed Boolean sent as a header. Read as Retrofit does, null omits the
     * header, while true or false is sent as its text form.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @POST("efetivarTransferenciaTEDModernizada")
    RouterResponse<ModerneTed> confirmModernTed(
            @Header("itau-chave") String itauKey,
            @Header("x-itau-apikey") String api_key,
            @Header("x-simulation") Boolean xSimulation,
            @Body DataNewTed body);


    /**
     * Sets Content-Type with a UTF-8 charset instead of Accept. The whole request is the
     * QrCodeDecodeRequest body.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("decodificaQrCodeCobvRotaUnica")
    RouterResponse<QrCodeDecodeResponse> decodeQrCode(@Body QrCodeDecodeRequest body);

    /**
     * The key header and the API-key header sit on either side of the single query field, so
     * positions must match the declaration.
     */
    @GET("obterBancos")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object getBanks(@Header("itau-chave") String authenticatorId, @Query("finalidade") String finalidade,
            @Header("x-itau-apikey") String key);

    /**
     * An account id can be bound twice: idConta fills the id_conta path slot and idConta2 the
     * id_conta query field. Passing two different values sends both.
     */
    @GET("obterContasPortifolio")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object getPortfolioAccounts(@Header("itau-chave") String itauKey, @Path("id_conta") String idConta,
            @Header("x-itau-apikey") String xItauApiKey, @Query("id_conta") String idConta2);

    /**
     * Customer id goes in the path and a SelfServiceEmailRequest is the body. The untyped Object
     * result is left for the caller to convert.
     */
    @POST("envioEmailAutoAtendimento")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object sendSelfServiceEmail(@Header("itau-chave") String itauKey,
            @Header("x-itau-apikey") String api_itauKey, @Path("id_cliente") String idCustomer,
            @Body SelfServiceEmailRequest body);

    @Operation("GetAgencias")
    String getAgencies(@Body AgencyRequest body);

    /**
     * Body-only, with a String result.
     */
    @POST("clickBanner")
    String clickBanner(@Body BannerClickRequest body);

    /**
     * Returns Void, like sendProofOfLifeFeedback, so no payload comes back. The campaign id goes
     * in the path and the audience id in the query.
     */
    @Headers("Accept: application/vnd.itau")
    @PATCH("patchAtualizaVisualizacaoCampanhaPCM")
    Void updatePcmCampaignView(@Path("id_campanha_mobile") String idCampanhaMobile,
            @Query("id_publico") String idPublico,
            @Body PcmPatchModel pcmPatchModel);

    /**
     * This overload is told apart by its leading boolean. tef becomes a header and returnPayments
     * a query field; both are primitives, so neither can be null. No Accept header is declared
     * here, unlike the five-String overload.
     */
    @GET("contatosTransferencia")
    List<ContactResponse> getTransferContacts(@Header("itau-payment-account") boolean tef, @Header("itau-chave") String ourRoomId,
            @Query("cpf_cnpj") String cpf, @Query("agencia_acesso") String agencia, @Query("conta_acesso") String conta,
            @Query("digito_verificador_acesso") String digito, @Query("retorna_conta_pagamento") boolean returnPayments);

    /**
     * No parameters. getMessagesBefore returns the same MessageListResponse type from a
     * MessageCursorRequest body.
     */
    @POST("ultimasMensagens")
    MessageListResponse getLatestMessages();

    /**
     * The body parameter is named id but holds a MessageCursorRequest. Its result type matches
     * getLatestMessages, so both feed the same list model.
     */
    @POST("antesDe")
    MessageListResponse getMessagesBefore(@Body MessageCursorRequest id);

    /**
     * Automatic-debit id goes in the path and a cancellation request is the body. The result
     * arrives inside ResultCallback.
     */
    @PATCH("efetivarCancelarContratoDebitosInterbancarios")
    ResultCallback<CancelAutomaticPaymentContractLegalResponse> cancelAutomaticDebit(@Path("id_debito_automatico") String idDebitoAutomatico, @Body CancelAutomaticPaymentEffectuattionRequest cancelAutomaticPaymentEffectuattionRequest);

    /**
     * pageSize is a primitive int and always has a value. consultarFavorecidos below takes these
     * same four query fields plus seven more filters.
     */
    @GET("consultarFavorecidos")
    ResultCallback<List<ContactResponseNew>> getFavoredList(@Query("id_pessoa") String idPessoa, @Query("id_conta_universal") String idContaUniversal, @Query("expand") String expand, @Query("page_size") int pageSize);

    // Backend operations, each bound to a named route with its headers, path, query and body parts.
    @Headers("Accept: application/vnd.itau.v1+json")
    @GetRoute("AtualizaInformacoesDocumentoCambio")
    DocumentUpdateResponse atualizaInformacoesDocumentoCambio(
            @Path("id_operacao") String idOperacao,
            @Query("agencia") String agencia,
            @Query("conta") String conta,
            @Query("digito_conta") String digitoConta,
            @Query("cpf") String cpf,
            @Body DocumentUpdateRequest documentUpdateRequest
    );

    /**
     * Eleven parameters. tipoDestinoBancario is a primitive long and pageSize an int, so both
     * always carry a value, while the String filters may be null.
     */
    @QueryRoute("consultarFavorecidos")
    ResultCallback<List<ContactResponseNew>> consultarFavorecidos(@Query("id_pessoa") String idPessoa,
                                                                  @Query("id_conta_universal") String idContaUniversal,
                                                                  @Query("expand") String expand,
                                                                  @Query("page_size") int pageSize,
                                                                  @Query("id_pessoa_relacionada") String idPessoaRelacionada,
                                                                  @Query("ispb") String ispb,
                                                                  @Query("tipo_destino_bancario") long tipoDestinoBancario,
                                                                  @Query("tipo_conta") String tipoConta,
                                                                  @Query("agencia") String agencia,
                                                                  @Query("conta") String conta,
                                                                  @Query("dac") String dac);

    /**
     * Takes the same headers, id_conta path slot and CreateAutomaticPaymentContractRequest body as
     * simulateAutomaticDebit, so one request object can be sent to the simulation first and then
     * here.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "efetivaContratacaoDebitoAutomatico")
    ResultCallback<CreateCancelAutomaticPaymentContractResponse> efetivaContratacaoDebitoAutomatico(@Header("itau-chave") String hasKey,
                                                                                                    @Header("x-itau-apikey") String apiKey,
                                                                                                    @Path("id_conta") String accountID,
                                                                                                    @Body CreateAutomaticPaymentContractRequest createAutomaticPaymentContractRequest);

    /**
     * Two path values, product first and reason second, plus a segmento query field.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaDadosMotivoCambio")
    ResultCallback<MotivoCambioResponse> consultaDadosMotivoCambio(@Header("x-itau-apikey")  String xApiKey,
                                                                   @Path("id_produto") String idProduto,
                                                                   @Path("id_motivo") String idMotivo,
                                                                   @Query("segmento") String segmento);

    /**
     * Uses the same CreditCardLimitResponse body and result type, and the same id_cliente path
     * slot, as updateCategory.
     */
    @PostRoute("postCriarCategoria")
    ResultCallback<CreditCardLimitResponse> postCriarCategoria(@Header("x-itau-apikey") String xApiKey,
                                                                               @Path("id_cliente") String idCliente,
                                                                               @Body CreditCardLimitResponse categoriaResponseBody);

    /**
     * The body parameter carries the same name as its type, ConfigureBalanceData. The
     * PreSendSimulationNewResponse is read out of ResultCallback.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "confirmacaoEnvioCambio")
    ResultCallback<PreSendSimulationNewResponse> confirmacaoEnvioCambio(@Header("itau-chave") String hasKey,
                                                                        @Body ConfigureBalanceData ConfigureBalanceData);

    /**
     * Writes consent for the id_pessoa person that getGeoConsent reads. The result type is
     * OpBFiltersElements rather than the filters type the read returns.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("alterarConsentimentoGeo")
    OpBFiltersElements alterarConsentimentoGeo(@Path("id_pessoa") String idPessoa, @Body ConsentRequest consentRequest);

    /**
     * Same app-ID and correlation-ID header pair as simulateCreditPartner, with plain JSON Accept.
     */
    @Headers("Accept: application/json")
    @PostRoute(value = "creditoEfetivarCrediario")
    CrediarioResponse creditoEfetivarCrediario(@Header("x-itau-appID") String xItauAppID,
                                               @Header("x-itau-correlationID") String xitaucorrelationID,
                                               @Body CrediarioRequest crediarioRequest);

    /**
     * Body-only simulation using the v1 Accept header.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "CambiosPfRecebimentosSimulacao")
    CambiosSimulacaoResponse cambiosPfRecebimentosSimulacao(@Body CambiosSimulacaoRequest simulacaoPostBody);

    /**
     * Takes the id_conta path slot and a ChequeDepositRequest body. performChequeOcr binds the
     * same id_conta path name.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GetRoute(value = "EfetuarDepositoCheques")
    ChequeDepositResponse efetuarDepositoCheques(@Path("id_conta") String id_conta, @Body ChequeDepositRequest efetuarDepositoChequesPostBody);

    /**
     * Key header plus a CancelTokenRequest body, returning CancelTokenResponse.
     */
    @PostRoute("cancelaTokenSMS")
    CancelTokenResponse cancelaTokenSMS(@Header("itau-chave") String itauChave, @Body CancelTokenRequest cancelTokenRequest);

    /**
     * The contact id fills the path slot, and four origin-account fields (tax id, branch, account,
     * check digit) go in the query.
     */
    @DeleteRoute("deletarFavorecidosTransferencia")
    DeleteBeneficiaryResponse deletarFavorecidosTransferencia(@Path("id_contato") String id_contato, @Query("cpf_cnpj_origem") String cpf, @Query("agencia_origem") String agencia, @Query("conta_origem") String conta, @Query("digito_verificador_conta_origem") String digito);

    /**
     * Same path, query and body shape as confirmFavored but v4, returning
     * BeneficiaryConfirmResponse.
     */
    @Headers("Accept: application/vnd.itau.v4+json")
    @PutRoute("favorecidosEfetivar")
    BeneficiaryConfirmResponse favorecidosEfetivar(@Path("id_contato") String id_contato, @Query("cpf_cnpj_acesso") String cpfCnpjAcesso, @Query("agencia_acesso") String agenciaAcesso, @Query("conta_acesso") String contaAcesso, @Query("digito_verificador_acesso") String digito, @Body ContactResponse body);

    /**
     * Six parameters: the API key, a client path slot and four query fields, including
     * contexto_negocio as in getTimeline.
     */
    @QueryRoute("getListaCategorias")
    ITCategoryNew getListaCategorias(@Header("x-itau-apikey") String apiKey, @Path("id_cliente") String idCliente, @Query("expand") String expand, @Query("codigo_banco") String codigoBanco, @Query("contexto_negocio") String contextoNegocio, @Query("view") String view);

    /**
     * The same opt-in type is both the body and the result. The client id fills the path slot.
     */
    @PostRoute("efetivaOptin")
    WhatsAppOptin efetivaOptin(@Header("itau-chave") String hasKey,
                               @Header("x-itau-apikey") String apiKey,
                               @Path("id_cliente") String idCliente,
                               @Body WhatsAppOptin optinBody);

    /**
     * Takes the same id_pagador_eletronico path name as getEletronicPayer, with a
     * DDARegistrationRequest body.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("comunicacaoDigitalDDACadastra")
    ClientInfoDDAResponse comunicacaoDigitalDDACadastra(@Header("itau-chave") String hasKey,
                                                        @Header("x-itau-apikey") String apiKey,
                                                        @Path("id_pagador_eletronico") String idPagadorEletronico,
                                                        @Body DDARegistrationRequest ddaRegistrationRequest);

    /**
     * Body-only. It uses the same request and response types as confirmBeneficiaries.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("CambiosPfBeneficiariosEfetivacaoToken")
    InterTransferInclContResp cambiosPfBeneficiariosEfetivacaoToken(@Body InterTransferIncludeContactRequest beneficiariosPostBodyRequest);
    
    /**
     * The API-key header comes last, after the body, so argument order does not group the headers
     * together.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "enviarComprovante")
    VoucherMailResponse enviarComprovante(@Header("itau-chave") String itauChave, @Path("id_comprovante") String id_comprovante, @Body VoucherMailRequest voucherMailRequest,  @Header("x-itau-apikey") String xitauapikey);

    /**
     * Three String path values in order: account, preference, entry.
     */
    @DeleteRoute("pfmApagarLancamentoPreferencia")
    CategoryRemoveResponse pfmApagarLancamentoPreferencia(
            @Header("x-itau-apikey") String xitauapikey,
            @Path("id_conta_pfm") String idContaPfm,
            @Path("id_preferencia") String idPreferencia,
            @Path("id_lancamento") String idLancamento);

    /**
     * Takes three path values and a PreferenceRemoveRequest body, and returns the same
     * CategoryRemoveResponse as the delete operations.
     */
    @GetRoute("removePreferencia")
    CategoryRemoveResponse removePreferencia(
            @Header("x-itau-apikey") String xitauapikey,
            @Path("id_cliente") String idCliente,
            @Path("id_conta_pfm") String idContaPfm,
            @Path("id_lancamento") String idLancamento,
            @Body PreferenceRemoveRequest body
            );

    /**
     * Client and account go in the path and a PreferenceUpdateRequest is the body.
     */
    @PostRoute("postCriaPreferencia")
    PreferenceUpdateResponse postCriaPreferencia(
            @Header("x-itau-apikey") String xitauapikey,
            @Path("id_cliente") String idCliente,
            @Path("id_conta_pfm") String idContaPfm,
            @Body PreferenceUpdateRequest body
    );

    /**
     * The header uses the value= form, which binds exactly as the positional form used elsewhere.
     */
    @Headers("Accept: application/vnd.itau")
    @PostRoute("verificaExecucoesBiometriaVoz")
    BioExecutionResponse verificaExecucoesBiometriaVoz(@Header(value = "itau-chave") String itauKey,
                                                       @Body BioExecutionRequest factsRequest);


    /**
     * Returns a single OptinV2Response. consultaOptinV2 reads a List of the same type back.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("efetivaOptinV2")
    OptinV2Response efetivaOptinV2(@Header("x-itau-apikey") String xItauApikey,
                                   @Body OptinV2Request body);


    /**
     * Key header plus a TransferPaymentRequest body, returning TransferPaymentData.
     */
    @PostRoute("efetivarTransferencia")
    TransferPaymentData efetivarTransferencia(@Header("itau-chave") String itauChave, @Body TransferPaymentRequest transferPaymentRequest);

    /**
     * Two path values, room then participant, plus a participant body. It takes the same
     * correlation-ID header as finishVideoSession.
     */
    @GetRoute("patchJoinParticipanteVideo")
    VideoConferenceParticipantResponse patchJoinParticipanteVideo(@Header("x-itau-apikey") String xItauAPIKey ,
                                                                  @Header("x-itau-correlationID") String xItauCorrelationID ,
                                                                  @Path("id_sala_video") String videoRoomId,
                                                                  @Path("id_participante_sala") String idParticipanteSala,
                                                                  @Body VideoConferenceParticipant body);

    /**
     * Takes the same request type and returns the same type as simulateTransfer, under a different
     * operation key.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "simularTEFModernizada")
    RouterResponse<TransferSimulationResponse> simularTEFModernizada(@Header("itau-chave") String itauChave, @Body TransferSimulationRequest transferSimulationRequest);

    /**
     * No credential parameters: three account query fields, and an untyped payload inside
     * RouterResponse.
     */
    @QueryRoute(value = "consultaDebitosInterbancarios")
    RouterResponse<Object> consultaDebitosInterbancarios(@Query("agencia") String agencia,
                                                         @Query("conta") String conta,
                                                         @Query("dac") String dac);

    /**
     * The barcode fills the codigo_barra path slot. A BarcodeSimulationRequest body goes with it,
     * and a PaymentSimulationResponse comes back.
     */
    @PostRoute(value = "pagamentoCodigoBarraSimularV2")
    RouterResponse<PaymentSimulationResponse> pagamentoCodigoBarraSimularV2(@Header("itau-chave") String itauChave,
                                                                            @Path("codigo_barra") String boleto,
                                                                            @Body BarcodeSimulationRequest body);

    /**
     * Ten parameters carrying two date windows, data_inicio/data_fim and
     * from_data_comprovante/to_data_comprovante. Each window is sent whenever its values are
     * supplied.
     */
    @QueryRoute(value = "obterComprovantes")
    Object obterComprovantes(@Header("itau-chave") String itauChave, @Query("agencia") String agencia,
                                  @Query("conta") String conta, @Query("digito_verificador_conta") String digitoVerificador_conta,
                                  @Query("data_inicio") String dataInicio, @Query("data_fim") String datafim,
                                  @Header("x-itau-apikey") String xitauapikey, @Query("id_conta") String idConta,
                                  @Query("from_data_comprovante") String fromdatacomprovante, @Query("to_data_comprovante") String todatacomprovante);

    /**
     * faturaImpressa is a primitive boolean, so that query field always has a value.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "obterCartoesComFatura")
    Object obterCartoesComFatura(
            @Header("itau-chave") String itauChave,
            @Query("cpf") String cpf,
            @Query("origem") String origem,
            @Header("x-itau-apikey") String itauApikey,
            @Query("id_cliente") String idCliente,
            @Query("fatura_impressa") boolean faturaImpressa,
            @Query("expand") String expand);

    /**
     * The whole request is the ContactRequest body, and the result is returned as a String.
     */
    @PostRoute(value = "validarTokenCadastroFavorecido")
    String validarTokenCadastroFavorecido(@Body ContactRequest contactRequest);

    /**
     * Key header plus a SecurityValidationRequest body, with a String result.
     */
    @PostRoute(value = "validarSegurancaMessenger")
    String validarSegurancaMessenger(@Header(value = "itau-chave") String itauChave, @Body SecurityValidationRequest securityValidationRequest);

    /**
     * Four query fields with the API key. Returns a List of the type efetivaOptinV2 returns
     * singly.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaOptinV2")
    List<OptinV2Response> consultaOptinV2(@Header("x-itau-apikey") String xItauApikey,
                                          @Query("tipo_busca") String tipo_busca, @Query("id_cliente") String idCliente,
                                          @Query("id_tenant") String idTenant,  @Query("meio_comunicacao") String meioDeComunicacao
                                          );

    /**
     * No parameters. The result is the same UnreadMessagesResponse that sendUnreadOnlineMessages
     * returns.
     */
    @PostRoute(value = "naoLidas")
    UnreadMessagesResponse naoLidas();

    /**
     * The postal code fills the codigo_cep path slot. No other input is declared.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaEnderecoPorCEP")
    AddressResponse consultaEnderecoPorCEP(@Path("codigo_cep") String cep);

    /**
     * Body-only, returning SignatureChangeResponse.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "GravarCambiosAssinaturaEletronica")
    SignatureChangeResponse gravarCambiosAssinaturaEletronica(@Body SignatureChangeRequest gravarCambiosPostRequestAssina);

    // Route annotations carry router keys rather than URLs; parameters are bound to headers, query, path or body.
    @GetRoute(value = "listaCartoes")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    List<Card> getCards(@RouteHeader(value = "itau-chave") String pAcess,
                        @RouteQuery(value = "cpf") String cpf,
                        @RouteQuery(value = "finalidade") String purpose);

    @PostRoute(value = "simularCancelamentoAgendamento")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ScheduleCancelSimulation cancelScheduleSimulation(@RouteHeader(value = "itau-chave") String pAcess,
                                                      @RoutePath(value = "id_agendamento") String scheduleId,
                                                      @RouteBody ScheduleCancelRequest body);

    /**
     * Body-only. Returns the same UnreadMessagesResponse type as naoLidas.
     */
    @PostRoute(value = "enviaMensagemOnlineNaoLidas")
    UnreadMessagesResponse sendUnreadOnlineMessages(@RouteBody UnreadMessagesRequest body);

    /**
     * No parameters, returning OnlineMessageNotification.
     */
    @PostRoute(value = "notificacaoMensagemOnline")
    OnlineMessageNotification getOnlineMessageNotification();

    /**
     * This route-annotated getFaqs overload takes eight parameters against the fourteen of the
     * earlier one. It adds id_faq and drops the search and paging fields except page.
     */
    @GetRoute(value = "obterFaqs")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    FaqResponse getFaqs(@RouteHeader(value = "itau-chave") String accesKey,
                             @RouteQuery(value = "agencia") String agency,
                             @RouteQuery(value = "conta") String account,
                             @RouteQuery(value = "digito_verificador_conta") String accountDigit,
                             @RouteQuery(value = "id_faq") String faqId,
                             @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                             @RouteQuery(value = "id_conta") String accountId,
                             @RouteQuery(value = "page") String page);

    /**
     * Returns PaymentStatusEvent, the same type simulateAutomaticDebit returns. It binds the
     * account and the entry through two path slots.
     */
    @PostRoute(value = "simularSuspenderDebitoAutomatico")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    PaymentStatusEvent suspendAutomaticDebit(@RouteHeader(value = "itau-chave") String pAcess,
                                             @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                             @RoutePath(value = "id_conta") String accountId,
                                             @RoutePath(value = "id_lancamento") String operationId,
                                             @RouteBody SuspendAutomaticPaymentRequest request);

    /**
     * Body-only exchange simulation using InterTransferSimulationRequest.
     */
    @PostRoute(value = "SimularCambiosValorCambio")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeSimulationResponse simulateExchange(@RouteBody InterTransferSimulationRequest body);

    /**
     * Shares the listaCartoesV3 key with getCardItemList. This variant adds the eligibility
     * boolean and ownership, and returns CardListItem elements.
     */
    @GetRoute(value = "listaCartoesV3")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<List<CardListItem>> getCardListV3(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                             @RouteQuery(value = "funcionalidade") String functionality,
                                             @RouteQuery(value = "tipo_pessoa") String personType,
                                             @RouteQuery(value = "cpf_cnpj_cliente") String cpfCnpj,
                                             @RouteQuery(value = "conta_corrente") String account,
                                             @RouteQuery(value = "elegibilidade") boolean eligibility,
                                             @RouteQuery(value = "titularidade") String ownership);

    /**
     * Body-only, returning ReturnOfferCampaignResponse.
     */
    @PostRoute(value = "campanhaOfertaRetorno")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ReturnOfferCampaignResponse getReturnOfferCampaign(@RouteBody ReturnOfferCampaignRequest body);

    /**
     * Key header plus a NewNumberRequest body, returning BaseStatus.
     */
    @PostRoute(value = "reservarNovoNumero")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    BaseStatus reserveNewNumber(@RouteHeader(value = "itau-chave") String pAcess, @RouteBody NewNumberRequest number);

    /**
     * Takes the same id_conta path name as efetuarDepositoCheques, with a ChequeOcrRequest body.
     */
    @PostRoute(value = "RealizarOCRCheque")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    ChequeOcrResponse performChequeOcr(@RoutePath(value = "id_conta") String accountId, @RouteBody ChequeOcrRequest request);

    /**
     * Sends a CategoryDescriptionRequest body and reads back a CategoryListResponse.
     */
    @PostRoute(value = "motorRiscoEnviaInsucessoEP8")
    CategoryListResponse riskEngineSendFailure(@RouteBody CategoryDescriptionRequest body);

    /**
     * Body-only beneficiary simulation with the v1 Accept header.
     */
    @PostRoute(value = "CambiosPfBeneficiariosSimulacaoToken")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeBeneficiariesResponse simulateExchangeBeneficiaries(@RouteBody ExchangeBeneficiariesRequest body);

    /**
     * Body-only. The request type is used with its name as declared.
     */
    @PostRoute(value = "gerarSessaoMessengerPfAVI")
    AviMessengerSessionResponse createAviMessengerSession(@RouteBody AviMesengerSessionRequest body);

    /**
     * API-key header plus a ScheduleQueryRequest body.
     */
    @PostRoute(value = "consultaHorarioBackOffice")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    BackOfficeHoursResponse getScheduleQueryTimes(@RouteHeader(value = "x-itau-apikey") String itauApiKey, @RouteBody ScheduleQueryRequest body);


    /**
     * Here the video room id is a query field, whereas finishVideoSession and
     * patchJoinParticipanteVideo bind id_sala_video as a path slot.
     */
    @PostRoute(value = "postPesquisaSatisfacaoVideo")
    VideoSurveyResponse postVideoSatisfactionSurvey(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                     @RouteHeader(value = "x-itau-correlationID") String correlationid,
                                     @RouteQuery(value = "id_sala_video") String idVideo,
                                     @RouteBody VideoSurveyRequest body);

    /**
     * The body is declared as Object, so any value the caller passes is serialized as the request
     * body.
     */
    @PostRoute(value = "ofertaCartoesEfetiva")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CardOfferResponse effectiveCardOffers(@RouteHeader(value = "itau-chave") String pAcess,
                             @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                             @RouteBody Object body);

    /**
     * The result is wrapped in ServiceResult, a wrapper not used by the other methods. Takes three
     * headers and four query ids.
     */
    @GetRoute(value = "consultaCreditoPessoal")
    ServiceResult<PersonalCreditInfo> getPersonalCreditConsult(@RouteHeader(value = "itau-chave") String itauKey,
                                                   @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                   @RouteHeader(value = "x-itau-correlationID") String correlationId,
                                                   @RouteQuery(value = "id_conta") String accountId,
                                                   @RouteQuery(value = "id_titularidade") String holdershipId,
                                                   @RouteQuery(value = "id_cliente") String clientId,
                                                   @RouteQuery(value = "tipo_usuario") String userType);

    /**
     * Key header plus three query fields, including the return option.
     */
    @GetRoute(value = "atendimentosAlertas")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CustomerAlertsResponse getCustomerAlerts(@RouteHeader(value = "itau-chave") String pAcess,
                           @RouteQuery(value = "agencia_conta") String agencyAccount,
                           @RouteQuery(value = "canal") String channel,
                           @RouteQuery(value = "opcao_retorno") String returnOption);

    /**
     * Requests the v2 media type and returns VerifyProtectedCardResult inside RouterResponse.
     */
    @GetRoute(value = "getOfertasCartaoProtegido")
    @RouteHeaders(value = "Accept: application/vnd.itau.v2+json")
    RouterResponse<VerifyProtectedCardResult> getProtectedCardOffers(@RouteQuery(value = "id_conta_corrente") String bankAccountId,
                                                                                        @RouteQuery(value = "segmento") String segment,
                                                                                        @RouteQuery(value = "cpf_cnpj") String cpfOrCnpj,
                                                                                        @RouteQuery(value = "produto") String product);

    /**
     * Accept is passed per call instead of being fixed, and the result is a Gson JsonElement tree
     * for the caller to walk.
     */
    @GetRoute(value = "obterTemplateComprovanteFormatado")
    JsonElement getReceiptTemplate(@RouteHeader(value = "Accept") String acceptContent,
                                             @RouteQuery(value = "id_template_comprovante") String templateCode,
                                             @RouteQuery(value = "id_comprovante") String receiptCode);

    /**
     * Declares the concrete ArrayList type rather than List, so callers receive that
     * implementation directly.
     */
    @GetRoute(value = "contatosRecarga")
    ArrayList<Contact> getRechargeContacts(@RouteHeader(value = "itau-chave") String itauKey,
                                                                            @RouteQuery(value = "agencia") String agency,
                                                                            @RouteQuery(value = "conta") String account,
                                                                            @RouteQuery(value = "digito_verificador_conta") String verifyingDigit,
                                                                            @RouteQuery(value = "id_conta") String accountId);

    /**
     * Key header only, with no body or query.
     */
    @PostRoute(value = "enviarCodigoSMS")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    SmsCodeResponse sendSmsCode(@RouteHeader(value = "itau-chave") String pAcess);

    /**
     * The token is sent as a query field rather than in the body.
     */
    @PostRoute(value = "validaCodigoOlympus")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    OlympusCodeResponse validateOlympusCode(@RouteHeader(value = "x-itau-apikey") String itauApiKey, @RouteQuery(value = "token") String token);

    /**
     * Five query fields and no credential headers.
     */
    @GetRoute(value = "getConsultaCampanhaCanaisPCM")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    CampaignChannelsResponse getCampaignChannels(@RouteQuery(value = "agencia") String agency,
                             @RouteQuery(value = "conta") String account,
                             @RouteQuery(value = "dac") String dac,
                             @RouteQuery(value = "cpf") String cpf,
                             @RouteQuery(value = "canal") String channel);

    /**
     * Client and entry go in the path; the card id is a query field.
     */
    @GetRoute(value = "detalheLancamentoCartao")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CardEntryDetailResponse getCardEntryDetail(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                            @RoutePath(value = "id_cliente") String idClient,
                            @RoutePath(value = "id_lancamento") String idLaunch,
                            @RouteQuery(value = "id_cartao") String idCard);

    /**
     * Untyped payload inside RouterResponse, filtered by the situacao query field.
     */
    @GetRoute(value = "listarDebitosAutomaticos")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    RouterResponse<Object> getAutomaticDebits(@RouteHeader(value = "itau-chave") String itauKey,
                                                @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                               @RoutePath(value = "id_conta") String accountId,
                                               @RouteQuery(value = "id_cliente") String idClient,
                                               @RouteQuery(value = "situacao") String status);

    /**
     * Binds the account through the id_conta_pfm path slot and a from/to date pair as query
     * fields.
     */
    @GetRoute(value = "TimelineRouter")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<FutureReleaseResponse> getFutureReleases(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                                                 @RoutePath(value = "id_conta_pfm") String accountPFMId,
                                                                                 @RouteQuery(value = "from_data") String from,
                                                                                 @RouteQuery(value = "to_data") String to);

    /**
     * Key header only, returning a List of PhraseResponse.
     */
    @GetRoute(value = "consultaFrasesBiometriaVoz")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    List<PhraseResponse> getVoicePhrases(@RouteHeader(value = "itau-chave") String itauKey);

    /**
     * API key plus the id_conta_pfm path slot, returning a List of ReleaseCategory.
     */
    @GetRoute(value = "pfmCategorias")
    List<ReleaseCategory> getPfmCategories(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                        @RoutePath(value = "id_conta_pfm") String accountPFMId);

    /**
     * Takes both credential headers, a client path slot and an id_optin query field.
     */
    @GetRoute(value = "consultaOptin")
    List<OptInEntry> getOptIns(@RouteHeader(value = "itau-chave") String itauKey,
                                 @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                 @RoutePath(value = "id_cliente") String clientId,
                                 @RouteQuery(value = "id_optin") String idOptin);

    /**
     * The API-key header comes after the path value, so argument order does not group the two
     * headers.
     */
    @GetRoute(value = "saldosModernizadoPF")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    BalanceEvent getModernBalances(@RouteHeader(value = "itau-chave") String itauKey,
                                            @RoutePath(value = "id_conta") String accountId,
                                            @RouteHeader(value = "x-itau-apikey") String itauApiKey);

    /**
     * Same listaCartoesV3 key as getCardListV3 but with five parameters. The results are
     * CreditCardItemListResponse items in an ArrayList.
     */
    @GetRoute(value = "listaCartoesV3")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<ArrayList<CreditCardItemListResponse>> getCardItemList(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                                                               @RouteQuery(value = "funcionalidade") String purpose,
                                                                                               @RouteQuery(value = "tipo_pessoa") String personType,
                                                                                               @RouteQuery(value = "cpf_cnpj_cliente") String cpf,
                                                                                               @RouteQuery(value = "conta_corrente") String account);

    /**
     * PUT route with a ContactResponse body, the same body type that registerTransferContacts
     * takes.
     */
    @PutRoute(value = "cadastrarFavorecidosTransferenciaTef")
    FavoriteResponse registerTransferFavorites(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                        @RouteQuery(value = "cpf_cnpj") String idContact,
                                        @RouteQuery(value = "agencia_acesso") String login_agency,
                                        @RouteQuery(value = "conta_acesso") String login_account,
                                        @RouteQuery(value = "digito_verificador_acesso") String login_accountCheck,
                                        @RouteBody ContactResponse favorite);

    /**
     * Four account query fields and no headers other than Accept.
     */
    @GetRoute(value = "ListarCambiosEnvioParametros")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeRateSendParametersResponse getExchangeSendParameters(@RouteQuery(value = "agencia") String branch,
                                                                   @RouteQuery(value = "conta") String account,
                                                                   @RouteQuery(value = "digito_conta") String accountDigit,
                                                                   @RouteQuery(value = "cpf") String cpf);

    /**
     * The cpf argument is sent as the sens_data query field, and the result is a HashedCpf.
     */
    @GetRoute(value = "segurancaCriptografia")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
	HashedCpf getSecureEncryption(@RouteHeader(value = "itau-chave") String pAcess,
											   @RouteQuery(value = "sens_data") String cpf);

    /**
     * No parameters. An AccessTokenResponse is returned directly.
     */
    @PostRoute(value = "access_token")
    AccessTokenResponse getAccessToken();
}
