/*
 * Wraps a MaskListener, forwarding change and invalid events as is and re-checking each valid text
 * against its own pattern first.
 */
package o

import android.text.TextUtils

class InterceptingListener(toBeIntercepted: MaskListener) : MaskListener {

    private val listener = toBeIntercepted

    private val matcher = Regex("")

    /**
     * Null text is reported invalid; text the pattern rejects becomes a change with no warning.
     */
    override fun onValid(text: String?) {
        if (isMatching(text)) listener.onValid(text)
        else if (TextUtils.isEmpty(text)) listener.onInvalid(text)
        else listener.onChange(text, null)
    }

    override fun onChange(text: String?, warning: String?) {
        listener.onChange(text, warning)
    }

    override fun onInvalid(text: String?) {
        listener.onInvalid(text)
    }

    private fun isMatching(text: String?): Boolean =
        if (text == null) false else matcher.matches(text)
}
