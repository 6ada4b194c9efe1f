/*
 * Shows a bottom sheet where the user writes a comment and returns it through a callback.
 * newInstance puts any starting text in the arguments bundle and keeps the callback on the
 * instance. onActivityCreated then fills the field, attaches the text watcher and wires both
 * buttons. The watcher enables confirm only for non-empty text within the input layout's counter
 * limit, and from 120 to 140 characters it announces the remaining count to accessibility
 * services. Confirm passes the typed text to the callback, close passes an empty string, and both
 * dismiss the sheet.
 */
package app

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.basepfm.presentantion.customview.ButtonIconView
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import common.bindView
import common.onClick
import support.AccessibilityUtils

class WriteCommentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Held only as an in-memory field, not in the arguments bundle. When it is null, both buttons
     * just dismiss without reporting anything.
     */
    private var callback: ((String) -> Unit)? = null

    companion object {
        /**
         * commentMessage may be null. A null or missing value is read back by commentFromLikert as
         * an empty string, so no text is prefilled.
         */
        fun newInstance(commentMessage: String?, callback: (String) -> Unit): WriteCommentBottomSheet {
            return WriteCommentBottomSheet().also {
                with(Bundle()) {
                    putString("COMMENT_MESSAGE", commentMessage)
                    it.callback = callback
                    it.arguments = this
                }
            }
        }

        /**
         * Called from the dialog's show listener, once the sheet view exists. It returns without
         * changes if the dialog has no design_bottom_sheet view.
         */
        private fun setupBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return
            BottomSheetBehavior.from(bottomSheetInternal).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                this.isHideable = true
                this.skipCollapsed = false
                this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Keeps the sheet expanded when the user starts dragging it
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
    }

    private val commentInputLayout: TextInputLayout by bindView(R.id.my_finances_text_comment_bottom_sheet)
    private val commentContent: TextInputEditText by bindView(R.id.my_finances_edittext_comment_bottom_sheet)
    private val confirmButton: Button by bindView(R.id.mf_confirm_button_bottom_sheet)
    private val actionClose: ButtonIconView by bindView(R.id.close_button_bottom_sheet)
    private val pageTitle: TypefacedTextView by bindView(R.id.title_comment_bottom_sheet)

    /**
     * Evaluated once, on first access from setInitialComment.
     */
    private val commentFromLikert: String by lazy {
        arguments?.getString("COMMENT_MESSAGE") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The sheet behavior is configured when the dialog is shown rather than here, because
        // setupBottomSheet has to look up the dialog's sheet view.
        dialog?.setOnShowListener { setupBottomSheet(it) }
        return inflater.inflate(R.layout.myfinances_write_a_comment_bottom_sheet_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        o.ViewUtils.applyStyle(pageTitle)
        val context = actionClose.context
        // Focus moves to the field only when accessibility is off; with a screen reader running,
        // focus stays where it is.
        if (!AccessibilityUtils.isAccessibilityEnabled(context)) {
            commentContent.requestFocus()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setInitialComment runs before watchCommentLength, so prefilled text fires no watcher
        // callback and no announcement. That is why setInitialComment enables the button itself.
        setInitialComment()
        watchCommentLength()
        setupSendButton()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        actionClose.onClick {
            // Close reports an empty string instead of whatever was typed.
            callback?.invoke("")
            disableConfirmButton()
            dismiss()
        }
    }

    private fun setupSendButton() {
        confirmButton.onClick {
            val contentMessage = commentContent.text.toString()
            callback?.invoke(contentMessage)
            dismiss()
        }
    }

    private fun setInitialComment() {
        // When there is no initial text, the button stays in the state the layout gives it until
        // the user types.
        if (commentFromLikert.isNotEmpty()) {
            enableConfirmButton()
            commentContent.setText(commentFromLikert)
            // Puts the cursor after the prefilled text.
            commentContent.setSelection(commentContent.text.toString().length)
        }
    }

    private fun watchCommentLength() {
        commentContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Example: if counterMaxLength is 140, 0 characters disable confirm, 1 to 140 enable
            // it and 141 disables it. updateCharacterCount runs after every change, whichever
            // branch is taken.
            override fun onTextChanged(textInput: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textInput?.let {
                    with(it.length) {
                        when {
                            this <= commentInputLayout.counterMaxLength -> {
                                if (this > 0) {
                                    enableConfirmButton()
                                } else {
                                    disableConfirmButton()
                                }
                            }
                            else -> disableConfirmButton()
                        }

                    }
                    updateCharacterCount(it)
                }
            }
        })
    }

    /**
     * Sets both clickable and enabled, and switches between the two blue color resources so the
     * button's look matches its state.
     */
    private fun enableConfirmButton() {
        confirmButton.isClickable = true
        confirmButton.isEnabled = true
        confirmButton.setTextColor(resources.getColor(R.color.myfinances_blue_106EB0))
    }

    private fun disableConfirmButton() {
        confirmButton.isClickable = false
        confirmButton.isEnabled = false
        confirmButton.setTextColor(resources.getColor(R.color.myfinances_blue_106EB0_disabled))
    }

    // Announces the remaining characters once the comment gets close to the 140 character limit
    private fun updateCharacterCount(text: CharSequence) {
        with(text.length) {
            when (this) {
                in 120..140 -> {
                    // Lengths 139 and 140 leave 1 and 0 characters and use the single-character
                    // label. Lengths 120 to 138 leave 20 down to 2 and use the many-characters
                    // label. Lengths below 120 or above 140 announce nothing.
                    if (text.length == 140 || text.length == 139) {
                        announce(
                            (140 - this).toString(),
                            commentContent.context.getString(R.string.speech_string_single_character)
                        )
                    } else {
                        announce(
                            (140 - this).toString(),
                            commentContent.context.getString(R.string.speech_string_many_characters)
                        )
                    }
                }
            }
        }
    }

    /**
     * Formats the remaining count and the label into speech_string_characters and speaks the
     * result through the comment field.
     */
    private fun announce(remaining: String, label: String) =
        commentContent.announceForAccessibility(
            commentContent.context.getString(
                R.string.speech_string_characters, remaining, label
            )
        )
}
