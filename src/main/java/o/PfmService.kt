package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

interface PfmService {

    @FixedHeaders(header = "Accept: application/vnd.itau")
    @ServiceOperation(name = "obterSaldo")
    fun getBalance(
        @HeaderArg(name = "itau-chave")
        token: String,
        @PathArg(name = "id_conta")
        id: String,
        @HeaderArg(name = "x-itau-apikey")
        sessionAuth: String,
        @QueryArg(name = "id_conta")
        account: String,
        @QueryArg(name = "view")
        visualisation: String
    ): BalanceAccountResponse

    @FixedHeaders(header = "Accept: application/vnd.itau")
    @ServiceOperation(name = "obterSaldoNovo")
    fun getBalanceNew(
        @HeaderArg(name = "itau-chave")
        token: String,
        @PathArg(name = "id_conta")
        id: String,
        @HeaderArg(name = "x-itau-apikey")
        sessionAuth: String,
        @QueryArg(name = "id_conta")
        account: String,
        @QueryArg(name = "view")
        visualisation: String
    ): BalanceAccountResponse

    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @ServiceOperation(name = "obterLis")
    fun getLis(
        @HeaderArg(name = "itau-chave")
        token: String,
        @QueryArg(name = "agencia")
        branch: String,
        @QueryArg(name = "conta")
        account: String,
        @QueryArg(name = "digito_verificador_conta")
        accountId: String,
        @HeaderArg(name = "x-itau-apikey")
        authCode: String,
        @QueryArg(name = "id_conta")
        accountType: String
    ): Lis

    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @ServiceOperation(name = "getInsightsList")
    fun getInsights(
        @HeaderArg(name = "itau-chave")
        token: String,
        @HeaderArg(name = "x-itau-apikey")
        authApi: String,
        @HeaderArg(name = "client-platform")
        platform: String,
        @QueryArg(name = "tipo_sugestao")
        type: String,
        @QueryArg(name = "featured")
        featured: String
    ): InsightResponse
}
