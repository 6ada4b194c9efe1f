package app;
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew;
import br.com.daldadex.pf.api.WhatsAppOptin;
import br.com.daldadex.pf.api.model.ClientInfoDDAResponse;
import br.com.daldadex.pf.api.model.InterTransferInclContResp;
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest;
import br.com.daldadex.pf.api.model.MotivoCambioResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.api.model.PreSendSimulationNewResponse;
import br.com.daldadex.pf.api.model.VoucherMailResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateCancelAutomaticPaymentContractResponse;
import br.com.daldadex.pf.feature.pfm.model.CategoryRemoveResponse;
import br.com.daldadex.pf.feature.pfm.model.PreferenceRemoveRequest;
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateRequest;
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateResponse;
import br.com.daldadex.pf.feature.proofoflife.model.request.BioExecutionRequest;
import br.com.daldadex.pf.feature.proofoflife.model.request.OptinV2Request;
import br.com.daldadex.pf.feature.proofoflife.model.response.BioExecutionResponse;
import br.com.daldadex.pf.feature.proofoflife.model.response.OptinV2Response;
import br.com.daldadex.pf.feature.transfer.model.ContactRequest;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew;
import br.com.daldadex.pf.feature.transfer.model.TransferPaymentData;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationRequest;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationResponse;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipant;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipantResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import com.google.gson.Gson;
import java.util.List;

// Backend operations, each bound to a named route with its headers, path, query and body parts.
public interface ApiService {

    /**
     * Fields declared in an interface are implicitly public, static and final, so this one Gson
     * instance is shared by every caller of the interface; Gson instances hold no per-call state
     * and can be used from several threads.
     */
    Gson gson = new Gson();

