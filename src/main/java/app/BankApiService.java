/*
 * Declares the remote operations the app calls on a banking backend: card invoices, account
 * statements, card lists, points programs, foreign-exchange operations, finance timelines,
 * transfer contacts and offers. Each method is a declaration only; its annotations name a backend
 * operation and bind each argument to a request header, query value or form field. Many methods
 * also pin an Accept header that selects a versioned vendor media type. The declarations share no
 * state apart from the one Gson constant and impose no call order on one another.
 */
package app;
import br.com.daldadex.pf.api.model.CardInvoicesResumeResponse;
import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.api.model.Statements;
import br.com.daldadex.pf.domain.model.CardInvoice;
import br.com.daldadex.pf.feature.card.expensecontrol.model.expense.CardDetailsResponse;
import br.com.daldadex.pf.feature.card.iupp.model.PointProgramList;
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData;
import br.com.daldadex.pf.feature.payment.automatic.model.ValidAutomaticPaymentNumberResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesData;
import br.com.daldadex.pf.feature.pfm.model.PFMStatements;
import br.com.daldadex.pf.feature.pfm.model.Statements20Response;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactSimulationResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Field;
import retrofit2.http.Body;

/**
 * Return shapes differ by method: some wrap the payload in RouterResponse, ApiCall, ResultCallback
 * or ApiResponse, others return the model, Object or JsonElement directly, so each caller has to
 * handle the result in the form its own method declares.
 */
public interface BankApiService
{
    /**
     * Fields of an interface are implicitly public static final, so this is one Gson instance
     * created when the interface is initialized and shared by every implementer; Gson instances
     * are thread-safe, so sharing it needs no locking.
     */
    public static final Gson gson = new Gson();

    /**
     * Sends both key headers, the card id as a query value and view and fields as form fields; the
     * payload comes back untyped inside RouterResponse, so callers must convert it themselves, for
     * example with the shared Gson.
     */
    @Headers("Accept: application/vnd.itau")
    @Endpoint("faturaCompletaMBI")
    RouterResponse<Object> getFullInvoice(@Header("itau-chave") String itauKey, @Header("x-itau-apikey") String apikey,
                                           @Query("id_cartao") String idCard, @Field("view") String view,
                                           @Field("fields") String fields);

    @Method("menu")
    Menu getMenu(@Query("versao") String version);

    /**
     * Targets the same operation name as getFullInvoice but asks for the v2 media type, sends
     * expand where the first version sends fields, and declares a typed CardInvoice result. View
     * is the last argument here but comes before fields in getFullInvoice; all of them are
     * Strings, so a swapped argument still compiles.
     */
    @Headers("Accept: application/vnd.itau.v2+json")
    @Endpoint("faturaCompletaMBI")
    ApiCall<CardInvoice> getFullInvoiceV2(@Header("itau-chave") final String pItauKey, @Header("x-itau-apikey") final String pApiKey,
                            @Query("id_cartao") final String pIdentifiervCard, @Field("expand") final String pExpand,
                            @Field("view") final String pView);

    /**
     * Carries only the first key header, with no API-key header, and a single start-date field
     * with no end date.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("extrato")
    Statements getStatement(@Header("itau-chave") final String itauKey, @Query("id_conta") final String accountIdentifier,
                            @Field("data_inicial") final String date_start);

    /**
     * The API-key header sits between two form fields in the argument list; binding follows the
     * annotations, but callers still have to pass values in this declared order.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("obterOperadorasTelefonia")
    ApiCall<Carrier2> getPhoneCarriers(@Header("itau-chave") final String itauKey, @Field("finalidade") final String finality,
                                       @Header("x-itau-apikey") final String pApiKey, @Field("expand") final String pExpand);

    /**
     * Shares its operation name with the next method; the two requests differ only in sending a
     * plataforma field here versus a tipo_produto field there.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("consultaProgramaDePontosIupp")
    PointProgramList getPointProgram(@Header("itau-chave") final String itauKey, @Query("cpf_cnpj_cliente") final String clientCode,
                                      @Field("plataforma") final String platform, @Field("expand") final String expand);

    /**
     * Same operation and return type as getPointProgram, filtered by product type instead of
     * platform.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("consultaProgramaDePontosIupp")
    PointProgramList getPointProgramByProductType(@Header("itau-chave") final String itauKey, @Query("cpf_cnpj_cliente") final String clientCode,
                                     @Field("tipo_produto") final String productType, @Field("expand") final String expand);

    /**
     * Consulta as ofertas PAICCD do cliente
     * {@link CategoryItem}
     * @param pItauKey
     * @param pApiKey
     * @param idClient
     * @return ArrayList<CategoryItem>
     */
    @Headers("Accept: application/vnd.itau")
    @Endpoint("ofertaPAICCD")
    ArrayList<CategoryItem> getOfferPaiccd(@Header("itau-chave") String pItauKey, @Header("x-itau-apikey") String pApiKey, @Field("cpf_cnpj") String idClient);

