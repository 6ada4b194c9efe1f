/*
 * Shows the secure protected card success screen, whose only action is to close it. onCreate sets
 * the layout, makes the close button finish the activity, marks accessibility roles and records a
 * page-load state. System back also just finishes.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView

import o.AccessibilityHelper
import common.AnalyticsTracker
import common.R
import common.bindView
import common.onClick

class SecureProtectedCardSuccessActivity : BaseActivity() {

    private val btnClose: TextIconView by bindView(R.id.btn_spc_success_finish)
    private val txtSuccessTitle: TextView by bindView(R.id.form_hub_success_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure_protected_card_success)
        btnClose.onClick {
            finish()
        }
        setupAccessibility()
        trackLoad()
    }

    /**
     * Finishes without calling super, so back and the close button end the screen the same way.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setupAccessibility() {
        // The close TextIconView is announced as a Button to accessibility services.
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
        AccessibilityHelper.setHeading(txtSuccessTitle)
    }

    /**
     * Sends one state event, with the success load string as both the page-name value and the
     * state name.
     */
    private fun trackLoad() {
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_spc_success_track_state_load)
        )

        AnalyticsTracker.trackState(
            this, bundle, getString(R.string.hub_spc_success_track_state_load)
        )
    }

    companion object {

        fun newIntent(context: Context) = Intent(
            context, SecureProtectedCardSuccessActivity::class.java
        )
    }
}
