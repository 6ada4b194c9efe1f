/*
 * Runs the phone recharge value step. Once the view model loads, the screen shows either a list of
 * fixed values or a free input field with four quick-value buttons and a continue button,
 * depending on whether a Values or a Range state arrives. User actions go to InputValueViewModel,
 * and its state LiveData drives the view changes back here. A chosen or validated value is stored
 * on phoneRechargeModel and leads to authentication or confirmation through
 * PhoneRechargeNavigator. Activity results then bring back an authentication token or an error
 * message for the warning view.
 */
package br.com.daldadex.feature.recarga.celular.app.inputValue.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.recarga.celular.commons.view.BasePhoneRechargeActivity
import com.daldadex.sdk.android.voxel.component.model.ItauSimpleItemVO
import com.daldadex.sdk.android.voxel.component.util.AnimationUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningView
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem
import o.AccessibilityUtils
import common.BasePhoneRechargeViewModel
import common.GenericAdapter
import common.InputValueRepository
import common.InputValueState
import common.InputValueViewModel
import common.InputValueViewModelFactory
import common.PhoneRechargeModule
import common.PhoneRechargeNavigator
import common.R
import common.RechargeTrackAction
import common.RechargeTrackState
import common.SimpleItemClickListener
import common.ValueRangeTextWatcher

class InputValueActivity : BasePhoneRechargeActivity(R.layout.activity_module_recharge_values) {

    private lateinit var textViewTitle: TextView
    private lateinit var editText: ItauEditText
    private lateinit var continueButton: Button
    private lateinit var warningView: ItauWarningView
    private lateinit var buttons: LinearLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter builds one ItauSimpleItem view per item and routes every row tap to onItemClick
     * through SimpleItemClickListener.
     */
    private val adapter = GenericAdapter<ItauSimpleItemVO, ItauSimpleItem> { ItauSimpleItem(this@InputValueActivity) }
            .withItemClickListener(SimpleItemClickListener(::onItemClick))
    /**
     * These are set only in showRange, and showInputError reads them, so an input error must not
     * be shown before a Range state has arrived.
     */
    private lateinit var minValue: String
    private lateinit var maxValue: String
    private lateinit var viewModel: InputValueViewModel

    override val toolbarId: Int = R.id.toolbar

    /**
     * Fades out the warning view that onActivityResult fades in when it receives an error message.
     */
    private val onCloseClick = View.OnClickListener {
        AnimationUtils.animateAlpha(warningView, false, FADE_DURATION)
    }

    /**
     * The views must be bound before observeViewModel, because every state handler touches them.
     * The observer is registered before loadValues, so the first state already reaches bound
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setupAccessibility()
        observeViewModel()
        loadValues()
    }

    fun bindViews() {
        textViewTitle = findViewById(R.id.module_recharge_value_title)
        editText = findViewById(R.id.module_recharge_input_value_edit_text)
        buttons = findViewById(R.id.module_recharge_input_value_linear_buttons)

        loadingView = findViewById(R.id.module_recharge_value_progress_bar)
        warningView = findViewById(R.id.module_recharge_input_value_warningview)
        warningView.setOnCloseListener(onCloseClick)

        val buttonValue1 = findViewById<Button>(R.id.module_phone_recharge_input_button_value1)
        val buttonValue2 = findViewById<Button>(R.id.module_phone_recharge_input_button_value2)
        val buttonValue3 = findViewById<Button>(R.id.module_phone_recharge_input_button_value3)
        val buttonValue4 = findViewById<Button>(R.id.module_phone_recharge_input_button_value4)

        continueButton = findViewById(R.id.module_recharge_value_continue_button)
        // The typed text is judged by the view model, and the answer comes back as a ValidValue or
        // InvalidValue state rather than as a return value.
        continueButton.setOnClickListener {
            viewModel.onContinue(editText.text.toString())
            PhoneRechargeModule.tracker?.trackAction(RechargeTrackAction.INPUT_VALUES_TRACK_CONTINUE_PRESSED_BUTTON, this)
        }

        recyclerView = findViewById(R.id.module_recharge_list_values)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Each quick button sends both the current input text and its own label to the view model.
        // The result comes back as a SelectedValue state, which fills the input field.
        buttonValue1.buttonClick()
        buttonValue2.buttonClick()
        buttonValue3.buttonClick()
        buttonValue4.buttonClick()
    }

    private fun setupAccessibility() {
        AccessibilityUtils.markAsHeading(toolbar?.textViewTitle)
        AccessibilityUtils.markAsHeading(textViewTitle)
    }

    /**
     * This and cleanError are passed to ValueRangeTextWatcher in showRange as its two callbacks.
     * An out-of-range entry disables continue, and a valid one enables it again.
     */
    private fun updateInput() {
        showInputError(true)
        continueButton.isEnabled = false
    }

