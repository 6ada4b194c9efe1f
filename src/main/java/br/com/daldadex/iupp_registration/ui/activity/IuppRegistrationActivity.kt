/*
 * Shows a customer's name, email, phone number and document for confirmation, lets the user edit
 * the email or phone in separate screens, and then confirms the data through the view model.
 * onCreate wires things in a set order: it registers the result launcher, subscribes to the view
 * model's loading, customer-data and confirmation states, requests the data, binds the buttons and
 * then calls start(). The shared state is customerData. A successful load fills it, and each edit
 * returned through handleResult replaces it with a new Customer. The confirm button is enabled
 * only while both the email and the phone validate. A successful confirmation runs the injected
 * callback and closes the screen.
 */
package br.com.daldadex.iupp_registration.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.android.synthetic.main.activity_iupp_registration_confirm_data.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import support.AnalyticsTracker
import support.Customer
import support.FieldValidation
import support.FieldValidator
import support.IuppRegistrationViewModel
import support.R
import support.RegistrationSession
import support.bindClickListener
import support.formatPhoneNumber
import support.setButtonEnabled
import support.setupCollapseHeader

class IuppRegistrationActivity : AppCompatActivity(), KoinComponent {

    //region Properties
    lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * Only setCustomerData assigns this. The display, validation, edit and confirm methods all
     * read it, so they rely on a Success state having arrived first.
     */
    private lateinit var customerData: Customer

    //region Deps
    private val viewModel: IuppRegistrationViewModel by viewModel()

    /**
     * Injected callback, run once when confirmation succeeds, just before this activity finishes.
     */
    private val onDataConfirmed: () -> Unit by inject()

