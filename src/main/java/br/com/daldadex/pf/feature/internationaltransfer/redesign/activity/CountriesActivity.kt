/*
 * Shows a list of countries and returns the one the user picks to the calling screen. onCreate
 * sets the layout and screen category, then setupView wires the empty-text click, subscribes to
 * the view model's state and asks it to load countries. A Loaded state hides the progress bar,
 * shows the content and fills the full list, while a SearchLoaded state builds a separate search
 * adapter. Query changes switch which list is visible and filter the search adapter; a tap on a
 * country sets the result and closes the screen.
 */
package br.com.daldadex.pf.feature.internationaltransfer.redesign.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.daldadex.pf.feature.BaseSearchToolbarActivity
import br.com.daldadex.pf.feature.internationaltransfer.redesign.model.Country
import br.com.daldadex.pf.ui.view.custom.ProgressBarView
import o.AccessibilityUtils
import o.CountriesAdapter
import o.CountriesModel
import o.CountriesState
import o.CountriesViewModel
import o.ScreenCategory
import o.ViewBinders
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi
import o.ViewListeners
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import br.com.daldadex.pf.R

class CountriesActivity : BaseSearchToolbarActivity(), CountriesAdapter.Listener {

    /**
     * NONE skips locking, so this view model should only be touched from the main thread, where
     * every caller here runs.
     */
    private val presenter: CountriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(this, null, { ViewModelOwner.from(this) }, CountriesViewModel::class, null)
    }

    private lateinit var countriesAdapter: CountriesAdapter
    private lateinit var searchAdapter: CountriesAdapter
    private val countriesList: RecyclerView by ViewBinders.bindView(this, R.id.countries_activity_bind_view_6)
    private val searchResultList: RecyclerView by ViewBinders.bindView(this, R.id.countries_activity_bind_view_2)
    private val emptyText: TextView by ViewBinders.bindView(this, R.id.countries_activity_bind_view_4)
    private val noResultsText: TextView by ViewBinders.bindView(this, R.id.footer_text_view)
    private val emptyStateView: View by ViewBinders.bindView(this, R.id.countries_activity_bind_view_3)
    private val progressBar: ProgressBarView by ViewBinders.bindView(this, R.id.countries_activity_bind_view_5)
    private val contentLayout: ConstraintLayout by ViewBinders.bindView(this, R.id.countries_activity_bind_view)
    /**
     * Set only when a SearchLoaded state arrives; setupSearchList reads it right after.
     */
    private lateinit var searchModel: CountriesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_countries)
        setScreenCategory(ScreenCategory.INTERTRANSFER_NEW_CONTACT_COUNTRY)
        setupView()
    }

    /**
     * Listeners and the observer are attached before the load request, so a state emitted in reply
     * still reaches the observer.
     */
    fun setupView() {
        setupListeners()
        observeCountries()
        // The loaded title string is handed to the view model along with the request.
        presenter.loadCountries(getString(R.string.countries_activity_countries))
    }

    /**
     * Runs on each Loaded state; when accessibility is on, emptyText is announced as a button
     * because it reacts to taps.
     */
    private fun setupAccessibility() {
        if (AccessibilityUtils.isEnabled(this)) {
            enableAccessibilityMode()
            AccessibilityUtils.setClassName(emptyText, Button::class.java.name)
        }
    }

    private fun setupListeners() {
        setupEmptyTextClick()
    }

    /**
     * A tap hides emptyText and shows the empty state view and the search result list in its
     * place.
     */
    private fun setupEmptyTextClick() {
        ViewListeners.setOnClickListener(emptyText) {
            emptyText.visibility = View.GONE
            emptyStateView.visibility = View.VISIBLE
            searchResultList.visibility = View.VISIBLE
        }
    }

    private fun observeCountries() {
        // The observer is tied to this activity's lifecycle; any state other than Loaded or
        // SearchLoaded is ignored.
        presenter.countriesState().observe(this) { state ->
            if (state is CountriesState.Loaded) {
                setupAccessibility()
                progressBar.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                setupCountriesList(state.model())
            } else if (state is CountriesState.SearchLoaded) {
                searchModel = state.model()
                setupSearchList()
            }
        }
    }

    private fun setupSearchList() {
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The selected position lives on CountriesAdapter itself rather than on one instance, so
        // it is reset to 0 before the search adapter is built.
        CountriesAdapter.setSelectedPosition(0)
        // The search adapter gets true as its last argument, the full list gets false; both use
        // this activity as listener.
        searchAdapter =
            CountriesAdapter(
                this,
                searchModel.countries(),
                baseContext,
                true
            )
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical layout manager.
        val dividerDecoration = DividerItemDecoration(baseContext, 1)
        val drawable = ContextCompat.getDrawable(baseContext, R.drawable.reason_sending_activity_divider_drawable)
        // The custom divider drawable is applied only when it resolves; otherwise the decoration's
        // default divider stays.
        if (drawable != null) {
            dividerDecoration.CardSelected(drawable)
        }
        with(searchResultList) {
            addItemDecoration(dividerDecoration)
            adapter = searchAdapter
            setLayoutManager(layoutManager)
        }
    }

    private fun setupCountriesList(model: CountriesModel) {
        // A staggered grid with one vertical span lays items out as a single vertical list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        countriesAdapter =
            CountriesAdapter(
                this,
                model.countries(),
                baseContext,
                false
            )
        val dividerDecoration = DividerItemDecoration(baseContext, 1)
        val drawable = ContextCompat.getDrawable(baseContext, R.drawable.reason_sending_activity_divider_drawable)
        if (drawable != null) {
            dividerDecoration.CardSelected(drawable)
        }
        with(countriesList) {
            addItemDecoration(dividerDecoration)
            adapter = countriesAdapter
            setLayoutManager(layoutManager)
        }
    }

    override fun onCountrySelected(country: Country) {
        val data = Intent()
        // The country goes back under the key built by decodeString, so the caller must read it
        // with the same key.
        data.putExtra(decodeString(charArrayOf(), packageName.length + 22110).intern(), country)
        // RESULT_OK plus finish hands the intent to the activity that started this one.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * An empty query shows the full list and hides the search list; any other text shows only the
     * search list.
     */
    override fun onQueryChanged(query: String) {
        if (query.isEmpty()) {
            noResultsText.visibility = View.VISIBLE
            countriesList.visibility = View.VISIBLE
            emptyStateView.visibility = View.GONE
            emptyText.visibility = View.VISIBLE
            searchResultList.visibility = View.GONE
        } else {
            noResultsText.visibility = View.GONE
            countriesList.visibility = View.GONE
            emptyStateView.visibility = View.GONE
            searchResultList.visibility = View.VISIBLE
            emptyText.visibility = View.GONE
        }
        // Needs a SearchLoaded state to have set searchAdapter first, since reading an unset
        // lateinit field throws. The filter runs on every query, empty ones included.
        searchAdapter.let {
            it.filter.filter(query)
            it.setFirstLoad(false)
        }
    }

    /**
     * No search suggestions are offered; a fresh empty list is returned on each call.
     */
    override fun searchSuggestions(): List<String> = ArrayList()

    override fun searchHint(): CharSequence = getString(R.string.countries_activity_char_sequence)

    override fun emptyStateText(): String = getString(R.string.countries_activity_empty_state_text)

    /**
     * Returning null gives no screen name to the base toolbar activity.
     */
    override fun gaScreenName(): String? = null

    companion object {
        private const val STRING_KEY = -1663613355755649089L

        // Decodes an XOR-obfuscated string literal
        private fun decodeString(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index times seed, widened to Long, XORed with
                // STRING_KEY, then cut back to a Char.
                result[index] = ((chars[index].code xor (index * seed)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
