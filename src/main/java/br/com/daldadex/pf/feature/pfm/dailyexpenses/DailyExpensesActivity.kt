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

class DailyExpensesActivity : BaseLoggedActivity() {

    override fun getStringList() = emptyList<String>()

    private val passwordView: View by bindView(2131431893)

    private val titleView: TextView by bindView(2131431896)

    private fun findDataView() = passwordView as View

    private fun findTextView() = titleView as TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131624194)
        setupViews()
        showContent()
        setFeatureCategory(FeatureCategory.STATEMENT_GRAPHICS_AVERAGE_SPEND_COMPARE)
    }

    override fun gaScreenName(): String? = null

    override fun onResume() {
        super.onResume()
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

    @Suppress("UNUSED_PARAMETER")
    private fun closeOnClick(activity: DailyExpensesActivity, view: View) {
        activity.finish()
    }

    private fun loadContent() {
        findTextView().setText(getString(2132019932))
    }

    private fun showContent() {
        FragmentNavigator.showFragment(supportFragmentManager, DailyExpensesFragment(), 2131435345, false)
    }

}
