package support

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/** Special span that allows a given action to be performed when a click happens. */
class ListenerSpan(
    private val listener: ClickListener<Unit>,
    private val context: Context,
    private val color: Int
) : ClickableSpan() {
    override fun onClick(textView: View) {
        listener()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = ContextCompat.getColor(context, color)
        textPaint.isUnderlineText = true
    }
}
