/*
 * Runs the screen where the user enters a payment barcode and submits it through
 * InputBarcodeViewModel. On creation it reads the user and a starting barcode from the launching
 * intent, binds the views and asks the view model to load that barcode. Whatever state the view
 * model posts comes back through setupObservers, either as a message or as text for the input. The
 * input's validation callback enables the continue button only while the text is valid and stores
 * each valid value in initialValue, which the button then submits.
 */
package br.com.daldadex.feature.barcode.payment.app.inputBarcode.view

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.feature.barcode.payment.commons.view.BaseNorraRioActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauNorraRioTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import core.ActivityConfigurator
import core.AlternativeInputSetup
import core.BarcodeInputCallback
import core.NorraRioHelper
import core.NorraRioToken
import core.BaseNorraRioViewModel
import support.ViewListeners
import core.DefaultInputSetup
import core.InputBarcodeState
import core.InputBarcodeViewModel
import core.InputBarcodeViewModelFactory
import core.InputModeChecker
import core.ModelProvider
import core.R
import core.ValidateModel

class InputBarcodeActivity : BaseNorraRioActivity() {

    private lateinit var barcodeInput: ItauNorraRioTextInput

    private lateinit var continueButton: ItauButton

    private lateinit var viewModel: InputBarcodeViewModel
    private lateinit var mainView: ConstraintLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var warningView: ItauWarningViewV2View
    private lateinit var toolbar: ItauCustomToolbar

    /**
     * Holds the barcode from the intent at first, then the latest value the input reported as
     * valid; both bindViews and the click handler read it, so it must be assigned before they run.
     */
    private lateinit var initialValue: String

    //--------------------------------------------------------------
    // region Lifecycle
    //--------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_input_barcode_payment)
        // readExtras must run before bindViews, because bindViews reads initialValue and the
        // lateinit property throws if it was never set.
        readExtras()
        bindViews()
        // Registering the token and configuring the activity come after bindViews, so the views
        // they may reach already exist.
        NorraRioHelper.registerToken(NorraRioToken.INPUT_BARCODE_TOKEN)
        ActivityConfigurator.configure(this, contentView())
    }

    //endregion

    //--------------------------------------------------------------
    // region Public methods
    //--------------------------------------------------------------

    fun bindViews() {
        toolbar = findViewById(R.id.activity_input_barcode_payment_toolbar)
        setupToolbar(getString(R.string.module_barcode_payment_input_barcode_title), toolbar)

        warningView = findViewById(R.id.activity_input_barcode_payment_warning_view)
        mainView = findViewById(R.id.activity_input_barcode_payment_main_view)
        scrollView = findViewById(R.id.activity_input_barcode_payment_scroll)

        barcodeInput = findViewById(R.id.activity_input_barcode_payment_input_text)
        // An invalid value leaves initialValue as it was but disables the button, so a click can
        // only ever submit a value that passed validation.
        barcodeInput.setCallback(object : BarcodeInputCallback {
            override fun onInvalid(validateModel: ValidateModel) {
                // With an error resource the message is shown; without one the error state is
                // cleared, and the button is disabled in both cases.
                validateModel.errorMessageRes?.let {
                    barcodeInput.setError(true, getString(it))
                } ?: barcodeInput.setError(false)
                continueButton.isEnabled = false
            }

            override fun onValid(barcode: String) {
                barcodeInput.setError(false)
                initialValue = barcode
                continueButton.isEnabled = true
            }

        })

        continueButton = findViewById(R.id.activity_input_barcode_payment_continue_button)
        // The handler reads initialValue when clicked, not when set up, so it sends whatever
        // onValid stored last.
        ViewListeners.setOnClickListener(continueButton) {
            viewModel.submitBarcode(initialValue)
        }

        // Only the setup applied to the input differs between the two modes; the callback and the
        // button set above stay the same.
        if (InputModeChecker.isAlternativeMode(this)) {
            AlternativeInputSetup.configure(barcodeInput)
        }
        else {
            DefaultInputSetup.configure(barcodeInput)
        }

        // Uses viewModel, which must already have been assigned by setupViewModel or the lateinit
        // access throws.
        viewModel.loadBarcode(initialValue)
    }

    override fun setupViewModel() {
        viewModel = ModelProvider(this, InputBarcodeViewModelFactory()).get(InputBarcodeViewModel::class.java)
    }

    override fun baseViewModel(): BaseNorraRioViewModel = viewModel

    override fun setupObservers() {
        // Observing with the activity as lifecycle owner ties delivery to this screen's lifecycle;
        // a Barcode state rewrites the field, which in turn runs validation again.
        viewModel.state.let {
            it.observe(this) { result ->
                when (result) {
                    is InputBarcodeState.Message -> showMessage(result.message)
                    is InputBarcodeState.Barcode -> setBarcodeText(result.barcode)
                }
            }
        }
    }

    // endregion

    // --------------------------------------------------------------
    // region Private methods
    // --------------------------------------------------------------

    private fun readExtras() {
        // Without extras nothing is read and initialValue stays unset.
        val extras = intent.extras
        if (extras != null) {
            (extras.get(decode(byteArrayOf(), null, null, packageName.codePointAt(11) + 13).intern()) as NorraRioUser).let {
                setUser(it)
            }

            // This starting barcode is what bindViews later hands to loadBarcode.
            initialValue = extras.get(decode(byteArrayOf(), null, null, packageName.codePointAt(8) + 81).intern()) as String
        }
    }

    private fun setBarcodeText(code: String) {
        barcodeInput.apply {
            // Writes into the inner EditText rather than the wrapper, so the text goes through the
            // same path as typed input.
            editText.setText(code)
        }
    }

    private fun showMessage(message: String) {
        NorraRioHelper.showMessage(this, contentView(), message)
    }

    // endregion

    companion object {
        private val decodeTable = charArrayOf()
        private val useCharKeys = true
        private val useByteKeys = true
        /**
         * Subtracted from each table character's code to get the output character.
         */
        private val decodeShift = 68

        /**
         * Builds a string by reading the key arrays backwards and looking each
         * shifted index up in the decode table.
         */
        private fun decode(byteKeys: ByteArray?, charKeys: CharArray?, intKeys: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = decodeShift
            if (useByteKeys) {
                val keys = byteKeys!!
                val length = keys.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // With byte keys [a, b, c], result[0] comes from c, result[1] from b and
                    // result[2] from a. Kotlin bytes are signed, so a negative key plus offset can
                    // still land inside the table, and an index outside it throws
                    // ArrayIndexOutOfBoundsException.
                    result[index] = (table[keys[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(result)
            }
            if (useCharKeys) {
                val keys = charKeys!!
                val length = keys.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[keys[length - 1 - index].code - offset].code - shift).toChar()
                }
                return String(result)
            }
            val keys = intKeys!!
            val length = keys.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[keys[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(result)
        }
    }
}
