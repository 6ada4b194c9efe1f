/*
 * Reports a close-button click to analytics when the view is tapped, together with the flag passed
 * in at construction.
 */
package o

import app.AnalyticsEvent
import android.view.View

internal class CloseButtonClickListener(private val closeFlag: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickToHumanAnalytics.trackEvent(AnalyticsEvent.CLOSE_CLICK_BUTTON, closeFlag)
    }
}
