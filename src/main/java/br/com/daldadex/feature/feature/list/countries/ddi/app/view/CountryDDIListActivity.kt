/*
 * Shows a searchable country list for picking one entry, linking a view model, a list adapter and
 * an optional flow object that CountryDDIModule may return. onCreate registers observers for list
 * states and UI events, builds the adapter around the initially selected model and hooks the
 * search field. It then asks the view model to load the countries and starts the flow if there is
 * one. Open and closed modes swap a shimmer placeholder for the list, and the menu, action view
 * and back paths call the flow's close before the screen ends.
 */
package br.com.daldadex.feature.feature.list.countries.ddi.app.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.feature.feature.list.countries.ddi.commons.model.LoggedCountryDDIUser
import br.com.daldadex.feature.feature.list.countries.ddi.commons.view.BaseCountryDDIActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauSearchNotFoundView
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import common.AccessibilityHelper
import support.ViewListeners
import common.CountryDDIListAdapter
import common.CountryDDIListener
import common.CountryDDIModule
import common.CountryDDIViewModel
import common.CountryDDIViewModelFactory
import common.CountryListContract.CountryListState
import common.R
import common.UiEventContract.UiEvent

internal class CountryDDIListActivity : BaseCountryDDIActivity(R.layout.activity_module_country_ddi_list), CountryDDIListener {

