/*
 * Forwards each text change to a TextSink as a String; the before and after callbacks do nothing.
 */
package app

import android.text.Editable
import android.text.TextWatcher

class TextSinkWatcher(
    private val sink: TextSink
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence reaches the sink as the string "null", because Kotlin's toString on null
        // returns that.
        sink.onTextChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
