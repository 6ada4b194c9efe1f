/*
 * Builds key/value maps describing screen states and user actions and hands each map to
 * AnalyticsSender together with the data object's tracking id. trackState gathers page, login,
 * customer, accessibility, segment, client-type, transaction and titularity entries, adding key
 * and error entries only when the data object reports them, while trackAction sends category,
 * action and label plus optional error entries. Most keys are resource strings formatted with the
 * tracking context string from PixNotificationManager. The only state held is the Context, and
 * every call builds a fresh map, so calls can come in any order.
 */
package support

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import br.com.daldadex.feature.pix.notification.features.analyticsnotification.TrackActionData
import br.com.daldadex.feature.pix.notification.features.analyticsnotification.TrackStateData
import java.util.HashMap
import common.R as CommonR

class PixNotificationTracker (private val context: Context) {
    
    
    /**
     * Because the map is a HashMap, any two entries whose formatted keys resolve to the same text
     * collapse into one, with the later value winning.
     */
    fun trackState(trackStateData: TrackStateData) {
        val data = HashMap<String, String>()
        data[context.getString(
            R.string.instant_payment_tracking_page_name,
            context.getString(PixNotificationManager.tracking().context())
        )] = pageParameters(trackStateData)
        data[context.getString(
            R.string.instant_payment_tracking_login_state,
            context.getString(PixNotificationManager.tracking().context())
        )] = context.getString(R.string.instant_payment_tracking_login_state_logged)

        // When customerId() is null the customer entry is left out entirely rather than sent with
        // a placeholder.
        PixNotificationManager.customerId()?.let {
            data[context.getString(
                R.string.instant_payment_tracking_customerId,
                context.getString(PixNotificationManager.tracking().context())
            )] = it
        }

        data[context.getString(
            R.string.instant_payment_tracking_accessibility,
            context.getString(PixNotificationManager.tracking().context())
        )] = accessibilityState()

        // The segment key is formatted with CommonTrackingManager's context from the common
        // resources, unlike the other context-formatted keys. Its value comes from comparing
        // typePerson against each enum value in turn, and the first match wins. For example, a
        // value equal to UNICLASS.value() yields the UNICLASS segment string, while null or any
        // unmatched value falls through to the ITAU segment.
        val typePerson = PixNotificationManager.typePerson()
        data[context.getString(
            CommonR.string.instant_payment_tracking_segment,
            context.getString(CommonTrackingManager.tracking().context())
        )] =
            when {
                typePerson == TypePersonAnalyticsNotification.PERSONNALITE.value() -> context.getString(
                    TypePersonAnalyticsNotification.PERSONNALITE.segment()
                )
                typePerson == TypePersonAnalyticsNotification.PRIVATE.value() -> context.getString(
                    TypePersonAnalyticsNotification.PRIVATE.segment()
                )
                typePerson == TypePersonAnalyticsNotification.UNICLASS.value() -> context.getString(
                    TypePersonAnalyticsNotification.UNICLASS.segment()
                )
                else -> context.getString(TypePersonAnalyticsNotification.ITAU.segment())
            }

        data[context.getString(
            R.string.instant_payment_tracking_type_client,
            context.getString(PixNotificationManager.tracking().context())
        )] = typeClient()

        data[context.getString(
            R.string.instant_payment_tracking_transactions,
            context.getString(PixNotificationManager.tracking().context())
        )] = context.getString(R.string.instant_payment_tracking_pix_notification)

        // The titularity and key entries use plain resource keys that are not formatted with the
        // tracking context.
        data[context.getString(R.string.instant_payment_tracking_titularity)] =
            titularityDescription()

        if (trackStateData.hasKeyPix()) {
            data[context.getString(R.string.instant_payment_tracking_key_pix)] =
                trackStateData.keyPix()
        }
        // Both error entries appear only together and only when hasError() is true. The name
        // value's seed is 34296 minus TextUtils.lastIndexOf on text with no '0', which returns -1,
        // giving 34297.
        if (trackStateData.hasError()) {
            data[context.getString(
                R.string.instant_payment_tracking_error_state,
                context.getString(PixNotificationManager.tracking().context())
            )] = trackStateData.errorState()
            data[context.getString(
                R.string.instant_payment_tracking_name_error,
                context.getString(PixNotificationManager.tracking().context())
            )] = decodeString(charArrayOf(), 34296 - TextUtils.lastIndexOf("", '0')).intern()
        }

        AnalyticsSender.send(
            PixNotificationManager.analytics(),
            trackStateData.trackingId(), data
        )
    }
    
    
    /**
     * Wraps the raw arguments positionally in TrackStateData, with keyType fourth and fixed true
     * and false flags, and then delegates to trackState.
     */
    fun trackStateChange(
        section: String,
        subSection1: String,
        subSection2: String,
        stateEnum: TrackStateEnum,
        keyType: String
    ) {
        trackState(
            TrackStateData(
                section, subSection1, subSection2, keyType, true, stateEnum, false
            )
        )
    }
    
