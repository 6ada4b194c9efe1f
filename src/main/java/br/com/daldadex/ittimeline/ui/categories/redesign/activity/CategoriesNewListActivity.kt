/*
 * Shows a category picker for one timeline item kept in the companion's static slot and returns
 * the chosen category to the caller. onCreate inflates the layout, builds the view model,
 * subscribes to its state and starts a shimmer placeholder, and onStart asks the view model to
 * initialize and load. Each state is routed through onStateChanged: success picks the income or
 * expense layout, filters the list and wires search and the recycler; errors show a retry area.
 * Tapping a category opens a confirmation dialog chosen by callCategoryDialog, and a confirmed
 * dialog ends the activity with a result.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryListConfig
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.model.category.redesign.ITCategorySearchConfig
import br.com.daldadex.ittimeline.model.timeline.CategoryMessage
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum
import br.com.daldadex.ittimeline.ui.categories.redesign.delegate.ICategoryDelegateNew
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.IDialogResultNew
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.UpdateStatementCategoryDialogNew
import br.com.daldadex.ittimeline.ui.categories.redesign.utils.createRecyclerView
import br.com.daldadex.ittimeline.ui.categories.redesign.utils.searchNewCategories
import br.com.daldadex.ittimeline.ui.customviews.ButtonMasterView
import br.com.daldadex.ittimeline.ui.customviews.EditTextRegularView
import br.com.daldadex.ittimeline.ui.customviews.ShimmerFrameLayoutView
import br.com.daldadex.ittimeline.ui.customviews.TextViewBoldView
import br.com.daldadex.ittimeline.ui.customviews.TextViewLightView
import br.com.daldadex.ittimeline.ui.customviews.TextViewMasterView
import br.com.daldadex.ittimeline.ui.customviews.TextViewRegularView
import br.com.daldadex.ittimeline.ui.timeline.DetailCheckingAccountActivity
import br.com.daldadex.ittimeline.ui.timeline.DetailCreditCardActivity
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.CNPFUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.ShimmerUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import support.ManageCategoriesState
import support.ManageCategoriesViewModel
import support.ManageCategoriesViewModelFactory
import support.R

class CategoriesNewListActivity : AppCompatActivity(), ICategoryDelegateNew, ICallDialogNew,
    IDialogResultNew {
    companion object {
        /**
         * Key for the CategoryMessage put in the result intent by onStatementResultDialogOK.
         */
        const val CATEGORY_MESSAGE_EXTRA = "catList"

        /**
         * Failure count at which businessFinishWithCategoryError swaps the retry button for the
         * "try again soon" text.
         */
        const val TRY_TIMES = 3

        /**
         * Companion storage, so it is shared by every instance and outlives the activity;
         * showContent, searchBox, callCategoryDialog and showDialog all read it.
         */
        private var sCurrentItem: ITTimelineItem? = null

        /**
         * The intent carries no extras, so the item must be handed over through setCurrentItem
         * before launching.
         */
        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, CategoriesNewListActivity::class.java)
        }

        fun getCurrentItem(): ITTimelineItem? {
            return sCurrentItem
        }

        fun setCurrentItem(currentItem: ITTimelineItem?) {
            sCurrentItem = currentItem
        }
    }

    private lateinit var manageCategoriesViewModel: ManageCategoriesViewModel
    /**
     * Counts load errors for this instance; nothing here resets it when a load succeeds.
     */
    private var tryCount: Int = 0
    /**
     * Updated from the Recurrence state; while true, every pick except removal opens the
     * recurrence-off dialog.
     */
    private var hasRecurrence: Boolean = false
    private var isLoading: Boolean = true
    /**
     * filteredCategories holds what search shows, while categoriesList keeps the full list from
     * the last successful load.
     */
    private var filteredCategories: MutableList<ITCategoryParent> = ArrayList()
    private var categoriesList: MutableList<ITCategoryParent> = ArrayList()

    private val cnpfUtils = CNPFUtils.getInstance()

    /**
     * Each getter calls findViewById on every access instead of caching the view, so they only
     * work after setContentView in onCreate.
     */
    private val searchBox: EditTextRegularView get() = findViewById(R.id.category_edit_search)
    private val rootShimmer: ViewGroup get() = findViewById(R.id.categories_filter_list)
    private val errorPlaceHolder: ConstraintLayout get() = findViewById(R.id.error_place_holder)
    private val linearContainerView: ConstraintLayout get() = findViewById(R.id.include_categories)
    private val btnTryAgainSoon: TextViewRegularView get() = findViewById(R.id.tv_try_again_soon)
    private val btnTryAgain: Button get() = findViewById(R.id.btn_try_again)
    private val buttonText: TextViewRegularView get() = findViewById(R.id.tml_textview)
    private val recyclerCategories: RecyclerView get() = findViewById(R.id.category_in_recyclerView)
    private val tmlHeaderSearch: LinearLayout get() = findViewById(R.id.tml_header_search)
    private val backButton: ButtonMasterView get() = findViewById(R.id.category_back)
    private val incomeHeader: TextViewRegularView get() = findViewById(R.id.header_income_title)
    private val incomeTextView: TextViewLightView get() = findViewById(R.id.income_category_texiView)
    private val incomeCategoryTextView: TextViewBoldView get() = findViewById(R.id.organize_income_category_Text)
    private val expenseHeader: TextViewRegularView get() = findViewById(R.id.header_expense_title)
    private val expenseTextView: TextViewLightView get() = findViewById(R.id.expense_category_texiView)
    private val expenseCategoryTextView: TextViewBoldView get() = findViewById(R.id.organize_expense_category_Text)
    private val clearText: TextViewMasterView get() = findViewById(R.id.clear_search_icon)
    private val catNotFoundLayout: LinearLayout get() = findViewById(R.id.catNotFoundLayout)
    private val categoryBack: ButtonMasterView get() = findViewById(R.id.category_back)
    private val categoryDividerLayout: View get() = findViewById(R.id.categoryDividerLayout)
    private val headerIncomeTitle: TextViewRegularView get() = findViewById(R.id.header_income_title)

    /**
     * Filled by ShimmerUtils.createShimmerList in onCreate; setShimmer and hideShimmer start and
     * stop the same views.
     */
    private val shimmerViews: ArrayList<ShimmerFrameLayoutView> = ArrayList()

    /**
     * Replaced on every showDialog call, so update results in onStateChanged always go to the most
     * recently opened dialog.
     */
    private var updateDialog = UpdateStatementCategoryDialogNew()

    /**
     * Order matters: the layout must exist before any view getter runs, the view model before
     * setupRecycler observes it, and the shimmer list before setShimmer animates it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tml_new_category_list)
        initViewModel()
        setupRecycler()
        ITTrackerUtils.trackPage(PageName.CATEGORIES_OLIVIA)
        ShimmerUtils.createShimmerList(rootShimmer, shimmerViews)
        setShimmer()
    }

    private fun initViewModel() {
        val factory = ManageCategoriesViewModelFactory()
        manageCategoriesViewModel = ViewModelProvider(this, factory).get(ManageCategoriesViewModel::class.java)
    }

    /**
     * Runs each time the activity becomes visible, so coming back to it reinitializes the view
     * model and loads the categories again.
     */
    override fun onStart() {
        super.onStart()
        backButton.setTextColor(ITThemeUtils.getPrimaryContrastColor())
        categoryBack.setOnClickListener { closeScreen(this) }
        AccessibilityUtils.setHeaderAccessibility(incomeHeader)
        AccessibilityUtils.setHeaderAccessibility(expenseHeader)
        manageCategoriesViewModel.initialize()
        manageCategoriesViewModel.loadCategories()
    }

    /**
     * showContent must run before searchBox, and searchBox before the config is built, because the
     * config captures the filteredCategories list that searchBox assigns.
     */
    override fun businessFinishWithCategoryData(data: MutableList<ITCategoryParent>, isLoading: Boolean) {
        this.isLoading = isLoading
        categoriesList = data
        showContent()
        searchBox()
        val config = ITCategoryListConfig(
            filteredCategories,
            searchBox,
            callDialog = this,
            activity = this
        )
        // The recycler gets the same click and visibility callbacks as the search box, so both can
        // toggle the list and the "not found" layout.
        recyclerCategories.createRecyclerView(config,
            onItemClick = { manageCategoriesViewModel.onCategorySelected() },
            onVisibleViews = { visibleViews() },
            onGoneViews = { goneViews() })
        AccessibilityUtils.focusView(backButton)
        hideShimmer()
    }

    /**
     * Hides the list and search header and shows the error placeholder, then counts the failure.
     */
    override fun businessFinishWithCategoryError(error: String?) {
        errorPlaceHolder.visibility = View.VISIBLE
        recyclerCategories.visibility = View.GONE
        tmlHeaderSearch.visibility = View.GONE
        buttonText.text = getString(R.string.tml_not_possible_to_load_extract_info_category)
        manageCategoriesViewModel.onLoadError(buttonText.text.toString())
        tryCount++
        if (tryCount == TRY_TIMES) {
            btnTryAgain.visibility = View.GONE
            btnTryAgainSoon.visibility = View.VISIBLE
        }
        // The listener is set again on each error; retry makes the view model emit a new state,
        // which arrives back in onStateChanged.
        btnTryAgain.setOnClickListener { onRetry(this) }
        hideShimmer()
    }

    /**
     * Picks the dialog by priority: the removal entry, then the recurrence flag, then a business
     * category when the CNPF feature is active, then the item's own recurrence. For example,
     * "remover categoria" with hasRecurrence true still opens REMOVE_CATEGORIZATION, because that
     * name is checked first.
     */
    override fun callCategoryDialog(categoryItem: ITCategoryChild, categoryParent: PreferenceUpdateInnerCategory, checkIcon: TextView) {
        // The "remove category" entry has its own confirmation dialog
        if (categoryItem.name == "remover categoria") {
            showDialog(CategoryEnum.REMOVE_CATEGORIZATION, categoryItem, categoryParent, checkIcon)
            return
        }
        if (hasRecurrence) {
            showDialog(CategoryEnum.CATEGORY_RECURRENCE_OFF, categoryItem, categoryParent, checkIcon)
            return
        }
        if(cnpfUtils.isFeatureActive() && cnpfUtils.isCategoryMyBusiness(categoryItem)){
            showDialog(CategoryEnum.CONFIRM_CNPF,categoryItem,categoryParent,checkIcon)
            return
        }
        // The cast needs sCurrentItem to be present; isRecurrent true gives CONFIRM_RECURRENCE and
        // false gives CONFIRM_FIRST_RECURRENCE.
        if (sCurrentItem?.isRecurrent as Boolean) {
            showDialog(CategoryEnum.CONFIRM_RECURRENCE, categoryItem, categoryParent, checkIcon)
        } else {
            showDialog(CategoryEnum.CONFIRM_FIRST_RECURRENCE, categoryItem, categoryParent, checkIcon)
        }
    }

    /**
     * Sets RESULT_OK with the message and hands the full list to both detail activities through
     * their static setters before finishing.
     */
    override fun onStatementResultDialogOK(categoryMessage: CategoryMessage?) {
        val returnIntent = Intent()
        returnIntent.putExtra(CATEGORY_MESSAGE_EXTRA, categoryMessage)
        setResult(Activity.RESULT_OK, returnIntent)
        DetailCheckingAccountActivity.setParentCategoriesList(categoriesList)
        DetailCreditCardActivity.setParentCategoriesList(categoriesList)
        finish()
    }

    /**
     * Puts the outline radio glyph back on the tapped item's icon once the dialog is closed.
     */
    override fun onStatementResultDialogClose(checkIcon: TextView) {
        checkIcon.setText(getString(R.string.tml_radio_button_outline))
    }

    /**
     * newInstance only runs when sCurrentItem is present, but show runs either way on the fresh
     * dialog.
     */
    private fun showDialog(categoryDialog: CategoryEnum, categoryItem: ITCategoryChild, categoryParent: PreferenceUpdateInnerCategory, checkIcon: TextView) {
        updateDialog = UpdateStatementCategoryDialogNew()
        sCurrentItem?.let {
            updateDialog.newInstance(it, categoryItem, categoryParent, this, checkIcon, categoryDialog, applicationContext, manageCategoriesViewModel)
        }
        updateDialog.show(supportFragmentManager, "updateDialog")
    }

    /**
     * Swaps the placeholder for the real content and stops the animation; called on both the
     * success path and the error path.
     */
    private fun hideShimmer() {
        rootShimmer.visibility = View.GONE
        linearContainerView.visibility = View.VISIBLE
        ShimmerUtils.stopShimmerAnimation(shimmerViews)
    }

    /**
     * Shows the placeholder and hides the content until a load finishes.
     */
    private fun setShimmer() {
        linearContainerView.visibility = View.GONE
        rootShimmer.visibility = View.VISIBLE
        ShimmerUtils.startShimmerAnimation(shimmerViews)
    }

    // Income layout for credits or negative card releases, expense layout otherwise
    private fun showContent() {
        // Both casts need sCurrentItem and its info.isCredit to be non-null, or showContent
        // throws; a missing card releaseValue counts as 0.0. For example, isCredit false with releaseValue -12.5
        // takes the income branch, and isCredit false with releaseValue 0.0 takes the expense
        // branch.
        if (sCurrentItem?.info?.isCredit as Boolean
            || (sCurrentItem?.statement?.statement20?.statementCreditCard?.releaseValue as Double? ?: 0.0) < 0.0) {
            manageCategoriesViewModel.showIncomeCategories()
            incomeHeader.visibility = View.VISIBLE
            incomeTextView.visibility = View.VISIBLE
            incomeCategoryTextView.visibility = View.VISIBLE
            expenseTextView.visibility = View.GONE
            expenseCategoryTextView.visibility = View.GONE
            incomeHeader.text = getString(R.string.tml_category_in)
            AccessibilityUtils.setHeaderAccessibility(headerIncomeTitle)
        } else if (!(sCurrentItem?.info?.isCredit as Boolean)
            && (sCurrentItem?.statement?.statement20?.statementCreditCard?.releaseValue as Double? ?: 0.0) >= 0.0) {
            manageCategoriesViewModel.showExpenseCategories()
            expenseHeader.visibility = View.VISIBLE
            expenseTextView.visibility = View.VISIBLE
            expenseCategoryTextView.visibility = View.VISIBLE
            incomeTextView.visibility = View.GONE
            incomeCategoryTextView.visibility = View.GONE
            expenseHeader.text = getString(R.string.tml_category_out)
            AccessibilityUtils.setHeaderAccessibility(expenseHeader)
        }
    }

    private fun setupRecycler() {
        // The observer is tied to this activity's lifecycle, so states are only delivered while it
        // is started.
        manageCategoriesViewModel.getState().observe(this, Observer { state -> onStateChanged(state) })
    }

    private fun onStateChanged(state: ManageCategoriesState) {
        when (state) {
            is ManageCategoriesState.Success ->
                businessFinishWithCategoryData(state.categories as MutableList<ITCategoryParent>, false)
            is ManageCategoriesState.Error -> businessFinishWithCategoryError(state.message)
            is ManageCategoriesState.UpdateSuccess -> onUpdateCategorySuccess(state)
            is ManageCategoriesState.UpdateFailure -> updateDialog.categoryOnItemUpdateFailure()
            is ManageCategoriesState.Recurrence -> updateRecurrence(state.enabled)
        }
    }

    private fun updateRecurrence(enabled: Boolean) {
        hasRecurrence = enabled
    }

    /**
     * The success result is forwarded only if the current dialog still holds a timeline item.
     */
    private fun onUpdateCategorySuccess(state: ManageCategoriesState.UpdateSuccess) {
        val timelineItem = updateDialog.timelineItem
        if (timelineItem != null) {
            updateDialog.executeUpdateCategorySuccess(state.result, timelineItem)
        }
    }

    /**
     * Goes through the given activity's view model; the reload result comes back as a new state.
     */
    private fun onRetry(activity: CategoriesNewListActivity) {
        activity.manageCategoriesViewModel.retry()
    }

    private fun closeScreen(activity: CategoriesNewListActivity) {
        activity.finish()
    }

    /**
     * sortedBy on a Boolean puts hidden parents (false) before visible ones (true); the filters
     * below then drop hidden ones anyway. A debit item keeps visible, active parents flagged
     * exitSuggestionIndicator, any other item keeps those flagged suggestionEntranceIndicator, and
     * no current item gives an empty list.
     */
    private fun searchBox(): MutableList<ITCategoryParent> {
        val sorted = categoriesList.sortedBy { it.newMetadataIT.visible }
        val filter: List<ITCategoryParent> = sCurrentItem?.let { item ->
            if (item.statement.statement20.isDebit) {
                sorted.filter { it.newMetadataIT.visible
                        && it.newMetadataIT.active
                        && it.newMetadataIT.exitSuggestionIndicator }
            } else {
                sorted.filter { it.newMetadataIT.visible && it.newMetadataIT.active && it.newMetadataIT.suggestionEntranceIndicator }
            }
        } ?: ArrayList()
        // Pressing the keyboard action button moves focus to the search box and hides the
        // keyboard.
        searchBox.setOnEditorActionListener { view, actionId, event ->
            hideKeyboard(view, actionId, event)
        }
        // Works because filter returns an ArrayList, and the null case is an ArrayList too.
        filteredCategories = filter as MutableList<ITCategoryParent>
        val searchConfig = ITCategorySearchConfig(
            filteredCategories,
            filter,
            clearText,
            recyclerView = recyclerCategories,
            callDialog = this,
            activity = this
        )
        // Replaced with a mutable copy of what searchNewCategories returns; this is the list the
        // recycler config then uses.
        filteredCategories = searchBox.searchNewCategories(searchConfig,
            onItemClick = { manageCategoriesViewModel.onCategorySelected() },
            onVisibleViews = { visibleViews() },
            onGoneViews = { goneViews() }).toMutableList()
        return filteredCategories
    }

    /**
     * Returns what hideSoftInputFromWindow returns, so the editor action counts as handled only
     * when the keyboard was actually hidden.
     */
    private fun hideKeyboard(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        AccessibilityUtils.focusView(searchBox)
        val hideKeyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return hideKeyboard.hideSoftInputFromWindow(searchBox.windowToken, 0)
    }

    /**
     * Called when the search has matches: shows the list and divider and hides the "not found"
     * layout.
     */
    private fun visibleViews() {
        recyclerCategories.visibility = View.VISIBLE
        categoryDividerLayout.visibility = View.VISIBLE
        catNotFoundLayout.visibility = View.GONE
    }

    /**
     * Called when the search has no matches; it logs the no-results page every time the empty
     * state appears.
     */
    private fun goneViews() {
        recyclerCategories.visibility = View.GONE
        categoryDividerLayout.visibility = View.GONE
        catNotFoundLayout.visibility = View.VISIBLE
        ITTrackerUtils.trackPage(PageName.CATEGORIES_OLIVIA_NO_RESULTS)
    }
}
