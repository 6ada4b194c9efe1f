/*
 * Drives a budget dashboard card and formats budget ratios for display. On creation it registers
 * with CardDataProvider, but it loads nothing until a refresh or setPendingLoad sets the pending
 * flag. A load then runs budgetCardUseCase with input built from the view model's keys and the
 * provider's current selection, and the card updater and error updater report the result.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.entity.BudgetGraphicPercentageResult
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import java.text.NumberFormat
import java.util.Locale
import androidx.lifecycle.MutableLiveData

class EditCategoryViewModel(
    private val budgetCardUseCase: BudgetCardUseCase,
    private val primaryKey: String,
    private val secondaryKey: String,
    private val accountWithoutDac: String,
    private val accountDAC: String
) : BaseViewModel2(), CardDataProvider.CategoryDataListener {

    // A load only runs after setPendingLoad has requested one
    private var pendingLoad = false

    private val mutableLoading = MutableLiveData<DashboardCardContainer.State>()
    val loading: LiveData<DashboardCardContainer.State> = mutableLoading

    private val mutableCards = MutableLiveData<BudgetCardUseCase.Card>()
    val cards: LiveData<BudgetCardUseCase.Card> = mutableCards

    init {
        // The card shows as loading from creation, even before any load is requested.
        mutableLoading.value = DashboardCardContainer.State.LOADING
        // Receives refresh requests for this card type
        CardDataProvider.register(this)
    }

    override fun onRefresh(): Unit = setPendingLoad()

    override fun cardType(): Int = InsightCardType.BUDGET_CARD.value()

    /**
     * Without a pending request this does nothing; clearing the flag before execute means a
     * repeated call during a load starts no second run.
     */
    fun loadCards() {
        if (pendingLoad) {
            mutableLoading.value = DashboardCardContainer.State.LOADING
            pendingLoad = false
            execute(budgetCardUseCase, buildCard()) {
                onSuccess(CardStateUpdater(this@EditCategoryViewModel))
                onError(CardErrorUpdater(this@EditCategoryViewModel))
            }
        }
    }

    /**
     * The provider's selection is read when the load starts, not when the view model is created.
     */
    private fun buildCard() = BudgetCardUseCase.CardInput(
        primaryKey, secondaryKey, accountWithoutDac, accountDAC, CardDataProvider.selection().cardData(),
        CardDataProvider.selection().cardInfo()?.key(), CardDataProvider.defaultCard()
    )

    fun setPendingLoad() {
        pendingLoad = true
        loadCards()
    }

    fun formatPercentage(amount: Double, total: Double): BudgetGraphicPercentageResult {
        // Locale.US gives a dot decimal separator, which toFloat needs to parse the formatted
        // text.
        val formatter = NumberFormat.getInstance(Locale.US)
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 2
        val percentage = (amount / total).setupMinPercentage()
        // Ignoring setupMinPercentage, amount 50 of total 200 gives 0.25 and then 0.25f; amount
        // 300 of total 200 switches to the inverse, 0.67, flagged true.
        return when {
            percentage < 0.0 -> BudgetGraphicPercentageResult(0.0f)
            percentage <= 1.0 -> BudgetGraphicPercentageResult(
                    formatter.format(percentage).toFloat()
            )
            else -> {
                BudgetGraphicPercentageResult(
                    formatter.format((total / amount).setupMinPercentage()).toFloat(), true)
            }
        }
    }

    fun compareWithTolerance(number: Double, threshold: Double?): Boolean {
        // The threshold's value is never compared, only whether it is null.
        return compareWith(number, 0.0, 0.001) == 1 && threshold == null
    }

    companion object
}
