/*
 * Hosts a screen that gathers every timeline filter in one place, shows a shimmer placeholder
 * while a view model loads them, and returns the chosen filters to the caller. The view model's
 * state drives the screen: a Data state stores the filter response, builds one fragment per filter
 * and reveals the toolbar and apply bar, while an Error state hides them. The toolbar clear button
 * resets selections to their defaults and rebuilds the fragments. The apply button stores the
 * filters in four stores and finishes with a result. The intent extras must be read before the
 * view model starts, since they decide whether the origin filter is shown.
 */
package br.com.daldadex.opbtimeline.features.filter.filters.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersElements
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import opbtimeline.ActivityConfigurator
import opbtimeline.AllFiltersShimmerPlaceholderHelper
import opbtimeline.AllFiltersState
import opbtimeline.AllFiltersViewModel
import opbtimeline.AllFiltersViewModelFactory
import opbtimeline.CategoriesFilterFragment
import opbtimeline.DefaultCardElement
import opbtimeline.DefaultFilterElement
import opbtimeline.DefaultPeriodElement
import opbtimeline.FilterApplyHandler
import opbtimeline.FiltersCache
import opbtimeline.FiltersPersistence
import opbtimeline.FiltersPreferences
import opbtimeline.FiltersSessionStore
import opbtimeline.MonthInvoiceCardFilterFragment
import opbtimeline.OpBFilterId
import opbtimeline.OpBPrimaryMetaData
import opbtimeline.OrderFilterFragment
import opbtimeline.OriginFilterFragment
import opbtimeline.PeriodFilterFragment
import opbtimeline.R
import opbtimeline.SelectedFiltersCounter
import opbtimeline.TypeFilterFragment
import opbtimeline.bindView
import opbtimeline.onClick
import androidx.core.content.ContextCompat

class OpBFilterAllActivity : AppCompatActivity() {

    companion object {
        /**
         * The two extra keys must match the ones read in loadIntentExtras; categoriesResponse may
         * be null and is passed on to the categories fragment.
         */
        fun createIntent(context: Context, filterOriginVisible: Boolean, categoriesResponse: Parcelable?): Intent {
            val intent = Intent(context, OpBFilterAllActivity::class.java)
            intent.putExtra("categoriesReceived", categoriesResponse)
            intent.putExtra("visibilityFilterOrigin", filterOriginVisible)
            return intent
        }
    }

    private lateinit var shimmerPlaceholderManager: AllFiltersShimmerPlaceholderHelper

    /**
     * Stays true unless the intent extra says otherwise, because getBooleanExtra falls back to
     * true when the key is absent.
     */
    private var filterOriginVisible = true

    private var categoriesResponse: OpBCategoryOliviaDataResponse? = null

    /**
     * Set only by a Data state. The clear, apply and counter code all read it, and each of them
     * treats a null value as having no filters.
     */
    private var filterResponse: OpBFiltersResponse? = null

    private val toolbarFiltersContainer: ConstraintLayout by bindView(R.id.id_opb_toolbar_filter)

    private val buttonApplyContainer: LinearLayout by bindView(R.id.id_opb_button_apply_all_filters_container)

    private val toolbarBackButton: OpBButtonIconView by bindView(R.id.id_opb_toolbar_back_button)

    private val toolbarButtonClear: Button by bindView(R.id.id_opb_toolbar_clear)

    private val buttonApplyFilters: Button by bindView(R.id.id_opb_button_apply)

    private val filterOriginContainer: FrameLayout by bindView(R.id.id_opb_filter_origin_fragment)

