/*
 * Sends wire-transfer analytics through the inherited AnalyticsTracker. Three methods send action
 * events: each builds a bundle with createBundle, stores a resource-derived label under the
 * event-label key, and passes the same label to trackAction. sendEventWithUser instead builds a
 * user bundle with a page name and an optional error entry, and sends it with trackScreen. Creator
 * is a ViewModel factory that wires FeatureViewModel to a repository over local and remote
 * sources. Like the first file, the object keeps two counters checked only for parity.
 */
package o

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ITCategoryNew : AnalyticsTracker() {
    // Branch counters; only their parity is ever checked.
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1


        /**
         * Runs once, when the object is first accessed.
         */
        init {
            secondaryCounter = (primaryCounter + 35) % 128
            secondaryCounter % 2
        }


        /**
         * Each create call builds a fresh API, data sources and repository. Instances are shared
         * only if ViewModelProvider caches the resulting ViewModel.
         */
        class Creator : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so the factory returns a FeatureViewModel whatever
                // modelClass is requested.
                val api = BackendClient.api(RemoteApi::class.java)
                val remoteDataSource = RemoteDataSource(api)
                return FeatureViewModel(DataRepository(LocalDataSource(), remoteDataSource))
                        as T
            }

        }


    fun sendEvent(activity: AppCompatActivity) {
            secondaryCounter = (primaryCounter + 81) % 128
            secondaryCounter % 2
            // Widening cast that shadows the parameter. Every method in this object does the same
            // before building its bundle.
            val activity = activity as Activity
            val params = createBundle(activity)
        // The same string serves both as the bundle value and as the item argument to trackAction,
        // so the two always match.
        val item = activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_payments_back)
        params.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                item
        )
        trackAction(activity, params, item)
            secondaryCounter = (primaryCounter + 23) % 128
            secondaryCounter % 2
        }

        fun sendEventWithDescription(activity: AppCompatActivity, description: String) {
            secondaryCounter = (primaryCounter + 109) % 128
            secondaryCounter % 2
            val activity = activity as Activity
            val params = createBundle(activity)
        // description is substituted into the resource's format arguments.
        val item = activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_payments_selected_item, description)
        params.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                item
        )
        trackAction(activity, params, item)
            // This check runs after trackAction, so the event has already been sent if it trips.
            primaryCounter = (secondaryCounter + 43) % 128
            if (primaryCounter % 2 != 0) {
                // Integrity trap; not taken while the counters keep their parity.
                (null as Any?)!!.hashCode()
            }
        }

        fun sendEventWithUser(activity: AppCompatActivity, userLogged: LoggedWireTransferUser, hasError: Boolean) {
            secondaryCounter = (primaryCounter + 5) % 128
            secondaryCounter % 2
            val activity = activity as Activity
            val params = createUserBundle(activity, userLogged)
            // The page name is a format string filled with the current environment's name followed
            // by fixed section strings, in argument order.
            val item = activity.getString(
                    R.string.module_wire_transfer_tracking_page_name_parameters,
                    activity.getString(TrackingEnvironment.Companion.current().nameRes()),
                    activity.getString(R.string.module_wire_transfer_tracking_LG),
                    activity.getString(R.string.module_wire_transfer_tracking_PF),
                    activity.getString(R.string.module_wire_transfer_tracking_transfers),
                    activity.getString(R.string.module_wire_transfer_tracking_transfer),
                    activity.getString(R.string.module_wire_transfer_manual_tracking_dialog_payments)
            )
            // The parameter key itself is formatted with the environment's key, so the same page
            // name is stored under a different key in each environment.
            params.putString(
                    activity.getString(
                            R.string.module_wire_transfer_tracking_page_name, activity.getString(TrackingEnvironment.Companion.current().keyRes())
                    ),
                    item
            )
            // The error entry uses the same environment-keyed scheme and is added only when
            // hasError is true. Otherwise the bundle carries no error key at all.
            if (hasError) {
                secondaryCounter = (primaryCounter + 25) % 128
                secondaryCounter % 2
                params.putString(
                        activity.getString(R.string.module_wire_transfer_tracking_error, activity.getString(TrackingEnvironment.Companion.current().keyRes())),
                        activity.getString(R.string.module_wire_transfer_tracking_error_name_origin)
                )
            }
            // The only screen event in this object. The other methods all report actions.
            trackScreen(activity, params, item)
        }

        fun sendEventRetry(activity: AppCompatActivity) {
            secondaryCounter = (primaryCounter + 91) % 128
            secondaryCounter % 2

            val activity = activity as Activity
            val params = createBundle(activity)
        // The retry label follows the same label-and-track pattern as sendEvent, with a different
        // string resource.
        val item = activity.getString(R.string.module_wire_transfer_manual_tracking_origin_retry)
        params.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                item
        )
        trackAction(activity, params, item)
        secondaryCounter = (primaryCounter + 85) % 128
        secondaryCounter % 2
    }

}
