/*
 * Shows a read-only summary of a payment order passed in by intent and, once the user confirms,
 * asks a view model to send it. The model comes through newIntent's extras and is read back under
 * the same key, then used for display, for sending, and for the form or error screen it navigates
 * to. Confirming logs an analytics action and opens a dialog whose callback starts the send. The
 * view model's state then swaps the loading and data containers, or replaces this screen with the
 * success or error screen. onCreate must set the content view before any bound view is touched.
 */
package br.com.daldadex.feature.hub.features.paymentorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.paymentorder.model.PaymentOrderModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.AccessibilityHelper
import common.AlmostThereDialog
import common.AnalyticsTracker
import common.PaymentOrderState
import common.PaymentOrderViewModel
import common.R
import common.bindView
import common.bundleOf
import common.bindBundle
import common.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentOrderConfirmActivity : BaseActivity() {

    private val containerData: ConstraintLayout by bindView(R.id.payorder_confirm_data_container)
    private val containerLoading: ConstraintLayout by bindView(R.id.payorder_confirm_loading_container)

    private val btnBack: TextIconView by bindView(R.id.payorder_confirm_back_button)

    private val txtTitle: TextView by bindView(R.id.payorder_confirm_toolbar_title)
    private val txtHeader: TextView by bindView(R.id.payorder_confirm_title)
    private val txtContactDataTitle: TextView by bindView(R.id.payorder_confirm_contact_title)
    private val txtEmail: TextView by bindView(R.id.payorder_confirm_email)
    private val txtPhone: TextView by bindView(R.id.payorder_confirm_cellphone)
    private val txtYourDataTitle: TextView by bindView(R.id.payorder_confirm_check_your_data_title)
    private val txtBirthDate: TextView by bindView(R.id.payorder_confirm_birth_date)
    private val txtAccountTitle: TextView by bindView(R.id.payorder_confirm_check_account_title)
    private val txtAccount: TextView by bindView(R.id.payorder_confirm_account)
    private val btnConfirm: ItauButton by bindView(R.id.payorder_confirm_button)

    /**
     * Read from the intent extras under the same key that newIntent writes, so the two must stay
     * in step.
     */
    private val model: PaymentOrderModel by bindBundle(PaymentOrderDataModel)

    private val helpViewHolder: PaymentOrderViewModel by viewModel()

    companion object {
        private const val PaymentOrderDataModel = "PaymentOrderDataModel"

        // Callers start this screen through here so the model lands in the extras under
        // PaymentOrderDataModel, the key the model property reads.
        fun newIntent(context: Context, model: PaymentOrderModel): Intent {
            val intent = Intent(context, PaymentOrderConfirmActivity::class.java)

            val bundle = bundleOf(
                PaymentOrderDataModel to model
            )
            intent.putExtras(bundle)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before bindData, setListeners and setupAccessibility, since every bound view
        // belongs to this layout.
        setContentView(R.layout.activity_payment_order_confirm)

        bindData()
        setListeners()
        observeViewModel()

        trackPageLoad()

        // Runs after bindData because the content descriptions copy the text already shown; text
        // changed later would leave them stale.
        setupAccessibility()
    }

    private fun bindData() {
        txtEmail.text = model.email
        txtPhone.text = model.cellphone
        txtBirthDate.text = model.birthDate
        txtAccount.text = model.account
    }

    private fun setListeners() {
        btnBack.onClick {
            onBackPressed()
        }

        // Tracking happens on every tap before the dialog opens, so a confirm the user then
        // abandons in the dialog is still counted.
        btnConfirm.onClick {
            trackConfirm()
            openAlmostThereDialog()
        }
    }

    private fun openAlmostThereDialog() {
        // The send does not start on the tap itself, only when the dialog calls back into
        // sendEmail.
        val dialog = AlmostThereDialog.newInstance(::sendEmail)
        dialog.show(supportFragmentManager, "AlmostThereDialog")
    }

    private fun sendEmail() {
        helpViewHolder.sendEmail(model)
    }

    private fun observeViewModel() {
        // Observed with this activity as lifecycle owner, so state updates are tied to this
        // screen's lifecycle.
        helpViewHolder.state.observe(this, {
            // Success and Error both leave this screen, while the loading states only toggle
            // visibility.
            when (it) {
                PaymentOrderState.Success -> {
                    navigateToSuccess()
                }
                PaymentOrderState.Error -> {
                    navigateToError()
                }
                PaymentOrderState.HideLoading -> {
                    setLoading(false)
                }
                PaymentOrderState.ShowLoading -> {
                    setLoading(true)
                }
            }
        })
    }

    /**
     * The two containers are swapped so only one of them is visible at a time.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            containerData.visibility = View.GONE
            containerLoading.visibility = View.VISIBLE
        } else {
            containerData.visibility = View.VISIBLE
            containerLoading.visibility = View.GONE

            // Once the data container reappears, focus is placed on the back button so it lands on
            // a visible view.
            btnBack.isFocusableInTouchMode = true
            btnBack.requestFocus()
        }
    }

    private fun navigateToSuccess() {
        val intent = PaymentOrderSuccessActivity.newIntent(this)
        ContextCompat.startActivity(this, intent, null)
        // Finishing removes this screen, so going back from the success screen does not return to
        // the confirmation.
        finish()
    }

    private fun navigateToError() {
        // The model is passed on to the error screen rather than dropped.
        val intent = PaymentOrderErrorActivity.intentFor(this, model)
        ContextCompat.startActivity(this, intent, null)
        finish()
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setHeading(txtTitle)
        AccessibilityHelper.setHeading(txtHeader)
        AccessibilityHelper.setHeading(txtContactDataTitle)
        AccessibilityHelper.setHeading(txtYourDataTitle)
        AccessibilityHelper.setHeading(txtAccountTitle)
        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)

        setContentDescription(R.string.hub_email_label, txtEmail)
        setContentDescription(R.string.hub_cellphone_label, txtPhone)
        setContentDescription(R.string.hub_birth_date, txtBirthDate)
        setContentDescription(R.string.payment_order_where_receive, txtAccount)
    }

    // Screen readers announce the label before the shown value
    private fun setContentDescription(label: Int, textView: TextView) {
        textView.contentDescription = "${getString(label)}; ${textView.text}"
    }

    /**
     * Opens the form again with the same model, so the entered data is kept, and finishes this
     * screen instead of just popping it.
     */
    override fun onBackPressed() {
        val intent = PaymentOrderFormActivity.newIntent(this, model)
        ContextCompat.startActivity(this, intent, null)
        finish()
    }

    /**
     * The load-state string serves both as the page-name value and as the state name.
     */
    private fun trackPageLoad() {
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_payorder_revision_track_state_load)
        )
        AnalyticsTracker.trackState(this, bundle, getString(R.string.hub_payorder_revision_track_state_load))
    }

    /**
     * Sends the clicked item and a generic object-click entry, and reuses the confirm string as
     * the action name.
     */
    private fun trackConfirm() {
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_payorder_revision_action_confirm)
        )
        bundle.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )
        AnalyticsTracker.trackAction(this, bundle, getString(R.string.hub_payorder_revision_action_confirm))
    }
}
