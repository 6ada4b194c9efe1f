/*
 * Shows a dashboard balance card driven by a PagerViewTarget. bind hooks the card's state and
 * expense streams to the views, wires the error view's retry to reload and sends button taps to
 * openDetail. While the state is LOADING, shimmer placeholders run. Each expense value counts up
 * on screen over 1.5 seconds, while its accessibility description gets the final amount at once.
 */
package o

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView
import br.com.daldadex.myfinances.presentation.customview.MyFinancesLinkButton
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import br.com.daldadex.myfinances.presentation.balance.activity.BalanceActivity
import br.com.daldadex.myfinances.entity.MyFinancesData
import common.bindView

class BalanceCardViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val balanceCard: DashboardCardContainer by bindView(R.id.my_finances_card_balance_card_container)
    private val errorView: MyFinancesV2ErrorView by bindView(R.id.card_error_view)
    private val shimmerTitle: ShimmerFrameLayout by bindView(R.id.credit_card_balance_title_shimmer)
    private val shimmerContent: ShimmerFrameLayout by bindView(R.id.credit_card_balance_content_shimmer)
    private val cardTitle: TypefacedTextView by bindView(R.id.card_balance_title)
    private val cardExpenseValue: TypefacedTextView by bindView(R.id.card_balance_expense_value)
    private val cardExpenseContainer: LinearLayout by bindView(R.id.card_balance_expense_value_container)
    private val button: MyFinancesLinkButton by bindView(R.id.card_balance_compare_button)

    /**
     * State and expense bindings are set up first. Then the retry and click listeners are
     * attached. Both listeners capture this viewModel and fragmentManager, so a recycled holder
     * must be bound again to pick up new ones.
     */
    fun bind(viewModel: PagerViewTarget, fragmentManager: FragmentManager) {
        bindState(viewModel)
        hideLoading()
        errorView.setTryAgainListener {viewModel.reload()}
        ResourceIds.onClick(button) { openDetail(viewModel, fragmentManager) }
    }

    private fun bindState(viewModel: PagerViewTarget) {
        ActivityResolver.bindTo(this, viewModel.state()) { state: DashboardCardContainer.State ->
            balanceCard.setState(state)
            // Any state other than LOADING, including an error state, stops both shimmers.
            if (state != DashboardCardContainer.State.LOADING) {
                shimmerTitle.stopShimmer()
                shimmerContent.stopShimmer()
            } else {
                shimmerTitle.startShimmer()
                shimmerContent.startShimmer()
            }
        }
        ActivityResolver.bindTo(this, viewModel.expense()) { value: Double -> animateValue(value) }
    }

    private fun hideLoading() {
        AccessibilityAnnouncer.hide(cardTitle)
    }

    private fun animateValue(value: Double) {
        // Only animatedFraction (0 to 1) is read later, so the 0 to 100 float range has no effect
        // on the shown number.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
        animator.setDuration(1500L)
        animator.addUpdateListener {animation: ValueAnimator? ->  updateAnimatedText(value, animation!!) }
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.start()
        // The content description uses the currency format of the full value, unlike the visible
        // text, which uses percent() and changes over time.
        val text: String = ViewHolderCategoriesList.currency().format(value)
        cardExpenseContainer.setContentDescription(itemView.context.getString(R.string.my_finances_card_balance_expense_content_description, text))
    }

    private fun updateAnimatedText(value: Double, animator: ValueAnimator) {
        var value = value
        val animation = animator.animatedFraction
        // While the animation is still running, show the proportional part of the value
        if (ResourceIds.compare(animation.toDouble(), 1.0, 1.0E-5) == -1) {
            value *= animation.toDouble()
        }
        cardExpenseValue.text = ViewHolderCategoriesList.percent().format(value)
    }

    private fun openDetail(viewModel: PagerViewTarget, fragmentManager: FragmentManager) {
        // Logged-in users open BalanceActivity with the data's id. Other users need a non-null
        // entity, otherwise the tap does nothing.
        if (viewModel.isLogged()) {
            itemView.context
                .startActivity(BalanceActivity.create(itemView.context, false, viewModel.data().id()))
        } else {
            val data: MyFinancesData = viewModel.data().entity() ?: return
            // The toggle chooses between ActivityAccess.open with 0 and the category dialog with
            // 1. Both are shown through the given fragmentManager.
            if (FeatureToggle.isEnabled()) {
                ActivityAccess.instance()
                    .open(data, 0, fragmentManager)
            } else {

                UpdateStatementCategoryDialog.create(data, 1).show(fragmentManager,null)
            }
        }
    }

    companion object
}
