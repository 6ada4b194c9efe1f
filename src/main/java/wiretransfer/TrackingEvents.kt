/*
 * Sends analytics for the manual wire-transfer entry flow through BaseTracking: one screen view
 * with user data, and click events for each input type. Every value, including the bundle keys, is
 * read from string resources, so the activity passed in must be able to resolve them. The page
 * name is built once and used twice, as a bundle value and as the screen name given to
 * trackScreen.
 */
package wiretransfer

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.R
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object TrackingEvents : BaseTracking() {

    /**
     * Starts from the user bundle and fills the page-name format with the current config's section
     * name plus fixed segment strings.
     */
    fun trackPageWithUser(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser
    ) {
        val bundle = createUserBundle(activity, userLogged)
        val page = activity.getString(
            R.string.module_wire_transfer_tracking_page_name_parameters,
            activity.getString(TrackingConfig.current().sectionName()),
            activity.getString(R.string.module_wire_transfer_tracking_LG),
            activity.getString(R.string.module_wire_transfer_tracking_PF),
            activity.getString(R.string.module_wire_transfer_tracking_transfers),
            activity.getString(R.string.module_wire_transfer_tracking_transfer),
            activity.getString(R.string.module_wire_transfer_manual_tracking_input_type)
        )

        // The key is itself formatted from the current config's page key, so each config stores
        // the page name under its own key.
        bundle.putString(
            activity.getString(
                R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingConfig.current().pageKey())
            ),
            page
        )
        // The same page string is the stored value and the reported screen name, so the two always
        // match.
        trackScreen(activity, bundle, page)
    }

    /**
     * Every input-type method has the same shape: a fresh bundle, the label stored under the
     * shared event-label key, then that label sent as the event name. Only the label resource
     * differs between them.
     */
    fun trackInputTypeCpfCnpj(activity: AppCompatActivity) {
        createBundle(activity).run {
            val label = activity.getString(
                R.string.module_wire_transfer_manual_tracking_input_type_cpf_cnpj
            )

            putString(
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_event_label
                ),
                label
            )
            // Inside run, this is the bundle created above, so the event carries the label entry
            // put into it.
            trackEvent(activity, this, label)
        }
    }

    fun trackInputTypeDice(activity: AppCompatActivity) {
        createBundle(activity).run {
            val label = activity.getString(
                R.string.module_wire_transfer_manual_tracking_input_type_dice
            )

            putString(
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_event_label
                ),
                label
            )
            trackEvent(activity, this, label)
        }
    }

    fun trackInputTypeEmail(activity: AppCompatActivity) {
        createBundle(activity).run {
            val label = activity.getString(
                R.string.module_wire_transfer_manual_tracking_input_type_email
            )

            putString(
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_event_label
                ),
                label
            )
            trackEvent(activity, this, label)
        }
    }

    fun trackInputTypePhone(activity: AppCompatActivity) {
        createBundle(activity).run {
            val label = activity.getString(
                R.string.module_wire_transfer_manual_tracking_input_type_phone
            )

            putString(
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_event_label
                ),
                label
            )
            trackEvent(activity, this, label)
        }
    }

    /**
     * A back tap uses the same event-label key as the input-type choices, so it is reported as
     * just another label value.
     */
    fun trackInputTypeBack(activity: AppCompatActivity) {
        createBundle(activity).run {
            val label = activity.getString(
                R.string.module_wire_transfer_manual_tracking_input_type_back
            )

            putString(
                activity.getString(
                    R.string.module_wire_transfer_manual_tracking_event_label
                ),
                label
            )
            trackEvent(activity, this, label)
        }
    }
}
