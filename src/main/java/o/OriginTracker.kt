/*
 * Sends analytics for the wire transfer origin screen through the WireTransferTracker base.
 * trackOrigin builds a user bundle, adds the selected account's label and a composite page name,
 * and reports a screen view. The other four methods each build a plain bundle, put one label under
 * the shared event-label key, and report that label as an action. Every key and value is a string
 * resource resolved through the given activity.
 */
package o

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.R as WireTransferR

public object OriginTracker : WireTransferTracker() {
    fun trackOrigin(activity: AppCompatActivity, user: LoggedWireTransferUser, model: OriginModel) {
        val context: Activity = activity
        createUserBundle(context, user).also { dataMap ->
            dataMap.putString(activity.getString(WireTransferR.string.module_wire_transfer_tracking_account_origin),
                model.account().label()
            )

            // Formats one resource with six strings: the channel from the shared tracking config,
            // then five fixed segments. The result is both stored and used as the screen name.
            val pageNameValue = activity.getString(WireTransferR.string.module_wire_transfer_tracking_page_name_parameters,
                activity.getString(WireTransferTrackingConfig.Companion.getInstance().channelRes()),
                activity.getString(WireTransferR.string.module_wire_transfer_tracking_LG),
                activity.getString(WireTransferR.string.module_wire_transfer_tracking_PF),
                activity.getString(WireTransferR.string.module_wire_transfer_tracking_transfers),
                activity.getString(WireTransferR.string.module_wire_transfer_tracking_transfer),
                activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_value)
            )

            // The key is itself formatted with the config's page-name resource, so the key depends
            // on the current configuration.
            dataMap.putString(activity.getString(WireTransferR.string.module_wire_transfer_tracking_page_name,
                activity.getString(WireTransferTrackingConfig.Companion.getInstance().pageNameRes())
            ), pageNameValue)

            // Reported only after both the account label and the page name are in the bundle.
            trackScreen(context, dataMap, pageNameValue)
        }
    }

    fun trackShowBalance(activity: AppCompatActivity) {
        val context: Activity = activity
        createBundle(context).also { dataMap ->
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_value_show_balance).let {
                dataMap.putString(activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label), it)
                trackAction(context, dataMap, it)
            }
        }
    }

    /**
     * Same pattern as trackShowBalance, with the limits label.
     */
    fun trackLimits(activity: AppCompatActivity) {
        val context: Activity = activity
        createBundle(context).also {
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_value_limits).let { label ->
                it.putString(activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label), label)
                trackAction(context, it, label)
            }
        }
    }

    /**
     * Same pattern, with the continue label.
     */
    fun trackContinue(activity: AppCompatActivity) {
        val context: Activity = activity
        createBundle(context).also {
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_value_continue).let { label ->
                it.putString(activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label), label)
                trackAction(context, it, label)
            }
        }
    }

    /**
     * Same pattern, with the back label.
     */
    fun trackBack(activity: AppCompatActivity) {
        val context: Activity = activity
        createBundle(context).also {
            activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_value_back).let { label ->
                it.putString(activity.getString(WireTransferR.string.module_wire_transfer_manual_tracking_event_label), label)
                trackAction(context, it, label)
            }
        }
    }
}
