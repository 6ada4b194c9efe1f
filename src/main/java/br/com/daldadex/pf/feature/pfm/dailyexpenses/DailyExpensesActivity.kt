/*
 * Screen that shows a fixed text and hosts DailyExpensesFragment in a container, with a view that
 * finishes the activity when clicked. onCreate sets the layout first, so the views that setupViews
 * uses exist. It then shows the fragment and sets the feature category. ButtonState is disabled
 * while the screen is resumed and enabled again on pause.
 */
package br.com.daldadex.pf.feature.pfm.dailyexpenses

import android.os.Bundle
import android.view.View
import android.widget.TextView
import br.com.daldadex.pf.feature.BaseLoggedActivity
import support.ButtonState
import support.DailyExpensesFragment
import support.FeatureCategory
import support.FragmentNavigator
import common.bindView
import support.ViewListeners
import br.com.daldadex.pf.R

class DailyExpensesActivity : BaseLoggedActivity() {

    override fun getStringList() = emptyList<String>()

    /**
     * Bound to R.id.backButton; setupToolbar makes a click on it finish the activity.
     */
    private val passwordView: View by bindView(R.id.backButton)

    private val titleView: TextView by bindView(R.id.values)

    private fun findDataView() = passwordView as View

    private fun findTextView() = titleView as TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_finances_cancellation)
        setupViews()
        showContent()
        setFeatureCategory(FeatureCategory.STATEMENT_GRAPHICS_AVERAGE_SPEND_COMPARE)
    }

    override fun gaScreenName(): String? = null

    override fun onResume() {
        super.onResume()
        // Paired with onPause, which sets it back to true, so the disabled state lasts only while
        // this screen is in the foreground.
        ButtonState.setEnabled(false)
    }

    override fun onPause() {
        ButtonState.setEnabled(true)
        super.onPause()
    }

    private fun setupViews() {
        setupToolbar()
        loadContent()
    }

    private fun setupToolbar() {

        UnusedGuard.run {}
        ViewListeners.setOnClickListener(findDataView()) {
            closeOnClick(this, it)
        }

    }

    /**
     * Only the activity is used; the clicked view is received but not read.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun closeOnClick(activity: DailyExpensesActivity, view: View) {
        activity.finish()
    }

    private fun loadContent() {
        findTextView().setText(getString(R.string.daily_expenses_activity_text))
    }

    private fun showContent() {
        // Places a new DailyExpensesFragment in the container from the layout set in onCreate.
        FragmentNavigator.showFragment(supportFragmentManager, DailyExpensesFragment(), R.id.my_finances_cancellation_receipt_activity_fragment, false)
    }

}
