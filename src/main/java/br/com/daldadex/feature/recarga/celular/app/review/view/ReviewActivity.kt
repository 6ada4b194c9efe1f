/*
 * Shows a review screen for a phone recharge before it is confirmed, filling its fields from a
 * recharge model and a logged-in user read from the launching intent. After the views are bound,
 * it observes the view model's state and asks it to load the review. A Loaded state fills the
 * receipt, and Confirmed opens the detail screen. The confirm buttons can first save the contact
 * name, and the recharge is confirmed whether that save succeeds or fails. Errors either show a
 * dialog or end the screen with result code 1002.
 */
package br.com.daldadex.feature.recarga.celular.app.review.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.view.BasePhoneRechargeActivity

import com.daldadex.sdk.android.voxel.component.widget.ItauAlertDialog
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView

import common.BasePhoneRechargeViewModel
import support.ViewListeners
import common.PhoneRechargeModule
import common.R
import common.RechargeDetailActivity
import o.RechargeItem
import common.RechargeResultHandler
import common.ReviewActionEvent
import common.ReviewDateFormatter
import common.ReviewPageEvent
import common.ReviewState
import common.ReviewViewModel
import common.ReviewViewModelCreator
import o.AccessibilityUtils
import common.UserType
import common.ViewModelFactory

import kotlin.math.sign

class ReviewActivity : BasePhoneRechargeActivity(R.layout.activity_module_recharge_review) {

    /**
     * Constant keys read only by decode: decodeKey2 shifts table indexes, decodeKey3 shifts the
     * first character, and decodeKey4 shifts the length seed and table length entries.
     */
    private val decodeKey2 = -1005842895
    private val decodeKey3 = 1169106298
    private val decodeKey4 = 91
    /**
     * Encoded table that decode walks. decodeShorts is read only when this is null.
     */
    private val decodeBuffer: ByteArray? = byteArrayOf(76, 96, 103, 46, 101, 86, 65, 90, 83, 96, 0)
    private val decodeShorts: ShortArray? = null

    private lateinit var nameEditText: ItauEditText
    private lateinit var mainLayout: NestedScrollView
    private lateinit var viewModel: ReviewViewModel
    private lateinit var titleView: TextView
    private lateinit var saveContactSwitch: Switch
    private lateinit var continueButton: Button
    private lateinit var includeButton: Button

