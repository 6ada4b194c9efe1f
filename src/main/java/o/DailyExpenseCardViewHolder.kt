/*
 * Binds the daily expense dashboard card to its view model and routes clicks on category cards.
 * bind subscribes to the state, the max and average values, the legend flag and the chart entries,
 * wires the retry and details actions, and then starts loading. Each emission updates one part of
 * the card. The loading state drives the shimmer placeholders, and each currency value gets both a
 * displayed and a spoken form. The click listener chooses between the daily expense screen and a
 * data view picked by a feature toggle.
 */
package o

import android.view.View
import androidx.fragment.app.FragmentManager
import br.com.daldadex.myfinances.presentation.dailyexpense.activity.DailyExpenseActivity
import android.widget.TextView
import br.com.daldadex.myfinances.presentation.customview.DailyExpenseCardGraphic
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView
import com.facebook.shimmer.ShimmerFrameLayout
import common.bindView

// Opens the daily expense screen, or the dialog for the card's data when there is any
internal class DailyExpenseCardClickListener(

    private val categoryFilter: CategoryFilter,

    private val holder: DailyExpenseCardViewHolder,

    private val manager: FragmentManager,

    ) : (View) -> Unit {

    /**
     * Delegating to onClick lets an instance be passed anywhere a (View) -> Unit is expected.
     */
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        if (categoryFilter.isDailyExpenseCard()) {
            holder.itemView.context.startActivity(
                DailyExpenseActivity.newIntent(holder.itemView.context),
            )
        } else {
            // When the filter has no data, the click does nothing.
            categoryFilter.myFinancesData()?.let {
                // The toggle chooses between the category store holder and the data dialog, which
                // take different numeric arguments.
                if (FeatureToggle.isEnabled()) {
                    CategoryStoreHolder.getInstance().show(
                        it,
                        0,
                        manager,
                    )
                } else {
                    MyFinancesDataDialog.newInstance(
                        it,
                        3,
                    ).show(manager, null)
                }
            }
        }
    }
}

/**
 * Wraps the filter's onAction as a no-argument function, so it can be handed over as a plain
 * callback.
 */
internal class CategoryFilterAction(private val categoryFilter: CategoryFilter) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        categoryFilter.onAction()
    }
}

class DailyExpenseCardViewHolder(itemView: View) : LifecycleViewHolder(itemView) {
    private val dailyExpenseCard: DashboardCardContainer by bindView(R.id.my_finances_daily_expense_card_container)
    private val shimmerTitle: ShimmerFrameLayout by bindView(R.id.daily_expense_title_shimmer)
    private val shimmerContent: ShimmerFrameLayout by bindView(R.id.daily_expense_content_shimmer)
    private val cardTitle: TextView by bindView(R.id.my_finances_card_title)
    private val maxExpenseContainer: View by bindView(R.id.my_finances_card_max_container)
    private val maxExpenseValue: TextView by bindView(R.id.my_finances_card_max_expense_value)
    private val averageExpenseContainer: View by bindView(R.id.my_finances_card_average_container)
    private val averageExpenseValue: TextView by bindView(R.id.my_finances_card_average_expense_value)
    private val graphic: DailyExpenseCardGraphic by bindView(R.id.my_finances_daily_expense_card)
    private val detailsButton: View by bindView(R.id.my_finances_daily_expense_card_button)
    private val errorView: MyFinancesV2ErrorView by bindView(R.id.card_error_view)

    /**
     * The observers are attached before loadDailyExpenses is called, so the card is already
     * subscribed when loading begins.
     */
    fun bind(viewModel: DailyExpenseViewModel, fragmentManager: FragmentManager) {
        observeState(viewModel)
        observeMaxExpense(viewModel)
        observeAverageExpense(viewModel)
        observeLegend(viewModel)
        observeErrorView(viewModel, fragmentManager)
        viewModel.loadDailyExpenses()
        setupCardTitle()
    }

    private fun observeState(viewModel: DailyExpenseViewModel) {
        observe(viewModel.state) { state ->
            dailyExpenseCard.setState(state)

            // The shimmer runs only in the LOADING state, and any other state stops it.
            if (state == DashboardCardContainer.State.LOADING) {
                shimmerTitle.startShimmer()
                shimmerContent.startShimmer()
            } else {
                shimmerTitle.stopShimmer()
                shimmerContent.stopShimmer()
            }
        }
    }

    private fun observeMaxExpense(viewModel: DailyExpenseViewModel) {
        observe(viewModel.maxExpense) { maxExpense ->
            showMaxExpense(maxExpense)
        }
    }

    private fun observeAverageExpense(viewModel: DailyExpenseViewModel) {
        observe(viewModel.averageExpense) { averageExpense ->
            showAverageExpense(averageExpense)
        }
    }

    private fun observeLegend(viewModel: DailyExpenseViewModel) {
        observe(viewModel.showLegend) { showGraphicLegend ->
            graphic.setShowGraphicLegend(showGraphicLegend)
        }

        // The last entry's date is passed along with the entries, so the list must not be empty,
        // because last() throws on an empty list.
        observe(viewModel.chartValues) { chartValues ->
            graphic.setEntries(chartValues, chartValues.last().date)
        }
    }

    /**
     * Besides the error view's retry, this also wires the details button, which opens the details
     * with the item's context and the given fragment manager.
     */
    private fun observeErrorView(viewModel: DailyExpenseViewModel, fragmentManager: FragmentManager) {
        errorView.setTryAgainListener { viewModel.retry() }
        detailsButton.onClick { viewModel.openDetails(itemView.context, fragmentManager) }
    }

    private fun setupCardTitle() {
        AccessibilityHelper.setHeading(cardTitle)
    }

    /**
     * The visible text uses the display currency format. The container's content description
     * embeds the spoken format in a string resource, so screen readers announce a readable amount.
     */
    private fun showMaxExpense(maxExpense: Double) {
        maxExpenseValue.text = CurrencyFormatter.currencyFormat().format(maxExpense)
        val formattedCurrency: String = CurrencyFormatter.spokenCurrencyFormat().format(maxExpense)
        val accessibilityMessage: String = itemView.context.getString(R.string.daily_expense_card_max_expense_label_accessibility, formattedCurrency)
        maxExpenseContainer.contentDescription = accessibilityMessage
    }

    /**
     * Mirrors showMaxExpense for the average value, with its own accessibility string.
     */
    private fun showAverageExpense(averageExpense: Double) {
        averageExpenseValue.text = CurrencyFormatter.currencyFormat().format(averageExpense)
        val formattedCurrency: String = CurrencyFormatter.spokenCurrencyFormat().format(averageExpense)
        val accessibilityMessage: String = itemView.context.getString(R.string.daily_expense_card_average_expense_label_accessibility, formattedCurrency)
        averageExpenseContainer.contentDescription = accessibilityMessage
    }
}
