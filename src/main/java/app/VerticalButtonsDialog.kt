/*
 * Shows a non-cancelable dialog with a title, a description, an OK button, an optional cancel
 * button, an optional close button and an icon text with an optional color. A companion factory
 * fills the private fields, and onCreate then picks the window style from them, so the dialog must
 * be built through the factory rather than the bare constructor. When the view is created,
 * bindViews binds the widgets, fills their content and sizes the window. Each button dismisses the
 * dialog first and then calls its stored callback. applyWindow runs again on configuration changes
 * so the width follows the screen.
 */
package app

import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.daldadex.sdk.android.voxel.component.widget.DialogAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.ViewListeners
import androidx.core.content.ContextCompat
import support.BaseDialogFragment

class VerticalButtonsDialog : BaseDialogFragment() {
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var buttonOKTitle: String
    private var isCloseVisible: Boolean = false
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var descriptionTextView: AppCompatTextView
    private lateinit var okButton: ItauButton
    private lateinit var cancelButton: ItauButton
    private lateinit var closeButton: AppCompatTextView
    private lateinit var iconView: AppCompatTextView
    private var onViewCreatedListener: (() -> Unit)? = null
    private var okListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var cancelText: String? = null
    /**
     * An empty string means no theme, which makes dialogStyle fall back to cancelCode.
     */
    private var theme: String = ""
    /**
     * Holds a color resource id, not a color value; updateValueText resolves it through
     * ContextCompat.getColor.
     */
    private var accentColor: Int? = null
    private var valueText: String? = null
    /**
     * Read only by dialogStyle, and only when theme is empty.
     */
    private var cancelCode: Int? = null

