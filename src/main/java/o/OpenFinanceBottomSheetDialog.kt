/*
 * Shows a bottom sheet whose dismiss and OK buttons both just close it. When the dialog appears,
 * the sheet's behavior is set to expanded and given two boolean settings. It also gets a callback
 * that pushes it back to expanded whenever the user drags it. The click listeners are attached in
 * onActivityCreated, after the layout has been inflated in onCreateView.
 */
package o

import common.bindView
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.basepfm.presentantion.customview.ButtonIconView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenFinanceBottomSheetDialog : BaseBottomSheetFragment() {

    private val btnDismiss: ButtonIconView by bindView(R.id.btn_dismiss)
    private val btnOk: Button by bindView(R.id.btn_ok)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show listener is registered before the dialog is displayed, and it is skipped if no
        // dialog exists yet.
        dialog?.setOnShowListener { dialogInterface ->
            configureBottomSheet(dialogInterface)
        }

        return inflater.inflate(R.layout.myfinances_open_finance_bottom_sheet_view, container, false)
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast assumes the fragment's dialog is a BottomSheetDialog, otherwise it throws.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the sheet content, and its
        // behavior is what gets configured.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // If the container isn't found, the sheet keeps its default behavior and no drag callback
        // is added.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            behavior.apply {
                // Passes STATE_EXPANDED to GradientCard0, the same call the drag callback repeats.
                GradientCard0(BottomSheetBehavior.STATE_EXPANDED)
                Data(true)
                GradientDnsDTO(false)
            }

            behavior.CardSelected(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keeps the sheet expanded when the user starts dragging it
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.GradientCard0(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            })
        }
    }

    /**
     * This runs after onCreateView, so the bound buttons exist when their listeners are set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        btnDismiss.setSafeOnClickListener {
            dismiss()
        }

        btnOk.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun create(): OpenFinanceBottomSheetDialog {
            return OpenFinanceBottomSheetDialog()
        }
    }
}
