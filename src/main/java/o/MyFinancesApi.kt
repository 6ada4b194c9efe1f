/*
 * Declares the HTTP endpoint contract for the personal finance screens. Each method pairs an
 * endpoint key from its HttpGet or HttpPost annotation with arguments tagged as headers, path
 * segments, query values or a retrofit2 Body, and its return type fixes how the reply is handed
 * back: a plain entity, ApiCall, RouterResponse or Any. Every method takes the API-key header as
 * its first argument, and the insight and subscription methods add a client-platform header.
 * Several endpoint keys are shared by two or three methods that differ only in parameters or
 * result type. The companion object computes the default expand values for the two simulation
 * calls through a private character decoder that reads and writes shared private fields.
 */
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

/**
 * Only the two simulation methods have default argument values, so every other argument must be
 * supplied by the caller. The contexto_negocio argument accepts null in exactly four methods:
 * getCategoryList, getOliviaCategoryList, getAllCardsBalance and getAllCardsCategoryExpenses.
 */
interface MyFinancesApi {
    /**
     * Returns MyFinancesResponse directly rather than through ApiCall, and p1 fills the
     * id_minha_financa path segment.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "minhasFinancas")
    fun getMyFinances(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_minha_financa") p1: String
    ): MyFinancesResponse

    /**
     * Shares the cadastroOrcamento key with getBudgets: this one posts a SaveBudgetRequest body,
     * while getBudgets reads with a GET.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "cadastroOrcamento")
    fun saveBudget(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @Body p1: SaveBudgetRequest,
        @PathArg(name = "id_cliente") p2: String
    ): ApiCall<BudgetResponse>

    /**
     * Uses the same key and the same path arguments as getMyFinancesCancellingSimulation. The two
     * differ only in the default expand value and the response type, and that default is
     * recomputed on every call that omits p3.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "minhasFinancasSimulacao")
    fun getMyFinancesContractSimulation(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_conta") p1: String,
        @PathArg(name = "id_tarifa") p2: String,
        @QueryParam(name = "expand") p3: String = defaultContractExpand()
    ): ApiCall<ContractSimulationResponse>

    /**
     * Has no Accept header annotation and takes the same five arguments as
     * getConsolidatedCategories, including the data_ini/data_fim range and produtos_gf, but yields
     * a single consolidation object.
     */
    @HttpGet(value = "getConsolidadorBalancos")
    fun getConsolidatedBalances(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @QueryParam(name = "data_ini") p1: String,
        @QueryParam(name = "data_fim") p2: String,
        @QueryParam(name = "contexto_negocio") p3: String,
        @QueryParam(name = "produtos_gf") p4: String
    ): ApiCall<OpBBalanceConsolidation>

    /**
     * Filters one client's balances by id_conta_pfm and the from_data/to_data range. The checking,
     * single-card and all-cards balance methods return the same List<BalanceData> from their own
     * keys.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getBalancoUnificada")
    fun getUnifiedBalance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "id_conta_pfm") p2: String,
        @QueryParam(name = "from_data") p3: String,
        @QueryParam(name = "to_data") p4: String,
        @QueryParam(name = "contexto_negocio") p5: String
    ): ApiCall<List<BalanceData>>

    /**
     * First of three methods on graficoGastosPorDia, all returning CategoriesHeaderPagerEnum. This
     * one scopes by id_conta_pfm, the Card variant by id_conta_cartao plus id_cartao, and the
     * Checking variant by neither.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "graficoGastosPorDia")
    fun getDailyExpensesChart(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "periodo") p2: String,
        @QueryParam(name = "visao") p3: String,
        @QueryParam(name = "id_conta_pfm") p4: String,
        @QueryParam(name = "from_data") p5: String,
        @QueryParam(name = "to_data") p6: String,
        @QueryParam(name = "contexto_negocio") p7: String
    ): ApiCall<CategoriesHeaderPagerEnum>

    /**
     * Shares its key with confirmControlaiMyFinances, which declares its Accept header through
     * StaticHeaders instead.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "efetivarControlaiMinhasFinancas")
    fun confirmMyFinances(
        @HeaderParam(name = "x-itau-apikey") p0: String
    ): MyFinancesContractResponse

    /**
     * Returns a RouterResponse, whereas getInsightsListPaged hits the same key with an extra page
     * number and returns InsightPage.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getInsightsList")
    fun getInsightsList(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @HeaderParam(name = "client-platform") p1: String,
        @QueryParam(name = "tipo_sugestao") p2: String
    ): RouterResponse<InsightCardResponse>

    /**
     * Sends the same query set as getConsolidatedBalances but yields a list of category
     * consolidations, again without the Accept header annotation.
     */
    @HttpGet(value = "getConsolidadorCategorias")
    fun getConsolidatedCategories(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @QueryParam(name = "data_ini") p1: String,
        @QueryParam(name = "data_fim") p2: String,
        @QueryParam(name = "contexto_negocio") p3: String,
        @QueryParam(name = "produtos_gf") p4: String
    ): ApiCall<List<OpBCategoryConsolidation>>

