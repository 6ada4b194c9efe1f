package app;

import br.com.daldadex.pf.api.model.CarrierDetail;
import br.com.daldadex.pf.api.model.InterTransferInclContResp;
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest;
import br.com.daldadex.pf.api.model.InvestmentsResponse;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.pf.api.model.RechargeResponse;
import br.com.daldadex.pf.api.model.RechargeSimulationResponse;
import br.com.daldadex.pf.feature.card.iupp.model.BodyIuppRequest;
import br.com.daldadex.pf.feature.home.pcm.model.PcmPatchModel;
import br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentContractLegalResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentEffectuattionRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.feature.pfm.model.Statements20Response;
import br.com.daldadex.pf.feature.proofoflife.model.request.BioVoiceRequest;
import br.com.daldadex.pf.feature.proofoflife.model.response.BioVoiceResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew;
import br.com.daldadex.pf.feature.transfer.model.TransferConfirmData;
import br.com.daldadex.pf.feature.transfer.model.newted.request.DataNewTed;
import br.com.daldadex.pf.feature.transfer.model.newted.request.ModerneTed;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceCloseRoom;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceCloseRoomResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import com.google.gson.Gson;
import java.util.List;

import org.json.JSONObject;

/*
 * Service operations for simulations, transfers, recharges, cards, exchange lists
 * and messages, each with its request and response types.
 */
public interface ApiService {

    /**
     * Fields in an interface are implicitly public static final, so this one Gson instance is
     * shared by every implementation and every caller, and it cannot be reassigned.
     */
    Gson gson = new Gson();

    @Headers("Accept: application/vnd.itau.v1+json")
    @POST("simulaContratacaoDebitoAutomatico")
    PaymentStatusEvent simulateAutomaticDebit(
            @Header("itau-chave") String ourRoomId,
            @Header("x-itau-apikey") String apiKey,
            @Path("id_conta") String theAccount,
            @Body CreateAutomaticPaymentContractRequest createAutomaticPaymentContractRequest);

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
     * status takes an array, so several statuses can be sent in one call. An empty array carries
     * no status value.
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
     * The same CreditCardLimitResponse type is used for both the request body and the result.
     */
    @PUT("putEditarCategoria")
    ResultCallback<CreditCardLimitResponse> updateCategory(@Header("x-itau-apikey") String ourClientApiKey,
                                                           @Path("id_cliente") String correctClientId,
                                                           @Body CreditCardLimitResponse categoryRequestBodyModel);

    @GET("ListarCambiosPaises")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeCountriesResponse listExchangeCountries(@Query("tipo_operacao") String operacao);

    @POST("banner")
    ApiResponse getBanner(@Body JSONObject jsonObject);

    @POST("postSimulaTokenResumoCrediarioParceiro")
    @Headers("Accept: application/json")
    CrediarioSummaryResponse getCrediarioSummary(@Header("x-itau-appID") String appId,
            @Header("x-itau-correlationID") String correlationId,
            @Body CrediarioSummaryRequest crediarioSummaryRequest);

    @POST("postEnviaEmailEK7")
    @Headers("Accept: application/vnd.itau.v1+json")
    EmailResult sendEmail(@Body EmailResult emailResult);

    /**
     * This overload posts to the same endpoint as the one above. Java picks between them by the
     * argument's static type, so a call with a bare null literal does not compile until it is cast
     * to EmailResult or EmailRequest.
     */
    @POST("postEnviaEmailEK7")
    @Headers("Accept: application/vnd.itau.v1+json")
    EmailResult sendEmail(@Body EmailRequest emailRequest);

    @POST("simularTokenGeraRotaAcessoIUPP")
    AccessRouteResponse requestAccessRoute(@Header("itau-chave") String idRoomChangecard,
                                           @Body BodyIuppRequest bodyIuppRequest);

    @Headers("Accept: application/vnd.itau+json")
    @POST("processarFluxo")
    FlowResponse processFlow(@Header("itau-chave") String ourRoomId, @Body FlowRequest request);

    /**
     * deviceType is a primitive int, so it is always sent. 0 is a real value here, not an absent
     * one.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GET("consultaCodigoOlympus")
    OlympusCodeResponse getOlympusCode(@Header("itau-chave") String getAutorizeNessCodetId,
            @Header("x-itau-apikey") String paymentUrl, @Query("id_conta") String accountId,
            @Query("cpf") String cpfNumber, @Query("segmento") String segmento,
            @Query("canal") String channel, @Query("tipo_dispositivo") int deviceType);

    @POST("validarSenhaCartao")
    ApiErrorResponse validateCardPassword(@Header("itau-chave") String key,
            @Body CardPasswordRequest request);

    @GET("ListarCambiosRecebimentos")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeReceivingsResponse listExchangeReceivings(@Query("agencia") String agencia,
            @Query("conta") String conta, @Query("digito_conta") String digito_conta,
            @Query("cpf") String cpf, @Query("nsu_log_cambio") String nsu_log_cambio);

    @GET("ListarCambiosBancos")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeBanksResponse listExchangeBanks(@Query("nome_banco_exterior") String nome_banco_exterior,
            @Query("funcao") String funcao, @Query("nsu_log_cambio") String nsu_log_cambio,
            @Query("numero_cotacao") String numero_cotacao, @Query("numero_edicao") String numero_edicao,
            @Query("tipo_produto") String tipo_produto, @Query("codigo_pais") String codigo_pais,
            @Query("cidade") String cidade, @Query("codigo_swift_aba") String codigo_swift_aba,
            @Query("conta_beneficiario") String conta_beneficiario);

    /**
     * This call asks for v3 of the media type, while most calls here ask for v1.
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
     * Every argument here except the key is a String, and the headers sit among the queries.
     * Swapped arguments still compile and are sent under the wrong names. Two path ids and both
     * "conta" and "id_conta" are sent, so each must be passed in its own position.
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

    @POST("CambiosPfBeneficiariosEfetivacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    InterTransferInclContResp confirmBeneficiaries(
            @Body InterTransferIncludeContactRequest body);

    /**
     * The itau-versao header is passed on each call, alongside the fixed Accept header.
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
     * The body is a RechargeSimulationResponse, so a caller needs a simulation result in hand
     * before it can confirm.
     */
    @POST("efetivarRecarga")
    RechargeResponse confirmRecharge(@Header("itau-chave") String sairAuthenticatorId,
            @Path("id_telefone") String idTelefone, @Body RechargeSimulationResponse body);

