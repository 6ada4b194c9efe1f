/*
 * Drives a dashboard screen made of card items. It chooses which cards to show from the current
 * FilterSelection filter and feature flags, starts use-case requests for dashboard, balance,
 * total-balance and financial-product data, and publishes the results through LiveData. Each
 * request goes through execute with callback objects that are handed this view model; those
 * callbacks reach private state through the companion accessors such as loadingOf and
 * notifyBalanceCardLoaded. The init block registers a FilterSelection listener and retry observers
 * on the two balance cards, and onCleared removes them. The card list is rebuilt on every filter
 * change and again when a balance request succeeds or fails.
 */
package o

import android.content.Context
import android.graphics.Color
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.entity.OpBFinancialInstitution
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialProduct
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialProductDataProvider
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialProductInstitution
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation
import java.util.ArrayList

/**
 * The account fields customerId, branch, accountWithoutDac and accountDac are copied into every
 * request's params. Use cases without val are only handed to card constructors or factories, so
 * they are not kept as fields.
 */
class ManageCategoriesViewModel(
    private val dashboardUseCase: DashboardUseCase,
    categoryExpenseUseCase: CategoryExpenseUseCase,
    opBCategoryConsolidationCardUseCase: OpBCategoryConsolidationCardUseCase,
    budgetCardUseCase: BudgetCardUseCase,
    insightCardUseCase: InsightCardUseCase,
    private val opBFinancialManagementProductUseCase: OpBFinancialManagementProductUseCase,
    private val opBTotalBalanceConsolidationUseCase: OpBTotalBalanceConsolidationUseCase,
    private val balanceCardUseCase: BalanceCardUseCase,
    private val opBBalanceCardUseCase: OpBBalanceCardUseCase,
    private val opBCreditCardBalanceCardUseCase: OpBCreditCardBalanceCardUseCase,
    private val customerId: String,
    private val branch: String,
    private val accountWithoutDac: String,
    private val accountDac: String,
    private val serviceId: String,
) : BaseViewModel(), FilterSelection.Listener {

    private var cardStates: MutableMap<String, Boolean> = LinkedHashMap()

    private val _contentVisible = MutableLiveData<Boolean>()
    /**
     * Kept private; the callback classes reach the mutable side through contentVisibleOf in the
     * companion.
     */
    private val contentVisible: LiveData<Boolean> = _contentVisible

    private val _loading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = _loading

    private val _errorVisible = MutableLiveData<Boolean>()
    val errorVisible: LiveData<Boolean> = _errorVisible

    private val _cards = MutableLiveData<List<CardItem>>()
    val cards: LiveData<List<CardItem>> = _cards

    /**
     * onFilterChanged sets this to true after the card list has been rebuilt.
     */
    private val _filterChanged = SingleLiveEvent<Boolean>()
    val filterChanged: LiveData<Boolean> = _filterChanged

    private val _categoryExpense = MutableLiveData<CategoryExpenseSummary>()
    val categoryExpense: LiveData<CategoryExpenseSummary> = _categoryExpense

    private val _financialInstitutions = MutableLiveData<List<OpBFinancialInstitution>>()
    private val financialInstitutions: LiveData<List<OpBFinancialInstitution>> = _financialInstitutions

    private val _totalBalance = MutableLiveData<OpBTotalBalanceConsolidation>()
    val totalBalance: LiveData<OpBTotalBalanceConsolidation> = _totalBalance

    private val _productState = MutableLiveData<ProductState>()
    val productState: LiveData<ProductState> = _productState

    /**
     * A null myFinancesData here means the dashboard has not loaded yet. loadDashboard and the non
     * Open Finance path of loadBalanceCards both branch on it, and the card-list builders read its
     * openFinanceStatus.
     */
    var dashboardState = DashboardState()
        private set

    private var myFinancesData: MyFinancesData? = MyFinancesDataHolder.current()

    /**
     * Ignores the emitted value and calls refreshCards, so a retry both rebuilds the list and
     * starts the balance requests again.
     */
    private val refreshObserver = Observer<Boolean> { refreshCards() }

    /**
     * Created eagerly, unlike the lazy cards below, and refreshed from dashboardState in
     * updateDashboardCards.
     */
    private val categoryExpenseCard = CategoryExpenseCard(
        categoryExpenseUseCase,
        opBCategoryConsolidationCardUseCase,
        customerId,
        branch,
        accountWithoutDac,
        accountDac,
    )

    /**
     * Created on first access. accountCards reads it, and so does onCleared, so it is built there
     * if no account list ever needed it.
     */
    private val budgetCard: BudgetCard by lazy(BudgetCardFactory(budgetCardUseCase, this))

    private val insightCard: InsightCard by lazy(InsightCardFactory(insightCardUseCase, this))

    private val inviteCard = InviteCard()

    var balanceCard = BalanceCard()
        private set

    var creditCardBalanceCard = CreditCardBalanceCard()
        private set

    /**
     * Runs after the property initializers above, so balanceCard and creditCardBalanceCard already
     * exist when onFilterChanged builds the first list. observeForever has no lifecycle owner,
     * which is why onCleared must remove both observers.
     */
    init {
        FilterSelection.addListener(this)
        onFilterChanged()
        creditCardBalanceCard.retryEvent().observeForever(refreshObserver)
        balanceCard.retryEvent().observeForever(refreshObserver)
    }

    /**
     * Publishes Loading before the request starts. The success and error callback objects receive
     * this view model and set later states through its accessors.
     */
    fun loadFinancialProducts() {
        _productState.value = ProductState.Loading
        execute(opBFinancialManagementProductUseCase, OpBFinancialManagementProductUseCase.Params(true)) {
            onSuccess(FinancialProductsSuccessCallback(this@ManageCategoriesViewModel))
            onError(FinancialProductsErrorCallback(this@ManageCategoriesViewModel))
        }
    }

    /**
     * Passes an empty string as the first param. The overload below passes a product id in that
     * place and different callbacks.
     */
    fun loadTotalBalance() {
        execute(
            opBTotalBalanceConsolidationUseCase,
            OpBTotalBalanceConsolidationUseCase.Params("", branch, accountWithoutDac, accountDac),
        ) {
            onSuccess(TotalBalanceSuccessCallback(this@ManageCategoriesViewModel))
            onError(TotalBalanceErrorCallback(this@ManageCategoriesViewModel))
        }
    }

    /**
     * The product is handed to both callbacks, so each result stays tied to the product that
     * requested it.
     */
    fun loadTotalBalance(opBManagementProduct: OpBManagementProduct) {
        execute(
            opBTotalBalanceConsolidationUseCase,
            OpBTotalBalanceConsolidationUseCase.Params(opBManagementProduct.id, branch, accountWithoutDac, accountDac),
        ) {
            onSuccess(ProductTotalBalanceSuccessCallback(this@ManageCategoriesViewModel, opBManagementProduct))
            onError(ProductTotalBalanceErrorCallback(this@ManageCategoriesViewModel, opBManagementProduct))
        }
    }

    /**
     * True when at least one institution holds a product whose type differs from the PRIMARY code.
     * For example, products typed PRIMARY and any other code give true, and no institutions or
     * only PRIMARY products give false.
     */
    fun hasProduct(product: OpBFinancialManagementProduct): Boolean =
        product.institutions.any { institution ->
            institution.products.any { it.type != ProductTypes.Type.PRIMARY.code }
        }

    /**
     * Cards are rebuilt before the event fires, so an observer reacting to filterChanged already
     * sees the new cards value.
     */
    override fun onFilterChanged() {
        refreshCards()
        _filterChanged.value = true
    }

    /**
     * With the consolidated view enabled, the filter is ignored and every card is shown. In either
     * case loadBalanceCards runs next and may replace _cards again once its own branch or
     * callbacks run.
     */
    private fun refreshCards() {
        if (!FeatureFlags.isConsolidatedViewEnabled()) {
            // The filter is matched by its enum position.
            _cards.value = when (FilterSelection.current().filter.ordinal) {
                // Ordinals 4 and 5 show the credit card list and 3 shows the account list. Any
                // other ordinal, such as 0, falls to the full list.
                5, 4 -> creditCardCards()
                3 -> accountCards()
                else -> allCards()
            }
        } else {
            _cards.value = allCards()
        }
        loadBalanceCards()
    }

    /**
     * Ordering is insight (when enabled), balance, credit card, category expense. For example,
     * with insight on and status TRY_NOW, the result has five items with the invite card first. A
     * null myFinancesData falls to else, so no invite card is added.
     */
    fun allCards(): List<CardItem> {
        val cards = if (FeatureFlags.isInsightCardEnabled()) {
            listOf<CardItem>(insightCard, balanceCard, creditCardBalanceCard, categoryExpenseCard)
        } else {
            listOf<CardItem>(balanceCard, creditCardBalanceCard, categoryExpenseCard)
        }
        return when (dashboardState.myFinancesData?.openFinanceStatus) {
            OpenFinanceStatus.SIGN_UP,
            OpenFinanceStatus.TRY_NOW,
            OpenFinanceStatus.SIGN_UP_HAVE_ACCESS -> withInviteCard(cards)
            else -> cards
        }
    }

    /**
     * Same shape as allCards, but budgetCard takes the place of creditCardBalanceCard. Reading it
     * here creates the lazy budget card.
     */
    fun accountCards(): List<CardItem> {
        val cards = if (FeatureFlags.isInsightCardEnabled()) {
            listOf<CardItem>(insightCard, balanceCard, budgetCard, categoryExpenseCard)
        } else {
            listOf<CardItem>(balanceCard, budgetCard, categoryExpenseCard)
        }
        return when (dashboardState.myFinancesData?.openFinanceStatus) {
            OpenFinanceStatus.SIGN_UP,
            OpenFinanceStatus.TRY_NOW,
            OpenFinanceStatus.SIGN_UP_HAVE_ACCESS -> withInviteCard(cards)
            else -> cards
        }
    }

    /**
     * Leaves out balanceCard and budgetCard, so the list holds two or three cards before any
     * invite card is added.
     */
    fun creditCardCards(): List<CardItem> {
        val cards = if (FeatureFlags.isInsightCardEnabled()) {
            listOf<CardItem>(insightCard, creditCardBalanceCard, categoryExpenseCard)
        } else {
            listOf<CardItem>(creditCardBalanceCard, categoryExpenseCard)
        }
        return when (dashboardState.myFinancesData?.openFinanceStatus) {
            OpenFinanceStatus.SIGN_UP,
            OpenFinanceStatus.TRY_NOW,
            OpenFinanceStatus.SIGN_UP_HAVE_ACCESS -> withInviteCard(cards)
            else -> cards
        }
    }

    // Puts the invite card in front of the given cards.
    private fun withInviteCard(list: List<CardItem>): List<CardItem> =
        listOf<CardItem>(inviteCard) + list

    /**
     * Only requests the dashboard while no data is held, raising the loading flag first. Once data
     * exists, it just pushes the held state into the cards that read it.
     */
    fun loadDashboard() {
        if (dashboardState.myFinancesData == null) {
            val params = DashboardUseCase.Params(customerId, branch, accountWithoutDac, accountDac, serviceId)
            _loading.value = true
            execute(dashboardUseCase, params) {
                onSuccess(DashboardSuccessCallback(this@ManageCategoriesViewModel))
                onError(DashboardErrorCallback(this@ManageCategoriesViewModel))
            }
        } else {
            updateDashboardCards()
        }
    }

    /**
     * Only the category expense and invite cards take dashboardState here; balance cards get state
     * through their load callbacks.
     */
    fun updateDashboardCards() {
        categoryExpenseCard.update(dashboardState)
        inviteCard.update(dashboardState)
    }

    /**
     * The Open Finance flag wins over everything else, and both of its paths run without dashboard
     * data. The plain path returns without showing loading when dashboard data is missing. Results
     * reach onBalanceCardLoaded or onBalanceCardError through the companion notify methods.
     */
    fun loadBalanceCards() {
        if (FeatureFlags.isOpenFinanceEnabled()) {
            if (FeatureFlags.isConsolidatedViewEnabled()) {
                loadOpenFinanceBalances(dashboardState)
                return
            }
            loadFilteredOpenFinanceBalances(dashboardState)
            return
        }
        if (dashboardState.myFinancesData == null) {
            return
        }
        val filter = FilterSelection.current().filter
        val cardId = FilterSelection.current().card?.id
        val period = FilterSelection.period()
        val cardType = FilterCardMapper.cardType(FilterSelection.current().card)
        val params = BalanceCardUseCase.Params(
            customerId,
            filter,
            branch,
            accountWithoutDac,
            accountDac,
            cardId,
            period,
            cardType,
        )
        // Both cards show loading even when the current filter will display only one of them.
        balanceCard.showLoading()
        creditCardBalanceCard.showLoading()
        execute(balanceCardUseCase, params) {
            onSuccess(BalanceCardSuccessCallback(this@ManageCategoriesViewModel))
            onError(BalanceCardErrorCallback(this@ManageCategoriesViewModel))
        }
    }

    /**
     * Starts the balance and credit card requests one after the other without waiting. The state
     * passed to their callbacks is the one held when this method was called, not when results
     * arrive.
     */
    private fun loadOpenFinanceBalances(state: DashboardState) {
        val balanceParams = opBBalanceParams()
        val creditCardParams = opBCreditCardParams()
        balanceCard.showLoading()
        creditCardBalanceCard.showLoading()
        execute(opBBalanceCardUseCase, balanceParams) {
            onSuccess(OpBBalanceSuccessCallback(this@ManageCategoriesViewModel, state))
            onError(OpBBalanceErrorCallback(this@ManageCategoriesViewModel))
        }
        execute(opBCreditCardBalanceCardUseCase, creditCardParams) {
            onSuccess(OpBCreditCardSuccessCallback(this@ManageCategoriesViewModel, state))
            onError(OpBCreditCardErrorCallback(this@ManageCategoriesViewModel))
        }
        // Set right away, so the list shows the loading placeholders before either result returns.
        _cards.value = allCards()
    }

    /**
     * The branch comes from the filter at the moment the result arrives. For ordinal 2, both
     * balance cards get the same result.balance and the full list is shown. Any ordinal other than
     * 2, 4 and 5 takes the else branch, so only balanceCard gets the data and the account list is
     * published.
     */
    private fun onBalanceCardLoaded(result: BalanceCardUseCase.Result, state: DashboardState) {
        _cards.value = when (FilterSelection.current().filter.ordinal) {
            5, 4 -> {
                creditCardBalanceCard.showData(result.balance, state)
                creditCardCards()
            }
            2 -> {
                balanceCard.showData(result.balance, state)
                creditCardBalanceCard.showData(result.balance, state)
                allCards()
            }
            else -> {
                balanceCard.showData(result.balance, state)
                accountCards()
            }
        }
    }

    /**
     * Starts only the requests the current filter needs. Each execute runs inside its when branch,
     * and the list that branch returns is what gets assigned to _cards. For ordinal 2, both
     * requests start and allCards is shown.
     */
    private fun loadFilteredOpenFinanceBalances(state: DashboardState) {
        val balanceParams = opBBalanceParams()
        val creditCardParams = opBCreditCardParams()
        balanceCard.showLoading()
        creditCardBalanceCard.showLoading()
        _cards.value = when (FilterSelection.current().filter.ordinal) {
            5, 4 -> {
                execute(opBCreditCardBalanceCardUseCase, creditCardParams) {
                    onSuccess(CreditCardOpBBalanceSuccessCallback(this@ManageCategoriesViewModel, state))
                    onError(CreditCardOpBBalanceErrorCallback(this@ManageCategoriesViewModel))
                }
                creditCardCards()
            }
            2 -> {
                execute(opBBalanceCardUseCase, balanceParams) {
                    onSuccess(FilteredOpBBalanceSuccessCallback(this@ManageCategoriesViewModel, state))
                    onError(FilteredOpBBalanceErrorCallback(this@ManageCategoriesViewModel))
                }
                execute(opBCreditCardBalanceCardUseCase, creditCardParams) {
                    onSuccess(FilteredOpBCreditCardSuccessCallback(this@ManageCategoriesViewModel, state))
                    onError(FilteredOpBCreditCardErrorCallback(this@ManageCategoriesViewModel))
                }
                allCards()
            }
            else -> {
                execute(opBBalanceCardUseCase, balanceParams) {
                    onSuccess(AccountOpBBalanceSuccessCallback(this@ManageCategoriesViewModel, state))
                    onError(AccountOpBBalanceErrorCallback(this@ManageCategoriesViewModel))
                }
                accountCards()
            }
        }
    }

    /**
     * Takes a snapshot at call time of the filter, the filter's card list, the selected card id
     * (null when no card is chosen), the period and dashboardState.reference.
     */
    private fun opBBalanceParams(): OpBBalanceCardUseCase.Params {
        val filter = FilterSelection.current().filter
        val filterCards = FilterSelection.cards()
        val cardId = FilterSelection.current().card?.id
        val period = FilterSelection.period()
        val reference = dashboardState.reference
        return OpBBalanceCardUseCase.Params(
            customerId,
            branch,
            accountWithoutDac,
            accountDac,
            filter,
            filterCards,
            cardId,
            period,
            reference,
        )
    }

    /**
     * Same snapshot as opBBalanceParams, plus the card type that FilterCardMapper derives from the
     * selected card.
     */
    private fun opBCreditCardParams(): OpBCreditCardBalanceCardUseCase.Params {
        val filter = FilterSelection.current().filter
        val filterCards = FilterSelection.cards()
        val cardId = FilterSelection.current().card?.id
        val cardType = FilterCardMapper.cardType(FilterSelection.current().card)
        val period = FilterSelection.period()
        val reference = dashboardState.reference
        return OpBCreditCardBalanceCardUseCase.Params(
            customerId,
            branch,
            accountWithoutDac,
            accountDac,
            filter,
            filterCards,
            cardId,
            cardType,
            period,
            reference,
        )
    }

    /**
     * Uses the same branch choice as onBalanceCardLoaded, so a failure marks the same cards a
     * success would have filled.
     */
    private fun onBalanceCardError() {
        _cards.value = when (FilterSelection.current().filter.ordinal) {
            5, 4 -> {
                creditCardBalanceCard.showError()
                creditCardCards()
            }
            2 -> {
                balanceCard.showError()
                creditCardBalanceCard.showError()
                allCards()
            }
            else -> {
                balanceCard.showError()
                accountCards()
            }
        }
    }

    // Shows at most three institutions plus the count of the remaining ones, in reverse order.
    fun sort(context: Context, list: List<OpBFinancialProductInstitution>): List<Any> {
        // Worked example: four input institutions that survive the filter plus the prepended home
        // entry give five. The first three become home, a and b, then the count 2 is added, and
        // reversing gives 2, b, a, home. The home entry is always present, so the result is never
        // empty.
        var result: MutableList<Any> = ArrayList()
        val institutions = institutionsWithHomeBank(context, list)
        if (institutions.size > 3) {
            result.addAll(institutions.subList(0, 3).plus<Any>(institutions.size - 3))
        } else {
            result = institutions.toMutableList<Any>()
        }
        return result.reversed()
    }

    /**
     * Drops every entry whose institutionId equals the string built by decode, then puts a newly
     * built home entry at index 0. An empty input therefore yields a single-element list.
     */
    fun institutionsWithHomeBank(
        context: Context,
        listFinancialProduct: List<OpBFinancialProductInstitution>,
    ): List<OpBFinancialProductInstitution> {
        val result = ArrayList<OpBFinancialProductInstitution>()
        val others = listFinancialProduct.filter {
            it.institutionId != decode(
                charArrayOf(),
                charArrayOf(),
                (31933 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                Color.alpha(0),
                charArrayOf(),
            ).intern()
        }
        result.add(0, homeBankInstitution(context))
        result.addAll(others)
        return result
    }

    /**
     * Only the icon comes from resources; every other field is an empty string, false or an empty
     * list. Because its product list is empty, it holds no products of its own.
     */
    private fun homeBankInstitution(context: Context): OpBFinancialProductInstitution {
        val icon = context.getString(R.string.my_finances_itau_icon)
        val products = emptyList<OpBFinancialProduct>()
        val dataProvider = OpBFinancialProductDataProvider("", "", "", "", false)
        return OpBFinancialProductInstitution("", "", icon, false, false, "", products, dataProvider, "")
    }

    /**
     * FilterSelection keeps a reference to this listener and the forever observers do too, so both
     * must be detached here. The lazy budget and insight cards are created by these calls if
     * nothing read them earlier.
     */
    override fun onCleared() {
        super.onCleared()
        FilterSelection.removeListener(this)
        creditCardBalanceCard.retryEvent().removeObserver(refreshObserver)
        balanceCard.retryEvent().removeObserver(refreshObserver)
        categoryExpenseCard.onCleared()
        balanceCard.onCleared()
        creditCardBalanceCard.onCleared()
        budgetCard.onCleared()
        insightCard.onCleared()
        inviteCard.onCleared()
        inviteCard.onCleared()
    }

    /**
     * These accessors let the callback classes write private LiveData and read the account fields.
     * The notify methods let them reach the private result handlers.
     */
    companion object {
        private const val CIPHER_KEY = 746674566219888321L
        private const val CIPHER_OFFSET = 0
        private const val CIPHER_MASK = '\u0000'

        @JvmStatic
        fun productStateOf(viewModel: ManageCategoriesViewModel): MutableLiveData<ProductState> =
            viewModel._productState

        @JvmStatic
        fun contentVisibleOf(viewModel: ManageCategoriesViewModel): MutableLiveData<Boolean> =
            viewModel._contentVisible

        @JvmStatic
        fun accountDacOf(viewModel: ManageCategoriesViewModel): String = viewModel.accountDac

        @JvmStatic
        fun errorVisibleOf(viewModel: ManageCategoriesViewModel): MutableLiveData<Boolean> =
            viewModel._errorVisible

        @JvmStatic
        fun customerIdOf(viewModel: ManageCategoriesViewModel): String = viewModel.customerId

        /**
         * Forwards to the private onBalanceCardLoaded so callbacks can apply a result without it
         * being public.
         */
        @JvmStatic
        fun notifyBalanceCardLoaded(
            viewModel: ManageCategoriesViewModel,
            result: BalanceCardUseCase.Result,
            state: DashboardState,
        ) {
            viewModel.onBalanceCardLoaded(result, state)
        }

        @JvmStatic
        fun accountWithoutDacOf(viewModel: ManageCategoriesViewModel): String = viewModel.accountWithoutDac

        @JvmStatic
        fun branchOf(viewModel: ManageCategoriesViewModel): String = viewModel.branch

        @JvmStatic
        fun totalBalanceOf(viewModel: ManageCategoriesViewModel): MutableLiveData<OpBTotalBalanceConsolidation> =
            viewModel._totalBalance

        @JvmStatic
        fun loadingOf(viewModel: ManageCategoriesViewModel): MutableLiveData<Boolean> = viewModel._loading

        @JvmStatic
        fun categoryExpenseOf(viewModel: ManageCategoriesViewModel): MutableLiveData<CategoryExpenseSummary> =
            viewModel._categoryExpense

        @JvmStatic
        fun financialInstitutionsOf(
            viewModel: ManageCategoriesViewModel,
        ): MutableLiveData<List<OpBFinancialInstitution>> = viewModel._financialInstitutions

        @JvmStatic
        fun notifyBalanceCardError(viewModel: ManageCategoriesViewModel) {
            viewModel.onBalanceCardError()
        }

        /**
         * Works on clones, so the caller's arrays are never changed. The output has the same
         * length as data, so an empty data array gives an empty string without entering the loop.
         */
        private fun decode(data: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // CharScrambler.step changes keyCopy and stateCopy on each pass, so every index
                // reads a key char updated by all earlier steps.
                CharScrambler.step(keyCopy, stateCopy, index)
                // The xor is done on Long values and then cut through toInt and toChar, so only
                // the low 16 bits of the combined value reach the output char.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor CIPHER_KEY
                    xor CIPHER_OFFSET.toLong() xor CIPHER_MASK.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
