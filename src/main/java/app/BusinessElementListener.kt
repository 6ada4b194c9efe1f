/*
 * Receives click, load, failure, open, close and exception callbacks; each method defaults to
 * doing nothing, so implementers override only what they need.
 */
package app

import android.widget.FrameLayout
import o.ITBusinessElement

interface BusinessElementListener {
    fun onClicked() {}

    fun onFailed(businessElement: ITBusinessElement) {}

    fun onLoaded(frameLayout: FrameLayout?, position: Int) {}

    fun onStoriesClicked() {}

    fun onOpened() {}

    fun onClosed() {}

    fun onExceptionThrowed(exception: Throwable) {}
}