    companion object {
        // Encoded string table; must be initialized before any decodeString call
        private val stringTable: CharArray = charArrayOf()

        /**
         * Fallback selection for setupAdapter when CountryDDIModule has no initial model; being in
         * the companion, it is built once when the class is first used.
         */
        private val defaultModel = CountryDDIModel(
            "",
            decodeString(byteArrayOf(), false, intArrayOf()).intern(),
            decodeString(byteArrayOf(), false, intArrayOf()).intern()
        )

        // Decodes a slice of the string table: offset, length, shift and rotation come from params
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries, and offset plus length must lie inside
            // stringTable, or the arraycopy below throws IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(stringTable, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    // Each output char is twice the table char minus the previously decoded char,
                    // plus 1 when the flag byte is 1; for example, codes 50 then 60 with flags 0
                    // then 1 give 100, then 120 + 1 - 100 = 21. bytes must be at least length
                    // long.
                    if (bytes[index].toInt() != 1) {
                        decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab. A
            // rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so the steps apply in a fixed order: unmix,
            // rotate, reverse, then shift.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // Subtracts the same value as shift from every char code, so a shift of 3
                    // turns code 70 into 67.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }

    override fun getTitleResId() = R.string.module_country_ddi_list_title_activity

    /**
     * Looks up the views that the other methods use through lateinit fields; each id must exist in
     * the layout passed to the base constructor.
     */
    override fun bindViews() {
        val toolbar = findViewById<ItauCustomToolbar>(R.id.toolbar_country_list)
        setToolbar(toolbar)
        textInputSearch = findViewById(R.id.textInput_country_list_search)
        recyclerView = findViewById(R.id.recyclerView_country_ddi_list)
        shimmerView = findViewById(R.id.shimmer_country_ddi)
        nestedScrollView = findViewById(R.id.nestedScroll_country_list)
        searchNotFoundView = findViewById(R.id.searchNotFound_country_ddi_list)
    }

    override fun setupViewModel() {
        val factory = CountryDDIViewModelFactory()
        // Passing the activity as owner scopes the view model to it, so the same instance and its
        // loaded list survive configuration changes.
        viewModel = ViewModelProvider(this, factory)[CountryDDIViewModel::class.java]
    }

    override fun getViewModel(): CountryDDIViewModel {
        return viewModel
    }

    override fun readIntent() {
        // Without extras, no user is bound and the method just returns.
        val extras = intent.extras ?: return
        // The as cast throws if the user.application entry is missing or holds another type.
        val user = extras["user.application"] as LoggedCountryDDIUser
        bindUser(user)
    }

    override fun onModeOpened() {
        super.onModeOpened()
        shimmerView.visibility = View.GONE
        shimmerView.stopShimmer()
        nestedScrollView.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        // The open mode shows the scroll container and list in place of the placeholder and
        // restores the subtitle that onModeClosed clears.
        toolbar.setCustomAppBarSubtitle(getString(R.string.module_country_ddi_list_title_activity))
    }

    override fun onModeClosed() {
        super.onModeClosed()
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        // While it stands in for the list, the shimmer is kept out of accessibility focus so
        // screen readers skip the placeholder.
        shimmerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        shimmerView.isFocusable = false
        nestedScrollView.visibility = View.GONE
        recyclerView.visibility = View.GONE
        toolbar.setCustomAppBarSubtitle("")
    }

    override fun onCountrySelected(model: CountryDDIModel) {
        val flow = CountryDDIModule.getCountryDDIInternal()
        // Both branches end the screen; openCountry runs only when a flow is present.
        if (flow == null) {
            closeActivity()
        } else {
            flow.openCountry(model)
            closeActivity()
        }
    }

    /**
     * The lateinit fields read below, viewModel among them, must already be set during
     * super.onCreate, or the first access throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCountries()
        observeUiEvents()
        setupAdapter()
        setupSearch()

        // The load is requested only after the observers and the adapter exist, so its states have
        // somewhere to go.
        viewModel.loadCountries()
        val flow = CountryDDIModule.getCountryDDIInternal()
        flow?.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_module_country_ddi_list, menu)
        // A custom action view takes its own clicks, which do not reach onOptionsItemSelected, so
        // the close behaviour is attached here too.
        menu?.findItem(R.id.menu_module_country_ddi_list_close)?.let { menuItem ->
            MenuItemCompat.GradientCard0(menuItem, getString(R.string.module_country_ddi_list_menu_close))
            (menuItem.actionView as? MaterialTextView)?.run {
                TypefaceUtils.setTypeface(this, "fonts/brand_text_app_regular.ttf")
                setTextColor(ContextCompat.getColor(this@CountryDDIListActivity, R.color.sand_900))
                setBackgroundResource(R.drawable.ic_module_country_ddi_list_close)
                contentDescription = getString(R.string.module_country_ddi_list_menu_close)
                AccessibilityHelper.setHeading(this)
                ViewListeners.setOnClickListener(this, View.OnClickListener {
                    CountryDDIModule.getCountryDDIInternal()?.close()
                    closeActivity()
                })
            }
        }
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_module_country_ddi_list_close) {
            CountryDDIModule.getCountryDDIInternal()?.close()
            closeActivity()
        }
        // The base handler still runs after a close, and its result is what gets returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val flow = CountryDDIModule.getCountryDDIInternal()
        if (flow == null) {
            super.onBackPressed()
        } else {
            // The flow is told to close before the default back handling finishes the screen.
            flow.close()
            super.onBackPressed()
        }
    }

    private fun observeCountries() {
        viewModel.countriesState().observe(this) { state ->
            when (state) {
                is CountryListState.Loaded -> {
                    // A Loaded state only replaces the items; unlike Filtered, it leaves the
                    // not-found panel as it is.
                    adapter.submitList(state.items)
                }

                is CountryListState.Filtered -> {
                    // A filter with results hides any not-found panel left from an earlier query.
                    adapter.submitList(state.items)
                    hideSearchNotFound()
                }
            }
        }
    }

    private fun observeUiEvents() {
        viewModel.uiEvents().observe(this) { event ->
            when (event) {
                is UiEvent.Selected -> {
                    // The adapter's highlight is updated first, and then the flow, if any, gets
                    // the chosen model as its result.
                    updateSelection(event.model)
                    CountryDDIModule.getCountryDDIInternal()?.onResult(event.model)
                }

                is UiEvent.Reset -> {
                    // A Reset event is what shows the not-found panel for the current query.
                    showSearchNotFound()
                }
            }
        }
    }

    private fun setupAdapter() {
        // The adapter starts with the module's initial model highlighted, or defaultModel when
        // there is none.
        val selected = CountryDDIModule.getInitialModel() ?: defaultModel
        adapter = CountryDDIListAdapter(selected, this)
        recyclerView.adapter = adapter
    }

    private fun setupSearch() {
        textInputSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text to the view model, and its answer comes
                // back as a Filtered state or a Reset event.
                viewModel.search(s.toString())
            }
        })
    }

    private fun showSearchNotFound() {
        recyclerView.visibility = View.GONE

        val headerResource = R.string.module_country_ddi_list_search_not_found_header
        val descriptionResource = R.string.module_country_ddi_list_search_not_found_description
        // The current query is put into the description text and into the spoken message below.
        val searchValue = textInputSearch.text
        searchNotFoundView.show()
        searchNotFoundView.setHeader(headerResource)
        searchNotFoundView.setDescription(descriptionResource, searchValue)

        // Header, description and query are joined into one string set on the search field for
        // accessibility, so the empty result is conveyed from the input itself.
        AccessibilityHelper.setText(
            textInputSearch, "${getString(headerResource)} ${getString(descriptionResource)} $searchValue"
        )
    }

    private fun hideSearchNotFound() {
        // Reverses showSearchNotFound, bringing the list back in place of the panel.
        recyclerView.visibility = View.VISIBLE
        searchNotFoundView.hide()
    }

    /**
     * These fields are assigned in bindViews, setupAdapter and setupViewModel, and read only after
     * those have run.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var adapter: CountryDDIListAdapter
    private lateinit var searchNotFoundView: ItauSearchNotFoundView
    private lateinit var textInputSearch: ItauCustomTextInput
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var viewModel: CountryDDIViewModel
}