    companion object {
        /**
         * Creates the dialog from [verticalDialogModel]; [styleCode] selects the style when no theme is given.
         */
        fun newInstance(
            onViewCreated: (() -> Unit)? = null,
            verticalDialogModel: VerticalDialogModel,
            onOk: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            styleCode: Int
        ): VerticalButtonsDialog {
            // Sets neither theme nor isCloseVisible, so dialogStyle takes the numeric path and the
            // close button stays hidden.
            val dialog = VerticalButtonsDialog()
            dialog.title = verticalDialogModel.title
            dialog.description = verticalDialogModel.description
            dialog.buttonOKTitle = verticalDialogModel.okButtonTitle
            dialog.cancelText = verticalDialogModel.cancelButtonTitle
            dialog.valueText = verticalDialogModel.iconText
            dialog.accentColor = verticalDialogModel.iconColor
            dialog.okListener = onOk
            dialog.cancelListener = onCancel
            dialog.onViewCreatedListener = onViewCreated
            dialog.cancelCode = styleCode
            return dialog
        }

        /**
         * Creates the dialog from [verticalDialogModel], taking its theme and close button visibility as well.
         */
        fun newThemedInstance(
            onViewCreated: (() -> Unit)? = null,
            verticalDialogModel: VerticalDialogModel,
            onOk: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onClose: (() -> Unit)? = null
        ): VerticalButtonsDialog {
            // Sets no cancelCode, so a non-empty theme alone decides the style, and an empty one
            // gives the default style.
            val dialog = VerticalButtonsDialog()
            dialog.okListener = onOk
            dialog.cancelListener = onCancel
            dialog.closeListener = onClose
            dialog.onViewCreatedListener = onViewCreated
            dialog.theme = verticalDialogModel.theme
            dialog.buttonOKTitle = verticalDialogModel.okButtonTitle
            dialog.cancelText = verticalDialogModel.cancelButtonTitle
            dialog.title = verticalDialogModel.title
            dialog.description = verticalDialogModel.description
            dialog.buttonOKTitle = verticalDialogModel.okButtonTitle
            dialog.cancelText = verticalDialogModel.cancelButtonTitle
            dialog.isCloseVisible = verticalDialogModel.showCloseButton
            dialog.valueText = verticalDialogModel.iconText
            dialog.accentColor = verticalDialogModel.iconColor
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.itau_vertical_buttons_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, after the factory has set theme or cancelCode and before the view
        // exists. The first argument 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, dialogStyle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Back presses and outside touches don't close the dialog, so only the three buttons can
        // dismiss it.
        setCancelable(false)
        // Runs after bindViews, so the callback sees filled views and a sized window.
        onViewCreatedListener?.invoke()
    }

    private fun bindViews(view: View) {
        titleTextView = view.findViewById(R.id.vertical_dialog_title)
        descriptionTextView = view.findViewById(R.id.vertical_dialog_description)
        okButton = view.findViewById(R.id.vertical_dialog_ok_button)
        cancelButton = view.findViewById(R.id.vertical_dialog_cancel_button)
        closeButton = view.findViewById(R.id.vertical_dialog_close_button)
        iconView = view.findViewById(R.id.vertical_dialog_alert_icon)
        bindContent()
        // Needs the Dialog to exist, which holds once onViewCreated runs for a shown
        // DialogFragment.
        applyWindow()
    }

    // The first character of the theme picks the style; without a theme the numeric code is used.
    private fun dialogStyle(): Int {
        // For example, theme "L1" gives Uniclass and "X" gives Default. With an empty theme, code
        // 4 gives Personalitte, while code 7 gives Default, since the numeric path only checks 4.
        if (theme.length > 0) {
            val segment = theme.first()
            if (segment == '4') {
                return R.style.ItauVerticalDialog_Personalitte
            }
            if (segment == '7') {
                return R.style.ItauVerticalDialog_Private
            }
            if (segment == 'L') {
                return R.style.ItauVerticalDialog_Uniclass
            }
            return R.style.ItauVerticalDialog_Default
        }
        val code = cancelCode
        if (code != null && code == 4) {
            return R.style.ItauVerticalDialog_Personalitte
        }
        return R.style.ItauVerticalDialog_Default
    }

    private fun bindContent() {
        // Reading the lateinit title and description throws if the factory did not set them.
        titleTextView.setText(title)
        descriptionTextView.setText(description)
        val cancelTitle = cancelText
        // Without a cancel title, the cancel button keeps the visibility and text set in the
        // layout and gets no click listener.
        if (cancelTitle != null) {
            val button = cancelButton
            button.setText(cancelTitle)
            ViewListeners.setOnClickListener(button, View.OnClickListener {
                // Dismissing before the callback means the callback runs with the dialog already
                // closing, so it can safely show another dialog.
                dismiss()
                cancelListener?.invoke()
            })
            button.visibility = View.VISIBLE
        }
        val button = okButton
        button.setText(buttonOKTitle)
        // Sets the accessibility label to the same text as the visible label.
        button.contentDescription = buttonOKTitle
        ViewListeners.setOnClickListener(button, View.OnClickListener {
            dismiss()
            okListener?.invoke()
        })
        updateCloseButton()
        // The listener is attached even when the button is GONE, so showing it later needs no
        // rebinding.
        ViewListeners.setOnClickListener(closeButton, View.OnClickListener {
            dismiss()
            closeListener?.invoke()
        })
        updateValueText()
        DialogAccessibilityUtils.setHeaderAccessibility(titleTextView)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindow()
    }

    private fun applyWindow() {
        val point = Point()
        // getSize fills point with the display size in pixels. If window or display is null, point
        // stays 0,0 and the width becomes 0.
        dialog!!.window?.windowManager?.defaultDisplay?.getSize(point)
        // Three quarters of the screen width, height wraps the content.
        dialog!!.window?.setLayout((point.x * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window?.setGravity(Gravity.CENTER)
    }

    fun show(fragmentManager: FragmentManager) {
        // Every instance uses the same fragment tag.
        show(fragmentManager, "Custom Dialog")
    }

    private fun updateCloseButton() {
        if (isCloseVisible) {
            closeButton.visibility = View.VISIBLE
            return
        }
        closeButton.visibility = View.GONE
    }

    private fun updateValueText() {
        val iconText = valueText
        // A null or empty text leaves the icon's layout text unchanged.
        if (iconText != null && iconText.length > 0) {
            iconView.setText(iconText)
        }
        val color = accentColor
        if (color != null) {
            // A color id that cannot be resolved throws; the error is logged and the icon keeps
            // its current color.
            try {
                iconView.setTextColor(ContextCompat.getColor(requireContext(), color))
            } catch (e: Exception) {
                Log.e(VerticalButtonsDialog::class.java.name, e.toString())
            }
        }
    }
}
