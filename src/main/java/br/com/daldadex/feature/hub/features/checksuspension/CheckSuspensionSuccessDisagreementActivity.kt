/*
 * Shows a success confirmation screen that the user can only close, sets accessibility roles for
 * its title and close control, and reports one page-load state to analytics each time it is
 * created, including after recreation.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import common.AnalyticsTracker
import o.AccessibilityHelper
import common.bindView
import common.onClick

class CheckSuspensionSuccessDisagreementActivity : BaseActivity() {

    private val btnClose: TextIconView by bindView(R.id.checksusp_success_disagreement_close_btn)
    private val txtSuccessTitle: TextView by bindView(R.id.checksusp_success_disagreement_title)

    companion object {
        // The intent carries no extras, since the screen needs no input data.
        fun createIntent(context: Context) = Intent(context, CheckSuspensionSuccessDisagreementActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the listener and accessibility steps, because the bound
        // views come from it.
        setContentView(R.layout.activity_check_suspension_success_disagreement)

        setListeners()
        trackTitleView()
        trackPageView()
    }

    private fun setListeners() {
        // Closing only finishes the activity and sets no result for the caller.
        btnClose.onClick { finish() }
    }

    private fun trackTitleView() {
        AccessibilityHelper.markAsHeading(txtSuccessTitle)
        // The close control is announced as a button
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
    }

    private fun trackPageView() {
        val bundle = Bundle().apply {
            // The same load-state string serves as the page-name value here and as the state name
            // passed to trackState below.
            putString(getString(R.string.hub_track_page_name_new), getString(R.string.hub_checksusp_success_commercial_track_state_load))
        }
        AnalyticsTracker.trackState(this@CheckSuspensionSuccessDisagreementActivity, bundle, getString(R.string.hub_checksusp_success_commercial_track_state_load))
    }
}