    /**
     * id_conta_pfm travels as a query value here, while getCategoryExpensesCheckingAccount sends
     * it as a path segment.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getLancamentosPorCategoriaUnificada")
    fun getCategoryExpensesUnified(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "from_data") p2: String,
        @QueryParam(name = "to_data") p3: String,
        @QueryParam(name = "id_conta_pfm") p4: String,
        @QueryParam(name = "contexto_negocio") p5: String
    ): ApiCall<List<CategoryExpenseResponse>>

    /**
     * The card account goes in the path and the individual card as the id_cartao query, the same
     * layout getCardBalance uses.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getLancamentosPorCategoriaUnicoCartao")
    fun getCategoryExpensesCard(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @PathArg(name = "id_conta_cartao") p2: String,
        @QueryParam(name = "from_data") p3: String,
        @QueryParam(name = "to_data") p4: String,
        @QueryParam(name = "id_cartao") p5: String,
        @QueryParam(name = "contexto_negocio") p6: String
    ): ApiCall<List<CategoryExpenseResponse>>

    /**
     * Unlike getCategoryExpensesCard, both id_conta_cartao and id_cartao are query values on this
     * chart key.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "graficoGastosPorDia")
    fun getDailyExpensesChartCard(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "periodo") p2: String,
        @QueryParam(name = "visao") p3: String,
        @QueryParam(name = "id_conta_cartao") p4: String,
        @QueryParam(name = "from_data") p5: String,
        @QueryParam(name = "to_data") p6: String,
        @QueryParam(name = "id_cartao") p7: String,
        @QueryParam(name = "contexto_negocio") p8: String
    ): ApiCall<CategoriesHeaderPagerEnum>

    /**
     * Returns ListCategoryData directly and shares the getListaCategorias key with
     * getOliviaCategoryList, which adds a view query.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getListaCategorias")
    fun getCategoryList(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "expand") p2: String,
        @QueryParam(name = "codigo_banco") p3: String,
        @QueryParam(name = "contexto_negocio") p4: String?
    ): ListCategoryData

    /**
     * Posts an InsightEventRequest body along with the client-platform header.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "postInsightEvent")
    fun postInsightEvent(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @HeaderParam(name = "client-platform") p1: String,
        @Body p2: InsightEventRequest
    ): ApiCall<InsightEventResponse>

    /**
     * Takes no date range, only contexto_negocio and produtos_gf, and has no Accept header
     * annotation.
     */
    @HttpGet(value = "getConsolidadorSaldos")
    fun getConsolidatedTotalBalances(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @QueryParam(name = "contexto_negocio") p1: String,
        @QueryParam(name = "produtos_gf") p2: String
    ): ApiCall<OpBTotalBalanceConsolidation>

