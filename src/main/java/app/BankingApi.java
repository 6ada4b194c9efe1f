/*
 * Declares, through Retrofit annotations, the HTTP calls a banking client makes: barcode checks,
 * cheque deposits, exchange countries and beneficiaries, contact and favorite registration, Pix
 * statements and details, balances, limits, tariffs, personal-finance months and statements,
 * receipts and scheduled payments. Each method names a relative endpoint and verb, and each
 * argument is routed by its annotation into a per-call header, a path value, a query parameter or
 * a request body, while method-level @Headers fix the Accept media type. Methods keep no state
 * between calls apart from the shared Gson constant, and they can be called in any order. Results
 * come back bare, as lists, or wrapped in RouterResponse or ResultCallback, depending on the
 * method.
 */
package app;
import br.com.daldadex.ittimeline.model.detailpix.PixWithdrawalChangeDataResponse;
import br.com.daldadex.ittimeline.model.timeline.AccountDetail;
import br.com.daldadex.ittimeline.model.timeline.StatementsPixResponse;
import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.ChequeContractAcessionResponse;
import br.com.daldadex.pf.api.model.ClientInfoDDAResponse;
import br.com.daldadex.pf.api.model.CountryListResponse;
import br.com.daldadex.pf.api.model.DailyLimit;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.Statements;
import br.com.daldadex.pf.api.model.VoucherDetailResponse;
import br.com.daldadex.pf.feature.card.iupp.model.BodyIuppData;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateCancelAutomaticPaymentContractResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMStatements;
import br.com.daldadex.pf.feature.pfm.model.RealMonth;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategoryResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.timeline20.business.model.ClientPackageSuperData;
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
 * Carries no behavior of its own; Retrofit.create builds the implementation at runtime by reading
 * the annotations, so the verb, endpoint, header names and parameter annotations are the whole
 * contract and must match the server exactly.
 */
public interface BankingApi {

    /**
     * An interface field is implicitly public, static and final, so this single Gson instance is
     * created when the interface is initialized and shared by every user of BankingApi; none of
     * the methods below refer to it.
     */
    Gson gson = new Gson();

    @POST(value = "codigoBarras")
    RouterResponse<BarcodeValidationResponse> validateBarcode(@Header(value = "itau-chave") String itauChave,
                                                              @Path(value = "codigo_barra") String codigoBarra,
                                                              @Query(value = "agencia") String agencia,
                                                              @Query(value = "conta") String conta,
                                                              @Query(value = "digito_verificador_conta") String digitoVerificadorConta);

    /**
     * Needs three per-call headers (key, API key and correlation ID) plus the document number as a
     * path value, and asks for plain JSON rather than the versioned vendor media type most other
     * calls use.
     */
    @POST(value = "reneg_avista_lista_contratos")
    @Headers(value = "Accept: application/json")
    ResultCallback<RenegotiationContract> getRenegotiationContracts(@Header(value = "itau-chave") String itauChave,
                                                                    @Header(value = "x-itau-apikey") String xItauApiKey,
                                                                    @Header(value = "x-itau-correlationID") String xItauCorrelationID,
                                                                    @Path(value = "cpf_cnpj") String cpfCnpj);

    /**
     * A GET carrying only the key header and the ownership value titularidade as a path value.
     */
    @GET(value = "getStatusTokenApp")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    TokenAppStatusResponse getTokenAppStatus(@Header(value = "itau-chave") String itauChave,
                                             @Path(value = "titularidade") String titularidade);

    /**
     * Date and amount bounds are all plain strings, so their formatting is up to the caller; this
     * call carries no key header, only the account id as a path value.
     */
    @POST(value = "ListarChequesDepositados")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    DepositedChecksResponse getDepositedChecks(@Path(value = "id_conta") String idConta,
                                               @Query(value = "data_inicial") String dataInicial,
                                               @Query(value = "data_final") String dataFinal,
                                               @Query(value = "valor_inicial") String valorInicial,
                                               @Query(value = "valor_final") String valorFinal);

    /**
     * Takes only the account id as a path value and maps the reply into
     * ChequeContractAcessionResponse.
     */
    @POST(value = "ConsultarOpcoesDepositoCheque")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ChequeContractAcessionResponse getDepositOptions(@Path(value = "id_conta") String idConta);

    /**
     * The operation type tipoOperacao is the only input, passed as a query parameter.
     */
    @POST(value = "ListarCambiosPaises")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    CountryListResponse getCountryList(@Query(value = "tipo_operacao") String tipoOperacao);