    private val analytics: AnalyticsTracker by inject()
    //endregion
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iupp_registration_confirm_data)

        if (RegistrationSession.current() == null)
            finish()

        val title = getString(R.string.confirm_your_personal_data)
        setupCollapseHeader(this, title, toolbarcollapseheader_iupp_registration, false)

        analytics.trackScreen(this::class.simpleName)

        // The spinner is shown before any request is made. Because the guarded buttons check its
        // visibility, taps are ignored until the view model reports that loading is false.
        showLoading()
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs here in onCreate.
        registerResultLauncher()
        observeViewModel()
        loadCustomerData()
        setupListeners()
        viewModel.start()

        // Confirm starts disabled. Only updateConfirmButton can enable it, after loaded or edited
        // data is present.
        setButtonEnabled(confirm_button, false)
    }
    //endregion

    //region Actions
    private fun registerResultLauncher() {
        startForResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { handleResult(it) }
    }

    private fun showLoading() {
        iuppLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        iuppLoading.visibility = View.GONE
    }

    private fun loadCustomerData() {
        viewModel.loadCustomerData()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading != null) {
                if (isLoading) showLoading()
                else hideLoading()
            }
        })

        viewModel.customerDataState.observe(this, Observer { state ->
            when (state) {
                is IuppRegistrationViewModel.CustomerDataState.Success -> {
                    // customerData must be set before showCustomerData and updateConfirmButton
                    // read it, so these three calls cannot be reordered.
                    setCustomerData(state.customerData)
                    showCustomerData()
                    updateConfirmButton()
                }
                is IuppRegistrationViewModel.CustomerDataState.Error -> {
                    showLoadError(state.exception)
                }
            }
        })

        viewModel.confirmationState.observe(this, Observer { state ->
            when (state) {
                is IuppRegistrationViewModel.ConfirmationState.Success -> {
                    onDataConfirmed()
                    finish()
                }
                is IuppRegistrationViewModel.ConfirmationState.Error -> {
                    showConfirmError(state.exception)
                }
            }
        })
    }

    private fun setCustomerData(customer: Customer) {
        customerData = customer
    }

    // Retrying repeats the confirmation
    private fun showConfirmError(exception: BackendException) {
        analytics.trackError(exception.message)
        startActivity(
                SimpleErrorScreenActivity.newIntent(this,
                    { confirmData() },
                    { finish() })
        )
    }

    // Retrying reloads the customer data
    private fun showLoadError(exception: BackendException) {
        analytics.trackError(exception.message)
        startActivity(
                SimpleErrorScreenActivity.newIntent(this,
                    { loadCustomerData() },
                    { finish() })
        )
    }

    // Buttons are ignored while loading is shown, except the back button
    private fun setupListeners() {
        bindClickListener(iupp_registration_change_email_button, View.OnClickListener {
            if (iuppLoading.visibility != View.VISIBLE) {
                // The view model is told about the tap before the edit screen opens.
                viewModel.onChangeEmailClicked()
                openChangeEmail()
            }
        })
        bindClickListener(iupp_registration_change_phoneNumber_button, View.OnClickListener {
            if (iuppLoading.visibility != View.VISIBLE) {
                viewModel.onChangePhoneNumberClicked()
                openChangePhoneNumber()
            }
        })
        bindClickListener(headerBackButton, View.OnClickListener {
            finish()
        })
        bindClickListener(confirm_button, View.OnClickListener {
            if (iuppLoading.visibility != View.VISIBLE) {
                confirmData()
            }
        })
    }

    private fun updateConfirmButton() {
        val isValid = isFormValid()
        setButtonEnabled(confirm_button, isValid)
    }

    private fun isFormValid(): Boolean {
        // A new validator is built on every call. The form counts as valid only when both checks
        // return VALID. For example, a valid email with an invalid phone number leaves confirm
        // disabled.
        val validator = FieldValidator()

        val isEmailValid = validator.validateEmail(customerData.email) == FieldValidation.Result.VALID
        val isPhoneNumberValid = validator.validatePhoneNumber(customerData.phoneNumber) == FieldValidation.Result.VALID

        return isEmailValid && isPhoneNumberValid
    }

    private fun confirmData() {
        viewModel.confirmData(customerData)
    }

    private fun openChangePhoneNumber() {
        // The phone edit screen receives the number already formatted, while the email is passed
        // unchanged.
        val intent = ChangePhoneNumberActivity.newIntent(this, formatPhoneNumber(customerData.phoneNumber))
        startForResult.launch(intent)
    }

    private fun openChangeEmail() {
        val intent = ChangeEmailActivity.newIntent(this, customerData.email)
        startForResult.launch(intent)
    }

    private fun handleResult(result: ActivityResult) {
        // A result with no data Intent is ignored entirely, so the display and data stay as they
        // were.
        val data = result.data ?: return

        // The branch is chosen by which key is present, not by the result code. A non-OK result
        // that still carries the key redraws the screen without changing any data, and a null
        // value is skipped the same way.
        if (data.hasExtra("email_change_key")) {
            if (result.resultCode == Activity.RESULT_OK) {
                val email = data.getStringExtra("email_change_key")
                if (email != null) {
                    updateEmail(email)
                }
            }
            showCustomerData()
        } else if (data.hasExtra("phone_change_key")) {
            if (result.resultCode == Activity.RESULT_OK) {
                val phoneNumber = data.getStringExtra("phone_change_key")
                if (phoneNumber != null) {
                    updatePhoneNumber(phoneNumber)
                }
            }
            showCustomerData()
        }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        // The Customer constructor order is document, email, name, phone; the unchanged fields are
        // copied from the current value.
        setCustomerData(Customer(customerData.document, customerData.email, customerData.name, phoneNumber))
        // Revalidates so that an edited value that fails validation disables confirm again.
        updateConfirmButton()
    }

    private fun updateEmail(email: String) {
        setCustomerData(Customer(customerData.document, email, customerData.name, customerData.phoneNumber))
        updateConfirmButton()
    }

    private fun showPhoneNumber(phoneNumber: String) {
        // The phone and document views are compound layouts, so the actual text lives in their
        // inner textview_form_label child.
        phoneNumberDataTextView.findViewById<TextView>(R.id.textview_form_label)
                .text = ""
        phoneNumberDataTextView.findViewById<TextView>(R.id.textview_form_label)
                .text = phoneNumber
    }

    private fun showDocument(document: String) {
        documentDataTextView.findViewById<TextView>(R.id.textview_form_label)
                .text = ""
        documentDataTextView.findViewById<TextView>(R.id.textview_form_label)
                .text = document
    }

    private fun showCustomerData() {
        // Reads customerData once, so every field below comes from the same Customer.
        val customer = customerData

        // The customer's name is passed as the format argument of the subtitle string.
        subtitleTextView.text = getString(R.string.iupp_registration_confirm_data, customer.name)
        dataNameTextView.text = customer.name
        emailDataTextView.text = customer.email
        // The phone is formatted for display, while the document is shown exactly as stored.
        showPhoneNumber(formatPhoneNumber(customer.phoneNumber))
        showDocument(customer.document)
    }
    //endregion
}
