/*
 * Shows a searchable list of menu products, filters it as the user types and reports each outcome
 * to analytics and, when a screen reader is on, by spoken announcement. onViewCreated wires things
 * in a fixed order: styling, then the RecyclerView and its adapter, then the view-model observer,
 * so the lateinit adapter exists before any state arrives. The view model supplies the full list,
 * and each text change runs the adapter's Filter. The filter's completion callback picks between
 * the found and not-found paths, which toggle the error container.
 */
package app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi
import o.ViewListeners

class FilterProductsFragment : Fragment() {

    /**
     * Built on first access, which happens in observeViewModel; NONE skips locking, so it must
     * only be read from the main thread.
     */
    private val viewModel: FilterProductsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            FilterProductsViewModel::class,
            null
        )
    }

    private val filterTitleScreen: TextView by ViewBindings.bindView(this, R.id.filter_title_screen)
    private val filter: br.com.daldadex.feature.homeemenu.commons.view.custom.FilterView by ViewBindings.bindView(this, R.id.filterView)
    private val recyclerProducts: RecyclerView by ViewBindings.bindView(this, R.id.products)
    private val filterErrorContainer: androidx.constraintlayout.widget.ConstraintLayout by ViewBindings.bindView(this, R.id.filter_error_container)
    private val filterErrorTitle: TextView by ViewBindings.bindView(this, R.id.filter_error_title)
    private val filterErrorSuggestion: TextView by ViewBindings.bindView(this, R.id.filter_error_suggestion)

    private var tracker: MenuTracking.Tracker? = null
    /**
     * Assigned in setupRecycler; handleState and the filter callback read it, so both must run
     * after that method.
     */
    lateinit var adapter: ProductAdapter

    /**
     * A product with a non-empty children list opens as a group using its action, or an empty
     * string if action is null; any other product, including one with null or empty children,
     * opens as a single product from its key and action turned to strings.
     */
    private val onSelectionChanged: (ProductItem?) -> Unit = { product ->
        val productName = product?.name ?: ""
        Analytics.trackEvent(productName, AnalyticsKeys.Section.SERVICES_FILTER.value, productName)

        val transaction = product?.children
        if (product != null && !transaction.isNullOrEmpty()) {
            val parameters = product.action
            MenuBridge.openGroup(parameters ?: "")
        } else {
            MenuBridge.openProduct(product?.key.toString(), product?.action.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of the calls below matters: setupRecycler must create the adapter before
        // observeViewModel can deliver a Success state to submitList.
        tracker = MenuBridge.newTracker()
        bindImages()
        setupRecycler()
        observeViewModel()
        trackScreen()
    }

    private fun bindImages() {
        ViewAccessibility.setHeading(filterTitleScreen)
        TextStyler
            .applyStyle(filterTitleScreen.context, filterTitleScreen, MenuBridge.titleTextStyle())
        TextStyler
            .applyStyle(filterErrorTitle.context, filterErrorTitle, MenuBridge.bodyTextStyle())
        TextStyler
            .applyStyle(filterErrorSuggestion.context, filterErrorSuggestion, MenuBridge.bodyTextStyle())
        TextStyler
            .linkTexts(filterErrorTitle, filterErrorSuggestion)
        // Tapping the suggestion text under the not-found title hands control to MenuBridge.
        ViewListeners.setOnClickListener(filterErrorSuggestion, View.OnClickListener { MenuBridge.onFilterErrorClick() })
    }

    private fun setupRecycler() {
        val decoration = DividerDecoration(recyclerProducts.context, 1)
        DrawableLoader.getDrawable(recyclerProducts.context, R.drawable.sub_section_divider)
            ?.let { decoration.applyDrawable(it) }
        recyclerProducts.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerProducts.context)
        recyclerProducts.addItemDecoration(decoration)
        // The list does not take part in nested scrolling with its parent.
        recyclerProducts.isNestedScrollingEnabled = false
        adapter = ProductAdapter(emptyList(), onSelectionChanged)
        recyclerProducts.adapter = adapter

        // Making the search field focusable in touch mode lets one tap give it focus and bring up
        // the keyboard.
        filter.searchField.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val adapter = recyclerProducts.adapter
                    (adapter as ProductAdapter).filter.filter(s, object : Filter.FilterListener {
                        override fun onFilterComplete(count: Int) {
                            // The callback's count argument is not used; the choice rests on the
                            // adapter's item count when filtering finishes. For example, a query
                            // matching nothing gives 0 and leads to showNotFound.
                            if (this@FilterProductsFragment.adapter.itemCount != 0) {
                                showFound()
                            } else {
                                showNotFound()
                            }
                        }
                    })
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        setupTouchFocus()
    }

    private fun setupTouchFocus() {
        ViewCompat.setImportantForAccessibility(recyclerProducts, 2)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Observing
        // before loadProducts means the state it produces is not missed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.loadProducts()
    }

    private fun handleState(state: ProductsState) {
        when {
            // Loading and Error change nothing on screen; only Success replaces the adapter's
            // items.
            state == ProductsState.Loading -> Unit
            state == ProductsState.Error -> Unit
            state is ProductsState.Success -> submitList(state.products)
        }
    }

    private fun submitList(list: List<ProductItem>) {
        adapter.updateItems(list)
    }

    private fun showNotFound() {
        // Records the empty result, then shows the error container.
        FilterAnalytics.trackResult(adapter.itemCount, AnalyticsKeys.Section.NOT_FOUND.value)
        filterErrorContainer.visibility = View.VISIBLE
        // With a screen reader on, the error title is spoken and the keyboard is left open.
        // Otherwise the keyboard is hidden 150 ms later through a main-thread Handler.
        if (AccessibilityHelper.isScreenReaderOn(recyclerProducts.context)) {
            AccessibilityHelper.announce(recyclerProducts.context, getString(R.string.string_filter_error_title))
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ KeyboardUtils.hide(this@FilterProductsFragment) }, 150L)
        }
    }

    private fun showFound() {
        FilterAnalytics.trackResult(adapter.itemCount, AnalyticsKeys.Section.FOUND.value)
        if (AccessibilityHelper.isScreenReaderOn(recyclerProducts.context)) {
            // The item count is put into the localized template, so a filter leaving 3 items
            // yields that template with 3 in it.
            val message = String.format(getString(R.string.string_filter_concluded), adapter.itemCount)
            AccessibilityHelper.announce(recyclerProducts.context, message)
        }
        filterErrorContainer.visibility = View.GONE
    }

    private fun trackScreen() {
        Analytics.trackPageView(
            AnalyticsKeys.Page.FILTER_PRODUCTS_MENU_PAGE_NAME.value,
            AnalyticsKeys.Section.SERVICES_FILTER.value
        )
    }

    override fun onResume() {
        super.onResume()
        // Marks the filter as open each time the fragment comes back to the foreground.
        MenuBridge.setFilterOpen(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no Bundle state to rebuild itself.
         */
        fun newInstance(): FilterProductsFragment = FilterProductsFragment()
    }
}
