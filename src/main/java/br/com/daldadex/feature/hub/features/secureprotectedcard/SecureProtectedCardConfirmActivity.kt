/*
 * Shows a read-only review of claim data gathered on an earlier form and sends it when the user
 * confirms. The data arrives as a parcelable intent extra. onCreate fills the views from that
 * model, wires the buttons, subscribes to view model events, sets fonts and accessibility
 * descriptions, then logs the screen view. A Success event opens the success screen. An Error
 * event opens a retry dialog that sends the same model again, until the error count passes three.
 * Back navigation reopens the form with the model instead of popping the stack.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.secureprotectedcard.model.SecureProtectedCardModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.ErrorDialog
import o.RetryErrorDialog
import o.SecureProtectedCardPresentation
import o.SecureProtectedCardViewModel
import common.AnalyticsTracker
import o.ViewHelper
import common.bindView
import o.lazyParcelableExtra
import o.setAnimatedClickListener
import o.setButtonClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecureProtectedCardConfirmActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id
        .secure_protected_card_confirm_back_button)
    private val txtTitle: TextView by bindView(R.id
        .secure_protected_card_confirm_toolbar_title)
    private val txtHeader: TextView by bindView(R.id
        .spc_confirm_title)
    private val txtContactTitle: TextView by bindView(R.id
        .spc_confirm_contact_title)
    private val txtContactEmail: TextView by bindView(R.id
        .spc_confirm_email)
    private val txtContactPhone: TextView by bindView(R.id
        .spc_confirm_cellphone)
    private val txtInjuredTitle: TextView by bindView(R.id
        .spc_confirm_injured_title)
    private val txtInjuredType: TextView by bindView(R.id
        .spc_confirm_injured)
    private val injuredContainer: LinearLayout by bindView(R.id
        .spc_confirm_lyt_insured_data)
    private val txtInjuredName: TextView by bindView(R.id
        .spc_confirm_full_name)
    private val txtInjuredCPF: TextView by bindView(R.id
        .spc_confirm_cpf)
    private val txtSinisterTitle: TextView by bindView(R.id
        .spc_confirm_sinister_title)
    private val txtSinisterType: TextView by bindView(R.id
        .spc_confirm_sinister_type)
    private val txtSinisterDate: TextView by bindView(R.id
        .spc_confirm_date)
    private val blockDateContainer: LinearLayout by bindView(R.id
        .spc_confirm_lyt_block_date)
    private val txtSinisterDateBlock: TextView by bindView(R.id
        .spc_confirm_block_date)
    private val txtDescription: TextView by bindView(R.id
        .spc_confirm_description)
    private val btnGoToEnd: Button by bindView(R.id
        .confirm_data_button)
    /**
     * Read lazily from the extra stored under MODEL, so the activity must be launched with an
     * intent built by start. It is first accessed in fillData during onCreate.
     */
    private val model: SecureProtectedCardModel by lazyParcelableExtra(MODEL)
    private val viewModel: SecureProtectedCardViewModel by viewModel()
    /**
     * Counts Error events for this activity instance only. It is not written to
     * savedInstanceState, so recreating the activity resets it to 0.
     */
    private var retryCount = 0

    companion object {
        private const val MODEL = "SecureProtectedCardDataModel"

        /**
         * Only builds the intent, and the caller must start it. The model is stored under the same
         * MODEL key that the model delegate reads back.
         */
        fun start(context: Context, model: SecureProtectedCardModel): Intent {
            return Intent(context, SecureProtectedCardConfirmActivity::class.java).apply {
                putExtras(bundleOf(MODEL to model))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure_protected_card_confirmation)
        // fillData must run before setTexts, because setHubTextDescription reads each view's
        // current text. Run in the other order, the descriptions would hold only the labels.
        fillData()
        setListeners()
        observeViewModel()
        setTexts()
        trackScreen()
    }

    override fun onBackPressed() {
        // Starts the form again with the current model so the user can edit the same data, and
        // finish drops this screen. The toolbar back button routes here too.
        ContextCompat.startActivity(this, SecureProtectedCardFormActivity.start(this, model), null)
        finish()
    }

    private fun fillData() {
        txtContactEmail.text = model.email
        txtContactPhone.text = model.cellphone
        txtInjuredType.text = model.injured.type
        txtInjuredName.text = model.injured.name
        txtInjuredCPF.text = model.injured.document
        txtSinisterType.text = model.sinister.type
        txtSinisterDate.text = model.sinister.date
        txtSinisterDateBlock.text = model.sinister.blockDate
        txtDescription.text = model.sinister.description

        // Exact, case-sensitive match. Only "eu mesmo" hides the insured-person block. Any other
        // value leaves the block's visibility untouched.
        if (model.injured.type == "eu mesmo") {
            injuredContainer.visibility = View.GONE
        }

        // The block-date row appears only when blockDate has text. For example, "" gives GONE and
        // any non-empty string gives VISIBLE.
        blockDateContainer.visibility = if (model.sinister.blockDate.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setListeners() {
        btnBack.setAnimatedClickListener(clickAction = { onBackPressed() })
        // confirm only logs the analytics action, and sendEmail starts the request. The result
        // comes back through livePresentationEvent, not here. Each click sends again.
        btnGoToEnd.setButtonClickListener(View.OnClickListener {
            confirm()
            sendEmail()
        })
    }

    private fun observeViewModel() {
        // Uses the activity as lifecycle owner, so events reach this screen only while it is
        // active. Presentation types other than Success and Error are ignored.
        viewModel.livePresentationEvent.observe(this) { event ->
            when (event) {
                is SecureProtectedCardPresentation.Success -> goToEnd()
                is SecureProtectedCardPresentation.Error -> showErrorDialog()

                else -> { /* Do nothing */
                }
            }
        }
    }

    private fun goToEnd() {
        // Finishing here keeps back navigation from the success screen from returning to this
        // review.
        ContextCompat.startActivity(this, SecureProtectedCardSuccessActivity.start(this), null)
        finish()
    }

    private fun showErrorDialog() {
        // After more than three failed attempts the screen can only be closed
        if (++retryCount > 3) {
            // retryCount is pre-incremented. The first three errors make it 1, 2 and 3, which each
            // show the retry dialog. The fourth makes it 4, which is greater than 3, so this
            // dialog's only action is finish.
            ErrorDialog.newInstance(::finish).show(supportFragmentManager)
        } else {
            // The retry action resends the unchanged model through sendEmail. The two tracking
            // callbacks are handed to the dialog for the error-view and try-again events.
            RetryErrorDialog.newInstance(
                ::sendEmail,
                null,
                ::trackLoadScreenError,
                ::trackTryAgainButton).show(supportFragmentManager)
        }
    }

    private fun sendEmail() {
        // The request outcome is published as a presentation event and handled in
        // observeViewModel.
        viewModel.sendEmail(model)
    }

    private fun trackLoadScreenError() {
        val tracks = Bundle().apply {
            // The same error-load string is both the page-name value and the state name passed to
            // trackState.
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_spc_error_track_state_load))
        }
        AnalyticsTracker.trackState(this, tracks, getString(R.string.hub_spc_error_track_state_load))
    }

    private fun trackTryAgainButton() {
        val tracks = Bundle().apply {
            // Pairs the try-again label with the generic click key, in the same shape confirm uses
            // for its action.
            putString(getString(R.string.hub_track_clicked_item), getString(R.string.hub_spc_error_track_action_try_again))
            putString(getString(R.string.hub_track_generic_object_click), getString(R.string.hub_track_generic_object_click_value))
        }
        AnalyticsTracker.trackAction(this, tracks, getString(R.string.hub_spc_error_track_action_try_again))
    }

    private fun confirm() {
        val tracks = Bundle().apply {
            // Records the confirm tap under the revision action name. confirm does not send
            // anything itself.
            putString(getString(R.string.hub_track_clicked_item), getString(R.string.hub_spc_revision_track_action_confirm))
            putString(getString(R.string.hub_track_generic_object_click), getString(R.string.hub_track_generic_object_click_value))
        }
        AnalyticsTracker.trackAction(this, tracks, getString(R.string.hub_spc_revision_track_action_confirm))
    }

    private fun setTexts() {
        ViewHelper.setRobotoFont(txtTitle)
        ViewHelper.setRobotoFont(txtHeader)
        ViewHelper.setRobotoFont(txtContactTitle)
        ViewHelper.setRobotoFont(txtInjuredTitle)
        ViewHelper.setRobotoFont(txtSinisterTitle)

        // Passes the Button class name for the back control, which is a TextIconView rather than a
        // Button.
        ViewHelper.setExtraTextDescription(btnBack, Button::class.java.name)

        setHubTextDescription(R.string.hub_email_label, txtContactEmail)
        setHubTextDescription(R.string.hub_cellphone_label, txtContactPhone)
        setHubTextDescription(R.string.secure_protected_card_who_went_through_this, txtInjuredType)
        setHubTextDescription(R.string.secure_protected_card_full_name, txtInjuredName)
        setHubTextDescription(R.string.secure_protected_card_cpf, txtInjuredCPF)
        setHubTextDescription(R.string.secure_protected_card_what_happened, txtSinisterType)
        setHubTextDescription(R.string.secure_protected_card_what_date, txtSinisterDate)
        setHubTextDescription(R.string.secure_protected_card_block_date, txtSinisterDateBlock)
        setHubTextDescription(R.string.secure_protected_card_about_situation, txtDescription)
    }

    private fun trackScreen() {
        val tracks = Bundle().apply {
            // Logged once per onCreate, so recreating the activity records another screen view.
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_spc_revision_track_state_load))
        }
        AnalyticsTracker.trackState(this, tracks, getString(R.string.hub_spc_revision_track_state_load))
    }

    // Reads the field label before its value for accessibility services
    private fun setHubTextDescription(labelResId: Int, view: TextView) {
        // The label and value are joined with "; ". For example, label "Label" and text "value"
        // give the description "Label; value".
        val label = getString(labelResId) + "; "
        view.contentDescription = StringBuilder().append(label).append(view.text).toString()
    }
}