    /**
     * The beneficiary id is the only input, carried as a path value.
     */
    @POST(value = "ListarCambiosContasBeneficiarios")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    BeneficiaryExchangeResponse getBeneficiaryExchanges(@Path(value = "id_beneficiario") String idBeneficiario);

    /**
     * Identifies one deposited cheque by account id and cheque id, both path values, while
     * tipoImagem as a query selects which image is returned with the status.
     */
    @POST(value = "ConsultarChequeDepositadoIdentificador")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    DepositedChequeResponse getDepositedChequeStatus(@Path(value = "id_conta") String idConta,
                                                     @Path(value = "id_cheque_depositado") String idChequeDepositado,
                                                     @Query(value = "tipo_imagem") String tipoImagem);

    /**
     * Same argument shape as registerTransferContact below, but asks for version 3 of the vendor
     * media type and a different endpoint; the ContactResponse the caller already holds is sent
     * back unchanged as the request body.
     */
    @GET(value = "favorecidosEfetivar")
    @Headers(value = "Accept: application/vnd.itau.v3+json")
    ContactRegistrationResponse registerFavoritesPayer(@Header(value = "itau-chave") String itauChave,
                                                       @Query(value = "cpf_cnpj") String cpfCnpj,
                                                       @Query(value = "agencia_acesso") String agenciaAcesso,
                                                       @Query(value = "conta_acesso") String contaAcesso,
                                                       @Query(value = "digito_verificador_acesso") String digitoVerificadorAcesso,
                                                       @Body ContactResponse contactResponse);

    /**
     * Differs from registerFavoritesPayer only in endpoint and in requesting version 2 of the
     * media type, so the two must not be swapped even though their signatures match.
     */
    @GET(value = "efetivarCadastroContatosTransferencia")
    @Headers(value = "Accept: application/vnd.itau.v2+json")
    ContactRegistrationResponse registerTransferContact(@Header(value = "itau-chave") String itauChave,
                                                        @Query(value = "cpf_cnpj") String cpfCnpj,
                                                        @Query(value = "agencia_acesso") String agenciaAcesso,
                                                        @Query(value = "conta_acesso") String contaAcesso,
                                                        @Query(value = "digito_verificador_acesso") String digitoVerificadorAcesso,
                                                        @Body ContactResponse contactResponse);

    /**
     * The PUT counterpart of the two registrations above: it takes the API-key header instead of
     * the key header and sends no Accept header, leaving the media type to defaults.
     */
    @PUT(value = "cadastrarFavorecidosTransferenciaTef")
    TransferFavoriteResponse registerTransferFavorite(@Header(value = "x-itau-apikey") String xItauApiKey,
                                                      @Query(value = "cpf_cnpj") String cpfCnpj,
                                                      @Query(value = "agencia_acesso") String agenciaAcesso,
                                                      @Query(value = "conta_acesso") String contaAcesso,
                                                      @Query(value = "digito_verificador_acesso") String digitoVerificadorAcesso,
                                                      @Body ContactResponse contactResponse);

    /**
     * Takes nothing but the key header; the Iupp access data comes back wrapped in ResultCallback.
     */
    @GET(value = "geraAcessoIUPP")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<BodyIuppData> getIuppAccess(@Header(value = "itau-chave") String itauChave);

    /**
     * Needs both the key and API-key headers, with the electronic payer id and the digital
     * communication id as two separate path values.
     */
    @POST(value = "getComunicacaoDigitalDDA")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ClientInfoDDAResponse getDdaClientInfo(@Header(value = "itau-chave") String itauChave,
                                           @Header(value = "x-itau-apikey") String xItauApiKey,
                                           @Path(value = "id_pagador_eletronico") String idPagadorEletronico,
                                           @Path(value = "id_comunicacao_digital") String idComunicacaoDigital);

    /**
     * Sends no Accept header; view is forwarded unchanged as a query parameter and the account id
     * as a path value.
     */
    @POST(value = "getTarifas")
    ClientPackageSuperData getTariffs(@Header(value = "x-itau-apikey") String xItauApiKey,
                                      @Path(value = "id_conta") String idConta,
                                      @Query(value = "view") String view);

    /**
     * Pending messages are selected by group id and requester id, both query parameters, with the
     * API key as the only header.
     */
    @GET(value = "getMensagensPendentes")
    @Headers(value = "Accept: application/json")
    PendingMessagesResponse getPendingMessages(@Header(value = "x-itau-apikey") String xItauApikey,
                                               @Query(value = "id_grupo") String idGrupo,
                                               @Query(value = "id_requisitante") String idRequisitante);