    /**
     * Each argument goes to the part named in its annotation, not to a position. The route string,
     * not the method name, selects the call, so renaming the method leaves the request unchanged
     * while editing the string does not.
     */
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
     * pageSize and tipoDestinoBancario are primitives, so a caller cannot pass null for them; some
     * number is always supplied for those two query parts.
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
     * This route needs both the itau-chave header and the apikey header; id_conta fills the path.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "efetivaContratacaoDebitoAutomatico")
    ResultCallback<CreateCancelAutomaticPaymentContractResponse> efetivaContratacaoDebitoAutomatico(@HeaderParam("itau-chave") String hasKey,
                                                                                                    @HeaderParam("x-itau-apikey") String apiKey,
                                                                                                    @Path("id_conta") String accountID,
                                                                                                    @Body CreateAutomaticPaymentContractRequest createAutomaticPaymentContractRequest);

    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaDadosMotivoCambio")
    ResultCallback<MotivoCambioResponse> consultaDadosMotivoCambio(@HeaderParam("x-itau-apikey")  String xApiKey,
                                                                   @Path("id_produto") String idProduto,
                                                                   @Path("id_motivo") String idMotivo,
                                                                   @Query("segmento") String segmento);

    /**
     * The body and the result share the CreditCardLimitResponse type.
     */
    @PostRoute("postCriarCategoria")
    ResultCallback<CreditCardLimitResponse> postCriarCategoria(@HeaderParam("x-itau-apikey") String xApiKey,
                                                                               @Path("id_cliente") String idCliente,
                                                                               @Body CreditCardLimitResponse categoriaResponseBody);

    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "confirmacaoEnvioCambio")
    ResultCallback<PreSendSimulationNewResponse> confirmacaoEnvioCambio(@HeaderParam("itau-chave") String hasKey,
                                                                        @Body ConfigureBalanceData ConfigureBalanceData);

    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("alterarConsentimentoGeo")
    OpBFiltersElements alterarConsentimentoGeo(@Path("id_pessoa") String idPessoa, @Body ConsentRequest consentRequest);

    /**
     * This route asks for plain application/json rather than the versioned vendor media type the
     * others use. Changing the Accept line changes which representation is requested.
     */
    @Headers("Accept: application/json")
    @PostRoute(value = "creditoEfetivarCrediario")
    CrediarioResponse creditoEfetivarCrediario(@HeaderParam("x-itau-appID") String xItauAppID,
                                               @HeaderParam("x-itau-correlationID") String xitaucorrelationID,
                                               @Body CrediarioRequest crediarioRequest);

    /**
     * The only input is the body; there are no headers, path or query parts beyond the fixed
     * Accept.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "CambiosPfRecebimentosSimulacao")
    CambiosSimulacaoResponse cambiosPfRecebimentosSimulacao(@Body CambiosSimulacaoRequest simulacaoPostBody);

    @Headers("Accept: application/vnd.itau.v1+json")
    @GetRoute(value = "EfetuarDepositoCheques")
    ChequeDepositResponse efetuarDepositoCheques(@Path("id_conta") String id_conta, @Body ChequeDepositRequest efetuarDepositoChequesPostBody);

    @PostRoute("cancelaTokenSMS")
    CancelTokenResponse cancelaTokenSMS(@HeaderParam("itau-chave") String itauChave, @Body CancelTokenRequest cancelTokenRequest);

    /**
     * All four query values describe the source account, as the _origem suffix on each name shows;
     * id_contato picks the contact in the path.
     */
    @DeleteRoute("deletarFavorecidosTransferencia")
    DeleteBeneficiaryResponse deletarFavorecidosTransferencia(@Path("id_contato") String id_contato, @Query("cpf_cnpj_origem") String cpf, @Query("agencia_origem") String agencia, @Query("conta_origem") String conta, @Query("digito_verificador_conta_origem") String digito);

    /**
     * This is the only route here that asks for the v4 media type; the other versioned routes ask
     * for v1.
     */
    @Headers("Accept: application/vnd.itau.v4+json")
    @PutRoute("favorecidosEfetivar")
    BeneficiaryConfirmResponse favorecidosEfetivar(@Path("id_contato") String id_contato, @Query("cpf_cnpj_acesso") String cpfCnpjAcesso, @Query("agencia_acesso") String agenciaAcesso, @Query("conta_acesso") String contaAcesso, @Query("digito_verificador_acesso") String digito, @Body ContactResponse body);

    @QueryRoute("getListaCategorias")
    ITCategoryNew getListaCategorias(@HeaderParam("x-itau-apikey") String apiKey, @Path("id_cliente") String idCliente, @Query("expand") String expand, @Query("codigo_banco") String codigoBanco, @Query("contexto_negocio") String contextoNegocio, @Query("view") String view);

    @PostRoute("efetivaOptin")
    WhatsAppOptin efetivaOptin(@HeaderParam("itau-chave") String hasKey,
                               @HeaderParam("x-itau-apikey") String apiKey,
                               @Path("id_cliente") String idCliente,
                               @Body WhatsAppOptin optinBody);

    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("comunicacaoDigitalDDACadastra")
    ClientInfoDDAResponse comunicacaoDigitalDDACadastra(@HeaderParam("itau-chave") String hasKey,
                                                        @HeaderParam("x-itau-apikey") String apiKey,
                                                        @Path("id_pagador_eletronico") String idPagadorEletronico,
                                                        @Body DDARegistrationRequest ddaRegistrationRequest);

    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("CambiosPfBeneficiariosEfetivacaoToken")
    InterTransferInclContResp cambiosPfBeneficiariosEfetivacaoToken(@Body InterTransferIncludeContactRequest beneficiariosPostBodyRequest);
    
    /**
     * The apikey header is the last parameter, after the body; binding goes by annotation, so its
     * position does not matter.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "enviarComprovante")
    VoucherMailResponse enviarComprovante(@HeaderParam("itau-chave") String itauChave, @Path("id_comprovante") String id_comprovante, @Body VoucherMailRequest voucherMailRequest,  @HeaderParam("x-itau-apikey") String xitauapikey);

    /**
     * This delete is addressed entirely by its three path parts and carries no body.
     */
    @DeleteRoute("pfmApagarLancamentoPreferencia")
    CategoryRemoveResponse pfmApagarLancamentoPreferencia(
            @HeaderParam("x-itau-apikey") String xitauapikey,
            @Path("id_conta_pfm") String idContaPfm,
            @Path("id_preferencia") String idPreferencia,
            @Path("id_lancamento") String idLancamento);

    /**
     * This route takes three path parts plus a body, and it shares CategoryRemoveResponse with
     * pfmApagarLancamentoPreferencia.
     */
    @GetRoute("removePreferencia")
    CategoryRemoveResponse removePreferencia(
            @HeaderParam("x-itau-apikey") String xitauapikey,
            @Path("id_cliente") String idCliente,
            @Path("id_conta_pfm") String idContaPfm,
            @Path("id_lancamento") String idLancamento,
            @Body PreferenceRemoveRequest body
            );

    @PostRoute("postCriaPreferencia")
    PreferenceUpdateResponse postCriaPreferencia(
            @HeaderParam("x-itau-apikey") String xitauapikey,
            @Path("id_cliente") String idCliente,
            @Path("id_conta_pfm") String idContaPfm,
            @Body PreferenceUpdateRequest body
    );

    /**
     * The Accept value here is the vendor media type with no version suffix.
     */
    @Headers("Accept: application/vnd.itau")
    @PostRoute("verificaExecucoesBiometriaVoz")
    BioExecutionResponse verificaExecucoesBiometriaVoz(@HeaderParam(value = "itau-chave") String itauKey,
                                                       @Body BioExecutionRequest factsRequest);


    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute("efetivaOptinV2")
    OptinV2Response efetivaOptinV2(@HeaderParam("x-itau-apikey") String xItauApikey,
                                   @Body OptinV2Request body);


    @PostRoute("efetivarTransferencia")
    TransferPaymentData efetivarTransferencia(@HeaderParam("itau-chave") String itauChave, @Body TransferPaymentRequest transferPaymentRequest);

    /**
     * Both the apikey and the correlation ID are passed per call, not fixed in a Headers line.
     */
    @GetRoute("patchJoinParticipanteVideo")
    VideoConferenceParticipantResponse patchJoinParticipanteVideo(@HeaderParam("x-itau-apikey") String xItauAPIKey ,
                                                                  @HeaderParam("x-itau-correlationID") String xItauCorrelationID ,
                                                                  @Path("id_sala_video") String videoRoomId,
                                                                  @Path("id_participante_sala") String idParticipanteSala,
                                                                  @Body VideoConferenceParticipant body);

    /**
     * Unlike the plain and ResultCallback returns above, the result here comes wrapped in
     * RouterResponse, so callers unwrap it before they reach TransferSimulationResponse.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "simularTEFModernizada")
    RouterResponse<TransferSimulationResponse> simularTEFModernizada(@HeaderParam("itau-chave") String itauChave, @Body TransferSimulationRequest transferSimulationRequest);

    /**
     * The body type is left as Object, so callers must work out its shape themselves.
     */
    @QueryRoute(value = "consultaDebitosInterbancarios")
    RouterResponse<Object> consultaDebitosInterbancarios(@Query("agencia") String agencia,
                                                         @Query("conta") String conta,
                                                         @Query("dac") String dac);

    /**
     * The boleto argument is sent as the codigo_barra path part, not inside the body.
     */
    @PostRoute(value = "pagamentoCodigoBarraSimularV2")
    RouterResponse<PaymentSimulationResponse> pagamentoCodigoBarraSimularV2(@HeaderParam("itau-chave") String itauChave,
                                                                            @Path("codigo_barra") String boleto,
                                                                            @Body BarcodeSimulationRequest body);

    /**
     * Two pairs of date bounds are sent, data_inicio/data_fim and
     * from_data_comprovante/to_data_comprovante, next to both agency/account fields and id_conta.
     * The result is untyped Object.
     */
    @QueryRoute(value = "obterComprovantes")
    Object obterComprovantes(@HeaderParam("itau-chave") String itauChave, @Query("agencia") String agencia,
                                  @Query("conta") String conta, @Query("digito_verificador_conta") String digitoVerificador_conta,
                                  @Query("data_inicio") String dataInicio, @Query("data_fim") String datafim,
                                  @HeaderParam("x-itau-apikey") String xitauapikey, @Query("id_conta") String idConta,
                                  @Query("from_data_comprovante") String fromdatacomprovante, @Query("to_data_comprovante") String todatacomprovante);

    /**
     * faturaImpressa is a primitive boolean, so it always carries true or false and never goes out
     * unset.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "obterCartoesComFatura")
    Object obterCartoesComFatura(
            @HeaderParam("itau-chave") String itauChave,
            @Query("cpf") String cpf,
            @Query("origem") String origem,
            @HeaderParam("x-itau-apikey") String itauApikey,
            @Query("id_cliente") String idCliente,
            @Query("fatura_impressa") boolean faturaImpressa,
            @Query("expand") String expand);

    /**
     * The result is returned as a raw String with no model mapping; the caller does any parsing.
     */
    @PostRoute(value = "validarTokenCadastroFavorecido")
    String validarTokenCadastroFavorecido(@Body ContactRequest contactRequest);

    /**
     * The result is a raw String here too, sent with the itau-chave header.
     */
    @PostRoute(value = "validarSegurancaMessenger")
    String validarSegurancaMessenger(@HeaderParam(value = "itau-chave") String itauChave, @Body SecurityValidationRequest securityValidationRequest);

    /**
     * The response is read as a list, so several OptinV2Response entries may come back for one
     * query.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaOptinV2")
    List<OptinV2Response> consultaOptinV2(@HeaderParam("x-itau-apikey") String xItauApikey,
                                          @Query("tipo_busca") String tipo_busca, @Query("id_cliente") String idCliente,
                                          @Query("id_tenant") String idTenant,  @Query("meio_comunicacao") String meioDeComunicacao
                                          );

    /**
     * Takes no arguments and sends no body; the route alone defines the request.
     */
    @PostRoute(value = "naoLidas")
    UnreadMessagesResponse naoLidas();

    /**
     * The CEP goes in the path, not as a query value.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @QueryRoute(value = "consultaEnderecoPorCEP")
    AddressResponse consultaEnderecoPorCEP(@Path("codigo_cep") String cep);

    @Headers("Accept: application/vnd.itau.v1+json")
    @PostRoute(value = "GravarCambiosAssinaturaEletronica")
    SignatureChangeResponse gravarCambiosAssinaturaEletronica(@Body SignatureChangeRequest gravarCambiosPostRequestAssina);
}
