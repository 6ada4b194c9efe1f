/*
 * Lets the user edit a phone number passed in by the launching intent and returns it as an OK
 * result. As in the email screen, onCreate prefills before it attaches the text listener.
 * fillPhone therefore validates the incoming value itself, while the listener rechecks the form on
 * each change. The continue click validates the displayed form value again, but the returned extra
 * is that value after unmask, so the string sent back can differ from the one that was checked.
 */
package br.com.daldadex.iupp_registration.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import br.com.daldadex.iupp_registration.ui.customview.form.FormControlView

import org.koin.core.logger.Logger
import app.R
import app.Validation.ValidatorState
import app.ValidatorHandler
import o.enable
import app.onClick
import app.unmask
import o.updateCategory

class ChangePhoneNumberActivity : AppCompatActivity(), updateCategory {

    // Resolved from the dependency container's root scope on first access
    private val lazyLogger = lazy<Logger>(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(Logger::class, null, null)
    }
    private var validator = ValidatorHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iupp_registration_change_phone_number)
        logger().info(this::class.java.simpleName)
        setupHeaderButtons()
        // With no phone extra the activity calls finish(), yet onCreate still goes on into
        // setupPhoneForm and setupButtons.
        readIntentPhone()
        setupPhoneForm()
        setupButtons()
    }

    private fun setupHeaderButtons() {
        findViewById<AppCompatButton>(R.id.headerBackButton).apply {
            visibility = View.GONE
        }

        findViewById<AppCompatButton>(R.id.headerCloseButton).apply {
            visibility = View.VISIBLE
        }
    }

    private fun setupPhoneForm() {
        val phoneForm = findViewById<FormControlView>(R.id.iuppRegistrationPhoneNumber)
            .findViewById<EditText>(R.id.edittext_form_text)

        phoneForm.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: android.text.Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Reads the value through FormControlView.getValue() instead of the charSequence
            // argument, then passes validatePhone's verdict to enable on the continue button.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val text = findViewById<FormControlView>(R.id.iuppRegistrationPhoneNumber)
                    .getValue()
                    .toString()

                val valid = validator.validatePhone(text) == ValidatorState.VALID
                val continueButton = findViewById<AppCompatButton>(R.id.iuppButtonContinue)
                continueButton.enable(valid)
            }
        })
    }

    private fun readIntentPhone() {
        if (intent.hasExtra(PHONE_KEY)) {
            fillPhone(intent.getStringExtra(PHONE_KEY))
        } else {
            logger().error("intent does not contains phone value")
            finish()
        }
    }

    /**
     * Writes straight into the inner EditText rather than through the FormControlView, then
     * validates the raw extra, which may be null if the extra was stored as null.
     */
    private fun fillPhone(phone: String?) {
        findViewById<FormControlView>(R.id.iuppRegistrationPhoneNumber)
            .findViewById<EditText>(R.id.edittext_form_text)
            .setText(phone)

        val valid = validator.validatePhone(phone) == ValidatorState.VALID
        findViewById<AppCompatButton>(R.id.iuppButtonContinue).enable(valid)
    }

    private fun setupButtons() {
        findViewById<AppCompatButton>(R.id.iuppButtonContinue).onClick {
            // getValue() is read fresh at click time, and the check repeats so a click never
            // returns a phone that fails validatePhone; an invalid one keeps the screen open.
            val phone = findViewById<FormControlView>(R.id.iuppRegistrationPhoneNumber).getValue().toString()

            if (validator.validatePhone(phone) == ValidatorState.VALID) {
                finishWithResult(phone)
            }
        }

        findViewById<AppCompatButton>(R.id.headerCloseButton).onClick {
            finish()
        }
    }

    private fun finishWithResult(phone: String) {
        setResult(RESULT_OK, Intent().apply {
            // unmask is applied only to the outgoing value, so the text validated above is the
            // form text as it was before this step.
            putExtra(PHONE_KEY, phone.unmask())
        })
        finish()
    }

    private fun logger() = lazyLogger.value

    companion object {

        private const val PHONE_KEY = "phone_change_key"

        /**
         * This is the only extra readIntentPhone accepts; an intent built without it closes the
         * screen at launch.
         */
        fun createIntent(activity: Context, phone: String) =
            Intent(activity, ChangePhoneNumberActivity::class.java).apply {
                putExtra(PHONE_KEY, phone)
            }
    }
}
