/*
 * Shows one email field filled from the launching intent and returns the edited address to the
 * caller as an OK result. onCreate runs its steps in a fixed order: header buttons, then the
 * intent prefill, then the text listener, then the click handlers. Because of that order, the
 * prefill never passes through the listener and has to work out validity on its own. Each
 * keystroke and each continue click run the same ValidatorHandler email check, and the address
 * travels in and out under one extra key.
 */
package br.com.daldadex.iupp_registration.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import o.updateCategory

class ChangeEmailActivity : AppCompatActivity(), updateCategory {

    // Resolved from the dependency container's root scope on first access
    private val lazyLogger = lazy<Logger>(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(Logger::class, null, null)
    }
    private val validator = ValidatorHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iupp_registration_change_email)
        logger().info(this::class.java.simpleName)
        setupHeaderButtons()
        // In the missing-extra branch, finish() only schedules the close, so the setup calls below
        // still run on the same layout.
        readIntentEmail()
        setupEmailForm()
        setupButtons()
    }

    private fun setupHeaderButtons() {
        findViewById<AppCompatButton>(R.id.headerBackButton).apply {
            visibility = android.view.View.GONE
        }

        findViewById<AppCompatButton>(R.id.headerCloseButton).apply {
            visibility = android.view.View.VISIBLE
        }
    }

    private fun setupEmailForm() {
        val iuppEmailForm = findViewById<FormControlView>(R.id.iuppEmailForm)
            .findViewById<EditText>(R.id.edittext_form_text)

        iuppEmailForm.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: android.text.Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Ignores the charSequence argument and rereads the full value from the
            // FormControlView, so the check always sees the form's whole current text and the
            // button's flag is recomputed on every edit.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val value = findViewById<FormControlView>(R.id.iuppEmailForm)
                    .getValue()
                    .toString()

                val valid = validator.validateEmail(value) == ValidatorState.VALID
                val continueButton = findViewById<AppCompatButton>(R.id.iuppButtonContinue)
                continueButton.enable(valid)
            }

        })
    }

    private fun readIntentEmail() {
        if (intent.hasExtra(EMAIL_KEY)) {
            // fillEmail takes String?, so an extra that is present but null reaches setTextValue
            // and the validator unchanged.
            fillEmail(intent.getStringExtra(EMAIL_KEY))
        } else {
            logger().error("intent does not contains email value")
            finish()
        }
    }

    private fun fillEmail(email: String?) {
        findViewById<FormControlView>(R.id.iuppEmailForm).setTextValue(email)
        // Validity is computed here because the text listener is attached only after
        // readIntentEmail returns, so the listener never sees this prefill.
        val valid = isValidEmail(email)
        findViewById<AppCompatButton>(R.id.iuppButtonContinue).enable(valid)
    }

    private fun isValidEmail(email: String?) = validator.validateEmail(email) == ValidatorState.VALID

    private fun setupButtons() {
        findViewById<AppCompatButton>(R.id.headerCloseButton).onClick {
            finish()
        }

        findViewById<AppCompatButton>(R.id.iuppButtonContinue).onClick {
            submit()
        }
    }

    private fun submit() {
        val email = findViewById<FormControlView>(R.id.iuppEmailForm).getValue().toString()
        // The check runs again on click, so only an address that passes validateEmail is returned;
        // an invalid one leaves the screen open with no result set.
        if (isValidEmail(email)) {
            finishWithResult(email)
        }
    }

    private fun finishWithResult(email: String) {
        // The result reuses EMAIL_KEY, the key createIntent writes, and carries the text exactly
        // as the form holds it.
        setResult(RESULT_OK, Intent().apply {
            putExtra(EMAIL_KEY, email)
        })
        finish()
    }

    private fun logger() = lazyLogger.value

    companion object {

        private const val EMAIL_KEY = "email_change_key"

        fun createIntent(context: Context?, email: String) =
            Intent(context, ChangeEmailActivity::class.java).apply {
                putExtra(EMAIL_KEY, email)
            }
    }
}