    /**
     * The category entry is fixed, and action and label are copied from the data object as given.
     */
    fun trackAction(trackActionData: TrackActionData) {
        val data = HashMap<String, String>()
        data[context.getString(R.string.instant_payment_tracking_category)] = context.getString(
            R.string.instant_payment_tracking_category_value
        )
        data[context.getString(R.string.instant_payment_tracking_action)] =
            trackActionData.action()
        data[context.getString(R.string.instant_payment_tracking_label)] =
            trackActionData.label()

        if (trackActionData.hasError()) {
            data[context.getString(
                R.string.instant_payment_tracking_error_state,
                context.getString(PixNotificationManager.tracking().context())
            )] = trackActionData.errorState()
            // Color.red(0) is 0, so this seed is also 34297, the same as the one in trackState.
            data[context.getString(
                R.string.instant_payment_tracking_name_error,
                context.getString(PixNotificationManager.tracking().context())
            )] = decodeString(charArrayOf(), Color.red(0) + 34297).intern()
        }

        AnalyticsSender.send(
            PixNotificationManager.analytics(),
            trackActionData.trackingId(), data
        )

    }
    
    /**
     * Wraps the arguments in TrackActionData with a fixed false flag, so the error entries are
     * added only if that flag drives hasError().
     */
    fun trackActionEnum (section: String, subSection: String, actionEnum: TrackActionEnum) {
        trackAction(
            TrackActionData(
                section, subSection, actionEnum, false
            )
        )
    }


    /**
     * Fills the page-name format resource with six arguments in order: the manager's page name,
     * the LG and PF resource strings, then the category and both subsections from the data object.
     */
    private fun pageParameters(trackStateData: TrackStateData): String {
        return context.getString(
            R.string.instant_payment_tracking_page_name_parameters,
            context.getString(PixNotificationManager.tracking().pageName()),
            context.getString(R.string.instant_payment_tracking_LG),
            context.getString(R.string.instant_payment_tracking_PF),
            trackStateData.category(),
            trackStateData.subSection1(),
            trackStateData.subSection2()
        )
    }

    private fun accessibilityState(): String {
        return if (!TorteTixAccessibility.isEnabled(context)) {
            context.getString(R.string.instant_payment_tracking_accessibility_off)
        } else {
            context.getString(R.string.instant_payment_tracking_accessibility_on)
        }
    }

    private fun typeClient(): String {
        // The seed is 6719 minus the trimmed length of empty text, which is 0, so it stays 6719.
        // An exact string match selects the account label, and any other value, including null,
        // selects savings.
        return if (PixNotificationManager.notificationsEnabled() == decodeString(charArrayOf(), 6719 - TextUtils.getTrimmedLength("")).intern()) {
            context.getString(R.string.instant_payment_tracking_type_client_account)
        } else {
            context.getString(R.string.instant_payment_tracking_type_client_savings)
        }
    }

    private fun titularityDescription(): String {
        return if (PixNotificationManager.isAccountHolder()) {
            context.getString(R.string.instant_payment_tracking_titularity_description)
        } else {
            context.getString(R.string.instant_payment_tracking_titularity_other_description)
        }
    }

    companion object {

        /**
         * XOR-ed into every decoded character after the per-index mix, so a change here alters
         * every decoded result.
         */
        private val xorKey = 5591780574531813540L  // Internal XOR key

        // Decodes an obfuscated string literal
        private fun decodeString(encoded: CharArray, seed: Int): String {
            // The result always has the same length as the input. Each character code is XOR-ed
            // with i*seed, widened to Long, XOR-ed with the key, then cut back to Int and to Char,
            // which keeps only the low 16 bits. At index 0 the product is 0, so only the key
            // affects the first character.
            var decoded = CharArray(encoded.size)
            for (i in encoded.indices) {
                decoded[i] = ((encoded[i].code xor (i * seed)).toLong() xor xorKey).toInt().toChar()
            }
            return String(decoded)
        }


    }
}
