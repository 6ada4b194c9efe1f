package common

import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Pair
import android.view.View

/**
 * Works like a [URLSpan] class but accepts a custom [View.OnClickListener] object instead of
 * a String with a URL.
 */
class PairLinkSpan protected constructor() : URLSpan(null as String?) {

    var pair: Pair<*, *>? = null

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }

    override fun onClick(widget: View) {
        (pair!!.second as View.OnClickListener).onClick(widget)
    }
}
