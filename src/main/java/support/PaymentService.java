/*
 * Declares a contract of remote service calls, one method per operation, used for payments,
 * transfers, exchange, cheque deposit, overdraft limit, card preferences, logon and SMS token
 * flows. Each method carries a custom key annotation (Endpoint, Action, Operation, Selector or
 * Delete) and binds its arguments through Retrofit's Header, Body and Field annotations plus a
 * PathParam annotation, so the order of arguments carries no meaning and only the annotation names
 * decide where each value goes. Results come back either as plain response models or wrapped in
 * ResultCallback or RouterResponse. No call depends on another here, so any order of calls is
 * allowed by this contract.
 */
package support;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.BodyEletronicPayment;
import br.com.daldadex.pf.api.model.ChequeContractApiResponse;
import br.com.daldadex.pf.api.model.ChequeContractApiTokenResponse;
import br.com.daldadex.pf.api.model.InterTransferBenefAccUpdReq;
import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.api.model.Message;
import br.com.daldadex.pf.api.model.MessageDDAResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentEffectuationResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentSimulationRequest;
import br.com.daldadex.pf.api.model.RechargeSimulationResponse;
import br.com.daldadex.pf.feature.pfm.model.CategoryRemoveResponse;
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.TransferPaymentAccountRequest;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationPaymentAccountRequest;
import br.com.daldadex.pf.feature.transfer.model.TransferSimulationPaymentAccountResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

// Service operations: each method names its operation key, its Accept header and its header, path, query and body values.
public interface PaymentService {

    /**
     * As an interface field this Gson instance is implicitly public, static and final, so one
     * shared instance exists for every implementer and caller.
     */
    Gson gson = new Gson();

    /**
     * Sends the caller's key as the itau-chave header and the password data as the request body.
     */
    @Endpoint("cadastrarSenhaEletronica")
    @Headers("Accept: application/vnd.itau.v1+json")
    DetailAccountListener postRegisterElectronicPasswort(@Header("itau-chave") String itau_chave,
                                                    @Body ElectronicPasswordData data);

    /**
     * Carries no Accept header and no credential headers, unlike most methods here; only the body
     * is sent.
     */
    @Endpoint("simularCancelarContratoDebitosInterbancarios")
    AutomaticDebitSuspension simulateCancelInterbankDebitContract(@Body br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentSimulationRequest simulationRequest);

    /**
     * Needs both credential headers, the account and automatic-debit ids as path values, and the
     * client id as a field. The field value comes from the parameter named basicName, so callers
     * must pass the client id there.
     */
    @Endpoint("simulaCancelamentoDebitoAutomatico")
    @Headers("Accept: application/vnd.itau.v1+json")
    AutomaticDebitSuspension simulateAutomaticDebitCancellation(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String xItauApikey, @PathParam("id_conta") String accountID, @PathParam("id_debito_automatico") String automaticPaymentID, @Field("id_cliente") String basicName, @Body br.com.daldadex.pf.feature.payment.automatic.model.CancelAutomaticPaymentContractRequest simulationRequest);

    /**
     * Takes no credential headers; the beneficiary id goes into the path and the updated account
     * data into the body.
     */
    @Operation("AtualizarCambiosDadosBeneficiario")
    @Headers("Accept: application/vnd.itau.v1+json")
    BeneficiaryUpdateResult postUpdateExchangeBeneficiaryData(@PathParam("id_beneficiario") String beneficiaryID, @Body InterTransferBenefAccUpdReq correctBody);

    /**
     * Every filter is a String field, including the period start and end dates, so any date format
     * has to be produced by the caller before the call.
     */
    @Action("ConsultarCambiosHistorico")
    @Headers("Accept: application/vnd.itau.v1+json")
    CardHistoryResponse getExchangeHistory(@Field("tipo_operacao") String tipoOperacao, @Field("tipo_periodo") String tipoPeriodo, @Field("inicio_periodo") String dataIniPeriodo, @Field("fim_periodo") String dataFimPeriodo, @Field("agencia") String agencia, @Field("conta") String conta, @Field("digito_conta") String digitoConta, @Field("cpf") String cpf);