    /**
     * The cancellation counterpart of getMyFinancesContractSimulation; only its default expand and
     * response type differ.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "minhasFinancasSimulacao")
    fun getMyFinancesCancellingSimulation(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_conta") p1: String,
        @PathArg(name = "id_tarifa") p2: String,
        @QueryParam(name = "expand") p3: String = defaultCancellingExpand()
    ): ApiCall<CancellationSimulationResponse>

    /**
     * Same key and arguments as getCategoryList plus the view query, and it returns an ApiCall of
     * a list.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getListaCategorias")
    fun getOliviaCategoryList(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "expand") p2: String,
        @QueryParam(name = "codigo_banco") p3: String,
        @QueryParam(name = "contexto_negocio") p4: String?,
        @QueryParam(name = "view") p5: String
    ): ApiCall<List<OliviaCategoryListResponse>>

    /**
     * Identifies the insight by the id_sugestao path and nome_sugestao query, the same argument
     * set as getInsightHistory.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getInsight")
    fun getInsight(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @HeaderParam(name = "client-platform") p1: String,
        @PathArg(name = "id_sugestao") p2: String,
        @QueryParam(name = "nome_sugestao") p3: String
    ): RouterResponse<InsightResponse>

    /**
     * Returns Any, so callers must cast the result themselves; simulateControlaiMyFinances targets
     * the same key.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "simularTokenControlaiMinhasFinancas")
    fun simulateTokenMyFinances(
        @HeaderParam(name = "x-itau-apikey") p0: String
    ): Any

    /**
     * Reads a list of FinancialMonth, while postMonthlyFinance writes through a different key and
     * returns a single month.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getMesFinanceiro")
    fun getMonthlyFinance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "id_conta_pfm") p2: String
    ): ApiCall<List<FinancialMonth>>

    /**
     * Covers all cards, so no card ids are taken, and contexto_negocio may be null.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getBalancoTodosCartoes")
    fun getAllCardsBalance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "from_data") p2: String,
        @QueryParam(name = "to_data") p3: String,
        @QueryParam(name = "contexto_negocio") p4: String?
    ): ApiCall<List<BalanceData>>

    /**
     * id_conta_pfm is a path segment here, unlike in getCategoryExpensesUnified.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getLancamentosPorCategoriaContaCorrente")
    fun getCategoryExpensesCheckingAccount(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @PathArg(name = "id_conta_pfm") p2: String,
        @QueryParam(name = "from_data") p3: String,
        @QueryParam(name = "to_data") p4: String,
        @QueryParam(name = "contexto_negocio") p5: String
    ): ApiCall<List<CategoryExpenseResponse>>

    /**
     * Same id layout as getCategoryExpensesCard: card account in the path, card id in the query.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getBalancoUnicoCartao")
    fun getCardBalance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @PathArg(name = "id_conta_cartao") p2: String,
        @QueryParam(name = "from_data") p3: String,
        @QueryParam(name = "to_data") p4: String,
        @QueryParam(name = "id_cartao") p5: String,
        @QueryParam(name = "contexto_negocio") p6: String
    ): ApiCall<List<BalanceData>>

    /**
     * Returns Any; postMyFinancesContract declares the same key and body type.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "minhasFinancasContratacao")
    fun getMyFinancesContract(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @Body p1: MyFinancesContractRequest
    ): Any

    /**
     * Adds an Int page query to the getInsightsList arguments and returns InsightPage directly.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getInsightsList")
    fun getInsightsListPaged(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @HeaderParam(name = "client-platform") p1: String,
        @QueryParam(name = "tipo_sugestao") p2: String,
        @QueryParam(name = "page") p3: Int
    ): InsightPage

    /**
     * GET form of cadastroOrcamento, filtered by id_conta_pfm and returning a list of budgets.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "cadastroOrcamento")
    fun getBudgets(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "id_conta_pfm") p2: String
    ): ApiCall<List<BudgetResponse>>

    /**
     * Uses the same headers and arguments as getInsight but returns the detail history as a list.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getInsightHistory")
    fun getInsightHistory(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @HeaderParam(name = "client-platform") p1: String,
        @PathArg(name = "id_sugestao") p2: String,
        @QueryParam(name = "nome_sugestao") p3: String
    ): ApiCall<List<InsightHistoryDetail>>

    /**
     * All-cards counterpart of getCategoryExpensesCard, with nullable contexto_negocio and no card
     * ids.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getLancamentosPorCategoriaTodosCartoes")
    fun getAllCardsCategoryExpenses(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "from_data") p2: String,
        @QueryParam(name = "to_data") p3: String,
        @QueryParam(name = "contexto_negocio") p4: String?
    ): ApiCall<List<CategoryExpenseResponse>>

    /**
     * Checking-account counterpart of getCardBalance, with id_conta_pfm as a path segment.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "getBalancoContaCorrente")
    fun getCheckingAccountBalance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @PathArg(name = "id_conta_pfm") p2: String,
        @QueryParam(name = "from_data") p3: String,
        @QueryParam(name = "to_data") p4: String,
        @QueryParam(name = "contexto_negocio") p5: String
    ): ApiCall<List<BalanceData>>

    /**
     * Chart variant without any account or card id, keeping periodo, visao and the date range.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "graficoGastosPorDia")
    fun getDailyExpensesChartChecking(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @QueryParam(name = "periodo") p2: String,
        @QueryParam(name = "visao") p3: String,
        @QueryParam(name = "from_data") p4: String,
        @QueryParam(name = "to_data") p5: String,
        @QueryParam(name = "contexto_negocio") p6: String
    ): ApiCall<CategoriesHeaderPagerEnum>

    /**
     * Takes only the padrao Boolean flag besides the API key, with no client id and no Accept
     * header annotation.
     */
    @HttpGet(value = "getExtratoPFMProdutos")
    fun getPfmProductsStatement(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @QueryParam(name = "padrao") p1: Boolean
    ): ApiCall<List<OpBFinancialManagementProduct>>

