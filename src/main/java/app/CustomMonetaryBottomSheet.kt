/*
 * Shows a bottom sheet where the user edits a money amount and confirms it through a callback.
 * newInstance sets the starting amount, the style flag and the callback. onCreate then picks the
 * theme from the flag, and onViewCreated binds the views. The confirm click parses the field text,
 * hands it to the callback and dismisses. A text watcher keeps the confirm button enabled only
 * while the amount is above zero, and DialogShowListener adjusts the sheet's behavior state once
 * the dialog shows.
 */
package app

import o.BaseBottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauButtonAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import o.ViewListeners
import o.MonetaryFormatter
import o.MonetaryInputUtils
import o.MonetaryTextWatcher

class CustomMonetaryBottomSheet : BaseBottomSheetDialogFragment() {
    private var amount = 0.0
    private var styleFlag: Int = 0 // 4 = Personalitte, anything else = Default
    /**
     * Set only in newInstance and never saved to the arguments, so an instance the system
     * recreates starts without it.
     */
    private lateinit var onConfirmClick: (Double) -> Unit

    private lateinit var monetaryEditText: ItauEditText
    private lateinit var iconClose: AppCompatTextView
    private lateinit var titleView: AppCompatTextView
    private lateinit var buttonConfirm: ItauButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before onCreateDialog builds the dialog; it
        // reads the styleFlag that newInstance must already have set.
        setupStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.itau_custom_monetary_bottom_sheet_view,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Resize mode lets the window shrink when the keyboard opens, keeping the input and the
        // confirm button on screen.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        dialog.setOnShowListener(DialogShowListener(dialog))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has no callback, so it closes itself instead of binding a confirm
        // click that would fail on the uninitialized lateinit.
        if (!::onConfirmClick.isInitialized) {
            dismiss()
            return
        }
        bindViews(view)
        updateAccessibility()
    }

    private fun bindViews(view: View) {
        monetaryEditText = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_text_input_layout)
        iconClose = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_icon)
        titleView = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_title)
        buttonConfirm = view.findViewById(R.id.itau_custom_monetary_bottom_sheet_button_confirm)

        ViewListeners.setOnClickListener(iconClose) { dismiss() }

        // The starting state comes from the preset amount: 0.0 leaves the button disabled, while
        // 12.5 enables it.
        buttonConfirm.isEnabled = validateAmount(amount)
        ViewListeners.setOnClickListener(buttonConfirm) {
            // Parses the field text at click time rather than reusing the value the watcher last
            // reported.
            onConfirmClick(MonetaryFormatter.toDouble(monetaryEditText.text))
            dismiss()
        }

        monetaryEditText.editText
            .also { editText ->
                editText.setText(MonetaryFormatter.format(amount))
                MonetaryInputUtils.applyInputSettings(editText)
                // Keeps the confirm button in sync with the typed amount
                editText.addTextChangedListener(MonetaryTextWatcher(monetaryEditText.editText) { value ->
                    buttonConfirm.isEnabled = validateAmount(value)
                })
            }
    }

    private fun updateAccessibility() {
        ItauButtonAccessibilityUtils.setHeaderAccessibility(titleView)
        ItauButtonAccessibilityUtils.setClassAccessibilityView(
            iconClose,
            Button::class.java.name
        )
    }

    private fun setupStyle() {
        (if (styleFlag == 4) {
            R.style.ItauCustoMonetaryBottomSheetInput_Personalitte
        } else {
            R.style.ItauCustoMonetaryBottomSheetInput_Default
        }).also {
            setStyle(0, it)
        }
    }

    companion object {
        fun newInstance(
            amount: Double,
            styleFlag: Int,
            onConfirmClick: (Double) -> Unit
        ): CustomMonetaryBottomSheet {
            return CustomMonetaryBottomSheet().apply {
                this.amount = amount
                this.styleFlag = styleFlag
                this.onConfirmClick = onConfirmClick
            }
        }
    }

    /**
     * Only strictly positive amounts pass, so zero and negative values keep confirm disabled.
     */
    private fun validateAmount(value: Double): Boolean = value > 0.0
}