    /**
     * The boxed Boolean lets the caller pass the contractual-limit interest flag as an object,
     * unlike the primitive-free String fields elsewhere; the result is a list of accrued-interest
     * entries wrapped in ResultCallback.
     */
    @Action("getJurosAcumuladoLis")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<List<br.com.daldadex.pf.feature.lis.redesign.model.LisAccruedInterest>> getAccruedLisInterest(@Header("x-itau-apikey") String apikey, @PathParam("id_contrato") String contractId, @Field("tipo_encargo") String chargeType, @Field("juros_utilizacao_limite_contratual") Boolean contractualLimitInterest);

    /**
     * Binds eleven values: two headers, the account and scheduling ids as path values, and seven
     * fields. The amount travels as the String field valor, not as a number.
     */
    @Action("detalheAgendamento")
    @Headers("Accept: application/vnd.itau.v1+json")
    ResultCallback<br.com.daldadex.pf.api.model.SchedulingDetailResponse> getSchedulingDetail(@Header("itau-chave") String itauKey, @Header("x-itau-apikey") String apikey, @PathParam("id_conta") String accountId, @PathParam("id_agendamento") String scheduleId, @Field("id_cliente") String clientId, @Field("data_inclusao") String inclueDate, @Field("codigo_produto") String productCode, @Field("numero_sequencial") String sequencyId, @Field("data_agendamento") String date, @Field("valor") String value, @Field("descricao") String description);

    /**
     * Sends no Accept header, so only the two credential headers and the request body are set on
     * this call.
     */
    @Endpoint("motorRiscoEnviaEP8")
    RiskEngineResponse sendRiskEngine(@Header("itau-chave") String itauKey, @Header("x-itau-apikey") String apikey, @Body RiskEngineRequest riskEngineRequest);

    /**
     * Only the simulation request body is sent; no credential headers are passed by the caller.
     */
    @Endpoint("CambiosPfEnviosSimulacao")
    @Headers("Accept: application/vnd.itau.v1+json")
    ExchangeSendingResponse simulateSendng(@Body ExchangeSendingRequest sentSimulationRequest);

    /**
     * Marked Unauthenticated, yet the caller still supplies the itau-chave header value explicitly
     * together with the account request body.
     */
    @Endpoint("")
    @Unauthenticated
    AccountResponse fetchAccountInfo(@Header("itau-chave") String itau_chave,
                                                   @Body AccountRequest accountRequest);

    /**
     * Takes only a request body, with no path values or headers beyond Accept.
     */
    @Endpoint("consultaIdPessoa")
    @Headers("Accept: application/vnd.itau.v1+json")
    PersonIdResponse getPersonId(@Body PersonIdRequest request);

    /**
     * Identifies the destination to delete by two path values, the transfer contact id and the
     * bank destination id; no body or headers are sent.
     */
    @Delete("excluirDestinosBancarios")
    BankDestinationDeleteResponse deleteBankDestination(@PathParam("id_contato_transferencia") String idContatoTransferencia, @PathParam("id_destino_bancario") String idDestinoBancario);

