/*
 * Shows a searchable list of institutions and returns the chosen institution's name to the caller.
 * onCreate binds the views, builds an empty adapter and observes the view model's institution and
 * clean-button states before asking it to load institutions; a Success state then fills the
 * adapter with the full list. Each text change filters the adapter, shows a not-found panel when
 * the filter reports zero matches, and passes the query to the view model. Picking an item sets
 * RESULT_OK with the name under "institutionName" and finishes, while an Error state leaves
 * through back navigation.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionInstitutionModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import common.CheckResubmissionInstitutionsAdapter
import app.CheckResubmissionInstitutionsViewModel
import common.CleanButtonState
import common.InstitutionsState
import common.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckResubmissionInstitutionsActivity: BaseActivity() {

    companion object {
        /**
         * The chosen name only reaches the caller when the screen was started for a result,
         * because selection reports through setResult.
         */
        fun newIntent(context: Context) =
            Intent(context, CheckResubmissionInstitutionsActivity::class.java)
    }

    /**
     * These are getters, so each access runs findViewById again, and they only return views after
     * setContentView has run in onCreate.
     */
    private val icnDismiss: TextIconView get() = findViewById(R.id.checkres_institutions_back_button)
    private val ibClean: ImageButton get() = findViewById(R.id.checkres_institutions_clean_button)
    private val rvInstitutions: RecyclerView get() = findViewById(R.id.checkres_institutions_recycler)
    private val etQuery: EditText get() = findViewById(R.id.checkres_institutions_query)
    private val clNotFound: ConstraintLayout get() = findViewById(R.id.checkres_institutions_not_found_container)
    private val tvNoResults: TextView get() = findViewById(R.id.checkres_institutions_no_results)
    private val clLoading: ConstraintLayout get() = findViewById(R.id.checkres_institutions_loading)

    private lateinit var institutionsAdapter: CheckResubmissionInstitutionsAdapter
    /**
     * Holds the last list delivered by a Success state; setupSearch starts it empty.
     */
    private lateinit var institutions: List<CheckResubmissionInstitutionModel>

    private val viewModel by viewModel<CheckResubmissionInstitutionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_resubmission_institutions)
        setupBackButton()
        setupCleanButton()
        setupSearch()
        // setupSearch must run before configureSearch, because the text watcher reads the lateinit
        // adapter and would throw if it were unset.
        observeViewModel()
        configureSearch()
        setupAccessibility()
        viewModel.loadInstitutions()
    }

    // region setup

    private fun setupBackButton() {
        icnDismiss.setOnClickListener { onBackPressed() }
    }

    private fun setupCleanButton() {
        ibClean.setOnClickListener {
            clearQuery()
        }
    }

    private fun setupSearch() {
        institutions = emptyList()

        // The adapter starts with no rows; showInstitutions supplies the loaded list later.
        institutionsAdapter = CheckResubmissionInstitutionsAdapter(institutions) {
            onSelectInstitution(it)
        }
        rvInstitutions.adapter = institutionsAdapter
    }

    private fun configureSearch() {
        etQuery.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering happens twice per change: this call has no listener, and
                // filterInstitutions filters again so it can read the match count.
                institutionsAdapter.searchFilter.filter(query)
                filterInstitutions(query)
                viewModel.onQueryChanged(query.toString())
            }
        })
    }

    // endregion

    // region useCases

    private fun clearQuery() {
        // setText fires the text watcher as well, so the list is refiltered with the empty query.
        etQuery.setText("")
        viewModel.onQueryChanged(etQuery.text.toString())
        ibClean.announceForAccessibility(getString(R.string.check_resubmission_text_cleared))
    }

    private fun onSelectInstitution(item: CheckResubmissionInstitutionModel) {
        val resultData = Intent().apply {
            putExtra("institutionName", item.name)
        }
        setResult(RESULT_OK, resultData)
        finish()
    }

    // Screen readers announce both buttons as buttons
    private fun setupAccessibility() {
        AccessibilityHelper.setClassName(icnDismiss, Button::class.java.name)
        AccessibilityHelper.setClassName(ibClean, Button::class.java.name)
    }

    /**
     * The listener receives the match count once filtering finishes. For example, a query "xyz"
     * with no matches gives 0, so the no-results text is formatted with "xyz" and the panel is
     * shown; any positive count hides it.
     */
    private fun filterInstitutions(query: CharSequence?) {
        institutionsAdapter.searchFilter
            .filter(
                query,
                Filter.FilterListener { count ->
                    when (count) {
                        0 -> {
                            val noResultsMessage = getString(R.string.check_resubmission_no_results, query.toString())
                            tvNoResults.text = noResultsMessage
                            clNotFound.visibility = View.VISIBLE
                        }
                        else -> {
                            clNotFound.visibility = View.GONE
                        }
                    }
                }
            )
    }

    private fun observeViewModel() {
        viewModel.institutionsState.observe(this) {
            when (it) {
                is InstitutionsState.Success -> {
                    showInstitutions(it.institutions)
                }

                is InstitutionsState.ShowLoading -> {
                    showLoading(true)
                }

                is InstitutionsState.HideLoading -> {
                    showLoading(false)
                }

                is InstitutionsState.Error -> {
                    // This leaves without calling setResult, so the caller receives the default
                    // canceled result and no name.
                    onBackPressed()
                }

                else -> { /* NoOp */ }
            }
        }
        viewModel.cleanButtonState.observe(this) {
            when (it) {
                is CleanButtonState.Visible -> {
                    ibClean.visibility = View.VISIBLE
                }
                is CleanButtonState.Hidden -> {
                    ibClean.visibility = View.GONE
                }
                else -> { /* NoOp */
                }
            }

        }
    }

    private fun showInstitutions(institutions: List<CheckResubmissionInstitutionModel>) {
        this.institutions = institutions
        // The full list and the filtered list are both set to the loaded list, so every
        // institution shows until the next text change filters them.
        institutionsAdapter.setInstitutions(this.institutions)
        institutionsAdapter.setFilteredInstitutions(this.institutions)
        rvInstitutions.adapter?.notifyDataSetChanged()
    }

    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            clLoading.visibility = View.VISIBLE
        } else {
            clLoading.visibility = View.GONE
            // Once loading ends, focus moves to the back button. Making it focusable in touch mode
            // lets requestFocus succeed even when the user is not navigating by keyboard.
            icnDismiss.isFocusableInTouchMode = true
            icnDismiss.requestFocus()
        }
    }

    // endregion
}
