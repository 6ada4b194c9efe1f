/*
 * Drives a dashboard card that shows how much of a budget has been spent. bind attaches two
 * observers to the CategoryEditor. The first mirrors its loading state onto the card container and
 * the shimmers. The second reacts to budget summaries only once the card is LOADED, choosing
 * between an empty prompt to set a budget and a filled progress bar. The bar's fill and colours
 * come from the view model's calculate result, and the description is a two-line spannable with
 * regular labels and bold coloured amounts. The set button opens either a budget flow or
 * BudgetActivity, depending on a feature toggle.
 */
package o

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.myfinances.presentation.customview.GraphicBar
import br.com.daldadex.pf.feature.pfm.view.GraphicBarItem
import br.com.daldadex.myfinances.presentation.customview.MyFinancesLinkButton
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import br.com.daldadex.myfinances.presentation.myservices.budget.activity.BudgetActivity
import androidx.core.content.ContextCompat
import common.bindView

class BudgetCardViewHolder(itemView: View) : LifecycleViewHolder(itemView) {

    private val budgetCard by bindView<DashboardCardContainer>(R.id.my_finances_budget_card_container)
    private val shimmer by bindView<ShimmerFrameLayout>(R.id.card_budget_shimmer_wrapper)
    private val shimmerTitle by bindView<ShimmerFrameLayout>(R.id.budget_shimmer_card_title)
    private val cardTitle by bindView<TypefacedTextView>(R.id.budget_card_title)
    private val description by bindView<TextView>(R.id.budget_card_description)
    private val setButton by bindView<MyFinancesLinkButton>(R.id.budget_card_set)
    private val budgetGraphicBarItem by bindView<GraphicBarItem>(R.id.my_finances_budget_card_graphic_bar_item)
    private val budgetGraphicBar by bindView<GraphicBar>(R.id.my_finances_budget_card_graphic_bar)
    private val errorView by bindView<MyFinancesV2ErrorView>(R.id.card_error_view)

    private val separator by bindView<View>(R.id.budget_card_separator)
    private val budgetIcon by bindView<ImageView>(R.id.budget_card_icon)

    /**
     * Registers both observers and the listeners before calling load(), then styles the title;
     * bind is what runs the private setup methods, in this order.
     */
    fun bind(viewModel: CategoryEditor) {
        observeState(viewModel)
        setupListeners(viewModel)
        viewModel.load()
        setupTitle()
    }

    private fun observeState(viewModel: CategoryEditor) {
        // Shimmers run only while the state is LOADING and are stopped on every other state, so a
        // switch to LOADED or to an error never leaves them animating.
        observe(viewModel.state) { state ->
            budgetCard.setState(state)
            if (state == DashboardCardContainer.State.LOADING) {
                shimmer.startShimmer()
                shimmerTitle.startShimmer()
            } else {
                shimmer.stopShimmer()
                shimmerTitle.stopShimmer()
            }
        }
        // Summaries are ignored unless the container is already LOADED; if the budget comparison
        // returns neither 0 nor 1, or spent is null, the card is left as it was.
        observe(viewModel.budgetSummary) { summary ->
            if (budgetCard.getState() == DashboardCardContainer.State.LOADED) {
                // A budget of zero means none has been set yet
                if (summary.budget.compareWithTolerance(0.0, 0.001) == 0) {
                    loadInitialState()
                } else if (summary.budget.compareWithTolerance(0.0, 0.001) == 1 && summary.spent != null) {
                    updateValues(summary.spent, summary.budget, viewModel)
                }
            }
        }
    }

    private fun setupListeners(viewModel: CategoryEditor) {
        errorView.setTryAgainListener { viewModel.retry() }
        // When the view is not attached to an activity, the click does nothing.
        setButton.onClick {
            val activity = itemView.findActivity()
            if (activity != null) {
                if (FeatureToggles.isBudgetFlowEnabled()) {
                    BudgetFlowNavigator.getInstance().open(activity)
                } else {
                    activity.startActivity(BudgetActivity.newIntent(activity))
                }
            }
        }
    }

    private fun setupTitle() {
        TitleViews.setup(cardTitle)
    }

    /**
     * Empty state: the bar is hidden while the set button, separator and icon are shown, which is
     * the reverse of the visibility that updateValues sets.
     */
    private fun loadInitialState() {
        description.text = itemView.context.getString(R.string.my_finances_budget_card_description)
        budgetGraphicBarItem.setPercentage(0f)
        budgetGraphicBar.visibility = View.GONE
        setButton.visibility = View.VISIBLE
        separator.visibility = View.VISIBLE
        budgetIcon.visibility = View.VISIBLE
    }

