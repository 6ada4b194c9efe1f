/*
 * Sends wire transfer analytics events through the BaseTracking helpers. trackContinue and
 * trackBack each build a bundle for the activity, store their dialog value under the event-label
 * key and pass that same value to track. trackPage builds a bundle that includes the user. It
 * formats a page name from the current TrackingProvider page plus five fixed string resources and
 * passes it to trackWithUser.
 */
package o

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object WireTransferTracking : BaseTracking() {
    fun trackContinue(activity: AppCompatActivity) {
        val map: Bundle = createBundle(activity)
        val value = activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_value_continue)
        map.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), value)
        track(activity, map, value)
    }

    fun trackBack(activity: AppCompatActivity) {
        val map: Bundle = createBundle(activity)
        val value = activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_value_back)
        map.putString(activity.getString(R.string.module_wire_transfer_manual_tracking_event_label), value)
        track(activity, map, value)
    }


    fun trackPage(activity: AppCompatActivity, user: LoggedWireTransferUser) {
        val map: Bundle = createBundle(activity, user)
        // Six format arguments fill the page-name pattern in order: the current pageName, LG, PF,
        // transfers, transfer and the dialog value.
        val containsValue = activity.getString(
            R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingProvider.instance.current().pageName()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_value)
        )
        // The bundle key is itself formatted from the current pageParams, so the key changes with
        // the current tracking entry while the formatted page name is stored as its value.
        map.putString(
            activity.getString(
                R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingProvider.instance.current().pageParams())
            ),
            containsValue
        )
        trackWithUser(activity, map, containsValue)
    }
}
