/*
 * Shows the error screen for a payment order, getting the order model from intent extras. On
 * creation it inflates the layout, wires the close button, sets accessibility roles and reports a
 * page-load analytics state. Closing and back navigation both reopen the form with the same model
 * and then finish this screen.
 */
package br.com.daldadex.feature.hub.features.paymentorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.paymentorder.model.PaymentOrderModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import androidx.core.content.ContextCompat
import common.R
import common.AnalyticsTracker
import common.bindView
import common.bundleOf
import common.bindBundle
import common.onClick

class PaymentOrderErrorActivity : BaseActivity() {

    private val btnClose: TextIconView by bindView(R.id.payorder_error_close_btn)

    private val txtErrorTitle: TextView by bindView(R.id.payorder_error_title)

    // Order data handed over through the intent extras
    private val model: PaymentOrderModel by bindBundle("PaymentOrderDataModel")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_order_error)
        setListeners()
        setupAccessibility()
        trackLoad()
    }

    private fun setListeners() {
        // Routing through onBackPressed makes close behave exactly like the back key.
        btnClose.onClick { onBackPressed() }
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setHeading(txtErrorTitle)
        // Screen readers announce the TextIconView as a button.
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
    }

    // Goes back to the payment order form instead of the default back navigation
    override fun onBackPressed() {
        ContextCompat.startActivity(this, PaymentOrderFormActivity.intentFor(this, model), null)
        // Finishing keeps this error screen out of the back stack behind the reopened form.
        finish()
    }

    private fun trackLoad() {
        val data = Bundle().apply {
            // The page name and the tracked state both use the same string resource.
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_payorder_error_track_state_load))
        }
        val state = getString(R.string.hub_payorder_error_track_state_load)
        AnalyticsTracker.trackState(this, data, state)
    }

    companion object {
        fun intentFor(context: Context, model: PaymentOrderModel): Intent =
            Intent(context, PaymentOrderErrorActivity::class.java).apply {
                // This key must match the one read by bindBundle, or the model lookup fails.
                putExtras(bundleOf("PaymentOrderDataModel" to model))
            }
    }
}