    /**
     * Consulta os dados do cartão
     * {@link DashboardCardResponse}
     * @param pFuncionalidade
     * @param pTipoPessoa
     * @param pTitularidade
     * @param pExpand
     * @param pCpfCnpjCliente
     * @return List<DashboardCardResponse>
     */
    @Endpoint("listaCartoesV3")
    ResultCallback<List<DashboardCardResponse>> getCardListV3(@Field("funcionalidade") String pFuncionalidade, @Field("tipo_pessoa") String pTipoPessoa, @Field("titularidade") String pTitularidade, @Field("expand") String pExpand, @Field("cpf_cnpj_cliente") String pCpfCnpjCliente);

    @Headers("Accept: application/vnd.itau.v1+json")
    @Method("enviaCodigoOlympus")
    OperationResponse sendOlympusCode(@Header("itau-chave") String itauKey, @Header("x-itau-apikey") String pApiKey,
                                       @Field("email") String email);

    /**
     * Identifies the account twice: by agency, number and check digit, and separately by id_conta.
     * The result is declared as plain Object.
     */
    @Endpoint("obterComprovantes")
    @Headers("Accept: application/vnd.itau")
    Object getReceipts(@Header("itau-chave") String itauKey, @Field("agencia") String agencyCode, @Field("conta") String accountNumber,
                     @Field("digito_verificador_conta") String accountDv,@Header("x-itau-apikey") final String pApiKey, @Field("id_conta") String accountId);

    /**
     * Sends no Accept header and filters by cpf and purpose, whereas getCardListV3 takes
     * cpf_cnpj_cliente plus feature, person-type, holder and expand filters.
     */
    @Endpoint("listaCartoes")
    List<CardSummary> getCardList(@Header("itau-chave") final String itauKey, @Field("cpf") final String cpf,
                                  @Field("finalidade") final String finality);

    /**
     * Asks for plain JSON and returns the raw JsonElement tree without mapping it to a model; no
     * key headers are sent.
     */
    @Endpoint("obterTemplateComprovanteFormatado")
    @Headers("Accept: application/json")
    JsonElement getFormattedReceiptTemplate(@Field("id_comprovante") final String idReceipt, @Field("id_template_comprovante") final String idTemplate);

