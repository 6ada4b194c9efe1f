/*
 * Shows an alert dialog whose message depends on a type string. showDialog passes the type to
 * getDialogContent, which compares it against two strings built by decode and picks one of two
 * string resources, or an empty message when neither matches. decode reads decodeKey, which the
 * object's init block sets before any member can be called.
 */
package app

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.daldadex.sdk.android.voxel.component.widget.ItauAlertDialog

object AutomaticDebitInvoiceDialog {
    private var decodeKey = 0

    init {
        initDecodeKey()
    }

    /**
     * Handler for the close button: it dismisses the dialog and does nothing when the dialog is
     * null.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    fun showDialog(type: String?, context: Context, listener: DialogInterface.OnClickListener?) {
        val activity = context.resources.getString(R.string.automatic_debit_invoice_dialog_title)
        // toString turns a null type into a non-null string, so the comparison below never
        // receives null.
        val content = getDialogContent(type.toString(), context.resources)
        val continueText = R.string.text_continue
        val closeText = R.string.close_lowercase
        // The continue button runs the caller's listener, which may be null; the close button only
        // dismisses.
        ItauAlertDialog.showMessage(context, activity, content, continueText, listener, closeText, DismissListener, false, true)
    }

    private fun getDialogContent(type: String, resources: Resources): String {
        // Each branch builds its comparison string at runtime from decode arguments computed by
        // platform calls. The match ignores case, and the first branch that matches wins.
        val date = if (decode(charArrayOf(), 135 - ImageFormat.getBitsPerPixel(0),
                        22 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getMode(0) + 17, true)
                        .intern().equals(type, true)
        ) {
            resources.getString(R.string.card_dashboard_automatic_debit_invoice_installment_dialog_description)
        } else if (decode(charArrayOf(), 136 - MotionEvent.axisFromString(""),
                        16 - KeyEvent.normalizeMetaState(0), 10 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true)
                        .intern().equals(type, true)) {
            resources.getString(R.string.card_dashboard_automatic_debit_invoice_payment_dialog_content)
        } else {
            ""
        }
        return date
    }

    private fun initDecodeKey() {
        // decode subtracts this value from every char, so it must be set before the first decode
        // call.
        decodeKey = 60
    }

    // Shifts each char by the offset and key, rotates the result left by `rotation`, then optionally reverses it.
    private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        // Each output char is chars[i] + offset - decodeKey, so chars must hold at least length
        // entries.
        var charArray = CharArray(length)
        var i = 0
        while (i < length) {
            charArray[i] = chars[i] + offset
            charArray[i] = charArray[i] - decodeKey
            i++
        }
        // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab": the
        // first two chars move to the end. rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(charArray, 0, copy, 0, length)
            System.arraycopy(copy, 0, charArray, length - rotation, rotation)
            System.arraycopy(copy, rotation, charArray, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            i = 0
            while (i < length) {
                // Index length - i - 1 mirrors i, so for length 5 position 0 takes the char at 4.
                reversed[i] = charArray[length - i - 1]
                i++
            }
            charArray = reversed
        }
        return String(charArray)
    }
}