    private val toolbarIdRes = R.id.module_recharge_review_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupToolbar()
        observeViewModel()
        updateViewModelState()
    }

    /**
     * Runs last in onCreate, after initViews, because a Loaded state calls showReceipt, which
     * touches the views bound there.
     */
    private fun updateViewModelState() {
        viewModel.loadReview(getLoggedUser(), getPhoneRechargeModel())
    }

    private fun showReceipt(item: RechargeItem) {
        // The main layout becomes visible only once a Loaded state arrives.
        mainLayout.visibility = View.VISIBLE
        updateContactName()
        findViewById<TextView>(R.id.module_recharge_review_phone_value).text = getPhoneNumber()
        findViewById<TextView>(R.id.module_recharge_review_carrier_value).text = item.getCarrierName()
        findViewById<TextView>(R.id.module_recharge_review_value).text = item.getValue()
        // The formatted date goes into a string resource template instead of being shown on its
        // own.
        findViewById<TextView>(R.id.module_recharge_review_date_value).text = getString(R.string.recharge_module_review_today_text, ReviewDateFormatter.format(item.getDate()))
    }

    /**
     * Does nothing when the model's contact name is empty. Otherwise it hides both save-contact
     * layouts and shows the stored name instead.
     */
    private fun updateContactName() {
        if (getPhoneRechargeModel().getContactName().isNotEmpty()) {
            findViewById<View>(R.id.module_recharge_review_save_layout).visibility = View.GONE
            findViewById<View>(R.id.module_recharge_review_contact_name_layout).visibility = View.VISIBLE
            val contactNameView = findViewById<TextView>(R.id.module_recharge_contact_name_value)
            // The decoded text is used only as the failure message of checkNotNull below.
            val contactNameMessage = decode(
                1005842895 - Color.argb(0, 0, 0, 0),
                packageName.length - 93,
                (packageName.codePointAt(5) - 200).toShort(),
                (1 - android.os.Process.getElapsedCpuTime().sign).toByte(),
                packageName.length - 1169106212
            ).intern()
            checkNotNull(contactNameView) { contactNameMessage }
            contactNameView.text = getPhoneRechargeModel().getContactName()
            findViewById<View>(R.id.module_recharge_save_contact_layout).visibility = View.GONE
        }
    }

    /**
     * Public and called from onCreate. It binds every lateinit view, so any other method that
     * reads those fields must run after it.
     */
    fun initViews() {
        nameEditText = findViewById(R.id.module_recharge_review_name_edit)
        mainLayout = findViewById<NestedScrollView>(R.id.module_recharge_review_main_layout)

        setLoadingView(findViewById<ItauLoadingView>(R.id.module_recharge_review_progress_bar))
        titleView = findViewById(R.id.module_recharge_review_title)
        saveContactSwitch = findViewById(R.id.module_recharge_save_contact_switch)

        continueButton = findViewById(R.id.module_recharge_review_continue_button)
        // Both buttons call onConfirm. They differ only in the continueSelected flag they store on
        // the model first.
        ViewListeners.setOnClickListener(continueButton, View.OnClickListener {
            getPhoneRechargeModel().setContinueSelected(true)
            onConfirm()
        })

        includeButton = findViewById(R.id.module_recharge_review_include_button)
        ViewListeners.setOnClickListener(includeButton, View.OnClickListener {
            getPhoneRechargeModel().setContinueSelected(false)
            onConfirm()
        })

        // INCLUDE_ONLY keeps the continue button visible but disables it. Any other user type
        // leaves the layout's default visibility.
        when (getLoggedUser().getUserType()) {
            UserType.CONTINUE_ONLY -> { includeButton.visibility = View.GONE }
            UserType.CONTINUE_AND_INCLUDE -> { includeButton.visibility = View.VISIBLE }
            UserType.INCLUDE_ONLY -> {
                includeButton.visibility = View.VISIBLE
                continueButton.isEnabled = false
            }
            else -> Unit
        }
        setNameFilter()
    }

    private fun setupToolbar() {
        AccessibilityUtils.markAsHeading(getToolbar()?.getTextViewTitle())
        AccessibilityUtils.markAsHeading(titleView)
    }

    private fun onConfirm() {
        // When the save switch is on, an empty name shows an error and a non-empty one saves the
        // contact. A null text also goes to saveContactName. The confirm press is tracked in
        // either case, even when the error dialog stops the flow. When the switch is off, the
        // recharge is confirmed directly without saving.
        if (saveContactSwitch.isChecked) {
            if (nameEditText.text != null && nameEditText.text!!.length == 0) {
                showNameError()
            } else {
                saveContactName()
            }
            val tracker = PhoneRechargeModule.getTracker()
            tracker?.trackAction(ReviewActionEvent.REVIEW_TRACK_CONFIRM_BUTTON_PRESSED, this)
        } else {
            viewModel.confirmRecharge()
        }
    }

    private fun showNameError() {
        ItauAlertDialog.showMessage(this, null, getString(R.string.module_recharge_review_contact_name_label), getString(R.string.module_recharge_review_dialog_button_text), null, false)
    }

    /**
     * Copies the edited name into the model when it differs, then saves it. The resulting
     * ContactSaved or ContactSaveFailed state triggers confirmRecharge in observeViewModel.
     */
    private fun saveContactName() {
        val phoneRechargeModel = getPhoneRechargeModel()
        if (phoneRechargeModel.getContactName() != nameEditText.text) {
            phoneRechargeModel.setContactName(nameEditText.text)
        }
        viewModel.saveContact(getLoggedUser(), getPhoneRechargeModel())
        val tracker = PhoneRechargeModule.getTracker()
        tracker?.trackAction(ReviewActionEvent.REVIEW_TRACK_SAVE_BUTTON_PRESSED, this)
    }

    /**
     * viewModel is assigned only when the module repository is non-null.
     */
    override fun createViewModel() {
        val app = PhoneRechargeModule.getRepository()
        if (app != null) {
            val factory = ViewModelFactory(ReviewViewModelCreator(app))
            viewModel = ViewModelProviders.of(this, factory).get(ReviewViewModel::class.java)
        }
    }

    override fun getBaseViewModel(): BasePhoneRechargeViewModel = viewModel

    override fun closeScreen() { finish() }

    fun observeViewModel() {
        // Both contact-save outcomes lead to confirmRecharge, so a failed save does not block the
        // recharge.
        viewModel.getState().observe(this, Observer { result ->
            when (result) {
                is ReviewState.ContactSaved -> viewModel.confirmRecharge()
                is ReviewState.ContactSaveFailed -> viewModel.confirmRecharge()
                is ReviewState.Loaded -> showReceipt(result.getItem())
                is ReviewState.Confirmed -> openDetail(result.getReviewModel())
                is ReviewState.LoadError -> handleError(result.getMessageId())
                is ReviewState.ErrorMessage -> finishWithError(result.getMessage())
            }
        })
    }

    private fun handleError(dialogId: Int) {
        displayError(dialogId)
        PhoneRechargeModule.getTracker()?.trackPage(ReviewPageEvent.REVIEW_TRACK_LOAD_PAGE_ERROR, this)
    }

    /**
     * Returns result code 1002 with the error text stored under a key taken from a string
     * resource, then closes.
     */
    private fun finishWithError(errorMsg: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(getString(R.string.module_recharge_error_message), errorMsg)
        setResult(1002, resultIntent)
        finish()
    }

    private fun openDetail(model: ReviewModel) {
        RechargeDetailActivity.start(this, getPhoneRechargeModel(), getLoggedUser(), model)
    }

    /**
     * Rejects any input chunk that is itself a substring of the blocked set. Typing "7" or pasting
     * "12" is dropped, but pasting "13" is kept because "13" does not appear contiguously in the
     * set.
     */
    private fun setNameFilter() {
        nameEditText.editText.filters = arrayOf(
            CharacterFilter("',:#;.><[]{}=+_-@()?/|\$%&*!1234567890\"\\")
        )
    }

    override fun trackLoadPage() {
        PhoneRechargeModule.getTracker()?.trackPage(ReviewPageEvent.REVIEW_TRACK_LOAD_PAGE, this)
    }

    /**
     * Leaves both models unset when there are no extras. When extras exist, the casts throw if
     * either parcelable is missing or of another type.
     */
    override fun readExtras() {
        val extras = intent.extras
        if (extras == null) {
            return
        }
        val model = extras.getParcelable<Parcelable?>(getString(R.string.model))
        setPhoneRechargeModel(model as PhoneRechargeModel)
        val user = extras.getParcelable<Parcelable?>(getString(R.string.user))
        setLoggedUser(user as LoggedUserPhoneRechargeModel)
    }

    override fun getToolbarId(): Int? = toolbarIdRes

    // Rejects input that is contained in the blocked characters string
    private class CharacterFilter(private val filterValue: String) : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Checks the whole source, not just start to end. Returning "" drops the input, and
            // returning null keeps it unchanged.
            return if (source != null && filterValue.contains("" + source)) {
                ""
            } else {
                null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1001 from a started screen is passed to RechargeResultHandler.
        if (resultCode == 1001) {
            RechargeResultHandler.handleResult(this)
        }
    }

    // Decodes a string stored in the encoded tables
    private fun decode(offset: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
        // The length is lengthSeed plus decodeKey4. When that sum is exactly -1, the length is
        // read from the table at offset plus decodeKey2 instead. A length of zero or less returns
        // an empty string.
        val builder = StringBuilder()
        var length = lengthSeed + decodeKey4
        val lengthFromTable = length == -1

        if (lengthFromTable) {
            val bytes = decodeBuffer
            length = if (bytes != null) {
                (bytes[decodeKey2 + offset] + decodeKey4).toByte().toInt()
            } else {
                (decodeShorts!![decodeKey2 + offset] + decodeKey4).toShort().toInt()
            }
        }

        if (length > 0) {
            // Indexing starts at the end of the encoded span and moves backwards, one step further
            // when the length came from the table.
            var index = offset + length - 2 + decodeKey2 + (if (lengthFromTable) 1 else 0)
            var current = (firstChar + decodeKey3).toChar()
            builder.append(current)

            // Each character is the previous one plus the shifted table entry xor mask, so
            // characters depend on all earlier ones.
            for (position in 1 until length) {
                val bytes = decodeBuffer
                val value = if (bytes != null) {
                    (bytes[index] + shift).toByte().toInt()
                } else {
                    (decodeShorts!![index] + shift).toShort().toInt()
                }
                index--
                current = (current.toInt() + (value xor mask.toInt())).toChar()
                builder.append(current)
            }
        }

        return builder.toString()
    }
}
