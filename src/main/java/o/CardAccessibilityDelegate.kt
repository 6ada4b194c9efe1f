package o

import android.view.View
import android.widget.TextView

class CardAccessibilityDelegate(private val cardViews: Map<Int, TextView>, private val position: Int): onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(host: View?, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.GradientCard0(cardViews[position - 1])
    }
}