    /**
     * Identifies the customer by four query values (document, branch, account and dac) and needs
     * both key headers.
     */
    @POST(value = "ofertaPACartoes")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    CardOfferResponse getCardOffers(@Header(value = "itau-chave") String itauChave,
                                    @Header(value = "x-itau-apikey") String xItauApiKey,
                                    @Query(value = "cpfcnpj") String cpfcnpj,
                                    @Query(value = "agencia") String agencia,
                                    @Query(value = "conta") String conta,
                                    @Query(value = "dac") String dac);

    /**
     * Cancellation is a DELETE: account id and automatic-debit id are path values and the client
     * id a query parameter, with the outcome wrapped in ResultCallback.
     */
    @DELETE(value = "efetivaCancelamentoDebitoAutomatico")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<CreateCancelAutomaticPaymentContractResponse> cancelAutomaticDebit(@Header(value = "itau-chave") String itauChave,
                                                                                      @Header(value = "x-itau-apikey") String xItauApiKey,
                                                                                      @Path(value = "id_conta") String idConta,
                                                                                      @Path(value = "id_debito_automatico") String idDebitoAutomatico,
                                                                                      @Query(value = "id_cliente") String idCliente);

    /**
     * The key header is the only input this call carries.
     */
    @GET(value = "recuperarSenhaCartao")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    CardPasswordRecoveryResponse recoverCardPassword(@Header(value = "itau-chave") String itauChave);

    /**
     * The category response type is generic, fixed here to CategoryItem; expand, bank code and
     * business context are passed through unchanged as query parameters.
     */
    @POST(value = "getListaCategorias")
    ReleaseCategoryResponse<CategoryItem> getCategoryList(@Header(value = "x-itau-apikey") String xItauApiKey,
                                                          @Path(value = "id_cliente") String idCliente,
                                                          @Query(value = "expand") String expand,
                                                          @Query(value = "codigo_banco") String codigoBanco,
                                                          @Query(value = "contexto_negocio") String contextoNegocio);

    /**
     * The account id is sent twice, once as a path value (idConta) and once as a query (idConta1);
     * nothing ties the two, so callers pass the same id to both. Parameter order mixes headers,
     * path and query, and Retrofit routes each by its annotation, not by position.
     */
    @POST(value = "obterSaldoNovo")
    @Headers(value = "Accept: application/vnd.itau")
    BalanceAccountResponse getBalance(@Header(value = "itau-chave") String itauChave,
                                      @Path(value = "id_conta") String idConta,
                                      @Header(value = "x-itau-apikey") String xItauApikey,
                                      @Query(value = "id_conta") String idConta1,
                                      @Query(value = "view") String view);

    /**
     * Shares its argument shape with getPixWithdrawalDetail below but targets another endpoint and
     * wraps an AccountDetail in ResultCallback.
     */
    @POST(value = "detalhaLancamentoPIX")
    ResultCallback<AccountDetail> getAccountDetailAsync(@Path(value = "id_lancamento_pix") String idLancamentoPix,
                                                        @Query(value = "id_conta") String idConta);

    /**
     * All three inputs (account, ownership id and account type) go as query parameters, and the
     * result is wrapped in RouterResponse.
     */
    @POST(value = "consultaConsignadoINSS")
    RouterResponse<InssConsignedResponse> getInssConsigned(@Query(value = "id_conta") String idConta,
                                                           @Query(value = "id_titularidade") String idTitularidade,
                                                           @Query(value = "tipo_conta") String tipoConta);

    /**
     * Only a start date is sent; no end date is passed, so the range's upper bound is left to the
     * server.
     */
    @POST(value = "ExtratosRouter")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    Statements getStatements(@Header(value = "itau-chave") String itauChave,
                             @Path(value = "id_conta") String idConta,
                             @Query(value = "data_inicial") String dataInicial);

    /**
     * Returns the list of RealMonth values for one PFM account, wrapped in ResultCallback, with
     * the client id as a path value.
     */
    @POST(value = "getMesFinanceiro")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<List<RealMonth>> getPfmMonths(@Header(value = "x-itau-apikey") String xItauApiKey,
                                                 @Path(value = "id_cliente") String idCliente,
                                                 @Query(value = "id_conta_pfm") String idContaPFM);

    /**
     * A single finances record is chosen by its id as a path value.
     */
    @POST(value = "minhasFinancas")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    PFMMyFinancesResponse getMyFinances(@Header(value = "x-itau-apikey") String xItauApiKey,
                                        @Path(value = "id_minha_financa") String idMinhaFinanca);

