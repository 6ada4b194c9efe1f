/*
 * Declares the PFM remote calls as annotated methods: each names an endpoint, fixes an Accept
 * header and binds its arguments to headers, path or query values. The return value is the parsed
 * response model. Every method takes the itau-chave and x-itau-apikey headers from its caller.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

interface PfmService {

    /**
     * The name id_conta is bound twice: id fills the path placeholder and account the query
     * parameter, so each must be supplied separately.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau")
    @Endpoint(name = "obterSaldo")
    fun getBalance(
        @HeaderParam(name = "itau-chave")
        token: String,
        @PathArg(name = "id_conta")
        id: String,
        @HeaderParam(name = "x-itau-apikey")
        sessionAuth: String,
        @QueryParam(name = "id_conta")
        account: String,
        @QueryParam(name = "view")
        visualisation: String
    ): BalanceAccountResponse

    /**
     * Same parameters, headers and response type as getBalance; only the endpoint name differs.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau")
    @Endpoint(name = "obterSaldoNovo")
    fun getBalanceNew(
        @HeaderParam(name = "itau-chave")
        token: String,
        @PathArg(name = "id_conta")
        id: String,
        @HeaderParam(name = "x-itau-apikey")
        sessionAuth: String,
        @QueryParam(name = "id_conta")
        account: String,
        @QueryParam(name = "view")
        visualisation: String
    ): BalanceAccountResponse

    /**
     * The Kotlin names differ from the wire names: accountId carries digito_verificador_conta and
     * accountType carries id_conta.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @Endpoint(name = "obterLis")
    fun getLis(
        @HeaderParam(name = "itau-chave")
        token: String,
        @QueryParam(name = "agencia")
        branch: String,
        @QueryParam(name = "conta")
        account: String,
        @QueryParam(name = "digito_verificador_conta")
        accountId: String,
        @HeaderParam(name = "x-itau-apikey")
        authCode: String,
        @QueryParam(name = "id_conta")
        accountType: String
    ): Lis

    /**
     * The only call that sends client-platform and takes no account arguments; type and featured
     * go out as string query values.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @Endpoint(name = "getInsightsList")
    fun getInsights(
        @HeaderParam(name = "itau-chave")
        token: String,
        @HeaderParam(name = "x-itau-apikey")
        authApi: String,
        @HeaderParam(name = "client-platform")
        platform: String,
        @QueryParam(name = "tipo_sugestao")
        type: String,
        @QueryParam(name = "featured")
        featured: String
    ): InsightResponse
}