    /**
     * Uses the v2 Accept media type, as getContactStatus does. The four access fields describe the
     * accessing account, while the contact itself goes in the body.
     */
    @Operation("efetivarCadastroContatosTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    ContactRegistrationResponse effectTransferContactsRegistration(@PathParam("id_contato") String contatoId, @Field("cpf_cnpj_acesso") String cpfCnpjAcesso, @Field("agencia_acesso") String agenciaAcesso, @Field("conta_acesso") String contaAcesso, @Field("digito_verificador_acesso") String digitoVerificadorAcesso, @Body ContactResponse body);

    /**
     * The person id is a path value and the consent choices are sent in the body.
     */
    @Operation("consentimentoNotificacoes")
    @Headers("Accept: application/vnd.itau.v1+json")
    NotificationConsentResponse postNotificationConsent(@Header("x-itau-apikey") String itau_apikey, @PathParam("id_pessoa") String idPessoa, @Body NotificationConsentRequest notificationConsentRequest);

    /**
     * Marking the parameter final only stops an implementation from reassigning it; callers are
     * not affected.
     */
    @Endpoint("regrasTransferencia")
    TransferRulesResponse verifyTransferRules(@Body final TransferRulesRequest body);

    /**
     * Sends the eventos header as a String next to the LogonEvents body, so the caller supplies
     * the events in both places.
     */
    @Endpoint("logon")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.AuthenticationResponse logon(@Header("itau-chave") String itau_chave, @Header("eventos") String eventos, @Body LogonEvents logonEvents);

    /**
     * The account id is bound twice, as a path value from id_conta and as a field from id_conta2,
     * so callers must pass it in both arguments; view is sent as a further field.
     */
    @Action("obterSaldo")
    @Headers("Accept: application/vnd.itau")
    BalanceAccountResponse getBalance(@Header("itau-chave") String itau_chave, @PathParam("id_conta") String id_conta, @Header("x-itau-apikey") String itau_apikey, @Field("id_conta") String id_conta2, @Field("view") String view);

    /**
     * Shares its path value with the update call below, but returns ChequeContractApiResponse
     * instead of the token response type.
     */
    @Operation("efetivarOpcoesDepositoCheque")
    @Headers("Accept: application/vnd.itau.v1+json")
    ChequeContractApiResponse postEffectChequeDepositOptions(@PathParam("id_conta") String id_conta, @Body ChequeDepositOptionsRequest chequeDepositOptionsRequest);

    /**
     * Returns ChequeContractApiTokenResponse, unlike the effectuation call above, which takes a
     * different request type for the same account path value.
     */
    @Operation("AtualizarOpcoesDepositoCheque")
    @Headers("Accept: application/vnd.itau.v1+json")
    ChequeContractApiTokenResponse updateChequeDepositOptions(@PathParam("id_conta") String id_conta, @Body ChequeUpdateRequest chequeUpdateRequest);

    /**
     * Needs both credential headers; the payer registration data goes in the BodyEffectDDA body.
     */
    @Endpoint("pagadorEletronicoCadastroEfetivar")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.pf.api.model.EffectDDAResponse postElectronicPayer(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String apikey, @Body br.com.daldadex.pf.api.model.BodyEffectDDA bodyEffectDDA);

    /**
     * Sends no Accept header; the result is typed as the SMS token status response interface.
     */
    @Endpoint("cadastraTokenSMS")
    br.com.daldadex.pf.api.model.ITokenSmsStatusResponse postSmsTokenRegister(@Header("itau-chave") String itau_chave, @Body SmsTokenRequest smsTokenRequest);

    /**
     * The apikey header sits between the account fields in the argument list, which is fine
     * because binding follows annotation names and not position.
     */
    @Action("obterLis")
    @Headers("Accept: application/vnd.itau.v1+json")
    Lis getLIS(@Header("itau-chave") String itau_chave, @Field("agencia") String agencia, @Field("conta") String conta, @Field("digito_verificador_conta") String digitoVerificador, @Header("x-itau-apikey") String apikey, @Field("id_conta") String id_conta);

    /**
     * The SMS code to check travels in the body; the reply is a generic Message model.
     */
    @Endpoint("validarCodigoSMS")
    @Headers("Accept: application/vnd.itau.v1+json")
    Message validateSMSCode(@Header("itau-chave") String itau_chave, @Body ValidateSmsCodeRequest validateSmsCodeRequest);

    /**
     * Identifies the entry by three path values (client, card account and entry id) and sends the
     * removal details in the body.
     */
    @Selector("removePreferenciaCartoes")
    CategoryRemoveResponse postPreferenceCardRemove(@Header("x-itau-apikey") String apikey, @PathParam("id_cliente") String idCliente, @PathParam("id_conta_cartao") String idContaCartao, @PathParam("id_lancamento") String idLancamento, @Body br.com.daldadex.pf.feature.pfm.model.PreferenceRemoveRequest request);

    /**
     * Sends only the apikey header: no body, path values or fields.
     */
    @Endpoint("efetivarControlaiMinhasFinancas")
    @Headers("Accept: application/vnd.itau.v1+json")
    MyFinancesContractResponse postEffectMyFinancesControl(@Header("x-itau-apikey") String apikey);

    /**
     * Sends no Accept header; client and card account ids are path values and the new preference
     * goes in the body.
     */
    @Endpoint("preferenciaCartoes")
    PreferenceUpdateResponse postCardPreferenceUpdate(@Header("x-itau-apikey") String apikey, @PathParam("id_cliente") String id_cliente, @PathParam("id_conta_cartao") String  id_conta_cartao, @Body br.com.daldadex.pf.feature.pfm.model.PreferenceCreditCardUpdateRequest updateRequest);

    /**
     * Describes the beneficiary through five fields (id, branch, account, check digit and bank
     * number) and the requesting client and account through two more.
     */
    @Action("obterSituacaoContatoTransferencia")
    @Headers("Accept: application/vnd.itau.v2+json")
    br.com.daldadex.pf.feature.transfer.model.ContactStatusResponse getContactStatus(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String apikey, @Field("id_favorecido") String idFavorecido, @Field("agencia_favorecido") String agenciaFavorecido, @Field("conta_favorecido") String contaFavorecido, @Field("digito_verificador_favorecido") String digitoVerificadorFavorecido, @Field("numero_banco_favorecido") String bancoFavorecido, @Field("id_cliente") String idCliente, @Field("id_conta") String idConta);

    /**
     * Effectuation takes the same MultiplePaymentSimulationRequest type as its body that a
     * simulation would, and the result is wrapped in RouterResponse.
     */
    @Endpoint("efetivarPagamentoCodigoBarraLote")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<MultiplePaymentEffectuationResponse> effectMultiplePayment(@Body MultiplePaymentSimulationRequest simulationRequest);

    /**
     * The body parameter is named bodyEffectDDA but typed BodyEletronicPayment; the result is
     * wrapped in RouterResponse.
     */
    @Endpoint("cadastrarPagadorEletronicoSimular")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<MessageDDAResponse> postSimulateElectronicPayer(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String apikey, @Body BodyEletronicPayment bodyEffectDDA);

    /**
     * Sends no Accept header, unlike the matching simulation call that follows.
     */
    @Selector("efetivarTransferenciaContaPagamento")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<br.com.daldadex.pf.feature.transfer.model.TransferPaymentAccountDataResponse> effectTransferPaymentAccount(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String apikey, @Body  TransferPaymentAccountRequest transferToAccountRequest);

    /**
     * Simulates the payment-account transfer with the same two credential headers as the
     * effectuation call above.
     */
    @Endpoint("simularTransferenciaContaPagamento")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<TransferSimulationPaymentAccountResponse> simulateTransferPaymentAccount(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String apikey, @Body  TransferSimulationPaymentAccountRequest transferSimulationPaymentAccountRequest);

    /**
     * The x-simulation header carries a boxed Boolean next to the two credential headers and the
     * new-TED data body.
     */
    @Endpoint("simularTransferenciaTEDModernizada")
    @Headers("Accept: application/vnd.itau.v1+json")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<br.com.daldadex.pf.feature.transfer.model.newted.request.ModerneTed> simulateModerneTED(@Header("itau-chave") String itau_chave, @Header("x-itau-apikey") String xItauApikey, @Header("x-simulation") Boolean xSimulation, @Body br.com.daldadex.pf.feature.transfer.model.newted.request.DataNewTed data);

    /**
     * Passes the phone id as a path value and sends no Accept header.
     */
    @Endpoint("simularRecarga")
    br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<RechargeSimulationResponse> simulateRechargeContract(@Header("itau-chave")String itau_chave,  @PathParam("id_telefone") String idTelefone, @Body RechargeSimulationRequest simulationRequest);

    /**
     * Returns the raw response as a String rather than a response model.
     */
    @Selector("validarTokenAlteracaoFavorecido")
    String validateBeneficiaryChange(@PathParam("id_contato_transferencia") String contatoTranferenciaid, @Body TransferBeneficiaryValidationRequest transferBeneficiaryValidationRequest);

    /**
     * Returns an ArrayList of Contact models, a concrete list type rather than the List interface
     * used by getAccruedLisInterest.
     */
    @Delete("deletarContatoRecarga")
    ArrayList<br.com.daldadex.pf.api.model.Contact> deleteRechargeContact(@Header("itau-chave") String itau_chave, @PathParam("id_contato") String idContato);
}
