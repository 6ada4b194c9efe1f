/*
 * Declares the banking requests for savings accounts, the investments widget, the account
 * statement, transfer and recharge contacts, token SMS status, credit cards and carrier recharge
 * values, each bound to an endpoint name by @Endpoint or @PostEndpoint and returning a parsed
 * model. Retrofit annotations place each argument in a header, query parameter, path segment or
 * request body. Most calls carry the access key in the itau-chave header, and some also send
 * x-itau-apikey. @Headers fixes the versioned Accept media type per call. The interface holds no
 * state, so calls need no order.
 */
package o

import br.com.daldadex.textvoice.features.cards.creditcard.model.SearchCreditCard
import br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements
import br.com.daldadex.textvoice.features.cards.investiments.model.SearchInvestmentsResponse
import br.com.daldadex.textvoice.features.cards.itoken.model.SearchITokenSmsStatusResponse
import br.com.daldadex.textvoice.features.cards.saving.model.DataSavingsAccount
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchCarrierDetail
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchTransferContact
import org.json.JSONObject
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Headers

interface CardsApi {
    /**
     * Fills two path segments, id_conta and id_investidor, and sends no Accept header, unlike most
     * calls here.
     */
    @Endpoint("obterListaPoupancas")
    fun getSavingsAccounts(@Header("itau-chave") acess: String,
                           @Path("id_conta") idAccount: String,
                           @Header("x-itau-apikey") xItauApikey: String?,
                           @Path("id_investidor") idInvestor: String): DataSavingsAccount

    /**
     * The expand query picks which investment types come back, and idInvestor is the only non-null
     * argument.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("obterWidgetInvestimentos")
    fun getInvestments(@Header("itau-chave") acess: String?, @Query("agencia") agency: String?,
                       @Query("conta") query : String?, @Query("digito_verificador_conta") idDigitAccount: String?,
                       @Query("cpf_cnpj") cpf: String?, @Header("x-itau-apikey") xItauApikey: String?, @Path("id_investidor") idInvestor: String,
                       @Query("expand") typeInvestment: String?): SearchInvestmentsResponse

    /**
     * Only the start date of the statement is sent, through data_inicial.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("extrato")
    fun getStatements(@Header("itau-chave") chave : String?,
                      @Path("id_conta") idAccount: String?,
                      @Query("data_inicial") initialDate: String?) : SearchStatements

    /**
     * Uses the v2 media type, and the payment-account flag goes out twice: as the
     * itau-payment-account header and as the retorna_conta_pagamento query. These are separate
     * arguments, so callers must keep them in step.
     */
    @Headers("Accept: application/vnd.itau.v2+json")
    @Endpoint("contatosTransferencia")
    fun getTransferContactsV2(@Header("itau-payment-account") b : Boolean, @Header("itau-chave") acess:
    String?, @Query("cpf_cnpj") cpf: String?, @Query("agencia_acesso") idAcc: String?,
                              @Query("conta_acesso") acc: String?, @Query("digito_verificador_acesso") idDigitAcc: String?,
                              @Query("retorna_conta_pagamento") paymentAcc : Boolean): MutableList<SearchTransferContact>

    /**
     * The only POST here, and its JSON body carries the token query.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @PostEndpoint("consultaTokenSMS")
    fun getTokenSmsStatus(@Header("itau-chave") chave : String?,
                          @Body body: JSONObject?) : SearchITokenSmsStatusResponse

    /**
     * The finalidade and incluso queries filter the card list returned for the cpf.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("listaCartoes")
    fun getCreditCards(@Header("itau-chave") acess: String?, @Query("cpf")
                       cpf: String?, @Query("finalidade") finalidade: String?, @Query("incluso") incluso: String?): MutableList<SearchCreditCard>

    /**
     * Same endpoint name as getTransferContactsV2, but with the v1 media type and no
     * payment-account header or query.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("contatosTransferencia")
    fun getTransferContacts(
            @Header("itau-chave") acess: String?, @Query("cpf_cnpj")
            cpf: String?, @Query("agencia_acesso") idAcc: String?,
            @Query("conta_acesso") acc: String?, @Query("digito_verificador_acesso") idDigitAcc: String?
    ): MutableList<SearchTransferContact>

    /**
     * Sends no Accept header, and the account goes out both as agencia, conta and digit and as
     * id_conta.
     */
    @Endpoint("contatosRecarga")
    fun getRechargeContacts(
            @Header("itau-chave") accessToken: String?, @Query("agencia") idAcc: String?,
            @Query("conta") acc: String?, @Query("digito_verificador_conta") idDigitAcc: String?, @Query("id_conta") idAcc2: String?
    ): MutableList<SearchRechargeContact>

    /**
     * Fills two path segments, id_operadora and id_operadora_telefonia, and sends the region
     * twice, as nome_regiao and regiao.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Endpoint("obterValoresRecarga")
    fun getCarrierDetail(@Header("itau-chave") accessToken: String?, @Path("id_operadora") idCarrier: String?,
                         @Query("nome_regiao") nameRegion: String?, @Query("agencia") idAcc: String?,
                         @Query("conta") acc: String?, @Query("digito_verificador_conta") idDigitAcc: String?,
                         @Query("cpf") cpf: String?, @Header("x-itau-apikey") xItauApikey: String?,
                         @Path("id_operadora_telefonia") idCarrierTelephony: String?,
                         @Query("id_conta") idAcc2: String?, @Query("regiao") region: String?): SearchCarrierDetail

}
