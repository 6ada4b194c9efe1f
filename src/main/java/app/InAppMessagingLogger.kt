/*
 * Turns Firebase In-App Messaging interactions into analytics events. `handleAction` builds an
 * `InteractionEvent` from the message's campaign metadata and sends it to one of three log
 * methods. Each log method converts the event to a `Bundle` and logs it under the name
 * "Interaction".
 */
package app

import android.app.Activity
import android.os.Bundle
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class InAppMessagingLogger {

    fun handleAction(actionType: ActionType, activity: Activity, action: Action?, message: InAppMessage, buttonType: String) {
        when (actionType) {
            // When `action` is null, `action?.actionUrl.toString()` yields the string "null".
            ActionType.CLICK -> logClick(
                activity, InteractionEvent.Builder().setCampaignId(message.campaignMetadata.campaignId)
                    .setCampaignName(message.campaignMetadata.campaignName).setEventType(EventType.CLIQUE).setActionType(ActionType.CLICK)
                    .setButtonType(buttonType).setActionUrl(action?.actionUrl.toString())
                    .build())
            // Dismissals are recorded with event type `CLIQUE` and distinguished only by action
            // type `DISMISS`.
            ActionType.DISMISS -> logDismiss(activity,
                InteractionEvent.Builder().setCampaignId(message.campaignMetadata.campaignId)
                    .setCampaignName(message.campaignMetadata.campaignName).setEventType(EventType.CLIQUE).setActionType(ActionType.DISMISS)
                    .setButtonType(buttonType).build())
            // Impressions carry only the campaign fields and event type `IMPRESSAO`, with no
            // action type, button type or URL.
            ActionType.IMPRESSION -> logImpression(activity,
                InteractionEvent.Builder().setCampaignId(message.campaignMetadata.campaignId)
                    .setCampaignName(message.campaignMetadata.campaignName).setEventType(EventType.IMPRESSAO).build())
            else -> {/*Do nothing*/
            }
        }
    }

    fun logDismiss(activity: Activity, event: InteractionEvent) {
        logToAnalytics(activity, event.toBundle())
    }

    fun logClick(activity: Activity, event: InteractionEvent) {
        logToAnalytics(activity, event.toBundle())
    }

    fun logImpression(activity: Activity, event: InteractionEvent) {
        logToAnalytics(activity, event.toBundle())
    }

    private fun logToAnalytics(activity: Activity, args: Bundle) {
        // Only `IllegalStateException` is caught and written to logcat. Any other exception
        // propagates to the caller of `handleAction`.
        try {
            AnalyticsProvider().analytics().logEvent("Interaction", args)
        } catch (e: IllegalStateException) {
            android.util.Log.e("fiamdCustom: ", e.toString())
        }
    }
}
