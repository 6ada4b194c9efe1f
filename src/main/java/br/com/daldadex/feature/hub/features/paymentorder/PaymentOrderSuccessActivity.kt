/*
 * Shows the confirmation screen after a payment order succeeds. onCreate inflates the layout, then
 * wires the close control, marks accessibility roles, and sends one analytics page-state event.
 * The views are resolved through delegates, so every step that touches them runs after
 * setContentView.
 */
package br.com.daldadex.feature.hub.features.paymentorder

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
import common.bindView
import common.onClick

class PaymentOrderSuccessActivity : BaseActivity() {

    private val btnClose: TextIconView by bindView(R.id.payorder_success_close_btn)
    private val txtSuccessTitle: TextView by bindView(R.id.payorder_success_title)

    companion object {
        // The intent carries no extras, since the screen needs no input.
        fun newIntent(context: Context) = Intent(context, PaymentOrderSuccessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_order_success)

        // These calls come after setContentView because they read views that exist only once the
        // layout is inflated.
        setListeners()
        setTagging()
        trackPage()
    }

    private fun setListeners() {
        btnClose.onClick {
            // Closing just finishes this activity and returns to the previous one in the task.
            finish()
        }
    }

    // Accessibility: announce the title as a heading and the close view as a button
    private fun setTagging() {
        AccessibilityHelper.setHeading(txtSuccessTitle)
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
    }

    private fun trackPage() {
        val data = Bundle().apply {
            // The same string resource serves as both the page name value and the tracked state
            // name.
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_payorder_success_track_state_load))
        }

        AnalyticsTracker.trackState(this, data, getString(R.string.hub_payorder_success_track_state_load))
    }

}