    /**
     * Posts a CategoryRequest body for one client and returns the single FinancialMonth.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpPost(value = "postMesFinanceiro")
    fun postMonthlyFinance(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @PathArg(name = "id_cliente") p1: String,
        @Body p2: CategoryRequest
    ): FinancialMonth

    /**
     * Returns the FilterCard list, with funcionalidade, tipo_pessoa and conta_corrente supplied by
     * the caller as query strings.
     */
    @FixedHeaders(header = "Accept: application/vnd.itau.v1+json")
    @HttpGet(value = "listaCartoesV3")
    fun getCardsListV3(
        @HeaderParam(name = "x-itau-apikey") p0: String,
        @QueryParam(name = "funcionalidade") p1: String,
        @QueryParam(name = "tipo_pessoa") p2: String,
        @QueryParam(name = "") p3: String,
        @QueryParam(name = "conta_corrente") p4: String
    ): ApiCall<List<FilterCard>>

    /**
     * Holds the default-expand builders and the decoder. Its fields are private, so only the code
     * below reads or writes them.
     */
    companion object {
        private val gson: Gson = Gson()

        // Together with keyInt and keyLong, XORed into every output character of decode, so
        // changing any one of the three alters every decoded string.
        private var keyChar: Char = '\u8356'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        // Each helper reads seed to form next = seed + constant, and the parity of seed + 57 picks
        // the branch in defaultCancellingExpand.
        private var seed: Int = 0
        // Each helper overwrites counter with (seed + constant) % 128. This falls in 0..127 for
        // non-negative sums, but Kotlin's % keeps the sign, so a negative sum gives a negative
        // counter.
        private var counter: Int = 1

        // Runs each time getMyFinancesContractSimulation is called without p3. intern() makes
        // equal results share one pooled String instance.
        private fun defaultContractExpand(): String {
            // keyMask and offset are computed at call time from platform calls. The offset changes
            // with Process.myPid() shifted right 22 bits, so any pid below 4194304 contributes
            // nothing.
            val expand = decode(
                charArrayOf(),
                charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                688427100 - (Process.myPid() shr 22),
                charArrayOf()
            ).intern()
            // Example: seed 100 gives next 141, and 141 % 128 sets counter to 13.
            val next = seed + 41
            counter = next % 128
            return expand
        }

        // Runs each time getMyFinancesCancellingSimulation is called without p3, returning one of
        // two interned decode results.
        private fun defaultCancellingExpand(): String {
            // An even seed makes next odd and selects the first decode call; an odd seed selects
            // the second.
            val next = seed + 57
            counter = next % 128
            // The two branches pass the same empty arrays and differ only in keyMask (fling
            // velocity shifted right 16 versus plus one) and in the packed-position type of 0L
            // versus 1L.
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
            // counter is set before any array access, so it changes even if decoding then fails.
            var next = seed + 51
            counter = next % 128
            // Working on clones keeps the edits to key[0] and block[2], and the rotations, away
            // from the caller's arrays.
            val keyCopy = key.clone()
            val blockCopy = block.clone()
            var index = 0
            // Requires key to hold at least one char here and four in the loop; block must hold at
            // least three for the next line.
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            // offset is turned into a Char before the addition, so only its low 16 bits count. For
            // example, 65537 adds 1, and the sum is truncated back to 16 bits by toChar.
            blockCopy[2] = (blockCopy[2].code + offset.toChar().code).toChar()
            // The result always has exactly data's length, one output char per input char.
            val length = data.size
            val result = CharArray(length)
            // This second update overwrites the first, so after decode returns, counter equals
            // (seed + 73) % 128.
            next = seed + 73
            counter = next % 128
            while (index < length) {
                // KeyRotation.rotate receives the working copies and the index before each
                // character is produced, so the key state used at each position follows every
                // earlier rotation.
                KeyRotation.rotate(keyCopy, blockCopy, index)
                // Uses key slot (index + 3) % 4: index 0 uses slot 3, index 1 slot 0, and index 6
                // slot 1. The XOR runs in 64 bits, but toInt().toChar() keeps only the low 16
                // bits, so keyLong's upper bits never reach the output.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                index++
            }
            // Builds the String from the full result array, including any zero chars.
            return String(result)
        }
    }

