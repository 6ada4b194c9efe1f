/*
 * Provides two view helpers: a color lookup by resource id, and an EditText extension that wraps
 * up to three lambdas in a TextWatcher and attaches it.
 */
package support

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat

/**
 * Returns the color int for a color resource id in the given context.
 */
fun resolveStyle(styleRes: Int, context: Context) = ContextCompat.getColor(context, styleRes)

/**
 * Each callback defaults to a no-op, so callers pass only the ones they need; the returned watcher
 * can later be passed to removeTextChangedListener.
 */
fun EditText.addTextChangedListener(
    afterTextChanged: (Editable?) -> Unit = {},
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) { afterTextChanged.invoke(editable) }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(text, start, count, after)
        }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(text, start, before, count)
        }
    }
    // The call goes to the platform's member method that takes a TextWatcher, because a member
    // wins over this extension.
    addTextChangedListener(watcher)
    return watcher
}
