package o

import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsPeriods
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequestList
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The gateway operation that [AccountedStatementsRepository] calls: the categorized statements, with
 * their accounting, of the periods asked for (the operation that BankApi names for this request).
 */
interface AccountedStatementsService {

    @Endpoint("obterExtratosComContabilizacaoPeriodosCategorizado")
    @Headers("Accept: application/vnd.itau.v1+json")
    fun getPeriods(
        @Header("x-itau-apikey") apiKey: String,
        @Path("id_conta_pfm") accountId: String,
        @Body request: AccountedStatementsRequestList
    ): AccountedStatementsPeriods
}
