/*
 * Handles a tap on the info area: it notifies the activity's controller, shows the given text
 * through the activity, then after 300 ms has the layout send an accessibility event so assistive
 * services learn of the focus change.
 */
package br.com.daldadex.sdk.android.trackingcards.app.features.info

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

internal class TrackingCardDeliveryInfoActivityInfoClickListener(private val layout: ConstraintLayout, private val activity: TrackingCardDeliveryInfoActivity, private val s: String) : View.OnClickListener {
    override fun onClick(view: View) {
        TrackingCardDeliveryInfoActivity.controllerOf(activity).onInfoClick()
        TrackingCardDeliveryInfoActivity.showInfo(activity, s)
        // The event is posted to the layout's queue, so it fires after onClick returns and after
        // the info is shown.
        layout.postDelayed({
            // AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
            layout.sendAccessibilityEvent(8 shl 12)
        }, 300)
    }

}
