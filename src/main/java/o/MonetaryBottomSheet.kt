/*
 * Shows a bottom sheet where the user edits a monetary amount and confirms it. The companion
 * create fills a new instance; onCreateDialog adds the expanding show listener, and onViewCreated
 * binds views and attaches a text watcher. Each change either requires a positive amount or, with
 * min-value validation on, also checks the minimum and shows or clears an error. Confirm parses
 * the field text, passes the amount to onConfirmClick and dismisses.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauButtonAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import support.BaseDialogFragment

class MonetaryBottomSheet : BaseDialogFragment() {

    private var initialValue: Double = 0.0
    private var validateMinValue: Boolean = false
    private lateinit var iconClose: androidx.appcompat.widget.AppCompatTextView
    private lateinit var buttonConfirm: ItauButton
    private lateinit var segment: String
    private lateinit var onCreate: () -> Unit
    private lateinit var onConfirmClick: (Double) -> Unit
    private lateinit var monetaryEditText: ItauEditText
    private lateinit var textTitle: androidx.appcompat.widget.AppCompatTextView
    private var minValue: Double? = 0.0
    private var errorDescription: String = ""

    companion object {

        /**
         * Fields are set directly on the instance rather than through fragment arguments; the
         * minimum, error description and validation flag are set afterwards through the setters.
         */
        fun create(
            value: Double,
            segment: String,
            onCreate: () -> Unit,
            onConfirmClick: (Double) -> Unit
        ): MonetaryBottomSheet {
            val monetaryBottomSheet = MonetaryBottomSheet()
            monetaryBottomSheet.initialValue = value
            monetaryBottomSheet.segment = segment
            monetaryBottomSheet.onCreate = onCreate
            monetaryBottomSheet.onConfirmClick = onConfirmClick
            return monetaryBottomSheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.itau_custom_monetary_bottom_sheet_view, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        // resize the window when the keyboard opens
        onCreateDialog.window?.setSoftInputMode(16)
        onCreateDialog.setOnShowListener(BottomSheetShowListener(onCreateDialog))
        return onCreateDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance not built through create has no confirm callback, so the sheet closes before
        // binding views or invoking onCreate.
        if (!::onConfirmClick.isInitialized) {
            dismiss()
            return
        }
        setupViews(view)
        setupAccessibility()
    }

    private fun setupViews(view: View) {
        onCreate.invoke()
        monetaryEditText = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_text_input_layout)
        iconClose = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_icon)
        textTitle = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_title)
        buttonConfirm = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_button_confirm)
        ViewListeners.setOnClickListener(iconClose, View.OnClickListener { dismiss() })
        // The initial state checks only that the value is positive; the minimum is applied by the
        // watcher below once the text changes.
        buttonConfirm.setEnabled(isValueValid(initialValue))
        ViewListeners.setOnClickListener(buttonConfirm, View.OnClickListener {
            // The amount passed on is parsed back from the field's text, not taken from the
            // watcher's last value.
            onConfirmClick(MonetaryFormatter.toDouble(monetaryEditText.text))
            dismiss()
        })
        monetaryEditText.editText.apply {
            setText(MonetaryFormatter.format(initialValue))
            MonetaryInputUtils.applyInputSettings(this)
            // The flag and minimum are read on every change, so setter calls take effect for later
            // edits. Example: minValue 50 with validation on, typing 30 shows the error and
            // disables confirm, and 60 clears it and enables confirm.
            addTextChangedListener(MonetaryTextWatcher(monetaryEditText.editText) { typedValue ->
                if (validateMinValue) {
                    buttonConfirm.setEnabled(validateValue(typedValue, minValue))
                } else {
                    buttonConfirm.setEnabled(isValueValid(typedValue))
                }
            })
        }
    }

    /**
     * Uses the views bound in setupViews, so it must run after it.
     */
    private fun setupAccessibility() {
        ItauButtonAccessibilityUtils.setHeaderAccessibility(textTitle as View)
        ItauButtonAccessibilityUtils.setClassAccessibilityView(iconClose as View, Button::class.java.name)
    }

    /**
     * Called while the dialog is built, so segment must already be set and non-empty, because
     * first() throws on an empty string.
     */
    override fun getTheme(): Int {
        // the first character of the segment selects the theme
        return when (segment.first()) {
            '4' -> R.style.ItauVoxelCustomMonetaryBottomSheetInput_Personalitte
            '7' -> R.style.ItauVoxelCustomMonetaryBottomSheetInput_Private
            'L' -> R.style.ItauVoxelCustomMonetaryBottomSheetInput_Uniclass
            else -> R.style.ItauVoxelCustomMonetaryBottomSheetInput_Default
        }
    }

    // a value is rejected when it is zero or below the minimum
    private fun validateValue(value: Double, minValue: Double?): Boolean {
        // && binds before ||, so this reads (minimum set and value below it) or value is zero;
        // with minValue null only 0.0 is rejected and 12.5 passes.
        return when (minValue != null && value < minValue || value == 0.0) {
            true -> {
                showMinValueError()
                false
            }
            false -> {
                clearError()
                true
            }
        }
    }

    /**
     * The message is rebuilt on each rejected change, so later setErrorDescription or setMinValue
     * calls show up in it.
     */
    private fun showMinValueError() {
        monetaryEditText.setError(true)
        monetaryEditText.setError(true, buildErrorMessage())
    }

    private fun clearError() {
        monetaryEditText.setError(false)
        monetaryEditText.setError(false, null)
    }

    fun setValidateMinValue(z: Boolean) {
        validateMinValue = z
    }

    fun setMinValue(d: Double) {
        minValue = d
    }

    fun setErrorDescription(errorDescription: String) {
        this.errorDescription = errorDescription
    }

    /**
     * The format receives the description first and the formatted minimum second; a null minValue
     * would pass null as the second argument.
     */
    private fun buildErrorMessage(): String {
        val errorFormat: String = getString(R.string.itau_custom_monetary_error_format)
        return String.format(errorFormat, errorDescription, minValue?.let { MonetaryFormatter.format(it) })
    }

    /**
     * Used for the initial value and when min-value validation is off; unlike validateValue it
     * changes no error state.
     */
    private fun isValueValid(d: Double): Boolean {
        return d > 0.0
    }
}
