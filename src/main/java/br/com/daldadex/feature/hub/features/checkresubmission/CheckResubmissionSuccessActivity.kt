/*
 * Shows a success screen after a check resubmission and records its load in analytics. Leaving the
 * screen, by the close button or by back, finishes it at once. If a Likert survey is pending, it
 * first shows the survey dialog and finishes when that closes.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import common.AnalyticsTracker
import common.LikertDialog
import common.LikertHelper
import common.bindView
import common.onClick

internal class CheckResubmissionSuccessActivity : BaseActivity() {

    private val btnClose: TextIconView by bindView(R.id.btn_check_res_success_finish)

    private val txtSuccessTitle: TextView by bindView(R.id.checkres_success_title)

    companion object {
        fun intent(context: Context) = Intent(context, CheckResubmissionSuccessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_resubmission_success)
        // Routing the button through onBackPressed makes both exits share the same pending-Likert
        // check.
        btnClose.onClick {
            onBackPressed()
        }

        setupAccessibility()
        setupTracker()
    }

    override fun onBackPressed() {
        // When a survey is pending, finishing is deferred to the dialog's close callback.
        if (LikertHelper.isLikertPending()) {
            showLikert()
        } else {
            finish()
        }
    }

    private fun showLikert() {
        // onCloseLikert is passed as the callback, so the activity ends only when the dialog
        // reports it closed.
        LikertDialog.newInstance(::onCloseLikert).show(supportFragmentManager)
    }

    private fun onCloseLikert() {
        finish()
    }

    private fun setupAccessibility() {
        // Reports the custom close view to accessibility services as a standard Button.
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
        AccessibilityHelper.markAsHeading(txtSuccessTitle)
    }

    private fun setupTracker() {
        val data = Bundle()
        // The same load-state string is stored under the page-name key and also passed as the
        // tracked state name.
        data.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_checkres_success_track_state_load)
        )
        AnalyticsTracker.trackState(
            this,
            data,
            getString(R.string.hub_checkres_success_track_state_load)
        )
    }
}