    /**
     * Targets the same key and body as getMyFinancesContract, but declares its header through
     * StaticHeaders and uses value= arguments.
     */
    @HttpPost(value = "minhasFinancasContratacao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postMyFinancesContract(@HeaderParam(value = "x-itau-apikey") apiKey: String, @Body request: MyFinancesContractRequest): Any

    /**
     * Same key as simulateTokenMyFinances and also returns Any, so callers must cast.
     */
    @HttpPost(value = "simularTokenControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun simulateControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): Any

    /**
     * Same key as confirmMyFinances and returns the same MyFinancesContractResponse type.
     */
    @HttpPost(value = "efetivarControlaiMinhasFinancas")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun confirmControlaiMyFinances(@HeaderParam(value = "x-itau-apikey") apiKey: String): MyFinancesContractResponse

    /**
     * Posts an InsightOptOutRequest with the API-key and client-platform headers and returns a
     * single InsightOptOutData.
     */
    @HttpPost(value = "postSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun postSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @Body request: InsightOptOutRequest): InsightOptOutData

    /**
     * Passes servico and modulo through UrlParam and returns a list of the same InsightOptOutData
     * type that postSubscription returns.
     */
    @HttpPost(value = "getSubscricao")
    @StaticHeaders(value = "Accept: application/vnd.itau.v1+json")
    fun getSubscription(@HeaderParam(value = "x-itau-apikey") apiKey: String, @HeaderParam(value = "client-platform") platform: String, @UrlParam(value = "servico") service: String, @UrlParam(value = "modulo") module: String): ApiCall<List<InsightOptOutData>>
}