    private fun updateValues(value: Double?, budget: Double, viewModel: CategoryEditor) {
        if(value == null) return
        val spend = value
        description.text = formatDescription(spend, budget)
        // The spoken description uses ValueFormats numbers placed into a string resource, separate
        // from the styled visual text.
        description.contentDescription = itemView.context.getString(
            R.string.my_finances_accessibility_budget_card_description_not_empty,
            ValueFormats.formatter().format(spend),
            ValueFormats.formatter().format(budget)
        )
        val result = viewModel.calculate(spend, budget)
        // The fill drawable depends on the calculated result: a percentage of exactly 1f uses the
        // rounded variant, any other over-budget result uses the container variant, and everything
        // else uses the plain green one.
        if (result.percentage == 1f) {
            budgetGraphicBarItem.setDrawable(itemView.context.getDrawable(R.drawable.myfinances_bg_graphic_default_budget_green_rounded))
        } else if(result.isOver) {
            budgetGraphicBarItem.setDrawable(itemView.context.getDrawable(R.drawable.myfinances_bg_graphic_default_budget_green_container))
        } else {
            budgetGraphicBarItem.setDrawable(itemView.context.getDrawable(R.drawable.myfinances_bg_graphic_default_budget_green))
        }

        budgetGraphicBarItem.setPercentage(result.percentage)
        // An over-budget result shows a red track behind the fill; otherwise the track is gray.
        if(result.isOver) {
            budgetGraphicBarItem.setBackground(itemView.context.getDrawable(R.drawable.myfinances_bg_graphic_default_budget_red))
        } else {
            budgetGraphicBarItem.setBackground(itemView.context.getDrawable(R.drawable.myfinances_bg_graphic_default_budget_gray))
        }
        setButton.visibility = View.GONE
        budgetIcon.visibility = View.GONE
        separator.visibility = View.GONE
        // Resets the item's value range to run from 0 up to its own current maximum.
        budgetGraphicBarItem.setValues(0f, budgetGraphicBarItem.getMax())
        budgetGraphicBar.visibility = View.VISIBLE
    }

    /**
     * Mutates and returns the same SpannableString. Nothing is applied when the typeface cannot be
     * loaded, and the colour span is added only when textColorId is given. StyleSpan carries only
     * the typeface's style flag, not the font file itself.
     */
    private fun applySpans(string: SpannableString, start: Int, end: Int, fontPath: String, textColorId: Int? = null): SpannableString {
        AccessibilityAnnouncer.getTypeface(itemView.context, fontPath)?.let {
            string.setSpan(StyleSpan(it.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textColorId?.let { colorId ->
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, colorId)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return string
    }

    private fun formatDescription(spent: Double, budgetDefined: Double): SpannableString {
        val spentText = MoneyFormatter.formatMoney(spent)
        val budgetText = MoneyFormatter.formatMoney(budgetDefined)

        val spentLabel = itemView.context.getString(R.string.my_finances_budget_card_description_not_empty_1)
        val spentValue = itemView.context.getString(R.string.currency_format, spentText)
        val budgetLabel = itemView.context.getString(R.string.my_finances_budget_card_description_not_empty_2)
        val budgetValue = itemView.context.getString(R.string.currency_format, budgetText)

        // For spent 50 and budget 200, the text is the first label, a space, the formatted 50, a
        // newline, the second label, a space and the formatted 200. Each span range below is found
        // by searching this string.
        val fullText = "$spentLabel $spentValue\n$budgetLabel $budgetValue"
        val spannableString = SpannableString(fullText)

        applySpans(spannableString, fullText.indexOf(spentLabel), spentLabel.length, FONT_REGULAR)
        // The bold spent span runs up to where the budget label starts, so it also covers the
        // newline.
        applySpans(
            spannableString,
            fullText.indexOf(spentValue),
            fullText.indexOf(budgetLabel),
            FONT_BOLD,
            R.color.myfinances_black_231D19
        )
        // lastIndexOf finds the budget amount even when it formats the same as the spent amount.
        // For example, with spent 100 and budget 100, indexOf would return the position of the
        // spent amount instead.
        applySpans(spannableString, fullText.indexOf(budgetLabel), fullText.lastIndexOf(budgetValue), FONT_REGULAR)
        applySpans(
            spannableString,
            fullText.lastIndexOf(budgetValue),
            fullText.length,
            FONT_BOLD,
            R.color.myfinances_black_231D19
        )

        return spannableString
    }

    companion object {
        /**
         * Asset paths that applySpans passes to AccessibilityAnnouncer.getTypeface.
         */
        private const val FONT_REGULAR = "fonts/mf_Itau_Text_App_Regular.ttf"
        private const val FONT_BOLD = "fonts/mf_Itau_Text_App_Bold.ttf"
    }
}