    /**
     * Product and reason ids go as query values and the client segment as a form field; the result
     * is wrapped in RouterResponse.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("consultaDadosMotivoCambio")
    RouterResponse<ExchangeReasonData> getExchangeReasonData(@Header("itau-chave") final String itauKey,
                                                                @Query("id_produto") final String productIdentifier,
                                                                @Query("id_motivo") final String motiveIdentifier,
                                                                @Field("segmento") final String clientSegment);

    /**
     * This and the exchange calls after it send no key headers and identify the client through
     * form fields such as cpf.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ListarCambiosMotivosOperacoesCambio")
    ExchangeReasonError listExchangeOperationReasons(@Field("tipo_operacao") final String pOperationType, @Field("cpf") final String pClientTax);

    /**
     * Takes the cpf as its single form field.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ListarCambiosContaBeneficiario")
    CardListHolder listBeneficiaryExchanges(@Field("cpf") final String pCpf);

    /**
     * Takes just the operation id as a query value, with no client fields.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ConsultarCambiosDetalheOperacoesCambio")
    ZalsaviaParams getExchangeOperationDetail(@Query("id_operacao") final String operationIdentifier);

    /**
     * Agency, account, check digit and cpf follow one another in the same order here, in
     * getExchangeQuoteStatus and in getExchangeDocumentInfo, after a leading operation or quote
     * value.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ConsultarCambiosCotacaoReferencial")
    ReferentialQuote getReferentialQuote(@Field("tipo_operacao") final String pOperation, @Field("agencia") final String pAgency, @Field("conta") final String pAccount, @Field("digito_conta") final String pVerifierDigit, @Field("cpf") final String pCpf);

    /**
     * The quote number goes as a query value; the client's cpf comes before agency, account and
     * digit here, unlike the other two exchange calls.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ConsultarCambiosStatusCotacao")
    QuoteStatus getExchangeQuoteStatus(@Query("numero_cotacao") final String pQuoteNumber, @Field("cpf") final String cpf, @Field("agencia") final String agency, @Field("conta") final String account, @Field("digito_conta") final String accountDigit);

    /**
     * The operation id goes as a query value and the same four account and client fields follow as
     * form fields.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("InformacoesDocumentoCambio")
    ExchangeDocumentInfo getExchangeDocumentInfo(@Query("id_operacao") final String operationIdentifier,
                                                 @Field("agencia") final String pAgency, @Field("conta") final String pAccount,
                                                 @Field("digito_conta") final String pVerifierDigit, @Field("cpf") final String pCpf);

    /**
     * The argument order is reason code then operation type, the reverse of the operation-first
     * order used by the other exchange list calls.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("ListarCambiosDocumentosObrigatorios")
    RequiredDocuments listRequiredExchangeDocuments(@Field("codigo_motivo") final String pMotiveCode, @Field("tipo_operacao") String pOperation);

    /**
     * Both the account and the automatic-debit ids go as query values and the company code as a
     * form field; both key headers are required.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Method("validaDebAutomatico")
    ResultCallback<ValidAutomaticPaymentNumberResponse> validateAutomaticDebit(@Header("itau-chave") final String itauKey, @Header("x-itau-apikey") final String apiKey, @Query("id_conta") final String accountIdentifier,
                                                                               @Query("id_debito_automatico") final String debitAutomaticIdentifier, @Field("codigo_empresa") final String affiliationCode);

    // MY FINANCES

    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("minhasFinancasSimulacao")
    ResultCallback<PFMMyFinancesData> getMyFinancesSimulation(@Header("x-itau-apikey") final String apiKey, @Query("id_conta") final String accountIdentifier, @Query("id_tarifa") final String rateIdentifier, @Field("expand") final String expand);

    /**
     * Sends only the API-key header, with the finance account id as a query value and a from/to
     * date range as form fields.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("timeline")
    ResultCallback<PFMStatements> getTimeline(@Header("x-itau-apikey") final String pApiKey, @Query("id_conta_pfm") final String idAccount,
                                               @Field("from_data") final String pDate, @Field("to_data") final String pToDate);

    /**
     * Same date range as getTimeline but keyed by client id instead of finance account, and sent
     * without an Accept header.
     */
    @Endpoint("timelineTodosCartoes")
    ResultCallback<Statements20Response> getAllCardsTimeline(@Header("x-itau-apikey") final String pApiKey, @Query("id_cliente") final String idCliente,
                                                              @Field("from_data") final String pDate, @Field("to_data") final String pToDate);

    /**
     * Its three parameters carry no annotation, so nothing in this declaration binds them to a
     * header, query value or field.
     */
    @Constant("MENU_MULTICANAL_ID")
    String getMenuIdentifier(String a, String b, String c);


