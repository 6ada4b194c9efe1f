package app;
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
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.model.AccessTokenResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

// Route annotations carry router keys rather than URLs; parameters are bound to headers, query, path or body.
public interface ApiService {

	/**
	 * Fields declared in an interface are implicitly public static final, so this single Gson
	 * instance is shared by every user of ApiService. Gson instances are thread-safe, so the
	 * sharing is allowed.
	 */
	Gson gson = new Gson();

    /**
     * Sends the CPF as a query value and the access key as a header. The purpose argument goes out
     * under the finalidade key.
     */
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

    @PostRoute(value = "enviaMensagemOnlineNaoLidas")
    UnreadMessagesResponse sendUnreadOnlineMessages(@RouteBody UnreadMessagesRequest body);

    /**
     * This POST declares no body, headers or parameters, so the request carries only what the
     * router adds itself.
     */
    @PostRoute(value = "notificacaoMensagemOnline")
    OnlineMessageNotification getOnlineMessageNotification();

    /**
     * Sends the page as a string query value. Mixes the access-key header and the API-key header
     * with account and FAQ filters.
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
     * Sends two path values, the account and the entry. It also sends both the access-key header
     * and the API-key header.
     */
    @PostRoute(value = "simularSuspenderDebitoAutomatico")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    PaymentStatusEvent suspendAutomaticDebit(@RouteHeader(value = "itau-chave") String pAcess,
                                             @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                             @RoutePath(value = "id_conta") String accountId,
                                             @RoutePath(value = "id_lancamento") String operationId,
                                             @RouteBody SuspendAutomaticPaymentRequest request);

    /**
     * Carries no headers apart from the fixed Accept type, so the request body is the only input.
     */
    @PostRoute(value = "SimularCambiosValorCambio")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeSimulationResponse simulateExchange(@RouteBody InterTransferSimulationRequest body);

    /**
     * Shares its route key with getCardItemList. This variant also sends eligibility and
     * ownership. Because eligibility is a primitive boolean, it is always sent and can never be
     * null or left out.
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

    @PostRoute(value = "campanhaOfertaRetorno")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ReturnOfferCampaignResponse getReturnOfferCampaign(@RouteBody ReturnOfferCampaignRequest body);

    @PostRoute(value = "reservarNovoNumero")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    BaseStatus reserveNewNumber(@RouteHeader(value = "itau-chave") String pAcess, @RouteBody NewNumberRequest number);

    /**
     * Uses the unversioned vendor Accept type rather than the v1 JSON type. The account id is
     * bound into the path.
     */
    @PostRoute(value = "RealizarOCRCheque")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    ChequeOcrResponse performChequeOcr(@RoutePath(value = "id_conta") String accountId, @RouteBody ChequeOcrRequest request);

    @PostRoute(value = "motorRiscoEnviaInsucessoEP8")
    CategoryListResponse riskEngineSendFailure(@RouteBody CategoryDescriptionRequest body);

    @PostRoute(value = "CambiosPfBeneficiariosSimulacaoToken")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeBeneficiariesResponse simulateExchangeBeneficiaries(@RouteBody ExchangeBeneficiariesRequest body);

    @PostRoute(value = "gerarSessaoMessengerPfAVI")
    AviMessengerSessionResponse createAviMessengerSession(@RouteBody AviMesengerSessionRequest body);

    @PostRoute(value = "consultaHorarioBackOffice")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    BackOfficeHoursResponse getScheduleQueryTimes(@RouteHeader(value = "x-itau-apikey") String itauApiKey, @RouteBody ScheduleQueryRequest body);

    /**
     * This route requests the v2 media type, while most routes here use v1. The order of the two
     * annotations makes no difference.
     */
    @RouteHeaders(value = "Accept: application/vnd.itau.v2+json")
    @PutRoute(value = "cadastrarContatosTransferencia")
    TransferContactResponse registerTransferContacts(@RoutePath(value = "id_contato") String idContact,
                                        @RouteQuery(value = "cpf_cnpj_acesso") String loginCpf,
                                        @RouteQuery(value = "agencia_acesso") String login_agency,
                                        @RouteQuery(value = "conta_acesso") String login_account,
                                        @RouteQuery(value = "digito_verificador_acesso") String login_accountCheck,
                                        @RouteBody ContactResponse favorite);

    @PostRoute(value = "postPesquisaSatisfacaoVideo")
    VideoSurveyResponse postVideoSatisfactionSurvey(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                     @RouteHeader(value = "x-itau-correlationID") String correlationid,
                                     @RouteQuery(value = "id_sala_video") String idVideo,
                                     @RouteBody VideoSurveyRequest body);

