/*
 * A bottom sheet dialog fragment that shows an editable message, optionally prefilled, and hands
 * the typed text to a confirm callback before closing. Instances come from Data.create, which
 * fills the lateinit segment and callbacks; these must be set before the fragment is shown, since
 * the theme lookup reads segment and view binding invokes onCreate. onCreateView inflates the
 * layout, and onViewCreated then binds the views before binding texts. When the dialog shows, the
 * sheet is stretched to full height, and a state callback dismisses the fragment once the sheet is
 * hidden.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PieChartRenderer : BottomSheetDialogFragment() {

    /**
     * Receives the input's text when the continue button is tapped, just before the sheet is
     * dismissed.
     */
    private lateinit var onConfirmClick: Function1<in String, Unit>
    /**
     * Invoked first thing in bindViews, before any view is looked up.
     */
    private lateinit var onCreate: Function0<Unit>
    /**
     * Goes into the input only when it is non-null and trackView.CardSelected returns false for
     * it; otherwise the field keeps its layout content.
     */
    private var defaultText: String? = ""
    /**
     * Lateinit, so reading it before Data.create sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var segment: String
    private lateinit var txtIconClose: AppCompatTextView
    private lateinit var accountTypeTitle: AppCompatTextView
    private lateinit var editCustomMessage: ItauCustomTextInput
    private lateinit var buttonContinue: ItauButton

    /**
     * Mutates the given params in place and returns the same object, so the caller's reassignment
     * keeps that instance.
     */
    private fun fullHeight(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        return params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            AxisRenderer.CardSelected.voxel_itau_custom_information_message_bottom_sheet_dialog,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindTexts()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs at show time, when the dialog's bottom sheet view exists and can be resized.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(showModalWithTwoButtons.Phones.design_bottom_sheet) as? FrameLayout
            // The safe cast yields null when the view is missing or is not a FrameLayout, and then
            // the sheet keeps its default size and behavior.
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                bottomSheet.layoutParams = fullHeight(layoutParams)
                // Asks for a new layout pass so the MATCH_PARENT height takes effect.
                bottomSheet.requestLayout()
                BottomSheetBehavior.from(bottomSheet).apply {
                    // 3: expanded state
                    GradientCard0(3)
                    CardSelected(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // 5: hidden state
                            if (newState == 5) {
                                dismiss()
                            }
                        }
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
        return dialog
    }

    // The theme is picked by the first character of the segment
    override fun getTheme(): Int = when (trackView.PasswordRecovery(segment)) {
        '4' ->
            AxisRenderer.TextIconView.ItauVoxelCustomMessageBottomSheet_Personalitte
        '7' ->
            AxisRenderer.TextIconView.ItauVoxelCustomMessageBottomSheet_Private
        'L' ->
            AxisRenderer.TextIconView.ItauVoxelCustomMessageBottomSheet_Uniclass
        else ->
            AxisRenderer.TextIconView.ItauVoxelCustomMessageBottomSheet_Default
    }

    /**
     * Must run after bindViews, because both views it passes are lateinit fields assigned there.
     */
    private fun bindTexts() {
        RadarData.GradientDnsDTO.CardSelected(accountTypeTitle)
        RadarData.GradientDnsDTO.GradientCard1(txtIconClose)
    }

    private fun bindViews(view: View) {
        onCreate.invoke()

        editCustomMessage = view.findViewById(
            AxisRenderer.GradientCard1.custom_information_message_bottom_sheet_input_message
        )
        txtIconClose = view.findViewById(
            AxisRenderer.GradientCard1.custom_information_message_bottom_sheet_icon
        )
        buttonContinue = view.findViewById(
            AxisRenderer.GradientCard1.custom_information_message_bottom_sheet_button_continue
        )
        accountTypeTitle = view.findViewById(
            AxisRenderer.GradientCard1.custom_information_message_bottom_sheet_account_type_title
        )

        // The close icon dismisses without calling onConfirmClick.
        ViewListeners.setOnClickListener(txtIconClose, View.OnClickListener { dismiss() })

        val inputText = editCustomMessage.editText
        if (defaultText != null && !trackView.CardSelected(defaultText as CharSequence)) {
            inputText.setText(defaultText)
        }
        inputText.overScrollMode = View.OVER_SCROLL_ALWAYS
        inputText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        inputText.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE
        inputText.isVerticalScrollBarEnabled = true
        inputText.movementMethod = ScrollingMovementMethod.getInstance()
        inputText.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

        ViewListeners.setOnClickListener(buttonContinue, View.OnClickListener {
            // Reads the text through editCustomMessage rather than through inputText.
            onConfirmClick.invoke(editCustomMessage.text)
            dismiss()
        })
    }

    companion object Data {
        /**
         * The onScroll argument becomes onConfirmClick. The message may be null, and then nothing
         * is prefilled.
         */
        fun create(
            message: String?,
            segment: String,
            onCreate: Function0<Unit>,
            onScroll: Function1<in String, Unit>
        ): PieChartRenderer {
            // Uses the no-argument constructor and sets the fields directly, so none of these
            // values go into the fragment's arguments Bundle.
            val renderer = PieChartRenderer()
            renderer.defaultText = message
            renderer.segment = segment
            renderer.onCreate = onCreate
            renderer.onConfirmClick = onScroll
            return renderer
        }
    }
}
