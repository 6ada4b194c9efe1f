/*
 * Keeps the dashboard card of one category in LiveData for the screen to observe. A load starts
 * only from loadValues, which needs category data and the showing flag to be set. requestReload
 * and the MainScreenState callback set that flag, so each request leads to at most one load. A
 * feature toggle picks one of two use cases. Both publish the category item and a SUCCESS or ERROR
 * card state, but each writes its card list to a different LiveData. The instance stays registered
 * as a MainScreenState listener from init until onCleared.
 */
package o

import androidx.lifecycle.LiveData
import app.MainScreenState
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel do card de uma categoria. Carrega o card pelo caso de uso de despesas da categoria ou pelo de
 * consolidação OpB e volta a carregá-lo quando a lista de categorias pede uma recarga.
 */
class CategoryViewModel(
    private val categoryExpenseCardUseCase: CategoryExpenseUseCase,
    private val opBCategoryConsolidationCardUseCase: OpBCategoryConsolidationCardUseCase,
    private val categoryName: String,
    private val categoryIcon: String,
    private val accountWithoutDac: String,
    private val color: String
) : BaseViewModel2(), MainScreenState.Listener {

    /**
     * Replaced through setCategoryExpenseState. Its data decides whether a load may run, and its
     * contract status drives hasCategoryDialog.
     */
    private var categoryExpense = CategoryExpenseState()
    private val cardStateMutable = MutableLiveData<DashboardCardContainer.CardState>()
    val cardStateLiveData: LiveData<DashboardCardContainer.CardState> = cardStateMutable

    private val categoryItemMutable = MutableLiveData<CategoriesListAdapter.Item>()
    val categoryItemLiveData: LiveData<CategoriesListAdapter.Item> = categoryItemMutable

    /**
     * Filled only on the category expense use case path. The OpB path writes filterCardsBase
     * instead, so observers of one list get nothing from the other path.
     */
    private val filterCardsCardListMutable = MutableLiveData<List<CategoryCardItem>>()
    val filterCardsCardList: LiveData<List<CategoryCardItem>> = filterCardsCardListMutable

    private val filterCardsBaseMutable = MutableLiveData<List<CategoryCardItem>>()
    val filterCardsBase: LiveData<List<CategoryCardItem>> = filterCardsBaseMutable

    /**
     * Set true by onChanged and reset to false when a load actually starts, so it stays true only
     * while a change has arrived but there was no category data to load.
     */
    private val isLoadingMutable = MutableLiveData<Boolean>()
    val isLoadingLiveData: LiveData<Boolean> = isLoadingMutable

    // loadValues só carrega quando marcado e desmarca ao começar a carga
    private var showingCategory = false

    init {
        cardStateMutable.value = DashboardCardContainer.CardState.LOADING
        isLoadingMutable.value = false

        // The removal in onCleared undoes this registration, so a cleared instance is no longer
        // notified.
        MainScreenState.addListener(this)
    }

    val categoryExpenseState: CategoryExpenseState get() = categoryExpense

    /**
     * The loadValues call here loads only if a reload was already requested; otherwise the new
     * state is just stored until requestReload.
     */
    fun setCategoryExpenseState(categoryExpense: CategoryExpenseState) {
        this.categoryExpense = categoryExpense
        loadValues()
    }

    fun setShowingCategory(showingCategory: Boolean) {
        this.showingCategory = showingCategory
    }

    fun isShowingCategory() = showingCategory

    fun loadValues() {
        // When data is null the flag is left set, so a later setCategoryExpenseState that brings
        // data still performs the pending load.
        if (categoryExpense.data() == null || !isShowingCategory())
            return

        cardStateMutable.value = DashboardCardContainer.CardState.LOADING
        setShowingCategory(false)

        // Clears the flag raised by onChanged; from here on, progress is shown by the LOADING card
        // state.
        isLoadingMutable.value = false

        // The toggle decides which use case runs and therefore which card list LiveData receives
        // the result.
        if (FeatureToggles.isGradient())
            showOpBCategoryCard()
        else
            showCategoryExpenseCard()

    }

    fun requestReload() {
        setShowingCategory(true)
        loadValues()
    }

    fun hasCategoryDialog(): Boolean {
        // Null data or a null contract status falls back to NONE and yields false; only INCLUDED,
        // CONTRACTED and SIGN_UP_HAVE_ACCESS yield true.
        return when (categoryExpense.data()?.contractStatus() ?: ContractStatus.NONE) {
            ContractStatus.INCLUDED,
            ContractStatus.CONTRACTED,
            ContractStatus.SIGN_UP_HAVE_ACCESS -> true
            else -> false
        }
    }

    /**
     * Trace: with data present, isLoading goes true, then loadValues sets it back to false and
     * starts a load. With data null it stays true and the request stays pending.
     */
    override fun onChanged() {
        isLoadingMutable.value = true
        requestReload()
    }

    override fun onCleared() {
        super.onCleared()
        MainScreenState.removeListener(this)
    }
    /**
     * Returns the position of CATEGORY_EXPENSE in CardType, so reordering that enum changes this
     * value.
     */
    override fun cardType() = CardType.CATEGORY_EXPENSE.ordinal

    private fun showCategoryExpenseCard() {
        execute(
            categoryExpenseCardUseCase,
            notLoggedParams()
        ) {
            // Publishes the item, then the card list, then SUCCESS. An error only sets ERROR and
            // leaves the previous item and list in place.
            onSuccess { result ->
                categoryItemMutable.value = result.item
                filterCardsCardListMutable.value = result.cardItems
                cardStateMutable.value = DashboardCardContainer.CardState.SUCCESS
            }
            onError {
                cardStateMutable.value = DashboardCardContainer.CardState.ERROR
            }
        }
    }

    /**
     * Publishes the same way as showCategoryExpenseCard, except that the card list goes to
     * filterCardsBase.
     */
    private fun showOpBCategoryCard() {
        execute(opBCategoryConsolidationCardUseCase, categoryItemParams()) {
            onSuccess { result ->
                categoryItemMutable.value = result.item
                filterCardsBaseMutable.value = result.cardItems
                cardStateMutable.value = DashboardCardContainer.CardState.SUCCESS
            }
            onError {
                cardStateMutable.value = DashboardCardContainer.CardState.ERROR
            }
        }
    }

    /**
     * Reads the adapter's current selection when called, so each load uses whatever selection and
     * filter card are active at that moment. A null filter card gives a null filter name.
     */
    private fun notLoggedParams() =
        CategoryExpenseUseCase.Params(
            categoryName,
            categoryIcon,
            accountWithoutDac,
            color,
            CategoriesListAdapter.currentSelection().item(),
            CategoriesListAdapter.currentSelection().filterCard()?.filterName,
            CategoriesListAdapter.currentDto(),
            FilterCardFormatter.format(CategoriesListAdapter.currentSelection().filterCard())
        )

    /**
     * Takes the fields of notLoggedParams in a different argument order and adds the current
     * filters and the identifier of the stored category expense state.
     */
    private fun categoryItemParams() =
        OpBCategoryConsolidationCardUseCase.Params(
            categoryName,
            categoryIcon,
            accountWithoutDac,
            color,
            CategoriesListAdapter.currentSelection().item(),
            CategoriesListAdapter.currentFilters(),
            CategoriesListAdapter.currentSelection().filterCard()?.filterName,
            FilterCardFormatter.format(CategoriesListAdapter.currentSelection().filterCard()),
            CategoriesListAdapter.currentDto(),
            categoryExpense.identifier()
        )

    companion object {

        private var decryptTable: CharArray = CharArray(0)
        private var decryptKey = '\u0003'

        // Decodes desKey two characters at a time into a string of length sec. It looks characters
        // up in decryptTable at positions that CharGrid computes with decryptKey.
        private fun decrypt(sec: Int, resSuffix: Byte, desKey: CharArray): String {
            val table = decryptTable
            val key = decryptKey
            val decoded = CharArray(sec)
            var count = sec
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting resSuffix. For example, sec 5 decodes index 4 this way and decodes pairs
            // 0-1 and 2-3 below.
            if (count % 2 != 0) {
                count--
                decoded[count] = desKey[count] - resSuffix.toInt()
            }
            if (count > 1) {
                var i = 0
                while (i < count) {
                    val first = desKey[i]
                    val second = desKey[i + 1]
                    // A pair of equal characters skips the grid lookup; both are shifted back by
                    // resSuffix.
                    if (first == second) {
                        decoded[i] = first - resSuffix.toInt()
                        decoded[i + 1] = second - resSuffix.toInt()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Same column: both rows are shifted through CharGrid and the column is
                        // kept.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            val firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                            val secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                            decoded[i] = table[firstIndex]
                            decoded[i + 1] = table[secondIndex]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            val firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                            decoded[i] = table[firstIndex]
                            decoded[i + 1] = table[secondIndex]
                        } else {
                            val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                            decoded[i] = table[firstIndex]
                            decoded[i + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair. The odd last character was already decoded above,
                    // so i + 1 stays below count.
                    i += 2
                }
            }
            return String(decoded)
        }
    }
}
