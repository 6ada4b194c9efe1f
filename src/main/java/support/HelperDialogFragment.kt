/*
 * Shows a full-screen dialog with one text view that the user cannot dismiss. The style is set in
 * onCreate and the layout is inflated. Once the view exists, cancelling is turned off, any text is
 * applied, and focus moves to the text when accessibility is on. The window animation is set when
 * the activity is created.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import common.bindView
import o.AccessibilityUtils

class HelperDialogFragment : BaseDialogFragment() {

    private val textView: TextView by bindView(R.id.progress_bar_text)

    private var text: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_helperdialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        updateText()
        updateVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.dialogFragment
    }

    private fun setupDialog() {
        isCancelable = false
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun updateText() {
        // An empty string leaves the text from the layout unchanged.
        val updateTextAlt = text.isNotEmpty()
        if (updateTextAlt) {
            textView.text = text
        }
    }

    private fun updateVisibility() {
        if (AccessibilityUtils.isEnabled(requireContext())) {
            AccessibilityUtils.focus(textView)
        }
    }
}