    private fun cleanError() {
        showInputError(false)
        continueButton.isEnabled = true
    }

    override fun readExtras() {
        intent.extras?.let { bundle ->
            phoneRechargeModel = bundle.getParcelable(getString(R.string.model))
            loggedUser = bundle.getParcelable(getString(R.string.user))
        }
    }

    override fun setupViewModel() {
        // Without a rechargeService the method returns early and viewModel stays unassigned.
        val service = PhoneRechargeModule.rechargeService ?: return
        val factory = InputValueViewModelFactory(InputValueRepository(service))
        viewModel = ViewModelProviders.of(this, factory).get(InputValueViewModel::class.java)
    }

    fun observeViewModel() {
        // Error goes to the retryable error path, Values switches to list mode, Range switches to
        // free-input mode, and the remaining states update or submit the input field.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is InputValueState.Error -> onError(state.errorCode)
                is InputValueState.Values -> showValues(state.values)
                is InputValueState.Range -> showRange(state.minValue, state.maxValue)
                is InputValueState.SelectedValue -> setInputValue(state.value)
                is InputValueState.InvalidValue -> showInputError(true)
                is InputValueState.ValidValue -> showValue(editText.text.toString())
            }
        })
    }

    private fun onError(errorCode: Int) {
        showError(errorCode)
        PhoneRechargeModule.tracker?.trackState(RechargeTrackState.INPUT_VALUES_TRACK_LOAD_PAGE_ERROR, this)
    }

    /**
     * The message is built from the stored range. The field is focused and sends a focus
     * accessibility event so the error is announced. Passing false still refocuses the field.
     */
    private fun showInputError(show: Boolean) {
        editText.setError(show, getString(R.string.module_recharge_text_description, minValue, maxValue))
        editText.requestFocus()
        editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * The listener reads viewModel only when the button is clicked, so the view model just has to
     * exist by the time of the click.
     */
    private fun Button.buttonClick() {
        setOnClickListener { viewModel.onValueSelected(editText.text.toString(), text.toString()) }
    }

    /**
     * Free-input mode hides the list and shows the field, the quick buttons and continue. The
     * range is stored for later error messages, and the description shows the min and max.
     */
    private fun showRange(min: String, max: String) {
        textViewTitle.text = getString(R.string.module_recharge_input_value_title)
        recyclerView.visibility = View.GONE
        editText.visibility = View.VISIBLE
        buttons.visibility = View.VISIBLE
        continueButton.visibility = View.VISIBLE
        textViewTitle.visibility = View.VISIBLE
        minValue = min
        maxValue = max
        editText.setHint(getString(R.string.module_recharge_text_input_hint))
        editText.setDescription(getString(R.string.module_recharge_text_description, min, max))
        // Validates the typed value against the allowed range
        editText.editText.addTextChangedListener(ValueRangeTextWatcher(min, max, ::updateInput, ::cleanError))
    }

    private fun setInputValue(value: String) {
        editText.setText(value)
    }

    /**
     * List mode hides the free input. Each value becomes a row whose label is the value text, with
     * a right arrow icon.
     */
    private fun showValues(values: List<String>) {
        textViewTitle.text = getString(R.string.module_recharge_select_value_title)
        editText.visibility = View.GONE
        buttons.visibility = View.GONE
        continueButton.visibility = View.GONE
        textViewTitle.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        val items = mutableListOf<ItauSimpleItemVO>()
        for (value in values) {
            items.add(ItauSimpleItemVO().withLabel(value).withRightIcon(getString(R.string.itau_ic_arrow_right)))
        }
        adapter.setItems(items)
    }

    override fun onRetry() {
        loadValues()
    }

    private fun loadValues() {
        viewModel.loadValues(loggedUser, phoneRechargeModel)
    }

    /**
     * A tapped list value goes straight to showValue, with no range check by the view model.
     */
    private fun onItemClick(item: ItauSimpleItemVO) {
        PhoneRechargeModule.tracker?.trackAction(RechargeTrackAction.INPUT_VALUES_TRACK_ITEM_LIST, this)
        showValue(item.label)
    }

    /**
     * The chosen value is stored on the shared phoneRechargeModel before navigating, so the next
     * screen sees it. Confirmation is reached directly only when no authentication is required.
     */
    private fun showValue(value: String) {
        editText.setError(false)
        phoneRechargeModel.rechargeValue = value.replace("", "")
        if (PhoneRechargeModule.isAuthenticationRequired) {
            PhoneRechargeNavigator.startAuthentication(this, loggedUser.authenticationData)
        } else {
            PhoneRechargeNavigator.startConfirmation(this, phoneRechargeModel, loggedUser)
        }
    }

    override fun getBaseViewModel(): BasePhoneRechargeViewModel = viewModel

    /**
     * Two cases are handled here: a successful result with request code 100, and result code 1002
     * carrying an error message. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Confirmation starts even when no token extra is present. In that case loggedUser keeps
        // its previous authenticationToken.
        if (resultCode == RESULT_OK && requestCode == 100) {
            val result = data?.getStringExtra(decode(charArrayOf(),
                    resources.getString(com.cyvaren.R.string.KMC_EV_UNSUPPORTED_BITMAP_FORMAT).substring(0, 32).length + 143,
                    23 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    resources.getString(com.cyvaren.R.string.KMC_CL_ENCRYPTED_BARCODE_STRING).substring(0, 47).codePointAt(34) - 107,
                    true).intern())
            if (result != null) {
                loggedUser.authenticationToken = result
            }
            PhoneRechargeNavigator.startConfirmation(this, phoneRechargeModel, loggedUser)
        } else if (resultCode == 1002 && data != null) {
            // If the message extra is missing, the warning view is left untouched.
            val message = data.getStringExtra(getString(R.string.module_recharge_error_message)) ?: return
            AnimationUtils.animateAlpha(warningView, true, FADE_DURATION)
            warningView.setText(message)
        }
    }

    override fun trackPageLoad() {
        PhoneRechargeModule.tracker?.trackState(RechargeTrackState.INPUT_VALUES_TRACK_LOAD_PAGE, this)
    }

    companion object {
        private const val FADE_DURATION = 200L
        private const val DECODE_OFFSET = 96

        // Shifts each char, rotates the array left by `shift` and optionally reverses it
        private fun decode(chars: CharArray, offset: Int, length: Int, shift: Int, reverse: Boolean): String {
            // The chars array must hold at least length entries, and shift must not exceed length,
            // or the copies below throw.
            var result = CharArray(length)
            for (index in 0 until length) {
                // Every char moves by offset minus DECODE_OFFSET. For example, an offset of 97
                // adds 1, turning 'a' into 'b'.
                result[index] = chars[index] + offset - DECODE_OFFSET
            }
            // This is a left rotation. With length 5, shift 2 and "abcde", the last two slots get
            // "ab" and the first three get "cde", giving "cdeab". A shift of zero or less leaves
            // the order unchanged.
            if (shift > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - shift
                System.arraycopy(copy, 0, result, rest, shift)
                System.arraycopy(copy, shift, result, 0, rest)
            }
            // The reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }

}
