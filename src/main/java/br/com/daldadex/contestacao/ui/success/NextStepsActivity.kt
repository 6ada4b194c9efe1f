/*
 * Shows the final next-steps screen in one of two variants, passing the ZalsaviaData from the
 * intent to whichever fragment is chosen. Each fragment is added under its own tag, and
 * onBackPressed checks the first fragment's tag to ignore back for both variants. The toolbar's
 * navigation icon calls the same onBackPressed, so it is blocked too. On creation the toolbar's
 * child at index 2 is made invisible; a later call to setBackButtonVisibility can show it again.
 */
package br.com.daldadex.contestacao.ui.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.daldadex.contestacao.R
import br.com.daldadex.contestacao.data.model.ZalsaviaData
import br.com.daldadex.contestacao.ui.BaseActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import o.FragmentContainerView
import support.FeatureFlags
import o.AccessibilityHelper
import support.NextStepsFragment

class NextStepsActivity : BaseActivity() {

    val appbarLayout by lazy { findViewById<Toolbar>(R.id.appbar_layout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_problem_details_activity)

        if (savedInstanceState == null) {
            showInitialFragment()
        }

        setupNavigation()
        setBackButtonVisibility()
    }

    // Back navigation is ignored while one of the next steps screens is shown.
    override fun onBackPressed() {
        // Checks only the first attached fragment; with no fragments attached, this index access
        // throws.
        if (supportFragmentManager.fragments[0].tag == "fragmentNextSteps") {
            return
        }
        if (supportFragmentManager.fragments[0].tag == "fragmentNextStepsV2") {
            return
        }
        super.onBackPressed()
    }

    private fun showInitialFragment() {
        // This is null when the intent has no extras, which selects the classic screen. V2 needs
        // both this flag and the toggle: if the flag is true but the toggle is off, showNextSteps
        // runs.
        val isV2 = intent?.extras?.getBoolean(BUNDLE_NEXT_STEPS_V2, false)
        if (isV2 == true && FeatureFlags.toggles().isNextStepsV2Enabled) {
            showNextStepsV2()
        } else {
            showNextSteps()
        }
    }

    private fun showNextSteps() {
        supportFragmentManager.beginTransaction().apply {
            // The "fragmentNextSteps" tag must stay equal to the string checked in onBackPressed.
            replace(
                R.id.container,
                NextStepsFragment.newInstance(
                    intent.getParcelableExtra("bundleRequestZalsavia")
                ),
                "fragmentNextSteps"
            )
        }.commit()
    }

    private fun showNextStepsV2() {
        supportFragmentManager.beginTransaction().apply {
            // The "fragmentNextStepsV2" tag must stay equal to the string checked in
            // onBackPressed.
            replace(
                R.id.container,
                FragmentContainerView.Data(
                    intent.getParcelableExtra("bundleRequestZalsavia")
                ),
                "fragmentNextStepsV2"
            )
        }.commit()
    }

    private fun setupNavigation() {
        // Goes through the overridden onBackPressed, so while a next-steps fragment is shown this
        // tap does nothing.
        appbarLayout.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The default INVISIBLE hides the view but keeps its space in the layout; onCreate relies on
     * this default. Each call also reapplies header accessibility.
     */
    fun setBackButtonVisibility(visibility: Int = View.INVISIBLE) {
        setHeaderAccessibility(appbarLayout.run { textViewTitle })
        appbarLayout.getChildAt(2).visibility = visibility
        // Reads the value back after setting it; focus is requested after a 500 ms delay only when
        // the view ends up VISIBLE.
        if (appbarLayout.getChildAt(2).visibility == View.VISIBLE) {
            AccessibilityHelper.requestFocusDelayed(appbarLayout.getChildAt(2), 500)
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            zalsaviaData: ZalsaviaData,
            isNextStepsV2: Boolean = false
        ): Intent {
            val intent = Intent(context, NextStepsActivity::class.java)
            intent.putExtra("bundleRequestZalsavia", zalsaviaData)
            // Always written, so with the default false the receiver shows the classic screen.
            intent.putExtra(BUNDLE_NEXT_STEPS_V2, isNextStepsV2)
            return intent
        }

        private const val BUNDLE_NEXT_STEPS_V2 = "bundleNextStepsV2"
    }
}
