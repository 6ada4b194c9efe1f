/*
 * A full-screen dialog fragment that callers configure with chained setters and then show. Each
 * setter stores its value in a field and returns the fragment. onViewCreated reads those fields to
 * fill the title, the description and three buttons. Only a view whose text was set is filled,
 * made visible and, for a button, given a click handler. The setters must run before the view is
 * created, because the fields are read only once, in onViewCreated.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import support.BaseDialogFragment
import kotlin.jvm.functions.Function0
import common.R
import androidx.core.text.HtmlCompat
import support.ViewListeners

class ItauButtonDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private var title: String? = null
    private var titleColor: Int? = null
    private var description: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var neutralButtonText: String? = null
    /**
     * When true, a button click dismisses the dialog before its listener runs.
     */
    private var autoDismissOnClick = true

    private var positiveButtonListener: Function0<Unit>? = null
    private var negativeButtonListener: Function0<Unit>? = null
    private var neutralButtonListener: Function0<Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        // setStyle only takes effect when called before the dialog is built, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.ItauButtonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.dialog_itau_button, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = rootView

        // The !! throws if the layout lacks one of these ids.
        root.findViewById<TextView>(R.id.tv_dialog_title)!!.setup(title, titleColor)
        root.findViewById<TextView>(R.id.tv_dialog_description)!!.setup(description)
        root.findViewById<Button>(R.id.bt_dialog_positive)!!.setup(positiveButtonText, positiveButtonListener)
        root.findViewById<Button>(R.id.bt_dialog_negative)!!.setup(negativeButtonText, negativeButtonListener)
        root.findViewById<Button>(R.id.bt_dialog_neutral)!!.setup(neutralButtonText, neutralButtonListener)

        // Runs after the buttons are set up, because it reads the container from the same inflated
        // rootView.
        setDismissOutsideClick()

        // a dialog restored from saved state is dismissed
        if (savedInstanceState != null) dismiss()
    }

    /**
     * A null text leaves the view as the layout defines it. Non-null text is parsed as HTML, and
     * the colour is applied only when given.
     */
    private fun TextView.setup(text: String?, textColor: Int? = null) {
        if (text == null) return
        this.text = HtmlCompat.fromHtml(text, 0)
        visibility = View.VISIBLE
        textColor?.let { setTextColor(it) }
    }

    private fun Button.setup(s: String?, listener: Function0<Unit>?) {
        if (s != null) {
            text = s
            visibility = View.VISIBLE
            // The dismiss call comes first, so a listener that shows another dialog runs after
            // this one is closing. With auto-dismiss off, the listener must close the dialog
            // itself.
            ViewListeners.setOnClickListener(this@setup, object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (autoDismissOnClick) dismiss()
                    listener?.invoke()
                }
            })
        }
    }

    /**
     * A tap on the outer container closes the dialog only while it is cancelable, so
     * setRequired(true) turns this off.
     */
    private fun setDismissOutsideClick() = ViewListeners.setOnClickListener(
        rootView.findViewById<FrameLayout>(R.id.fl_container), object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isCancelable) dismiss()
            }
        })

    /**
     * Every dismiss in this class, including the button and outside-tap handlers, goes through
     * here, so none of them throw after onSaveInstanceState.
     */
    override fun dismiss() {
        // allows dismissing after the state was saved
        super.dismissAllowingStateLoss()
    }

    fun setTitle(title: String): ItauButtonDialog {
        this.title = title
        return this
    }

    fun setTitleColor(color: Int): ItauButtonDialog {
        this.titleColor = color
        return this
    }

    fun setDescription(description: String): ItauButtonDialog {
        this.description = description
        return this
    }

    fun setPositiveButton(
        positiveButtonText: String,
        positiveButtonListener: Function0<Unit>? = null
    ): ItauButtonDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonListener = positiveButtonListener
        return this
    }

    fun setNegativeButton(
        negativeButtonText: String,
        negativeButtonListener: Function0<Unit>? = null
    ): ItauButtonDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonListener = negativeButtonListener
        return this
    }

    fun setNeutralButton(
        neutralButtonText: String,
        neutralButtonListener: Function0<Unit>? = null
    ): ItauButtonDialog {
        this.neutralButtonText = neutralButtonText
        this.neutralButtonListener = neutralButtonListener
        return this
    }

    /**
     * For example, required = true sets isCancelable to false, which blocks the outside tap and,
     * through DialogFragment, the back button.
     */
    fun setRequired(required: Boolean): ItauButtonDialog {
        this.isCancelable = !required
        return this
    }

    fun setAutoDismissOnClick(autoDismissOnClick: Boolean): ItauButtonDialog {
        this.autoDismissOnClick = autoDismissOnClick
        return this
    }

    /**
     * The default tag is the class's simple name, so two dialogs shown without a tag share the
     * same tag.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        tag: String = ItauButtonDialog::class.java.simpleName
    ): ItauButtonDialog {
        show(fragmentManager, tag)
        return this
    }

}
