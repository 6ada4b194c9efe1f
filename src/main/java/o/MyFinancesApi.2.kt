package o

import android.graphics.Color
import android.os.SystemClock
import br.com.daldadex.basepfm.entity.InsightOptOutData
import br.com.daldadex.basepfm.entity.InsightOptOutRequest
import br.com.daldadex.myfinances.entity.BudgetResponse
import br.com.daldadex.myfinances.entity.CancellationSimulationResponse
import br.com.daldadex.myfinances.entity.ContractSimulationResponse
import br.com.daldadex.myfinances.entity.MyFinancesContractRequest
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesResponse
import br.com.daldadex.myfinances.entity.SaveBudgetRequest
import kotlin.math.sign

interface MyFinancesApi {
    @HttpPost(value = "postMesFinanceiro")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postMonthlyFinance(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_cliente") customerId: String, @BodyParam request: FinancialMonthRequest): FinancialMonth

    @HttpGet(value = "getMesFinanceiro")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getMonthlyFinance(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_cliente") customerId: String, @QueryParam(value = "id_conta_pfm") accountId: String): CategoryResult<List<FinancialMonth>>

    @HttpGet(value = "minhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_minha_financa") productId: String): MyFinancesResponse

    @HttpPost(value = "minhasFinancasContratacao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postMyFinancesContract(@HeaderParam(value = "x-itau-apikey") apiKey: String, @BodyParam request: MyFinancesContractRequest): Any

    @HttpGet(value = "minhasFinancasSimulacao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getMyFinancesContractSimulation(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_conta") id_conta: String, @PathParam(value = "id_tarifa") id_tarifa: String, @QueryParam(value = "expand") expand: String = decodeString(charArrayOf(), SystemClock.elapsedRealtime().sign + 10).intern()): CategoryResult<ContractSimulationResponse>

    @HttpGet(value = "minhasFinancasSimulacao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getMyFinancesCancellingSimulation(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_conta") id_conta: String, @PathParam(value = "id_tarifa") id_tarifa: String, @QueryParam(value = "expand") expand: String = decodeString(charArrayOf(), Color.argb(0, 0, 0, 0) + 12).intern()): CategoryResult<CancellationSimulationResponse>

    @HttpPost(value = "simularTokenControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun simulateControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): Any

    @HttpPost(value = "efetivarControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun confirmControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): MyFinancesContractResponse

    @HttpPost(value = "cadastroOrcamento")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun saveBudget(@HeaderParam(value = "x-itau-apikey") apiKey: String, @BodyParam request: SaveBudgetRequest, @PathParam(value = "id_cliente") customerId: String): CategoryResult<BudgetResponse>

    @HttpGet(value = "cadastroOrcamento")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getBudgets(@HeaderParam(value = "x-itau-apikey") apiKey: String, @PathParam(value = "id_cliente") customerId: String, @QueryParam(value = "id_conta_pfm") accountId: String): CategoryResult<List<BudgetResponse>>

    @HttpPost(value = "postSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @BodyParam request: InsightOptOutRequest): InsightOptOutData

    @HttpPost(value = "getSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @QueryParam(value = "servico") service: String, @QueryParam(value = "modulo") module: String): CategoryResult<List<InsightOptOutData>>
}

private const val FIRST_KEY = '\u2d89'
private const val SECOND_KEY = '\ua86d'
private const val THIRD_KEY = '\ue47e'
private const val FOURTH_KEY = '\ub2ad'

// Decodes the characters two at a time and keeps the first `length` of them.
private fun decodeString(encoded: CharArray, length: Int): String {
    val decoded = CharArray(encoded.size)
    val pair = CharArray(2)
    var index = 0
    while (index < encoded.size) {
        pair[0] = encoded[index]
        val next = index + 1
        pair[1] = encoded[next]
        CharCipher.transform(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
        decoded[index] = pair[0]
        decoded[next] = pair[1]
        index += 2
    }
    return String(decoded, 0, length)
}
