/*
 * Renders a dashboard card that shows spending by category, driven by a CategoryViewModel. The
 * view model's displayMode chooses between an account pager with tabs and a list of card items,
 * and its state switches the card container and the shimmer placeholders. Its items rebuild the
 * item list or show the empty state, and resetItems clears the list. Item taps and the details
 * button both go through openCategoryDetail, which opens either a detail activity or a dialog,
 * depending on the view model.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.myfinances.presentation.categorydetail.activity.CategoryDetailActivity
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.myfinances.presentation.customview.MyFinancesLinkButton
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import com.google.android.material.tabs.TabLayout
import common.bindView

/**
 * All views are bound lazily by resource id from itemView, so the layout passed in must contain
 * every id listed below.
 */
class CategoryExpenseViewHolder(itemView: View) :
    LifecycleViewHolder(itemView) {

    private val categoryExpenseCard: DashboardCardContainer by bindView(R.id.my_finances_category_expense_card_container)
    private val shimmerTitle: ShimmerFrameLayout by bindView(R.id.category_expense_title_shimmer)
    private val shimmerContent: ShimmerFrameLayout by bindView(R.id.category_expense_content_shimmer)
    private val cardTitle: TypefacedTextView by bindView(R.id.category_expense_card_title)
    private val detailsButton: MyFinancesLinkButton by bindView(R.id.category_card_expense_button)
    private val emptyState: View by bindView(R.id.category_card_expense_empty_state)
    private val emptyStateSeparator: View by bindView(R.id.category_card_expense_separator)
    private val categoryExpenseContainer: LinearLayout by bindView(R.id.category_card_expense_container)
    private val errorView: MyFinancesV2ErrorView by bindView(R.id.card_error_view)

    /**
     * Only one of these two containers is visible at a time, chosen by displayMode; showEmptyState
     * and hideEmptyState also toggle cardExpenseContainer, so whichever observer runs last decides
     * its visibility.
     */
    private val accountExpenseContainer: View by bindView(R.id.account_expense_container)
    private val cardExpenseContainer: View by bindView(R.id.card_expense_container)

    private val accountExpenseViewPager: ViewPager by bindView(R.id.account_expense_viewpager)
    private val accountExpenseTabLayout: TabLayout by bindView(R.id.account_expense_tablayout)

    /**
     * Observers and listeners are attached before load() is called, and accessibility setup runs
     * last.
     */
    fun bindViewModel(viewModel: CategoryViewModel, fragmentManager: FragmentManager) {
        observeViewModel(viewModel, fragmentManager)
        setupListeners(viewModel, fragmentManager)
        viewModel.load()

        setupAccessibility()
    }

    private fun clearItems() {
        categoryExpenseContainer.removeAllViews()
    }

    private fun observeViewModel(viewModel: CategoryViewModel, fragmentManager: FragmentManager) {
        // Both card modes show the item list; any other mode shows the account pager and builds a
        // new pager adapter on every such emission.
        observe(viewModel.displayMode) { mode ->
            when (mode) {
                CategoryExpenseCard.Mode.CARDS_ONLY, CategoryExpenseCard.Mode.SINGLE_CARD -> {
                    accountExpenseContainer.visibility = View.GONE
                    cardExpenseContainer.visibility = View.VISIBLE
                }
                else -> {
                    accountExpenseContainer.visibility = View.VISIBLE
                    cardExpenseContainer.visibility = View.GONE
                    setupAccountPager(fragmentManager, viewModel)
                }
            }
        }
        observe(viewModel.state) { state ->
            categoryExpenseCard.setState(state)

            // Every state other than LOADING stops both shimmers, so error and content states
            // freeze the placeholders.
            if (state != DashboardCardContainer.State.LOADING) {
                shimmerTitle.stopShimmer()
                shimmerContent.stopShimmer()
            } else {
                shimmerTitle.startShimmer()
                shimmerContent.startShimmer()
            }
        }
        // Items are cleared before rendering, so repeated emissions replace the list instead of
        // appending to it; an empty list also clears through showEmptyState.
        observe(viewModel.items) { items ->
            if (items.isEmpty()) {
                showEmptyState()
            } else {
                hideEmptyState()
                clearItems()
                renderCards(items, viewModel, fragmentManager)
            }
        }
        // A false value does nothing; only true empties the list.
        observe(viewModel.resetItems) { reset ->
            if (reset) {
                clearItems()
            }
        }
    }

    private fun setupAccessibility() {
        AccessibilityUtils.setTitleAccessibility(cardTitle)
    }

    /**
     * The adapter gets the fragment manager passed to bindViewModel, and setupWithViewPager
     * creates one tab per adapter page.
     */
    private fun setupAccountPager(fragmentManager: FragmentManager, viewModel: CategoryViewModel) {
        val adapter = ExpensePagerAdapter(fragmentManager, viewModel)
        accountExpenseViewPager.adapter = adapter
        accountExpenseTabLayout.setupWithViewPager(accountExpenseViewPager)
        accountExpenseTabLayout.getTabAt(1)?.Phones()
    }

    private fun renderCards(items: List<CategoryItem>, viewModel: CategoryViewModel, fragmentManager: FragmentManager) {
        for (item: CategoryItem in items) {
            // attachToRoot is false, so the parent is used only for layout params; the view is
            // added by the explicit addView at the end of the loop.
            val categoryCardView = LayoutInflater.from(itemView.context).inflate(
                R.layout.myfinances_category_expense_card_item,
                categoryExpenseContainer,
                false
            )
            val title = categoryCardView.findViewById<TextView>(R.id.category_expense_card_item_title)
            val icon = categoryCardView.findViewById<TextView>(R.id.category_expense_card_item_icon)
            val value = categoryCardView.findViewById<TextView>(R.id.category_expense_card_item_value)
            val type = categoryCardView.findViewById<TextView>(R.id.category_expense_card_item_type)

            title.text = item.name.lowercase(FormatUtils.locale)
            value.text = FormatUtils.currencyFormat.format(item.value)
            // The icon text is a hexadecimal code point after a two-character prefix
            if (item.iconText.isNotEmpty()) {
                // For example, "U+0041" becomes "u+0041", then substring(2) gives "0041", which is
                // 65 in hex and gives 'A'. Text shorter than two characters, or text that is not
                // hex after the prefix, throws.
                icon.text = item.iconText.lowercase(FormatUtils.locale).substring(2).toInt(16).toChar().toString()
            } else {
                icon.text = ""
            }
            val valueDescription = AccessibilityUtils.describeCurrency(itemView.context, item.value)
            // Without a type, the type view is hidden and its text set to empty, so the content
            // description below gets an empty type part.
            if (item.hasType) {
                type.text = when (item.type) {
                    ExpenseType.UNIFIED -> itemView.context.getString(R.string.category_expense_type_unified)
                    ExpenseType.ACCOUNT -> itemView.context.getString(R.string.category_expense_type_account)
                    ExpenseType.CARDS -> itemView.context.getString(R.string.category_expense_type_card)
                }
            } else {
                type.visibility = View.GONE
                type.text = ""
            }
            categoryCardView.isClickable = true

            // The description combines the lowercased title, a spoken form of the value and the
            // type label, so the row is read as a single element.
            categoryCardView.contentDescription =
                itemView.context.getString(R.string.category_expense_type_card_content_description,
                    title.text,
                    valueDescription,
                    type.text)

            // Each row gets its own delegate instance, which reports the row as a button.
            ViewCompat.setAccessibilityDelegate(categoryCardView, ButtonAccessibilityDelegate())

            categoryCardView.onClick {
                openCategoryDetail(viewModel, fragmentManager, item.categoryId)
            }

            categoryExpenseContainer.addView(categoryCardView)
        }
    }

    /**
     * categoryId is null when called from the details button. If canOpenDetail is false and
     * financesData is null, the tap has no effect.
     */
    private fun openCategoryDetail(viewModel: CategoryViewModel, fragmentManager: FragmentManager, categoryId: String?) {
        if (viewModel.canOpenDetail) {
            val context = itemView.context
            context.startActivity(
                CategoryDetailActivity.newIntent(context, categoryId, false, viewModel.dashboard.period)
            )
        } else {
            val data = viewModel.dashboard.financesData
            if (data != null) {
                // The dialog is shown without a tag on the manager passed to bindViewModel.
                ExpenseDetailDialog.newInstance(data, 2).show(fragmentManager, null)
            }
        }
    }

    /**
     * The list is emptied and hidden, and the separator is shown alongside the empty-state view.
     */
    private fun showEmptyState() {
        clearItems()
        emptyState.visibility = View.VISIBLE
        cardExpenseContainer.visibility = View.GONE
        emptyStateSeparator.visibility = View.VISIBLE
    }

    /**
     * This reverses every visibility that showEmptyState sets, but it does not repopulate the
     * list; renderCards does that.
     */
    private fun hideEmptyState() {
        emptyState.visibility = View.GONE
        cardExpenseContainer.visibility = View.VISIBLE
        emptyStateSeparator.visibility = View.GONE
    }

    /**
     * The retry button calls load() again, which sends fresh values through the same observers
     * registered earlier.
     */
    private fun setupListeners(viewModel: CategoryViewModel, fragmentManager: FragmentManager) {
        errorView.setTryAgainListener { viewModel.load() }
        detailsButton.onClick {
            openCategoryDetail(viewModel, fragmentManager, null)
        }
    }

    companion object

    // Announces the item cards as buttons to accessibility services
    private inner class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
        /**
         * The class name is set after the default initialization, so it replaces the name the view
         * reported by default.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.className = "android.widget.Button"
        }
    }
}
