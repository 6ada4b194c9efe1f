package app

import android.view.View
import android.view.ViewGroup
import o.sendQueue

fun ViewGroup.changeVisibility(visible: Boolean) = sendQueue.CardSelected(this).forEach {
    it.visibility = when (visible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