    /**
     * Fetches PFM statements between fromData and toData, both passed unchanged as query
     * parameters.
     */
    @POST(value = "TimelineRouter")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<PFMStatements> getPfmStatements(@Header(value = "x-itau-apikey") String xItauApiKey,
                                                   @Path(value = "id_conta_pfm") String idContaPFM,
                                                   @Query(value = "from_data") String fromData,
                                                   @Query(value = "to_data") String toData);

    /**
     * The key header is the only input.
     */
    @GET(value = "getContatoTitular")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    HolderContactResponse getHolderContact(@Header(value = "itau-chave") String itauChave);

    /**
     * The reply is declared as a bare List<TimelineCategory>, with no wrapper, unlike most calls
     * here.
     */
    @POST(value = "atendimentosProdutos")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    List<TimelineCategory> getCustomerServices(@Header(value = "itau-chave") String itauChave,
                                               @Query(value = "agencia") String agencia,
                                               @Query(value = "conta") String conta,
                                               @Query(value = "digito_verificador_conta") String digitoVerificadorConta);

    /**
     * Takes the receipt id and account id as path values, whereas getVoucherDetail below
     * identifies the account by branch, account and digit queries.
     */
    @POST(value = "obterDetalheComprovante")
    RouterResponse<ReceiptDetailResponse> getReceiptDetail(@Path(value = "id_comprovante") String idComprovante,
                                                           @Path(value = "id_conta") String idConta);

    /**
     * Sends no headers at all; the account is identified by ispb, branch, account and digit, with
     * dataInicio and dataFinal bounding the window.
     */
    @POST(value = "getExtratoPixPFM")
    StatementsPixResponse getPixStatement(@Query(value = "ispb") String ispb,
                                          @Query(value = "agencia") String agencia,
                                          @Query(value = "conta") String conta,
                                          @Query(value = "digito_conta") String digitoConta,
                                          @Query(value = "data_inicio") String dataInicio,
                                          @Query(value = "data_final") String dataFinal);

    /**
     * Returns the daily limits for one operation type as a bare list.
     */
    @POST(value = "getConsultaLimites")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    List<DailyLimit> getLimits(@Header(value = "x-itau-apikey") String xItauApiKey,
                               @Path(value = "id_conta") String idConta,
                               @Query(value = "tipo_operacao") String tipoOperacao);

    /**
     * Detailed Pix entry: the entry id as a path value and the account as a query, mapped into
     * PixWithdrawalChangeDataResponse.
     */
    @POST(value = "detalhaLancamentoPixV2")
    PixWithdrawalChangeDataResponse getPixWithdrawalDetail(@Path(value = "id_lancamento_pix") String idLancamento,
                                                           @Query(value = "id_conta") String idConta);

    /**
     * Takes no arguments, and the declared Void result can only ever be null, so callers learn
     * only whether the call succeeded.
     */
    @GET(value = "ofertaCartoesToken")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    Void getCardTokenOffer();

    /**
     * Needs the key header, the receipt id as a path value and branch, account and check digit as
     * queries.
     */
    @POST(value = "detalharComprovante")
    @Headers(value = "Accept: application/vnd.itau")
    VoucherDetailResponse getVoucherDetail(@Header(value = "itau-chave") String itauChave,
                                           @Path(value = "id_comprovante") String idComprovante,
                                           @Query(value = "agencia") String agencia,
                                           @Query(value = "conta") String conta,
                                           @Query(value = "digito_verificador_conta") String digitoVerificadorConta);

    /**
     * Declared to return Object, so callers must inspect or cast the result themselves; parameter
     * order interleaves headers and path values, which Retrofit routes by annotation.
     */
    @POST(value = "obterListaPoupancas")
    Object getSavingsList(@Header(value = "itau-chave") String itauChave,
                          @Path(value = "id_conta") String idConta,
                          @Header(value = "x-itau-apikey") String xItauApiKey,
                          @Path(value = "id_investidor") String idInvestidor);

    /**
     * Scheduled payments for an account between fromData and toData, narrowed by client id,
     * returned as a list inside ResultCallback.
     */
    @POST(value = "obterConsultaAgendamento")
    @Headers(value = "Accept: application/vnd.itau.v1+json")
    ResultCallback<List<NextPayment>> getScheduledPayments(@Header(value = "itau-chave") String itauChave,
                                                           @Header(value = "x-itau-apikey") String xItauApiKey,
                                                           @Path(value = "id_conta") String idConta,
                                                           @Query(value = "from_data") String fromData,
                                                           @Query(value = "to_data") String toData,
                                                           @Query(value = "id_cliente") String idCliente);


}
