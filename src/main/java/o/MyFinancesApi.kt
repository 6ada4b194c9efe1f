package o

import retrofit2.http.Body
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.myfinances.entity.BudgetResponse
import br.com.daldadex.myfinances.entity.ContractSimulationResponse
import br.com.daldadex.myfinances.entity.InsightCardResponse
import br.com.daldadex.myfinances.entity.InsightEventRequest
import br.com.daldadex.myfinances.entity.InsightEventResponse
import br.com.daldadex.myfinances.entity.InsightHistoryDetail
import br.com.daldadex.myfinances.entity.InsightResponse
import br.com.daldadex.myfinances.entity.ListCategoryData
import br.com.daldadex.myfinances.entity.MyFinancesContractRequest
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesResponse
import br.com.daldadex.myfinances.entity.OpBBalanceConsolidation
import br.com.daldadex.myfinances.entity.SaveBudgetRequest
import br.com.daldadex.myfinances.entity.BalanceData
import br.com.daldadex.myfinances.entity.CancellationSimulationResponse
import br.com.daldadex.myfinances.entity.CategoryExpenseResponse
import br.com.daldadex.myfinances.entity.FilterCard
import br.com.daldadex.myfinances.entity.OliviaCategoryListResponse
import br.com.daldadex.myfinances.entity.OpBCategoryConsolidation
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import com.google.gson.Gson
import br.com.daldadex.basepfm.entity.InsightOptOutData
import br.com.daldadex.basepfm.entity.InsightOptOutRequest

