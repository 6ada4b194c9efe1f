/*
 * Launches the tracking card list screen. Data.build stores the SDK primary and secondary keys in
 * the shared KeysHolder before it returns a launcher. startTracking registers a tracker, a
 * callback adapter and a card type configuration on AnalyticsRegistry, then starts the activity.
 */
package cards

import android.app.Activity

class CardListLauncher {

    class Data(private val keys: SdkKeys) {

        fun build(): CardListLauncher {
            val holder = KeysHolder.Companion.getInstance()
            holder.setPrimaryKey(keys.primaryKey())
            holder.setSecondaryKey(keys.secondaryKey())
            return CardListLauncher()
        }
    }

    private fun trackEvents(e: TrackingListener, callback: CardListCallback) {
        val analytics = AnalyticsRegistry
        analytics.setTracker(PaymentSdkTracker(e))
        analytics.setListener(CallbackAdapter(callback))
        analytics.setConfiguration(activationResult())
    }

    private fun activationResult(): CardTypeConfig {
        val cardType: PaymentCardTypeEnum = CardTypeWrapper(CardTypeProvider.current())
        return CardTypeConfig(cardType, false)
    }

    fun startTracking(activity: Activity, e: TrackingListener, callback: CardListCallback) {
        // Registration runs first so the analytics setup is in place before the activity's intent
        // is sent.
        trackEvents(e, callback)
        activity.startActivity(
            br.com.daldadex.sdk.android.trackingcards.app.features.cardlist.TrackingCardListActivity.Companion
                .createIntent(activity)
        )
    }
}
