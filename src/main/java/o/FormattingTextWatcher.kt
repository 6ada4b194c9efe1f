/*
 * Reformats an EditText's text as the user types. beforeTextChanged saves a snapshot of the text.
 * onTextChanged runs changed, short-enough text through textFormatter and writes the result back.
 * afterTextChanged clears the hint and forwards the Editable to the caller's listener.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import app.StringCipher

class FormattingTextWatcher(
    private val editText: EditText,
    private val textFormatter: (String) -> String,
    private val afterTextChangedListener: (Editable) -> Unit
) : TextWatcher {

    private lateinit var current: String

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        current = charSequence.toString()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only text shorter than MAX_LENGTH that differs from the saved snapshot is reformatted.
        if (charSequence.length < MAX_LENGTH && charSequence != current) {
            // Empty text is replaced by the string that decode rebuilds.
            val text = charSequence.takeIf { it.isNotEmpty() }
                ?: decode(intArrayOf(2074511178, -532724712), 1 - KeyEvent.getDeadChar(0, 0)).intern()
            updateEditText(text.toString())
        }
    }

    override fun afterTextChanged(editable: Editable) {
        clearHint()
        afterTextChangedListener.invoke(editable)
    }

    private fun updateEditText(s: String) {
        val formattedText = textFormatter(s)

        // Detaching the watcher stops its own setText from re-entering these callbacks; it is
        // attached again right after.
        editText.removeTextChangedListener(this)

        editText.setText(formattedText)

        editText.addTextChangedListener(this)

        setCursor(formattedText)
    }


    private fun setCursor(s: String) {
        // The cursor goes to the end, capped at MAX_LENGTH; a formatter that returns 20 chars puts
        // it at 15.
        editText.setSelection(if (s.length > MAX_LENGTH) MAX_LENGTH else s.length)
    }

    private fun clearHint() {
        editText.hint = null
    }

    companion object {
        private const val MAX_LENGTH = 15

        private val keys = intArrayOf()

        // Rebuilds an obfuscated string literal from pairs of packed chars.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            val key = keys.clone()
            var i = 0
            // Each pass splits two ints into four chars (high and low 16 bits each) and runs them
            // through StringCipher.transform with a copy of keys. It then stores them at twice the
            // int index, and the result is cut to length.
            while (i < data.size) {
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                StringCipher.transform(block, key, false)
                val j = i shl 1
                chars[j] = block[0]
                chars[j + 1] = block[1]
                chars[j + 2] = block[2]
                chars[j + 3] = block[3]
                i += 2
            }
            return String(chars, 0, length)
        }
    }
}