    /**
     * Consent is looked up per person, with the channel and app codes as form fields.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("consentimentoNotificacoes")
    NotificationConsent getNotificationConsent(@Header("x-itau-apikey") final String pApiKey, @Query("id_pessoa") final String idPerson,
                              @Field("codigo_canal") final String channelCode, @Field("codigo_aplicativo") final String appCode);

    /**
     * Sends no Accept header; client and product codes both go as query values, unlike
     * getPointProgram, which sends its other values as form fields.
     */
    @Endpoint("consultaSaldoProgramaDePontos")
    ResultCallback<ProgramUserData> getPointProgramBalance(@Header("itau-chave") final String itauKey, @Query("cpf_cnpj_cliente") final String clientCode,
                                                               @Query("id_produto") final String productCode);

    @Operation(name = "cadastrarFavorecidosTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    ContactSimulationResponse registerTransferFavorite(@Header("itau-chave") final String itauKey, @Field("cpf_cnpj") final String clientCpf,
                                               @Field("agencia_acesso") final String accessAgencyCode, @Field("conta_acesso") final String accessAccountCode,
                                               @Field("digito_verificador_acesso") final String accessAccountDvCode, @Body ContactResponse contactResponse);

    /**
     * Only the API-key header and the payment account id are sent.
     */
    @Endpoint("cadastrarFavorecidosTransferenciaContaPagamentoTEF")
    PaymentAccountFavoriteResponse registerPaymentAccountFavorite(@Header("x-itau-apikey") final String apiKey, @Query("id_conta_pagamento") final String paymentAccountId);

    /**
     * Same argument shape as favoriteTransferContact: contact id as query value, four access
     * fields, contact body; this one also pins the v2 media type.
     */
    @Operation(name = "editarFavorecidosTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    ContactFavoriteResponse editFavoriteContact(@Query("id_contato") final String contactID, @Field("cpf_cnpj_acesso") final String cpfCnpjAccess,
                                                @Field("agencia_acesso") final String agencyAccess, @Field("conta_acesso") final String accountAccess,
                                                @Field("digito_verificador_acesso") final String accountDigitVerifier, @Body ContactResponse contactResponse);

    /**
     * Takes no arguments, so the request carries only the fixed Accept header.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("simulaTokenRecuperarSenha")
    CreditCardDetail simulatePasswordRecoveryToken();

    /**
     * The single key header is the only value sent.
     */
    @Endpoint("campanhaOferta")
    CampaignOffer getCampaignOffer(@Header("itau-chave") final String itauKey);

    /**
     * Adds a correlation-id header next to both key headers, with the client id as a query value.
     */
    @Endpoint("creditoPreAprovadoVeiculo")
    ApiResponse<VehicleCreditOffer> getVehiclePreApprovedCredit(@Header("itau-chave") final String itauKey, @Header("x-itau-apikey") final String apiKey,
                                                                           @Header("x-itau-correlationID") final String correlationId, @Query("id_cliente") final String cliente);

    /**
     * Mirrors editFavoriteContact argument for argument but sends no Accept header.
     */
    @Operation(name = "favoritarContatosTransferencia")
    ContactFavoriteResult favoriteTransferContact(@Query("id_contato") final String contactID, @Field("cpf_cnpj_acesso") final String cpfCnpjAccess,
                                         @Field("agencia_acesso") final String agencyAccess, @Field("conta_acesso") final String accountAccess,
                                         @Field("digito_verificador_acesso") final String accountDigitVerifier, @Body ContactResponse contactResponse);

    /**
     * Keyed by the v3 card id alone and returns the summary model directly.
     */
    @Endpoint("resumoFaturaV3")
    CardInvoicesResumeResponse getInvoiceSummaryV3(@Query("id_cartao_v3") final String idCard);

    /**
     * Uses the same v3 card id plus an invoice id, and wraps its result in ResultCallback, unlike
     * the summary call above.
     */
    @Endpoint("detalhesFaturaV3")
    ResultCallback<CardDetailsResponse> getCardDetailsV3(@Query("id_cartao_v3") final String idCard, @Query("id_fatura") final String idInvoice);
}
