/*
 * Shows an alert dialog fragment whose title, message, button labels and one-or-two-button layout
 * come from its arguments Bundle. onCreate reads the arguments into fields. onCreateView inflates
 * the layout, and bindButtons looks up the views and hooks the button clicks. updateViews then
 * pushes the stored values into those views and picks the button layout through a state machine.
 * onCreateDialog adds a show listener that calls an optional listener and then gives accessibility
 * focus and announcements to the message and title.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import support.BaseDialogFragment

class CustomAlertDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; every view lookup goes through it, so bindButtons must run only after
     * inflation.
     */
    private var rootView: View? = null
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var neutralText: String? = null
    private var onShowListerner: DialogInterface.OnShowListener? = null
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null
    private var neutralListener: View.OnClickListener? = null
    var titleView: TextView? = null
        private set
    var messageView: TextView? = null
        private set
    private var positiveButton: Button? = null
    private var neutralButton: Button? = null
    private var negativeButton: Button? = null
    private var singleButtonLayout: RelativeLayout? = null
    private var twoButtonLayout: RelativeLayout? = null
    /**
     * Chooses which button layout is visible; it is filled only from the "estadoArg" argument.
     */
    private var state: DialogState? = null
    private var gravity: Int = 0
    private var centerText: Boolean = false
    private var boldButtons: Boolean = false

    companion object {
        /**
         * Subtracted, together with the type offset, from every source char in decrypt.
         */
        private const val DECRYPT_KEY = 188

        // Decodes an encoded string: shifts each char, rotates the result and optionally reverses it.
        private fun decrypt(src: CharArray, type: Int, len: Int, tbl: Int, uid: Boolean): String {
            // Each output char is src[i] + type - DECRYPT_KEY, so src must hold at least len
            // chars.
            var encoded = CharArray(len)
            for (i in 0..len - 1) encoded[i] = (src[i] + type - DECRYPT_KEY).toChar()
            // Rotates left by tbl positions: with len 5 and tbl 2, "abcde" becomes "cdeab"; tbl
            // must not exceed len.
            if (tbl > 0) {
                val cp = encoded.clone()
                System.arraycopy(cp, 0, encoded, len - tbl, tbl)
                System.arraycopy(cp, tbl, encoded, 0, len - tbl)
            }
            // Reversal runs after the rotation, so in the example above "cdeab" becomes "baedc".
            if (uid) {
                val revInt = CharArray(len)
                for (i in 0..len - 1) revInt[i] = encoded[len - i - 1]
                encoded = revInt
            }
            return String(encoded)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so the fields are already filled when the base
        // class's onCreate runs.
        readArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.componentesui_dialog_custom_alert, container, false)
        bindButtons()
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The window can be null; then the feature request and the transparent background are
        // skipped.
        if (window != null) {
            window.requestFeature(1)
            // Clears the window background so nothing is drawn behind the inflated layout.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Runs the caller's listener first, then handles accessibility for each text view that has
        // non-empty text.
        dialog.setOnShowListener { dialog ->
            onShowListerner?.onShow(dialog)
            if (!TextUtils.isEmpty(messageView!!.text.toString())) {
                AccessibilityUtils.focusView(messageView!!)
                messageView!!.announceForAccessibility(messageView!!.text.toString())
            }
            // The title is handled after the message, so its focus and announcement come last when
            // both are present.
            if (!TextUtils.isEmpty(titleView!!.text.toString())) {
                AccessibilityUtils.focusView(titleView!!)
                titleView!!.announceForAccessibility(titleView!!.text.toString())
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    enum class DialogState : StateMachine.State {
        UM_BOTAO, DOIS_BOTOES
    }

    private fun readArguments() {
        val args = arguments
        if (args != null) {
            if (args.containsKey("titulo")) this.title = args.getString("titulo")
            // The message key is computed at runtime by decrypt and interned instead of being
            // written as a literal.
            if (args.containsKey(
                    decrypt(
                        charArrayOf(),
                        293 - Color.blue(0),
                        8 - (ViewConfiguration.getTapTimeout() shr 16),
                        2 + ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        true
                    ).intern()
                )
            ) {
                this.message = args.getString(
                    decrypt(
                        charArrayOf(),
                        293 - TextUtils.getCapsMode("", 0, 0),
                        8 - View.resolveSizeAndState(0, 0, 0),
                        3 - TypedValue.complexToFraction(0, 0F, 0F).compareTo(0F),
                        true
                    ).intern()
                )
            }
            if (args.containsKey("textoBotaoPositivo")) this.positiveText =
                args.getString("textoBotaoPositivo")
            if (args.containsKey("textoBotaoNegativo")) this.negativeText =
                args.getString("textoBotaoNegativo")
            if (args.containsKey("textoBotaoNeutro")) this.neutralText =
                args.getString("textoBotaoNeutro")
            // The value stored under "estadoArg" is cast straight to DialogState, so it must be
            // one of the enum's values.
            if (args.containsKey("estadoArg")) this.state = args.getSerializable("estadoArg") as DialogState
            if (args.containsKey("analyticsHelper")) this.analyticsHelper = args.getSerializable("analyticsHelper") as AnalyticsHelper
        }
    }

    private fun bindButtons() {
        // The IDs come from the layout inflated in onCreateView; the button listeners forward to
        // the private click methods.
        titleView = rootView!!.findViewById(R.id.texto_titulo) as TextView?
        messageView = rootView!!.findViewById(R.id.texto_mensagem) as TextView?
        neutralButton = rootView!!.findViewById(R.id.botao_neutro) as Button?
        neutralButton?.setClickListener { neutralClick() }
        positiveButton = rootView!!.findViewById(R.id.botao_positivo) as Button?
        positiveButton?.setClickListener { positiveClick() }
        negativeButton = rootView!!.findViewById(R.id.botao_negativo) as Button?
        negativeButton?.setClickListener { negativeClick() }
        twoButtonLayout = rootView!!.findViewById(R.id.rl_dialog_botoes_sim_nao) as RelativeLayout?
        singleButtonLayout = rootView!!.findViewById(R.id.rl_dialog_um_botao) as RelativeLayout?
        updateViews()
    }

    fun updateViews() {
        // A fresh state machine is built on each call, then the layout for the current state is
        // applied.
        buildStateMachine().setState(state)
        // A null title hides the title view. A non-null title only sets the text and does not
        // restore visibility.
        title?.let { titleView!!.text = it } ?: let { titleView!!.visibility = View.GONE }
        // A null message leaves whatever text the view already had.
        message?.let { messageView!!.text = TextFormatter.format(it, 0) }
        if (centerText) messageView!!.gravity = gravity
        positiveText?.let { positiveButton!!.text = it }
        negativeText?.let { negativeButton!!.text = it }
        neutralText?.let { neutralButton!!.text = it }
        // Bold style goes to the negative button and normal style to the positive one; the neutral
        // button is left as is.
        if (boldButtons) {
            negativeButton!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            positiveButton!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    private fun positiveClick() {
        // The listener receives the button itself as its view; with no listener set, the click
        // does nothing.
        positiveListener?.onClick(positiveButton)
    }

    private fun negativeClick() {
        negativeListener?.onClick(negativeButton)
    }

    private fun neutralClick() {
        neutralListener?.onClick(neutralButton)
    }

    // Each state shows its own button layout and hides the other one.
    private fun buildStateMachine(): StateMachine {
        // UM_BOTAO shows the single-button layout and DOIS_BOTOES shows the two-button layout.
        return StateMachine()
            .addState(
                DialogState.UM_BOTAO, StateTransition.Builder()
                    .show(singleButtonLayout)
                    .hide(twoButtonLayout)
                    .build())
            .addState(
                DialogState.DOIS_BOTOES, StateTransition.Builder()
                    .show(twoButtonLayout)
                    .hide(singleButtonLayout)
                    .build()

            )
    }
}