    /**
     * The body is typed as Object, so the compiler cannot check the payload shape. Any mismatch
     * with what the route expects shows up only at runtime.
     */
    @PostRoute(value = "ofertaCartoesEfetiva")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CardOfferResponse effectiveCardOffers(@RouteHeader(value = "itau-chave") String pAcess,
                             @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                             @RouteBody Object body);

    /**
     * The correlation id is passed on each call as a header, so it can tie this request to related
     * calls.
     */
    @GetRoute(value = "consultaCreditoPessoal")
    ServiceResult<PersonalCreditInfo> getPersonalCreditConsult(@RouteHeader(value = "itau-chave") String itauKey,
                                                   @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                   @RouteHeader(value = "x-itau-correlationID") String correlationId,
                                                   @RouteQuery(value = "id_conta") String accountId,
                                                   @RouteQuery(value = "id_titularidade") String holdershipId,
                                                   @RouteQuery(value = "id_cliente") String clientId,
                                                   @RouteQuery(value = "tipo_usuario") String userType);

    @GetRoute(value = "atendimentosAlertas")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CustomerAlertsResponse getCustomerAlerts(@RouteHeader(value = "itau-chave") String pAcess,
                           @RouteQuery(value = "agencia_conta") String agencyAccount,
                           @RouteQuery(value = "canal") String channel,
                           @RouteQuery(value = "opcao_retorno") String returnOption);

    /**
     * Requests the v2 media type. The result comes wrapped in RouterResponse, not as a bare model,
     * so callers unwrap it themselves.
     */
    @GetRoute(value = "getOfertasCartaoProtegido")
    @RouteHeaders(value = "Accept: application/vnd.itau.v2+json")
    RouterResponse<VerifyProtectedCardResult> getProtectedCardOffers(@RouteQuery(value = "id_conta_corrente") String bankAccountId,
                                                                                        @RouteQuery(value = "segmento") String segment,
                                                                                        @RouteQuery(value = "cpf_cnpj") String cpfOrCnpj,
                                                                                        @RouteQuery(value = "produto") String product);

    /**
     * The Accept header is supplied on each call instead of being fixed by an annotation, so the
     * caller picks the template format. The result is left as a raw JsonElement for the caller to
     * interpret.
     */
    @GetRoute(value = "obterTemplateComprovanteFormatado")
    JsonElement getReceiptTemplate(@RouteHeader(value = "Accept") String acceptContent,
                                             @RouteQuery(value = "id_template_comprovante") String templateCode,
                                             @RouteQuery(value = "id_comprovante") String receiptCode);

    /**
     * Declares a concrete ArrayList return type, so callers that depend on this signature get a
     * mutable list type.
     */
    @GetRoute(value = "contatosRecarga")
    ArrayList<Contact> getRechargeContacts(@RouteHeader(value = "itau-chave") String itauKey,
                                                                            @RouteQuery(value = "agencia") String agency,
                                                                            @RouteQuery(value = "conta") String account,
                                                                            @RouteQuery(value = "digito_verificador_conta") String verifyingDigit,
                                                                            @RouteQuery(value = "id_conta") String accountId);

    @PostRoute(value = "enviarCodigoSMS")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    SmsCodeResponse sendSmsCode(@RouteHeader(value = "itau-chave") String pAcess);

    @PostRoute(value = "validaCodigoOlympus")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    OlympusCodeResponse validateOlympusCode(@RouteHeader(value = "x-itau-apikey") String itauApiKey, @RouteQuery(value = "token") String token);

    /**
     * Uses the unversioned vendor Accept type. The account check digit is sent under the dac key.
     */
    @GetRoute(value = "getConsultaCampanhaCanaisPCM")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    CampaignChannelsResponse getCampaignChannels(@RouteQuery(value = "agencia") String agency,
                             @RouteQuery(value = "conta") String account,
                             @RouteQuery(value = "dac") String dac,
                             @RouteQuery(value = "cpf") String cpf,
                             @RouteQuery(value = "canal") String channel);

    @GetRoute(value = "detalheLancamentoCartao")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    CardEntryDetailResponse getCardEntryDetail(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                            @RoutePath(value = "id_cliente") String idClient,
                            @RoutePath(value = "id_lancamento") String idLaunch,
                            @RouteQuery(value = "id_cartao") String idCard);

