/*
 * Routes taps on the home balance area to analytics and navigation. Each handler first records its
 * HomeAnalytics event through AnalyticsTracker, then asks the shared HomeNavigator to open a
 * screen. onLisValueClick chooses between the Lis flow and the timeline flow by checking whether
 * the Lis value label is visible.
 */
package o

import android.view.View
import android.widget.TextView
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

object BalanceClickHandler {

    @JvmStatic
    fun onLisValueClick(lisValue: TextView, lis: Lis?, response: BalanceAccountResponse?) {

        // Only VISIBLE counts here; an INVISIBLE or GONE label sends the tap to the timeline
        // instead.
        if (lisValue.visibility == View.VISIBLE) {
            onLisClick(lis, response)
        } else {
            onTimelineClick()
        }
    }

    @JvmStatic
    fun onLisClick(lis: Lis?, response: BalanceAccountResponse?) {

        AnalyticsTracker.track(HomeAnalytics.Event.TRACK_ACTION_LIS_ANALYTICS.trackingKey())

        // The Lis analytics event is recorded even when lis or response is null, but navigation
        // then does nothing.
        if (lis != null && response != null) {
            // The navigator's flag picks the alternative Lis screen or the standard one, and both
            // get the same arguments.
            if (HomeNavigator.shared.isAlternativeLisFlow()) {
                HomeNavigator.shared.openAlternativeLis(
                    response,
                    lis
                )
            } else {
                HomeNavigator.shared.openLis(
                    response,
                    lis
                )
            }
        }
    }

    @JvmStatic
    fun onTimelineClick() {

        AnalyticsTracker.track(HomeAnalytics.Event.TRACK_ACTION_TIME_LINE_ANALYTICS.trackingKey())

        HomeNavigator.shared.openTimeline()
    }

    @JvmStatic
    fun onBalanceClick() {

        AnalyticsTracker.track(HomeAnalytics.Event.TRACK_ACTION_BALANCE_ANALYTICS.trackingKey())

        HomeNavigator.shared.openBalance()
    }

}
