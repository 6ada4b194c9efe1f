/*
 * Builds a confirmation dialog from a layout, fills two of its text views with strings stored
 * earlier through the bind methods, and sends clicks on its two buttons to listeners that callers
 * supply. Strings are read only when onCreateDialog runs, so they must be bound before the dialog
 * is created. Listeners are read at click time, so they can be set any time before the first
 * click. The counters in the companion object are shared by every instance and change on most
 * calls.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

public class ConfirmDialogFragment : BaseDialogFragment() {

    /**
     * Shown in the item_4 text view; stays empty if bindPhones is never called.
     */
    private var phones = ""
    /**
     * Shown in the item_3 text view. onCreateDialog has a local with the same name, so it reads
     * this field through this.cardText.
     */
    private var cardText = ""
    private var dnsText = ""
    private var card1Text = ""
    /**
     * Lateinit with no default, so a click on the matching button before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstListener: View.OnClickListener
    private lateinit var secondListener: View.OnClickListener

    /**
     * Only stores the string; calling it after the dialog is built leaves the shown text
     * unchanged.
     */
    public fun bindPhones(content: String) {
        val i = counterA + 93
        counterB = i % 128
        phones = content
    }

    public fun bindCard0(content: String) {
        val i1 = counterA + 17
        counterB = i1 % 128
        cardText = content
        val i = counterB + 47
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun bindDns(content: String) {
        val i1 = counterA + 119
        counterB = i1 % 128
        dnsText = content
        val i = counterB + 63
        counterA = i % 128
        val i2 = i % 2
    }

    public fun bindCard1(content: String) {
        val i1 = counterB + 103
        counterA = i1 % 128
        card1Text = content
        val i = counterB + 89
        counterA = i % 128
        val i3 = i % 2
    }

    /**
     * The style is set after super.onCreate, so it is in place before onCreateDialog builds the
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val i = counterB + 17
        counterA = i % 128
        if (i % 2 == 0) {
            super.onCreate(savedInstanceState)
        } else {
            super.onCreate(savedInstanceState)
        }
        setStyle(1, R.style.confirm_dialog_fragment_style)
        val i2 = counterA + 73
        counterB = i2 % 128
        val i3 = i2 % 2
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity.layoutInflater
        // Inflated with a null parent because the AlertDialog, not a container, hosts the view.
        // The casts below throw ClassCastException if an id refers to a different view type.
        val view = inflater.inflate(R.layout.fragment_confirm, null)

        val phonesText =
            view.findViewById<View>(R.id.confirm_dialog_fragment_item_4) as TypefacedTextView
        val cardText =
            view.findViewById<View>(R.id.confirm_dialog_fragment_item_3) as TypefacedTextView

        val btDNS =
            view.findViewById<View>(R.id.confirm_dialog_fragment_item_2) as TypefacedButtonView
        val btnConfirm =
            view.findViewById<View>(R.id.confirm_dialog_fragment_item) as TypefacedButtonView

        TitleViewHelper.prepare(phonesText)
        phonesText.text = phones
        cardText.text = this.cardText
        // The fragment is captured here so both click lambdas can hand it to the private helpers.
        val listener = this
        // A click on the item_2 button is forwarded to firstListener with the clicked view.
        ViewListeners.setOnClickListener(btDNS) {
            val i = counterB + 1
            counterA = i % 128
            val i2 = if (i % 2 != 0) 1 else 0
            clickFirst(listener, it)
            if (i2 == 1) {
                throw NullPointerException()
            }
            val i4 = counterA + 13
            counterB = i4 % 128
            val i6 = i4 % 2
        }
        // A click on the item button is forwarded to secondListener.
        ViewListeners.setOnClickListener(btnConfirm) {
            val i = counterB + 61
            counterA = i % 128
            val objArr = if (i % 2 != 0) 92 else 76
            clickSecond(listener, it)
            if (objArr != 76) {
                try {
                    (61 / 0).toInt()
                } catch (th: Throwable) {
                    throw th
                }
            }
            val i5 = counterA + 119
            counterB = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The inflated view is the dialog's whole content, so the dialog itself has no title or
        // buttons.
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        val i2 = counterB + 119
        counterA = i2 % 128
        val i3 = i2 % 2
        return dialog
    }

    /**
     * Reads the listener from the passed fragment at click time, so a listener set after the
     * dialog opened is still used.
     */
    private fun clickFirst(listener: ConfirmDialogFragment, it: View) {
        val i = counterA + 93
        counterB = i % 128
        listener.firstListener.onClick(it)
    }

    private fun clickSecond(listener: ConfirmDialogFragment, it: View) {
        // This check only updates the counters; the call below runs either way.
        if (!listener::secondListener.isInitialized) {
            val i3 = counterA + 123
            counterB = i3 % 128
            val i4 = counterB + 67
            counterA = i4 % 128
        }
        listener.secondListener.onClick(it)
        val i = counterB + 31
        counterA = i % 128
        val i2 = i % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    public fun setFirstListener(listener: View.OnClickListener) {
        val i = counterA + 99
        counterB = i % 128
        firstListener = listener
        val i2 = counterA + 79
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            (99 / 0).toInt()
        }
    }

    /**
     * Replaces any earlier listener. The new one takes effect on the next click, even while the
     * dialog is open.
     */
    public fun setSecondListener(listener: View.OnClickListener) {
        val i = counterB + 23
        counterA = i % 128
        val i2 = i % 2
        secondListener = listener
        val i3 = counterA + 23
        counterB = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Shared counters; their parity decides the branches taken above.
        private var counterA: Int
        private var counterB: Int

        init {
            counterA = 0
            counterB = 1
        }
    }
}
