/*
 * Shows the confirmation step of a check suspension request: it fills the contact fields and the
 * check list from a model and a reason read from the launching intent, and on confirm asks the
 * view model to send the request. The view model's state stream then drives the screen. Loading
 * states swap the data and loading containers, success opens a success screen chosen by the
 * reason, and errors open a retry dialog or, after repeated failures, a fatal one. Back reopens
 * the form screen with the same reason and model instead of returning through the back stack.
 * Analytics events are sent on load, on confirm and when the error dialogs are involved.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.checksuspension.model.CheckSuspensionModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.AccessibilityHelper
import common.AnalyticsTracker
import o.CheckNumberAdapter
import common.CheckSuspensionConfirmViewModel
import common.CheckSuspensionConfirmViewState
import common.CheckSuspensionReasons
import common.FatalErrorDialog
import common.R
import common.TryAgainErrorDialog
import common.bindClickListener
import common.bindView
import common.bundleOf
import common.bindBundle
import common.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckSuspensionConfirmActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id.checksusp_confirm_back_button)
    private val txtTitle: TextView by bindView(R.id.checksusp_confirm_toolbar_title)
    private val txtHeader: TextView by bindView(R.id.checksusp_confirm_title)
    private val txtContactDataTitle: TextView by bindView(R.id.checksusp_confirm_contact_title)
    private val txtEmail: TextView by bindView(R.id.checksusp_confirm_email)
    private val txtPhone: TextView by bindView(R.id.checksusp_confirm_cellphone)
    private val rvCheckNumber: RecyclerView by bindView(R.id.checksusp_confirm_check_list)
    private val txtCheckDataTitle: TextView by bindView(R.id.checksusp_confirm_check_data_title)
    private val btnConfirm: ItauButton by bindView(R.id.checksusp_confirm_button)

    private val clData: ConstraintLayout by bindView(R.id.checksusp_confirm_data_container)
    private val clLoading: ConstraintLayout by bindView(R.id.checksusp_confirm_loading_container)

    /**
     * Both values are read lazily from the extras that newIntent writes under the private keys
     * below; bindInfo is the first place the model is read.
     */
    private val model: CheckSuspensionModel by bindBundle(CHECK_SUSPENSION_DATA_MODEL_KEY)
    private val reason: CheckSuspensionReasons by bindBundle(CHECK_SUSPENSION_REASON_KEY)
    private val viewModel: CheckSuspensionConfirmViewModel by viewModel()

    private lateinit var checkNumberAdapter: CheckNumberAdapter

    /**
     * Counts send failures for this activity instance only; being a plain field, it starts at zero
     * again if the activity is recreated.
     */
    private var errorCount = 0

    /**
     * The layout must be set before any bound view is touched. setupAccessibility runs after
     * bindInfo because the content descriptions copy the text that bindInfo has already placed in
     * the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_suspension_confirm)
        bindInfo()
        setListeners()
        observeViewModel()
        setupAccessibility()
        trackScreenLoad()
    }

    private fun bindInfo(){
        txtEmail.text = model.getName()
        txtPhone.text = model.getEyebrow()

        setupList()
    }

    private fun setupList(){
        // The adapter is built once from the model's operations data, which is why the lateinit
        // field is always assigned before anything else could use it.
        checkNumberAdapter = CheckNumberAdapter(model.getOperationsData())
        rvCheckNumber.adapter = checkNumberAdapter
    }

    private fun setListeners(){
        btnBack.onClick {
            onBackPressed()
        }
        // Every tap first records the confirm event and then starts a new confirm call; nothing
        // here blocks a second tap while a request is in flight.
        bindClickListener(btnConfirm, View.OnClickListener {
            trackConfirmClick()
            sendEmail()
        })
    }

    private fun setupAccessibility(){
        AccessibilityHelper.setHeading(txtTitle)
        AccessibilityHelper.setHeading(txtHeader)
        AccessibilityHelper.setHeading(txtContactDataTitle)
        AccessibilityHelper.setHeading(txtCheckDataTitle)

        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)

        setLabeledContentDescription(R.string.hub_email_label, txtEmail)
        setLabeledContentDescription(R.string.hub_cellphone_label, txtPhone)
    }

    private fun setLabeledContentDescription(labelRes: Int, view: TextView) {
        view.contentDescription = getString(labelRes) + "; " + view.text
    }

    private fun observeViewModel(){
        // Bound to this activity's lifecycle, so states are delivered only while the screen is
        // active.
        viewModel.uiCheckSuspensionState.observe(this, Observer<CheckSuspensionConfirmViewState> {
                action ->
            when (action) {
                is CheckSuspensionConfirmViewState.Success -> openNextScreen()
                is CheckSuspensionConfirmViewState.Error -> showErrorDialog()
                is CheckSuspensionConfirmViewState.ShowLoading -> setLoading(true)
                is CheckSuspensionConfirmViewState.HideLoading -> setLoading(false)
            }
        })
    }

    private fun trackScreenLoad() {
        // A Bundle is used for the parameters, mapping the page-name key to the same load-state
        // string that is also passed as the state name.
        val hashMap = Bundle().apply{
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_checksusp_revision_track_state_load))
        }
        AnalyticsTracker.trackState(this, hashMap , this.getString(R.string.hub_checksusp_revision_track_state_load))
    }

    private fun trackTryAgainButton() {
        val hashMap = Bundle().apply {
            putString(getString(R.string.hub_track_clicked_item), getString(R.string.hub_checksusp_error_track_action_try_again))
            putString(getString(R.string.hub_track_generic_object_click), getString(R.string.hub_track_generic_object_click_value))
        }
        AnalyticsTracker.trackAction(this, hashMap , getString(R.string.hub_checksusp_error_track_action_try_again))
    }

    private fun trackConfirmClick() {
        val hashMap = Bundle().apply{
            putString(getString(R.string.hub_track_clicked_item), this@CheckSuspensionConfirmActivity.getString(R.string.hub_checksusp_revision_track_action_confirm))
            putString(getString(R.string.hub_track_generic_object_click), getString(R.string.hub_track_generic_object_click_value))
        }
        AnalyticsTracker.trackAction(this,  hashMap, this@CheckSuspensionConfirmActivity.getString(R.string.hub_checksusp_revision_track_action_confirm))

    }

    private fun sendEmail() {
        viewModel.confirm(model, reason)
    }

    private fun openNextScreen() {
        // Calling finish removes the confirmation screen, so back from the success screen does not
        // return here.
        ContextCompat.startActivity(this, nextScreenIntent(), null)
        finish()
    }

    private fun nextScreenIntent(): Intent {
        // The when covers both reasons without an else. Only the theft screen receives the model.
        return when (reason) {
            CheckSuspensionReasons.THEFT -> {
                CheckSuspensionSuccessTheftActivity.newIntent(this@CheckSuspensionConfirmActivity, model)
            }
            CheckSuspensionReasons.DISAGREEMENT -> {
                CheckSuspensionSuccessDisagreementActivity.newIntent(this@CheckSuspensionConfirmActivity)
            }
        }
    }

    private fun showErrorDialog() {
        // After more than three failures only leaving the screen is offered
        if (++errorCount > 3) {
            FatalErrorDialog.newInstance(::finish, ::trackLoadScreenError)
                .show(supportFragmentManager)
        } else {
            // Retry calls sendEmail again with the same model and reason. The two tracking
            // references are handed to the dialog to call.
            TryAgainErrorDialog.newInstance(
                ::sendEmail,
                null,
                ::trackLoadTryAgainScreenError,
                ::trackTryAgainButton
            )
                .show(supportFragmentManager)
        }
    }

    private fun trackLoadScreenError() {
        val hashMap = Bundle().apply {
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_checksusp_error2_track_state_load))
        }
        AnalyticsTracker.trackState(this, hashMap , this.getString(R.string.hub_checksusp_error2_track_state_load))
    }

    private fun trackLoadTryAgainScreenError() {
        val hashMap = Bundle().apply {
            putString(getString(R.string.hub_track_page_name), getString(R.string.hub_checksusp_error_track_state_load))
        }
        AnalyticsTracker.trackState(this, hashMap , this.getString(R.string.hub_checksusp_error_track_state_load))
    }

    private fun setLoading(status: Boolean) {
        if (status) {
            // While loading, the data container is hidden entirely, so the confirm button cannot
            // be tapped.
            clData.visibility = View.GONE
            clLoading.visibility = View.VISIBLE
        } else {
            clData.visibility = View.VISIBLE
            clLoading.visibility = View.GONE
            // Focus returns to the back button when loading ends. Making it focusable in touch
            // mode lets requestFocus succeed even when the user is touching rather than navigating
            // by keys.
            btnBack.isFocusableInTouchMode = true
            btnBack.requestFocus()
        }
    }

    override fun onBackPressed() {
        // The form is started again with the current reason and model, so it can show the data the
        // user already entered; finishing then drops this screen.
        val intent = CheckSuspensionFormActivity.newIntent(this@CheckSuspensionConfirmActivity, reason, model)
        ContextCompat.startActivity(this, intent, null)
        finish()
    }

    companion object {
        private const val CHECK_SUSPENSION_DATA_MODEL_KEY = "CheckSuspensionDataModel"
        private const val CHECK_SUSPENSION_REASON_KEY = "CheckSuspensionReason"

        /**
         * This is the way to build the launch intent, since the extra keys are private and must
         * match the keys the bindBundle delegates read.
         */
        fun newIntent(context: Context, reason: CheckSuspensionReasons, model: CheckSuspensionModel): Intent {
            val intent = Intent(context, CheckSuspensionConfirmActivity::class.java)
            intent.putExtras(bundleOf(CHECK_SUSPENSION_DATA_MODEL_KEY to model, CHECK_SUSPENSION_REASON_KEY to reason))
            return intent
        }
    }

}
