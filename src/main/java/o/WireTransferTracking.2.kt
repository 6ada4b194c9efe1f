/*
 * Builds analytics bundles for the wire-transfer flow on top of TrackingBase: each method starts
 * from createBundle, adds keys and values read from string resources, then hands the bundle to a
 * TrackingBase sender. The confirmation screen goes out as a page view with a composed page name.
 * Show-balance, back and continue taps go out as events under a shared event-label key.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object WireTransferTracking : TrackingBase() {

    fun trackConfirmation(activity: AppCompatActivity, userLogged: LoggedWireTransferUser, hasFavoriteError: Boolean) {
        val tracked = createBundle(activity, userLogged);
        // The page name is a format string filled from six resources; the first comes from the
        // current TrackingContext provider's screen name, so the result changes with that
        // provider.
        val page =  activity.getString(R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingContext.instance.provider().screenName()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_origin));
        with(tracked) {
            putString(activity.getString(R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingContext.instance.provider().origin())),
                page)
            // The error key also depends on the provider's origin, and nothing is added when there
            // was no favorite error.
            if (hasFavoriteError) {
                putString(activity.getString(R.string.module_wire_transfer_tracking_error,
                    activity.getString(TrackingContext.instance.provider().origin())),
                        activity.getString(R.string.module_wire_transfer_tracking_error_name_origin))
            }
        }

        // The same page string stored in the bundle is also passed to the sender.
        sendTracking(activity, tracked, page)
    }

    fun trackShowBalance(activity: AppCompatActivity) {
        val bundle = createBundle(activity)

        // The three tap events differ only in this label resource, and the label is both stored in
        // the bundle and passed to the sender.
        val eventLabel = activity.getString(R.string.module_wire_transfer_manual_tracking_origin_show_balance)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), eventLabel)

        sendTrackingEvent(activity, bundle, eventLabel);
    }

    fun trackBack(activity: AppCompatActivity) {
        val bundle = createBundle(activity)

        val eventLabel = activity.getString(R.string.module_wire_transfer_manual_tracking_origin_back)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), eventLabel)

        sendTrackingEvent(activity, bundle, eventLabel);
    }

    fun trackContinue(activity: AppCompatActivity) {
        val bundle = createBundle(activity)

        val eventLabel = activity.getString(R.string.module_wire_transfer_manual_tracking_origin_continue)
        bundle.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), eventLabel)

        sendTrackingEvent(activity, bundle, eventLabel);
    }

}
