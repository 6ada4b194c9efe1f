/*
 * Shows a non-cancelable dialog with a title, a description, a password field and one or two
 * buttons, and hands the typed password to a PasswordDialogListener. Callers build it through
 * create, which copies the texts, theme key and callbacks into fields. The fragment lifecycle then
 * applies the theme in onCreate, binds views in onViewCreated and resizes the window there and on
 * configuration changes. Confirm reports the password before the dialog closes, and both buttons
 * run their optional callback after dismissing.
 */
package app

import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import common.onClick
import com.daldadex.sdk.android.voxel.component.widget.DialogAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import support.BaseDialogFragment

class VerticalPasswordDialog: BaseDialogFragment() {


    private lateinit var descriptionText: String
    private var okListener: (() -> Unit)? = null
    private lateinit var okButtonTitle: String
    private var cancelButtonTitle: String? = null
    private lateinit var titleView: AppCompatTextView
    private lateinit var descriptionView: AppCompatTextView
    private var onShowListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private lateinit var cancelButton: ItauButton
    private lateinit var messageText : String
    private lateinit var passwordField : AppCompatEditText
    private lateinit var okButton : ItauButton
    private lateinit var listener: PasswordDialogListener
    private var style: Int? = null
    private var styleKey: String = ""

    companion object {
        /**
         * Fields are set directly on the new instance, not through fragment arguments, so they
         * exist only on an instance built here.
         */
        fun create(
            onShowListener: (() -> Unit)? = null,
            verticalDialogModel: VerticalDialogModel,
            okListener: (() -> Unit)? = null,
            cancelListener: (() -> Unit)? = null,
            passwordDialogListener: PasswordDialogListener,
        ): VerticalPasswordDialog {
            return VerticalPasswordDialog().apply {
                this.cancelListener = cancelListener
                this.okListener = okListener
                this.onShowListener = onShowListener
                this.styleKey = verticalDialogModel.styleKey
                this.okButtonTitle = verticalDialogModel.okButtonTitle
                this.cancelButtonTitle = verticalDialogModel.cancelButtonTitle
                this.messageText = verticalDialogModel.title
                this.descriptionText = verticalDialogModel.description
                this.listener = passwordDialogListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.itau_password_vertical_buttons_dialog,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be chosen here, before the dialog is built; styleOf reads the styleKey
        // that create already stored.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, this.styleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An instance not built through create, such as one the system recreates, has no listener
        // or texts, so it closes itself instead of reading unset fields.
        if (!::listener.isInitialized) {
            dismiss()
            return
        }
        bindViews(view)
        // With cancel-by-back or outside touch turned off, only the two buttons close the dialog.
        this.isCancelable = false
        onShowListener?.let { it() }
        if (DialogAccessibilityUtils.isAccessibilityEnabled(context)) {
            // The one-second delay gives the dialog time to appear before focus is moved to the
            // title for screen readers.
            titleView.postDelayed({
                DialogAccessibilityUtils.forceAccessibilityFocus(titleView)
            }, 1000)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configureWindow()
    }

    private fun bindViews(view: View) {


        descriptionView =
            view.findViewById(R.id.password_vertical_dialog_description)
        titleView =
            view.findViewById(R.id.password_vertical_dialog_title)
        passwordField =
            view.findViewById(R.id.password_vertical_dialog_password)
        okButton =
            view.findViewById(R.id.password_vertical_dialog_ok_button)
        cancelButton =
            view.findViewById(R.id.password_vertical_dialog_cancel_button)

        bindContent()
        // Sizing runs only after the views exist, because it needs the dialog window.
        configureWindow()
    }

    private fun bindContent() {
        titleView.text = messageText
        descriptionView.text = descriptionText
        passwordField.contentDescription = messageText
        // The cancel button is shown and wired only when a cancel title was given; otherwise it
        // keeps the visibility set in the layout.
        cancelButtonTitle?.let { title ->
            cancelButton.run {
                setText(title)
                onClick {
                    // Cancel dismisses first and then runs the optional callback.
                    dismiss()
                    cancelListener?.let { it() }
                }
                visibility = View.VISIBLE
            }
        }
        okButton.run {
            setText(okButtonTitle)
            contentDescription = okButtonTitle
            onClick {
                // The password text is read and reported before dismissing, while the field still
                // holds it.
                listener.onPasswordConfirmed(passwordField.text.toString())
                dismiss()
                okListener?.let { it() }
            }
        }
        DialogAccessibilityUtils.setHeaderAccessibility(titleView)
    }

    private fun configureWindow() {
        val displaySize = Point()
        dialog!!.apply {
            window?.windowManager?.defaultDisplay?.getSize(displaySize)
            dialog!!.run {
                // The width is three quarters of the display width, cut to an integer: a
                // 1080-pixel-wide display gives 810 pixels, while height follows the content.
                window?.setLayout((displaySize.x.times(0.75)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog!!.window?.setGravity(Gravity.CENTER)
            }
        }
    }

    fun show(manager: FragmentManager) {
        // Every instance is shown under the same fixed tag.
        show(manager, "Custom Dialog")
    }

    // The first character of the style key selects the segment theme
    private fun styleOf(): Int {
        // With an empty key, the style field decides: 4 gives the same theme as key '4', and any
        // other value, null included, gives the default theme.
        if (styleKey.isEmpty()) {
            return if (style == 4) R.style.ItauVerticalDialog_Personalitte else R.style.ItauVerticalDialog_Default
        }
        // Only the first character counts, so a key such as "L123" picks the 'L' theme and an
        // unknown first character picks the default.
        return when (styleKey.first()) {
            '4' -> R.style.ItauVerticalDialog_Personalitte
            '7' -> R.style.ItauVerticalDialog_Private
            'L' -> R.style.ItauVerticalDialog_Uniclass
            else -> R.style.ItauVerticalDialog_Default
        }
    }
}