    private lateinit var filterAllViewModel: AllFiltersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tml_opb_filter_allfilters_activity)

        shimmerPlaceholderManager = AllFiltersShimmerPlaceholderHelper(
            supportFragmentManager,
            R.layout.tml_opb_all_filters_shimmer
        )

        ActivityConfigurator.configure(this)
        setupToolbar()
        setupBackButtonColor()
    }

    override fun onStart() {
        super.onStart()

        // The view model and its observer must exist before start is called, and the extras must
        // be loaded before the origin container is shown or hidden and before start receives the
        // flag.
        setupFilterAllViewModel()
        observeViewModel()
        loadIntentExtras()
        updateFilterOriginVisibility()
        filterAllViewModel.start(filterOriginVisible)
    }

    private fun loadIntentExtras(){
        categoriesResponse = intent.getParcelableExtra("categoriesReceived")
        filterOriginVisible = intent.getBooleanExtra("visibilityFilterOrigin", true)
    }

    private fun setupFilterAllViewModel() {
        filterAllViewModel = ViewModelProvider(this, AllFiltersViewModelFactory(application))
            .get(AllFiltersViewModel::class.java)
    }

    private fun observeViewModel() {
        filterAllViewModel.state().observe(this,
            Observer { handleState(it) })
    }

    /**
     * A null state matches no branch and leaves the screen unchanged.
     */
    private fun handleState(state: AllFiltersState?) {
        when (state) {
            is AllFiltersState.Data -> {
                filterResponse = state.filters
                // setupFilters needs every expected filter id in this list, because each first
                // lookup throws when nothing matches, including on an empty list.
                setupFilters(state.filters.filters.orEmpty())
                updateButtons()
                showContent()
            }
            is AllFiltersState.Error -> cancel()
            is AllFiltersState.HideLoading -> showContent()
            is AllFiltersState.FilterOriginChangeSuccess -> {
                // updateButtons always enables apply, so the state's own applyEnabled value has to
                // be set after it, and the background is refreshed only once that final value is
                // in place.
                updateButtons()
                buttonApplyFilters.isEnabled = state.applyEnabled
                updateApplyBackground()
                setFilterOrigin(state.filters)
            }
        }
    }

    /**
     * Hides the toolbar and the apply bar, leaving no way to apply or clear.
     */
    private fun cancel() {
        shimmerPlaceholderManager.cancel()
        toolbarFiltersContainer.visibility = View.GONE
        buttonApplyContainer.visibility = View.GONE
    }

    private fun showContent() {
        toolbarFiltersContainer.visibility = View.VISIBLE
        buttonApplyContainer.visibility = View.VISIBLE
        shimmerPlaceholderManager.dismiss()
    }

    private fun setupToolbar() {
        toolbarBackButton.onClick {
            finish()
        }

        toolbarButtonClear.onClick {
            clearFilters()
            toolbarButtonClear.announceForAccessibility(getString(R.string.tml_clean_filter_action))
        }

        buttonApplyFilters.onClick {
            // The apply handler runs and the filters are saved before the response goes back under
            // "FilterSent" with RESULT_FIRST_USER, so the caller sees the result only after the
            // stores are written.
            FilterApplyHandler.onApply(filterResponse, this)
            saveFilters()
            val returnIntent = Intent()
            returnIntent.putExtra("FilterSent", filterResponse)
            setResult(Activity.RESULT_FIRST_USER, returnIntent)
            finish()
        }
    }

    private fun setupBackButtonColor() {
        toolbarBackButton.setTextColor(OpBPrimaryMetaData.pixelsContrastColor(this))
    }

    private fun setupFilters(filters: List<OpBFiltersObject>) {
        // Each replace swaps the fragment in its container. The period filter goes both to its own
        // fragment and to the order fragment. setFilterOrigin later finds the order fragment by
        // its "TagFragmentFilterOrder" tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_opb_filter_month_invoice_card_fragment, MonthInvoiceCardFilterFragment.newInstance())
            .replace(
                R.id.id_opb_filter_origin_fragment,
                OriginFilterFragment.newInstance(filters.first { it.id == OpBFilterId.Origin.id }),
                "TagFragmentFilterOrigin"
            )
            .replace(
                R.id.id_opb_filter_type_fragment,
                TypeFilterFragment.newInstance(filters.first { it.id == OpBFilterId.Type.id }),
                "TagFragmentFilterType"
            )
            .replace(
                R.id.id_opb_filter_period_fragment,
                PeriodFilterFragment.newInstance(filters.first { it.id == OpBFilterId.Period.id })
            )
            .replace(
                R.id.id_opb_filter_order_fragment,
                OrderFilterFragment.newInstance(
                    filters.first { it.id == OpBFilterId.Order.id },
                    filters.first { it.id == OpBFilterId.Period.id }
                ),
                "TagFragmentFilterOrder"
            )
            .replace(R.id.id_opb_filter_categories_fragment, createCategoriesFragment(filters), "CATEGORIES_FRAGMENT")
            .commit()
    }

    private fun createCategoriesFragment(filters: List<OpBFiltersObject>): Fragment {
        return CategoriesFilterFragment.newInstance(
            filters.first { it.id == OpBFilterId.Categories.id },
            categoriesResponse
        )
    }

    // Unselects every element, then reselects the default ones and rebuilds the filter fragments.
    private fun clearFilters() {
        // The new list holds the same filter objects as filterResponse, not copies, so the
        // selection changes below also show up in filterResponse and in what a later apply sends
        // back.
        val clearedResponse = OpBFiltersResponse()
        val clearedFilters = ArrayList<OpBFiltersObject>()
        clearedResponse.filters = clearedFilters
        filterResponse?.filters?.forEach { clearedFilters.add(it) }

        for (filter in clearedFilters) {
            filter.elements?.forEach {
                // Every element is unselected first. Each default check can then only turn
                // selection back on, so an element that matches one of the default ids ends up
                // selected.
                it.isSelected = false
                selectDefaultElement(it)
                selectDefaultCardElement(it)
                selectDefaultPeriodElement(it)
            }
        }

        // The clear button is disabled and its text is reset without recounting. The apply button
        // keeps its current enabled state, and only its background is refreshed.
        toolbarButtonClear.isEnabled = false
        toolbarButtonClear.text = getString(R.string.tml_clean)
        updateApplyBackground()
        updateClearBackground()
        setupFilters(clearedFilters)
    }

    /**
     * Only a period filter is forwarded, and only when the order fragment is present. Any other
     * filter, or a null one, is ignored.
     */
    private fun setFilterOrigin(filter: OpBFiltersObject?) {
        val fragment = supportFragmentManager.findFragmentByTag("TagFragmentFilterOrder")
        if (fragment is OrderFilterFragment && filter?.id == OpBFilterId.Period.id) {
            fragment.updatePeriod(filter)
        }
    }

    private fun selectDefaultElement(element: OpBFiltersElements) {
        // The default is matched by prefix, so any element id that begins with the First id counts
        // as a default.
        if (element.id.startsWith(DefaultFilterElement.First.id)) {
            element.isSelected = true
        }
    }

    private fun selectDefaultCardElement(element: OpBFiltersElements) {
        if (element.id.startsWith(DefaultCardElement.Main.id)) {
            element.isSelected = true
        }
    }

    private fun selectDefaultPeriodElement(element: OpBFiltersElements) {
        val elementId = element.id
        // Period defaults need an exact id match, unlike the prefix checks used for the other two
        // kinds of default. Any of the three ids selects the element.
        if (elementId == DefaultPeriodElement.Primary.id) {
            element.isSelected = true
        } else if (elementId == DefaultPeriodElement.Secondary.id) {
            element.isSelected = true
        } else if (elementId == DefaultPeriodElement.Tertiary.id) {
            element.isSelected = true
        }
    }

    private fun updateFilterOriginVisibility(){
        filterOriginContainer.visibility = if (filterOriginVisible) { View.VISIBLE }else {View.GONE}
    }

    private fun updateButtons() {
        // The counter's result becomes the clear label. For example, a count of 3 enables the
        // button and formats the counted string with "3". A count of 0, including when
        // filterResponse is null, disables it and shows the plain label.
        val selectedCount = SelectedFiltersCounter.count(filterResponse)
        if (selectedCount > 0) {
            toolbarButtonClear.isEnabled = true
            toolbarButtonClear.text = getString(R.string.tml_clean_cont, selectedCount.toString())
        } else {
            toolbarButtonClear.isEnabled = false
            toolbarButtonClear.text = getString(R.string.tml_clean)
        }
        // Apply is enabled unconditionally here, so a state that needs it disabled has to override
        // it afterwards.
        buttonApplyFilters.isEnabled = true
        updateApplyBackground()
        updateClearBackground()
    }

    private fun updateApplyBackground() {
        // The style follows isEnabled, so callers must set the enabled flag before calling this.
        if (buttonApplyFilters.isEnabled) {
            OpBPrimaryMetaData.applyPrimaryButtonStyle(buttonApplyFilters, this)
        } else {
            buttonApplyFilters.background = ContextCompat.getDrawable(this, R.drawable.tml_create_btn_inactive)
        }
    }

    private fun updateClearBackground() {
        // Enabled and disabled states differ in both border drawable and text color.
        if (toolbarButtonClear.isEnabled) {
            toolbarButtonClear.background = ContextCompat.getDrawable(this, R.drawable.tml_blue_border_radius)
            toolbarButtonClear.setTextColor(ContextCompat.getColor(this, R.color.tml_button_Filter_background))
        } else {
            toolbarButtonClear.background = ContextCompat.getDrawable(this, R.drawable.tml_blue_border_radius_inactive)
            toolbarButtonClear.setTextColor(ContextCompat.getColor(this, R.color.tml_sand_200))
        }
    }

    private fun saveFilters() {
        // The same list, or null when no response has loaded, is written to four stores. Only the
        // preferences store receives the extra true flag.
        FiltersPersistence.save(this, filterResponse?.filters)
        FiltersPreferences.save(this, filterResponse?.filters, true)
        FiltersSessionStore.save(this, filterResponse?.filters)
        FiltersCache.save(this, filterResponse?.filters)
    }
}
