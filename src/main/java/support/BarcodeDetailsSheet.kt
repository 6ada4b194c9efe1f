/*
 * Shows a bottom sheet with a title and an editable money amount, and hands the entered amount
 * back as a formatted string. A caller builds it through newInstance, which sets the title,
 * starting amount, formatting flag and callback before any view exists. Those values are read once
 * the view is created. When the button is pressed, confirm parses the text kept in amountText,
 * formats it and passes it to the callback.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauMonetaryTextInput
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomBottomSheetToolbar

class BarcodeDetailsSheet : BaseSheetFragment() {

    /**
     * Set only in newInstance; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private var amount: Double = 0.0
    private var confirmEnabled: Boolean = false
    private lateinit var onConfirm: (String) -> Unit
    private lateinit var toolbar: ItauCustomBottomSheetToolbar
    private lateinit var amountInput: ItauMonetaryTextInput
    private lateinit var continueButton: ItauButton

    /**
     * Holds the latest text of the amount field, kept current by the listener added in
     * bindAmountInput.
     */
    private var amountText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_dialog_barcode_details_value, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar(view)
        bindAmountInput()
        bindContinueButton()
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_toolbar)
        toolbar.setListeners(object : ItauCustomBottomSheetToolbar.GradientCard0 {
            override fun GradientCard0() {
                dismiss()
            }
        })
        toolbar.setTitle(title)
        // The input and the button are looked up here, so bindToolbar must run before
        // bindAmountInput and bindContinueButton.
        amountInput = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_edit_text_value)
        continueButton = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_continue)
    }

    private fun bindAmountInput() {
        // The listener is added before setText, so the starting formatted amount can reach
        // amountText too.
        amountInput.editText.afterTextChanged({ editable -> amountText = editable.toString() })
        amountInput.editText.setText(AmountFormat.formatForInput(amount))
    }

    private fun bindContinueButton() {
        ViewListeners.setOnClickListener(continueButton) { confirm() }
    }

    fun confirm() {
        if (confirmEnabled) {
            onConfirm(AmountFormat.formatForInput(MonetaryText.toNumberString(amountText).toDouble()))
        } else {
            onConfirm(AmountFormat.formatForConfirm(MonetaryText.toNumberString(amountText).toDouble()))
        }
        FragmentClickHandler.of(this).onClick(view)
    }

    companion object {
        fun newInstance(
            title: String,
            amount: Double,
            confirmEnabled: Boolean,
            onConfirm: (String) -> Unit
        ): BarcodeDetailsSheet {
            // apply fills the fields on the new instance before it is returned to the caller.
            return BarcodeDetailsSheet().apply {
                this.title = title
                this.amount = amount
                this.confirmEnabled = confirmEnabled
                this.onConfirm = onConfirm
            }
        }
    }
}
