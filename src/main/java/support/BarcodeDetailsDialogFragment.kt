/*
 * Shows a bottom sheet with a caller-supplied title and starting text, lets the user edit up to 20
 * characters, and passes the trimmed result to a callback before closing. Create it with
 * newInstance, which sets title, value and onConfirmClick; these are lateinit, so reading them
 * before they are set throws.
 */
package support

import o.BaseBottomSheetDialogFragment
import o.onClickDismiss
import androidx.core.widget.doAfterTextChanged
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomBottomSheetToolbar

/**
 * Bottom sheet that edits a barcode detail value and passes the trimmed text to [onConfirmClick].
 *
 */
class BarcodeDetailsDialogFragment : BaseBottomSheetDialogFragment() {
  private lateinit var title: String
  private lateinit var value: String
  /**
   * Mirrors the edit text through the listener added in bindInput, and stays empty until that
   * listener first fires.
   */
  private var inputText = ""

  private lateinit var onConfirmClick: (String) -> Unit

  private lateinit var toolbar: ItauCustomBottomSheetToolbar
  private lateinit var inputValue: ItauCustomTextInput
  private lateinit var buttonContinue: ItauButton

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.bottom_sheet_dialog_barcode_details_text, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews(view)
    // bindViews must run first because bindInput and bindButton use the views it assigns.
    bindInput()
    bindButton()
  }

  private fun bindViews(view: View) {
    toolbar = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_toolbar)
    toolbar.setListeners(object : ItauCustomBottomSheetToolbar.ToolbarListener {
      override fun onAction() {
        dismiss()
      }
    }
    )
    toolbar.setTitle(title)

    inputValue = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_edit_text_value)
    // The length filter also applies to setText, so a 25-character value is cut to its first 20.
    inputValue.getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

    buttonContinue = view.findViewById(R.id.barcode_details_values_bottom_sheet_dialog_continue)
  }

  private fun bindInput() {
    inputValue.getEditText().doAfterTextChanged({ editable: Editable? ->
      inputText = editable.toString()
    })
    // This runs after the listener is attached, so inputText starts equal to value; confirming
    // without any edit still returns the original text.
    inputValue.getEditText().setText(value)
  }

  private fun bindButton() {
    ViewListeners.setOnClickListener(buttonContinue) { confirm() }
  }

  private fun confirm() {
    // For example, "  12 " is passed as "12".
    onConfirmClick(inputText.trim())
    // The callback runs before the sheet is dismissed.
    onClickDismiss().onClick(view)
  }

  companion object {
    fun newInstance(
      title: String, value: String, onConfirmClick: (String) -> Unit
    ): BarcodeDetailsDialogFragment {
      val fragment = BarcodeDetailsDialogFragment()
      fragment.title = title
      fragment.value = value
      fragment.onConfirmClick = onConfirmClick
      return fragment
    }
  }
}