    /**
     * The result is wrapped in RouterResponse<Object>, which leaves the payload shape to the
     * caller to interpret.
     */
    @GetRoute(value = "listarDebitosAutomaticos")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    RouterResponse<Object> getAutomaticDebits(@RouteHeader(value = "itau-chave") String itauKey,
                                                @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                               @RoutePath(value = "id_conta") String accountId,
                                               @RouteQuery(value = "id_cliente") String idClient,
                                               @RouteQuery(value = "situacao") String status);

    /**
     * Both date bounds are sent as plain strings, so the caller is responsible for formatting them
     * the way the route expects.
     */
    @GetRoute(value = "TimelineRouter")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<FutureReleaseResponse> getFutureReleases(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                                                 @RoutePath(value = "id_conta_pfm") String accountPFMId,
                                                                                 @RouteQuery(value = "from_data") String from,
                                                                                 @RouteQuery(value = "to_data") String to);

    /**
     * Uses the unversioned vendor Accept type and takes only the access-key header.
     */
    @GetRoute(value = "consultaFrasesBiometriaVoz")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    List<PhraseResponse> getVoicePhrases(@RouteHeader(value = "itau-chave") String itauKey);

    @GetRoute(value = "pfmCategorias")
    List<ReleaseCategory> getPfmCategories(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                        @RoutePath(value = "id_conta_pfm") String accountPFMId);

    @GetRoute(value = "consultaOptin")
    List<OptInEntry> getOptIns(@RouteHeader(value = "itau-chave") String itauKey,
                                 @RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                 @RoutePath(value = "id_cliente") String clientId,
                                 @RouteQuery(value = "id_optin") String idOptin);

    /**
     * Values are bound by annotation name, not by position, so it makes no difference that the
     * API-key header comes after the path value.
     */
    @GetRoute(value = "saldosModernizadoPF")
    @RouteHeaders(value = "Accept: application/vnd.itau")
    BalanceEvent getModernBalances(@RouteHeader(value = "itau-chave") String itauKey,
                                            @RoutePath(value = "id_conta") String accountId,
                                            @RouteHeader(value = "x-itau-apikey") String itauApiKey);

    /**
     * Uses the same route key as getCardListV3 but sends only five query values and leaves out
     * eligibility and ownership. It also deserializes into a different element type, so changes to
     * either method must be kept in step with the shared route.
     */
    @GetRoute(value = "listaCartoesV3")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<ArrayList<CreditCardItemListResponse>> getCardItemList(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                                                                               @RouteQuery(value = "funcionalidade") String purpose,
                                                                                               @RouteQuery(value = "tipo_pessoa") String personType,
                                                                                               @RouteQuery(value = "cpf_cnpj_cliente") String cpf,
                                                                                               @RouteQuery(value = "conta_corrente") String account);

    /**
     * The value in idContact is sent under the cpf_cnpj query key, so callers must pass a CPF/CNPJ
     * here. Unlike registerTransferContacts, this method has no path parameter and authenticates
     * with the API-key header.
     */
    @PutRoute(value = "cadastrarFavorecidosTransferenciaTef")
    FavoriteResponse registerTransferFavorites(@RouteHeader(value = "x-itau-apikey") String itauApiKey,
                                        @RouteQuery(value = "cpf_cnpj") String idContact,
                                        @RouteQuery(value = "agencia_acesso") String login_agency,
                                        @RouteQuery(value = "conta_acesso") String login_account,
                                        @RouteQuery(value = "digito_verificador_acesso") String login_accountCheck,
                                        @RouteBody ContactResponse favorite);

    @GetRoute(value = "ListarCambiosEnvioParametros")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
    ExchangeRateSendParametersResponse getExchangeSendParameters(@RouteQuery(value = "agencia") String branch,
                                                                   @RouteQuery(value = "conta") String account,
                                                                   @RouteQuery(value = "digito_conta") String accountDigit,
                                                                   @RouteQuery(value = "cpf") String cpf);

    /**
     * The cpf argument goes out under the sens_data query key, not under a key named cpf. Renaming
     * the Java parameter has no effect on the request.
     */
    @GetRoute(value = "segurancaCriptografia")
    @RouteHeaders(value = "Accept: application/vnd.itau.v1+json")
	HashedCpf getSecureEncryption(@RouteHeader(value = "itau-chave") String pAcess,
											   @RouteQuery(value = "sens_data") String cpf);

    /**
     * Takes no arguments and declares no headers. Any credentials for this call must come from
     * outside this interface.
     */
    @PostRoute(value = "access_token")
    AccessTokenResponse getAccessToken();

}
