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

    /**
     * Fields in an interface are implicitly public, static and final, so this is one Gson instance
     * shared by every user of ApiService. Gson instances are thread-safe, so sharing it needs no
     * locking.
     */
    public static final Gson gson = new Gson();

    @GET("consultaConsentimentoGeo")
    @Headers("Accept: application/vnd.itau.v1+json")
    OpenBankingFilters
            getGeoConsent(@Path("id_pessoa")String personId);

    /**
     * This is a POST with no parameters and no body.
     */
    @POST("menuUniversal")
    UniversalMenu
            getUniversalMenu();

    @GET("contaCorrente")
    @Headers("Accept: application/vnd.itau.v1+json")
    AccountDetails getCheckingAccount(@Header("itau-chave")String itauKey,
            @Path("id_conta")String accountId
    );

    /**
     * This takes the same header, query parameters and ContactResponse body as
     * registerTransferContacts. It requests the v1 media type and returns a
     * ContactRegistrationResponse instead of a simulation.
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
     * This requests the v2 media type, unlike the v1 used by the other contact operations.
     * Changing the Accept version changes which response contract the backend applies.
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

    @GET("contatosTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    List<ContactResponse> getTransferContacts(@Header("itau-chave")String itauKey,
            @Query("cpf_cnpj")String taxId,
            @Query("agencia_acesso")String accessBranch,
            @Query("conta_acesso")String accessAccount,
            @Query("digito_verificador_acesso")String accessCheckDigit
    );

    /**
     * The Accept value carries no version suffix, unlike most operations here that pin v1 or v2.
     */
    @GET("getHorarioFuncionamentoOpenBanking")
    @Headers("Accept: application/vnd.itau")
    OpenBankingOnlineResponse
    getOpenBankingSchedule(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey
    );


    @GET("consultaPagadorEletronico")
    @Headers("Accept: application/vnd.itau.v1+json")
    EletronicPaymentResponseDDA
            getEletronicPayer(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Path("id_pagador_eletronico")String eletronicPayerId
    );


    /**
     * The body parameter comes before the path parameter. Binding follows the annotations, so this
     * order only matters to callers.
     */
    @DELETE("pagadorEletronicoCancelaSimular")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<br.com.daldadex.pf.api.model.EffectDDAResponse>
            cancelEletronicPayerSimulation(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Body PayerCancelSimulationRequest body,
            @Path("id_pagador_eletronico")String eletronicPayerId
    );

    @POST("simularPagamentoCodigoBarrasLote")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<MultipleBarcodeSimulationResponse>
            simulateBarcodeBatchPayment(@Body MultiplePaymentSimulationRequest body
    );

    /**
     * The batch response is a plain List with no RouterResponse wrapper.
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
     * Each operation picks its own return wrapper (RouterResponse, ResultCallback or a bare
     * model). Callers must unwrap exactly the type declared here.
     */
    @POST("efetivarCodigoBarrasMBI")
    @Headers("Accept: application/vnd.itau")
    RouterResponse<RouterResponse<PaymentResponse>>
            confirmNorraRio(@Header("itau-chave")String itauKey,
            @Path("codigo_barra")String barCode,
            @Body NorraRioRequest body
    );

    @GET("campanhasRelacionamento")
    @Headers("Accept: application/json")
    ResultCallback<AccountDetails2>
            getRelationshipCampaigns(@Query("tipo_acesso")String accessType,
            @Query("tipo_documento")String documentType, @Query("documento")String document
    );

    /**
     * The payload is RouterResponse<Object>, so callers receive untyped content and must convert
     * it themselves, for example with the shared gson.
     */
    @GET("infoCartaoMBI")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<Object> getCardInfo(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Query("expand")String expand,
            @Path("id_cartao")String cardId
    );

    @GET("timelineContaCartao")
    ResultCallback<Statements20Response>
            getCardAccountTimeline(@Header("x-itau-apikey")String apiKey,
            @Path("id_cliente")String clientId,@Path("id_conta_cartao")String cardAccountId,
            @Query("id_cartao")String cardId,@Query("from_data")String fromDate,
            @Query("to_data")String toDate
    );

    @POST("efetivaCancelarTokenSms")
    ITokenSmsStatusResponse
            cancelSmsToken(@Header("itau-chave")String itauKey,
            @Body AdressTooltip body
    );

    @GET("empresasDebAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<BenefitedCompany>>
            getAutomaticDebitCompanies(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey,
            @Query("id_conta")String accountId,@Query("id_cliente")String clientId,
            @Query("codigo_segmento_empresa")String companySegmentCode
    );

    @GET("servicoDebAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<AutomaticPaymentService>> getAutomaticDebitServices(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apikey
    );

    /**
     * flexibleLimit is a boxed Boolean, so null is accepted here as well as true or false.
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
     * This is declared Void, so no response body is mapped into a model.
     */
    @POST("proofOfLifeFeedback")
    @Headers("Accept: application/vnd.itau")
    Void sendProofOfLifeFeedback(@Header("itau-chave")String itauKey,
            @Body ProofOfLifeFeedbackRequest body
    );

    /**
     * Nearly every parameter here is a String, and each is bound by its annotation name rather
     * than by position. Swapping two arguments at a call site still compiles but sends the wrong
     * values. Numeric paging values such as limit, offset, page and page_size travel as strings.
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
     * The product, type and ownership values each appear twice under different query names
     * (id_produto/produto, tipo_transferencia/tipo, titularidade/titularidade_conta). Each name is
     * sent as its own parameter.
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

    @POST("validarSegurancaMessengerToken")
    Object validateMessengerToken();

    /**
     * The correlation ID travels as a header, while branch, dac, account and documentNumber go as
     * query parameters.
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

    @GET("gerente")
    AccountDetailsForManager
    getManagerAccountDetails(@Header("x-itau-apikey")String apiKey,
            @Header("itau-chave")String itauKey,
            @Header("x-notallowedkey-log")String logKey,
            @Path("id_conta")String accountId
    );

    @POST("transferenciaContaPagamentoTEF")
    SimulationDataResponse
            simulateTefTransfer(@Header("x-itau-apikey")String apiKey,
            @Body TefTransferRequest body
    );

    /**
     * This carries the itau-chave, x-itau-apikey and x-itau-correlationID headers together.
     */
    @GET("consultaCreditoConsignado")
    RouterResponse<CreditConsignmentResponse>
            getConsignedCredit(@Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Header("x-itau-correlationID")String correlationId,@Query("id_conta")String accountId,
            @Query("tipo_usuario")String userType,
            @Query("id_titularidade")String ownershipId
    );

    @POST("simularTransferencia")
    @Headers("Accept: application/vnd.itau.v1+json")
    RouterResponse<TransferSimulationResponse> simulateTransfer(@Header("itau-chave")String itauKey,
            @Body TransferSimulationRequest body
    );

    /**
     * This operation identifies the caller with x-itau-appID instead of itau-chave or
     * x-itau-apikey, and it asks for plain application/json.
     */
    @POST("postSimulaCrediarioParceiro")
    @Headers("Accept: application/json")
    SimulateCreditResponse
            simulateCreditPartner(@Header("x-itau-appID")String appId,
            @Header("x-itau-correlationID")String correlationId,
            @Body SimulateCreditRequest body
    );

    @GET("consultaEmailOlympus")
    @Headers("Accept: application/vnd.itau.v1+json")
    OlympusEmailResponse getOlympusEmail(@Header("itau-chave")String itauKey);

    @GET("getInvestidor")
    @Headers("Accept: application/vnd.itau.v1+json")
    InvestmentProfileResponse getInvestorProfile(
            @Header("itau-chave")String itauKey,
            @Header("x-itau-apikey")String apiKey,
            @Path("id_investidor")String investorId,
            @Query("expand")String expand
    );

    /**
     * The preference is created under the PFM account given by pfmAccountId.
     */
    @POST("pfmCriaPreferencia")
    CategoryUpdateResponse createPfmPreference(@Header("x-itau-apikey")String apiKey,
            @Path("id_conta_pfm")String pfmAccountId,
            @Body CategoryUpdateRequest body
    );

    /**
     * Both path values are required to name the single preference to delete.
     */
    @DELETE("pfmApagarPreferencia")
    CategoryRemoveResponse deletePfmPreference(@Header("x-itau-apikey")String apiKey,
            @Path("id_conta_pfm")String pfmAccountId, @Path("id_preferencia")String preferenceId
    );

    @POST("CambiosPfEnviosEfetivacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    SendTransferResponse confirmExchangeSend(
            @Body SendTransferRequest body
    );

    /**
     * This is a POST with no parameters or body, even though the name begins with get.
     */
    @POST("cadastroFavorecidos")
    ResultCallback<ContactResponseNew>
    getBeneficiaryRegistration();


}
