/*
 * Sends analytics for the wire transfer instruments dialog through the inherited
 * WireTransferTracking helpers. The three action methods each build a base bundle, format a label
 * from a string resource, store it under the event-label key and pass that same label to
 * trackAction. trackInstruments instead builds a bundle from the logged user, composes a page name
 * from six resource parts and reports it through trackScreen. The page-name prefix and key both
 * come from TrackingProfiles.current(), so the output depends on whichever profile is active when
 * the call is made.
 */
package app

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.R as WireTransferR

object InstrumentsDialogTracking : WireTransferTracking() {

    fun trackInstrumentsSelected(activity: AppCompatActivity, eventLabel: String) {
        val data = createBundle(activity)
        // eventLabel is the format argument of the selected-type template, so each selected
        // instrument yields its own label.
        val label = activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_dialog_instruments_selected_type,eventLabel)
        data.putString(
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label),
            label
        )
        // The label is both stored in the bundle and passed to trackAction; changing only one of
        // the two would make them differ.
        trackAction(activity, data, label)
    }

    fun trackInstrumentsContinue(activity: AppCompatActivity) {
        val data = createBundle(activity)
        val label = activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_dialog_instruments_continue)
        data.putString(
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label),
            label
        )
        trackAction(activity, data, label)
    }

    fun trackInstrumentsBack(activity: AppCompatActivity) {
        val data = createBundle(activity)
        val label = activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_dialog_instruments_back)
        data.putString(
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label),
            label
        )
        trackAction(activity, data, label)
    }

    fun trackInstruments(activity: AppCompatActivity, userLogged: LoggedWireTransferUser) {
        val data = createUserBundle(activity, userLogged)
        // The template takes six arguments in this fixed order: profile prefix, LG, PF, transfers,
        // transfer, dialog name. Reordering them changes the emitted page name.
        val pageName = activity.getString(
            WireTransferR.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingProfiles.current().pageNamePrefixRes()),
            activity.getString(WireTransferR.string.module_wire_transfer_tracking_LG),
            activity.getString(WireTransferR.string.module_wire_transfer_tracking_PF),
            activity.getString(WireTransferR.string.module_wire_transfer_tracking_transfers),
            activity.getString(WireTransferR.string.module_wire_transfer_tracking_transfer),
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_dialog_instruments)
        )
        // The bundle key is itself formatted from the profile's key resource, so the key varies by
        // profile as well as the value.
        data.putString(activity.getString(WireTransferR.string.module_wire_transfer_tracking_page_name,
            activity.getString(TrackingProfiles.current().pageNameKeyRes())
        ), pageName)

        trackScreen(activity, data, pageName)
    }

}