    @Headers("Accept: application/vnd.itau")
    @POST("validaFrasesBiometriaVoz")
    BioVoiceResponse validateVoicePhrases(@Header("itau-chave") String idRoomBio,
            @Body BioVoiceRequest body);

    @PATCH("efetivarTransferenciaContaPagamentoTEF")
    TransferConfirmData confirmTefTransfer(@Header("x-itau-apikey") String key,
            @Body QrCodeConfirmationContent requestBody);

    @PATCH("patchFinalizaSessaoVideo")
    VideoConferenceCloseRoomResponse finishVideoSession(@Header("x-itau-apikey") String key,
            @Header("x-itau-correlationID") String correlationID,
            @Path("id_sala_video") String idSalaVideo,
            @Body VideoConferenceCloseRoom body);

    /**
     * x-simulation is a boxed Boolean, so it can be null as well as true or false, unlike the
     * primitive flags elsewhere in this interface.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @POST("efetivarTransferenciaTEDModernizada")
    RouterResponse<ModerneTed> confirmModernTed(
            @Header("itau-chave") String itauKey,
            @Header("x-itau-apikey") String api_key,
            @Header("x-simulation") Boolean xSimulation,
            @Body DataNewTed body);

    @Headers("Accept: application/vnd.itau")
    @POST("pagamentoCodigoBarraEfetivarV2")
    RouterResponse<PaymentResponse> confirmNorraRio(
            @Header("itau-chave") String itauKey,
            @Path("codigo_barra") String codigoBarra,
            @Body NorraRioRequest body);

    /**
     * This call sets Content-Type instead of Accept.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("decodificaQrCodeCobvRotaUnica")
    RouterResponse<QrCodeDecodeResponse> decodeQrCode(@Body QrCodeDecodeRequest body);

    /**
     * The result is an untyped Object, so callers must inspect or convert it themselves. The same
     * applies to the next two methods.
     */
    @GET("obterBancos")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object getBanks(@Header("itau-chave") String authenticatorId, @Query("finalidade") String finalidade,
            @Header("x-itau-apikey") String key);

    /**
     * The same account id name appears twice, once as a path value and once as a query value. The
     * two arguments are separate and are not checked to be equal.
     */
    @GET("obterContasPortifolio")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object getPortfolioAccounts(@Header("itau-chave") String itauKey, @Path("id_conta") String idConta,
            @Header("x-itau-apikey") String xItauApiKey, @Query("id_conta") String idConta2);

    @POST("envioEmailAutoAtendimento")
    @Headers("Accept: application/vnd.itau.v1+json")
    Object sendSelfServiceEmail(@Header("itau-chave") String itauKey,
            @Header("x-itau-apikey") String api_itauKey, @Path("id_cliente") String idCustomer,
            @Body SelfServiceEmailRequest body);

    @Operation("GetAgencias")
    String getAgencies(@Body AgencyRequest body);

    @POST("clickBanner")
    String clickBanner(@Body BannerClickRequest body);

    /**
     * The declared Void result type can only ever hold null, so callers get no data back from this
     * call.
     */
    @Headers("Accept: application/vnd.itau")
    @PATCH("patchAtualizaVisualizacaoCampanhaPCM")
    Void updatePcmCampaignView(@Path("id_campanha_mobile") String idCampanhaMobile,
            @Query("id_publico") String idPublico,
            @Body PcmPatchModel pcmPatchModel);

    /**
     * Both flags are primitive booleans, so a value is always supplied for them. Passing false is
     * the only way to send the negative case; they cannot be left out with null.
     */
    @GET("contatosTransferencia")
    List<ContactResponse> getTransferContacts(@Header("itau-payment-account") boolean tef, @Header("itau-chave") String ourRoomId,
            @Query("cpf_cnpj") String cpf, @Query("agencia_acesso") String agencia, @Query("conta_acesso") String conta,
            @Query("digito_verificador_acesso") String digito, @Query("retorna_conta_pagamento") boolean returnPayments);

    /**
     * This is a POST that takes no body and no headers.
     */
    @POST("ultimasMensagens")
    MessageListResponse getLatestMessages();

    @POST("antesDe")
    MessageListResponse getMessagesBefore(@Body MessageCursorRequest id);

    @PATCH("efetivarCancelarContratoDebitosInterbancarios")
    ResultCallback<CancelAutomaticPaymentContractLegalResponse> cancelAutomaticDebit(@Path("id_debito_automatico") String idDebitoAutomatico, @Body CancelAutomaticPaymentEffectuattionRequest cancelAutomaticPaymentEffectuattionRequest);

    /**
     * pageSize is a primitive int and is always sent, even when it is 0.
     */
    @GET("consultarFavorecidos")
    ResultCallback<List<ContactResponseNew>> getFavoredList(@Query("id_pessoa") String idPessoa, @Query("id_conta_universal") String idContaUniversal, @Query("expand") String expand, @Query("page_size") int pageSize);
}
