/*
 * Keeps an integer counter in the default SharedPreferences and shows a two-button dialog when
 * stored values allow it. incrementCounter bumps the counter. checkAndShow reads it and asks
 * canShow, which on an instance's first call also consults app.connect() and may reset stored
 * values. It then shows the dialog and writes new values when the stored value is above 1.
 * prefsHolder and app must be assigned before either public method runs. The negative button
 * dismisses the dialog and reports an event to EventSink.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import br.com.daldadex.pf.CustomApplication

class DialogPrefsHelper {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var prefsHolder: PreferencesProvider

    lateinit var app: CustomApplication

    var positiveText: String? = null
    var negativeText: String? = null
    var message: String? = null
    var title: String? = null
    /**
     * Per instance and never persisted: only the first canShow call on an instance goes through
     * app.connect().
     */
    private var shown = false

    fun incrementCounter() {
        val pref = prefsHolder.getDefaultImpl()
        val count = pref.getInt(decode(byteArrayOf(), 127).intern(), 0)
        // A missing key reads as 0, so the first call stores 1. apply() updates the in-memory
        // values at once and writes to disk in the background.
        pref.edit().putInt(decode(byteArrayOf(), 127).intern(), count + 1).apply()
    }

    fun checkAndShow(context: Context) {
        val pref = prefsHolder.getDefaultImpl()
        val counter = pref.getInt(decode(byteArrayOf(), 127).intern(), 0)
        // The counter read here is also what gets written back, plus one, after the dialog is
        // shown.
        val show = canShow(counter, pref)
        if (!show) {
            return
        }
        val first = pref.getInt(decode(byteArrayOf(), 127).intern(), 0)
        val edit = pref.edit()
        // A stored value of 2 shows the dialog; 0 or 1 leaves preferences untouched.
        if (first > 1) {
            showDialog(context)
            // putInt returns the same editor, so the apply() at the end commits both writes
            // together.
            edit.putInt(decode(byteArrayOf(), 127).intern(), counter + 1)
            edit.putInt(decode(byteArrayOf(), 127).intern(), 0).apply()
        }
    }

    /**
     * After the first call this returns counter < 2. On the first call it sets shown. If
     * app.connect() is true, it zeroes two stored values and returns true. Otherwise it also
     * returns counter < 2. Example: first call, connect false, counter 2 gives false.
     */
    private fun canShow(counter: Int, pref: SharedPreferences): Boolean {
        if (shown) {
            return counter < 2
        } else {
            shown = true
            if (app.connect()) {
                pref.edit().putInt(decode(byteArrayOf(), 127).intern(), 0)
                        .putInt(decode(byteArrayOf(), 127).intern(), 0).apply()
                return true
            } else {
                if (counter >= 2)
                    return false
                else
                    return counter < 2
            }
        }
    }

    private fun showDialog(context: Context) {
        // The positive button is handled by DialogPrefsHelperCallback, which is given this helper.
        // The button texts, message and title are passed even when null.
        DialogBuilder(context)
                .withPositiveButton(positiveText, DialogPrefsHelperCallback(this))
                .setNegativeButton(negativeText,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                EventSink.getInstance()
                                        .send(EventTypes.TextEvent(
                                                decodeLabel(intArrayOf(), 18).intern(),
                                                decodeLabel(intArrayOf(), 7).intern(),
                                                decodeLabel(intArrayOf(), 9).intern()
                                        ))
                            }

                        }
                )
                .setIcon(AttributeResolver.resolve(context, R.attr.dialog_prefs_helper_icon))
                .setMessage(message)
                .setTitle(title)
                .show()
    }

    companion object {

        private val TABLE = charArrayOf()
        private const val SHIFT = 128
        private val LABEL_KEYS = intArrayOf()

        // Decodes an obfuscated preference key from a table offset.
        private fun decode(data: ByteArray, offset: Int): String {
            val table = TABLE
            val length = data.size
            val decrypted = CharArray(length)
            for (idx in 0 until length) {
                decrypted[idx] = (table[data[length - 1 - idx] + offset].code - SHIFT).toChar()
            }
            return String(decrypted)
        }

        // Decodes an obfuscated string, four characters per block.
        private fun decodeLabel(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val decrypted = CharArray(data.size shl 1)
            val key = LABEL_KEYS.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                decrypted[offset] = block[0]
                decrypted[offset + 1] = block[1]
                decrypted[offset + 2] = block[2]
                decrypted[offset + 3] = block[3]
                index += 2
            }
            return String(decrypted, 0, length)
        }
    }
}