interface MyFinancesApi {
    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "minhasFinancas")
    fun getMyFinances(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_minha_financa") p1: String
    ): MyFinancesResponse

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "cadastroOrcamento")
    fun saveBudget(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterBody p1: SaveBudgetRequest,
        @RouterPath(name = "id_cliente") p2: String
    ): CategoryResult<BudgetResponse>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "minhasFinancasSimulacao")
    fun getMyFinancesContractSimulation(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_conta") p1: String,
        @RouterPath(name = "id_tarifa") p2: String,
        @RouterQuery(name = "expand") p3: String = defaultContractExpand()
    ): CategoryResult<ContractSimulationResponse>

    @RouterGet(operation = "getConsolidadorBalancos")
    fun getConsolidatedBalances(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterQuery(name = "data_ini") p1: String,
        @RouterQuery(name = "data_fim") p2: String,
        @RouterQuery(name = "contexto_negocio") p3: String,
        @RouterQuery(name = "produtos_gf") p4: String
    ): CategoryResult<OpBBalanceConsolidation>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getBalancoUnificada")
    fun getUnifiedBalance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "id_conta_pfm") p2: String,
        @RouterQuery(name = "from_data") p3: String,
        @RouterQuery(name = "to_data") p4: String,
        @RouterQuery(name = "contexto_negocio") p5: String
    ): CategoryResult<List<BalanceData>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "graficoGastosPorDia")
    fun getDailyExpensesChart(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "periodo") p2: String,
        @RouterQuery(name = "visao") p3: String,
        @RouterQuery(name = "id_conta_pfm") p4: String,
        @RouterQuery(name = "from_data") p5: String,
        @RouterQuery(name = "to_data") p6: String,
        @RouterQuery(name = "contexto_negocio") p7: String
    ): CategoryResult<CategoriesHeaderPagerEnum>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "efetivarControlaiMinhasFinancas")
    fun confirmMyFinances(
        @RouterHeader(name = "x-itau-apikey") p0: String
    ): MyFinancesContractResponse

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getInsightsList")
    fun getInsightsList(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterHeader(name = "client-platform") p1: String,
        @RouterQuery(name = "tipo_sugestao") p2: String
    ): RouterResponse<InsightCardResponse>

    @RouterGet(operation = "getConsolidadorCategorias")
    fun getConsolidatedCategories(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterQuery(name = "data_ini") p1: String,
        @RouterQuery(name = "data_fim") p2: String,
        @RouterQuery(name = "contexto_negocio") p3: String,
        @RouterQuery(name = "produtos_gf") p4: String
    ): CategoryResult<List<OpBCategoryConsolidation>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getLancamentosPorCategoriaUnificada")
    fun getCategoryExpensesUnified(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "from_data") p2: String,
        @RouterQuery(name = "to_data") p3: String,
        @RouterQuery(name = "id_conta_pfm") p4: String,
        @RouterQuery(name = "contexto_negocio") p5: String
    ): CategoryResult<List<CategoryExpenseResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getLancamentosPorCategoriaUnicoCartao")
    fun getCategoryExpensesCard(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterPath(name = "id_conta_cartao") p2: String,
        @RouterQuery(name = "from_data") p3: String,
        @RouterQuery(name = "to_data") p4: String,
        @RouterQuery(name = "id_cartao") p5: String,
        @RouterQuery(name = "contexto_negocio") p6: String
    ): CategoryResult<List<CategoryExpenseResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "graficoGastosPorDia")
    fun getDailyExpensesChartCard(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "periodo") p2: String,
        @RouterQuery(name = "visao") p3: String,
        @RouterQuery(name = "id_conta_cartao") p4: String,
        @RouterQuery(name = "from_data") p5: String,
        @RouterQuery(name = "to_data") p6: String,
        @RouterQuery(name = "id_cartao") p7: String,
        @RouterQuery(name = "contexto_negocio") p8: String
    ): CategoryResult<CategoriesHeaderPagerEnum>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getListaCategorias")
    fun getCategoryList(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "expand") p2: String,
        @RouterQuery(name = "codigo_banco") p3: String,
        @RouterQuery(name = "contexto_negocio") p4: String?
    ): ListCategoryData

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "postInsightEvent")
    fun postInsightEvent(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterHeader(name = "client-platform") p1: String,
        @RouterBody p2: InsightEventRequest
    ): CategoryResult<InsightEventResponse>

    @RouterGet(operation = "getConsolidadorSaldos")
    fun getConsolidatedTotalBalances(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterQuery(name = "contexto_negocio") p1: String,
        @RouterQuery(name = "produtos_gf") p2: String
    ): CategoryResult<OpBTotalBalanceConsolidation>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "minhasFinancasSimulacao")
    fun getMyFinancesCancellingSimulation(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_conta") p1: String,
        @RouterPath(name = "id_tarifa") p2: String,
        @RouterQuery(name = "expand") p3: String = defaultCancellingExpand()
    ): CategoryResult<CancellationSimulationResponse>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getListaCategorias")
    fun getOliviaCategoryList(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "expand") p2: String,
        @RouterQuery(name = "codigo_banco") p3: String,
        @RouterQuery(name = "contexto_negocio") p4: String?,
        @RouterQuery(name = "view") p5: String
    ): CategoryResult<List<OliviaCategoryListResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getInsight")
    fun getInsight(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterHeader(name = "client-platform") p1: String,
        @RouterPath(name = "id_sugestao") p2: String,
        @RouterQuery(name = "nome_sugestao") p3: String
    ): RouterResponse<InsightResponse>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "simularTokenControlaiMinhasFinancas")
    fun simulateTokenMyFinances(
        @RouterHeader(name = "x-itau-apikey") p0: String
    ): Any

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getMesFinanceiro")
    fun getMonthlyFinance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "id_conta_pfm") p2: String
    ): CategoryResult<List<FinancialMonth>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getBalancoTodosCartoes")
    fun getAllCardsBalance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "from_data") p2: String,
        @RouterQuery(name = "to_data") p3: String,
        @RouterQuery(name = "contexto_negocio") p4: String?
    ): CategoryResult<List<BalanceData>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getLancamentosPorCategoriaContaCorrente")
    fun getCategoryExpensesCheckingAccount(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterPath(name = "id_conta_pfm") p2: String,
        @RouterQuery(name = "from_data") p3: String,
        @RouterQuery(name = "to_data") p4: String,
        @RouterQuery(name = "contexto_negocio") p5: String
    ): CategoryResult<List<CategoryExpenseResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getBalancoUnicoCartao")
    fun getCardBalance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterPath(name = "id_conta_cartao") p2: String,
        @RouterQuery(name = "from_data") p3: String,
        @RouterQuery(name = "to_data") p4: String,
        @RouterQuery(name = "id_cartao") p5: String,
        @RouterQuery(name = "contexto_negocio") p6: String
    ): CategoryResult<List<BalanceData>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "minhasFinancasContratacao")
    fun getMyFinancesContract(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterBody p1: MyFinancesContractRequest
    ): Any

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getInsightsList")
    fun getInsightsListPaged(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterHeader(name = "client-platform") p1: String,
        @RouterQuery(name = "tipo_sugestao") p2: String,
        @RouterQuery(name = "page") p3: Int
    ): InsightPage

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "cadastroOrcamento")
    fun getBudgets(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "id_conta_pfm") p2: String
    ): CategoryResult<List<BudgetResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getInsightHistory")
    fun getInsightHistory(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterHeader(name = "client-platform") p1: String,
        @RouterPath(name = "id_sugestao") p2: String,
        @RouterQuery(name = "nome_sugestao") p3: String
    ): CategoryResult<List<InsightHistoryDetail>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getLancamentosPorCategoriaTodosCartoes")
    fun getAllCardsCategoryExpenses(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "from_data") p2: String,
        @RouterQuery(name = "to_data") p3: String,
        @RouterQuery(name = "contexto_negocio") p4: String?
    ): CategoryResult<List<CategoryExpenseResponse>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "getBalancoContaCorrente")
    fun getCheckingAccountBalance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterPath(name = "id_conta_pfm") p2: String,
        @RouterQuery(name = "from_data") p3: String,
        @RouterQuery(name = "to_data") p4: String,
        @RouterQuery(name = "contexto_negocio") p5: String
    ): CategoryResult<List<BalanceData>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "graficoGastosPorDia")
    fun getDailyExpensesChartChecking(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterQuery(name = "periodo") p2: String,
        @RouterQuery(name = "visao") p3: String,
        @RouterQuery(name = "from_data") p4: String,
        @RouterQuery(name = "to_data") p5: String,
        @RouterQuery(name = "contexto_negocio") p6: String
    ): CategoryResult<CategoriesHeaderPagerEnum>

    @RouterGet(operation = "getExtratoPFMProdutos")
    fun getPfmProductsStatement(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterQuery(name = "padrao") p1: Boolean
    ): CategoryResult<List<OpBFinancialManagementProduct>>

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterPost(operation = "postMesFinanceiro")
    fun postMonthlyFinance(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterPath(name = "id_cliente") p1: String,
        @RouterBody p2: CategoryRequest
    ): FinancialMonth

    @RouterHeaders(header = "Accept: application/vnd.itau.v1+json")
    @RouterGet(operation = "listaCartoesV3")
    fun getCardsListV3(
        @RouterHeader(name = "x-itau-apikey") p0: String,
        @RouterQuery(name = "funcionalidade") p1: String,
        @RouterQuery(name = "tipo_pessoa") p2: String,
        @RouterQuery(name = "") p3: String,
        @RouterQuery(name = "conta_corrente") p4: String
    ): CategoryResult<List<FilterCard>>

    companion object {
        private val gson: Gson = Gson()

        private var keyChar: Char = '\u8356'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private var seed: Int = 0
        private var counter: Int = 1

        private fun defaultContractExpand(): String {
            val expand = decode(
                charArrayOf(),
                charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                688427100 - (Process.myPid() shr 22),
                charArrayOf()
            ).intern()
            val next = seed + 41
            counter = next % 128
            return expand
        }

        private fun defaultCancellingExpand(): String {
            val next = seed + 57
            counter = next % 128
            return if (next % 2 != 0) decode(
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                ExpandableListView.getPackedPositionType(0L),
                charArrayOf()
            ).intern() else decode(
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() + 1).toChar(),
                ExpandableListView.getPackedPositionType(1L),
                charArrayOf()
            ).intern()
        }

        // XOR stream decoder: the key block is advanced per character and mixed with the static keys.
        private fun decode(
            data: CharArray,
            key: CharArray,
            keyMask: Char,
            offset: Int,
            block: CharArray
        ): String {
            var next = seed + 51
            counter = next % 128
            val keyCopy = key.clone()
            val blockCopy = block.clone()
            var index = 0
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            blockCopy[2] = (blockCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            next = seed + 73
            counter = next % 128
            while (index < length) {
                KeyRotation.rotate(keyCopy, blockCopy, index)
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }
    }

    @HttpPost(value = "minhasFinancasContratacao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postMyFinancesContract(@HeaderParam(value = "x-itau-apikey") apiKey: String, @Body request: MyFinancesContractRequest): Any

    @HttpPost(value = "simularTokenControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun simulateControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): Any

    @HttpPost(value = "efetivarControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun confirmControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): MyFinancesContractResponse

    @HttpPost(value = "postSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @Body request: InsightOptOutRequest): InsightOptOutData

    @HttpPost(value = "getSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @UrlParam(value = "servico") service: String, @UrlParam(value = "modulo") module: String): CategoryResult<List<InsightOptOutData>>
}
