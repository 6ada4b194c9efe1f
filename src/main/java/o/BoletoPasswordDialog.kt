/*
 * Shows an InputDialog that asks for the boleto password and reports the outcome to a
 * BoletoPasswordCallback. PasswordListener copies each edit into the private password field, so
 * when the user confirms, sendResult forwards the latest text together with the descriptor stored
 * by setDescriptor. setDescriptor must run before confirmation, because reading an unset lateinit
 * property throws UninitializedPropertyAccessException. The other dialog texts in inputConfig are
 * built when the object is constructed, by decodeChars using the companion's table and keyChar.
 */
package o

import android.graphics.ImageFormat
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager

class BoletoPasswordDialog(
    private val callback: BoletoPasswordCallback,
    private val fragmentManager: FragmentManager
) {

    private var password: String = ""
    private lateinit var parcelFileDescriptor: ParcelFileDescriptor
    private val listener = PasswordListener(this)
    /**
     * Built once per instance: each decodeChars length and key comes from an Android framework
     * getter combined with a constant, and each result is interned.
     */
    private val inputConfig = InputDialogConfig(
        "insira a senha do boleto",
        decodeChars(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
            (KeyEvent.normalizeMetaState(0) + 66).toByte(),
            charArrayOf()
        ).intern(),
        decodeChars(
            8 - ImageFormat.getBitsPerPixel(0),
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 71).toByte(),
            charArrayOf()
        ).intern(),
        decodeChars(
            View.MeasureSpec.getSize(0) + 6,
            (62 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            charArrayOf()
        ).intern(),
        null,
        null,
        false,
        ""
    )

    /**
     * Each call creates a fresh InputDialog; the lambdas call this instance's private methods
     * later, when the user confirms or cancels.
     */
    fun show() {
        InputDialog.newInstance(
            config = inputConfig,
            onConfirm = { sendResult() },
            onCancel = { notifyCancel() },
            listener = listener
        ).show(fragmentManager)
    }

    fun setDescriptor(parcelFileDescriptor: ParcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor
    }

    private fun sendResult() {
        callback.onPasswordEntered(password, parcelFileDescriptor)
    }

    private fun notifyCancel() {
        callback.onCancelled()
    }


    // Decodes pairs of chars by substitution over the grid in [table], keyed by [keyChar].
    private fun decodeChars(len:Int, key:Byte, encoded:CharArray):String{
        val res = CharArray(len)

        var m = len
        // For an odd length, m is decremented before encoded[m] is read, so both sides use index
        // len - 1 and the last char is just shifted back by key; for example, with len 5, res[4]
        // comes from encoded[4] and the pairs are 0-1 and 2-3.
        if (0 != m % 2) {
            res[--m] = (encoded[m].code - key).toChar()
        }

        var i = 0
        if (m > 1) {
            while (i < m) {
                val p1 = encoded[i]
                val p2 = encoded[i + 1]
                // Identical chars in a pair skip the grid and are each shifted back by key, like
                // the odd tail.
                if (p1 == p2) {
                    res[i] = (p1.code - key).toChar()
                    res[i + 1] = (p2.code - key).toChar()
                } else {
                    val C1 = CharGrid.columnOf(p1, keyChar)
                    val R1 = CharGrid.rowOf(p1, keyChar)
                    val C2 = CharGrid.columnOf(p2, keyChar)
                    val R2 = CharGrid.rowOf(p2, keyChar)
                    // Same row: both columns go through CharGrid.shift and the row is kept; the
                    // next branch does the same for rows when the column is shared.
                    if (R1 == R2) {
                        val np1 = CharGrid.shift(C1, keyChar)
                        val np2 = CharGrid.shift(C2, keyChar)
                        val new_p1 = CharGrid.cellIndex(np1, R1, keyChar)
                        val new_p2 = CharGrid.cellIndex(np2, R2, keyChar)
                        res[i] = table[new_p1]
                        res[i + 1] = table[new_p2]
                    } else if (C1 == C2) {
                        val np1 = CharGrid.shift(R1, keyChar)
                        val np2 = CharGrid.shift(R2, keyChar)
                        val new_p1 = CharGrid.cellIndex(C1, np1, keyChar)
                        val new_p2 = CharGrid.cellIndex(C2, np2, keyChar)
                        res[i] = table[new_p1]
                        res[i + 1] = table[new_p2]
                    } else {
                        // Different row and column: each char keeps its own column and takes the
                        // other char's row.
                        val newP1 = CharGrid.cellIndex(C1, R2, keyChar)
                        val newP2 = CharGrid.cellIndex(C2, R1, keyChar)

                        res[i] = table[newP1]
                        res[i + 1] = table[newP2]
                    }
                }
                i += 2
            }
        }

        return String(res)
    }

    companion object{
        /**
         * Shared by every instance; decodeChars indexes it with CharGrid.cellIndex results, so
         * those indices must stay below table.size.
         */
        private var table = charArrayOf()
        private var keyChar = '\u0004'
    }

    class PasswordListener(
        private val dialog: BoletoPasswordDialog
    ) : InputListener {
        /**
         * Called by InputDialog on each change; it can write the outer class's private field
         * because this class is nested inside BoletoPasswordDialog.
         */
        override fun onInputChanged(password: String) {
            dialog.password = password
        }
    }
}
