/*
 * Builds analytics tracking parameters for a QR-code instant payment confirmation, using the host
 * activity's string resources as both map keys and values. The singleton holds the state: the
 * lateinit models and activity, one shared parameter map that both methods write into, and two
 * counters that each step advances modulo 128. addPageParameters fills its entries, then calls
 * appendCommonParameters and dispatchTracking. Entries written earlier, such as the destination
 * titularity, are part of that dispatch only if they were added before it.
 */
package app

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import o.CountryDDI

object TorteTixTracking {
    /**
     * These lateinit fields must be assigned before either method runs, because reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    private lateinit var debitAndCreditModel: QrCodeDebitAndCreditModel
    private lateinit var qrCodeModel: QrCodeModel
    private lateinit var activity: AppCompatActivity
    private lateinit var previousDebitAndCreditModel: QrCodeDebitAndCreditModel
    /**
     * Both counters stay in 0..127 because every update takes the remainder modulo 128. For
     * example, 100 + 55 gives 155 % 128 = 27.
     */
    private var branchCounter = 0
    /**
     * The keys are resolved strings, so writing an existing key overwrites its earlier value
     * instead of adding a second entry.
     */
    private var trackingParameters = HashMap<String, Any>()
    private var branchIndex = 0

    // Adds the destination titularity (natural or legal person) to the tracking parameters.
    private fun addDestinationTitularity() {
        val step = branchCounter + 55
        branchIndex = step % 128
        if (step % 2 == 0) {
            // Counter-driven branch guard.
            throw NullPointerException()
        }
        // With no destination, the method returns without writing any titularity entry.
        val destination = debitAndCreditModel.destination
        if (destination == null) {
            val skipStep = branchCounter + 119
            branchIndex = skipStep % 128
            return
        }
        val parameters: MutableMap<String, Any> = trackingParameters
        val host = activity
        val hostStep = branchIndex + 11
        branchCounter = hostStep % 128
        val titularityKey: String = host.getString(R.string.instant_payment_tracking_titularity_destiny)
        val userTypeRes: Int
        // Only NATURAL_PERSON selects the pf label, and every other DDI value falls through to pj.
        if (destination.getDdi() == CountryDDI.NATURAL_PERSON) {
            val personStep = branchCounter + 71
            branchIndex = personStep % 128
            if (personStep % 2 == 0) {
                // Counter-driven branch guard.
                throw NullPointerException()
            }
            userTypeRes = R.string.instant_payment_tracking_user_pf
        } else {
            userTypeRes = R.string.instant_payment_tracking_user_pj
        }
        val titularityValue: String = activity.getString(userTypeRes)
        parameters[titularityKey] = titularityValue
        val endStep = branchCounter + 117
        branchIndex = endStep % 128
    }

    // Fills the page, login, customer and details tracking parameters, then hands them on.
    private fun addPageParameters(flag: Boolean) {
        val qrCodeHost = activity
        val qrCodeStep = branchIndex + 55
        branchCounter = qrCodeStep % 128
        val qrCodeLabel: String = qrCodeHost.getString(R.string.instant_payment_tracking_qrcode)
        val paymentsHost = activity
        val paymentsStep = branchCounter + 105
        branchIndex = paymentsStep % 128
        val paymentsLabel: String = paymentsHost.getString(R.string.instant_payment_tracking_payments)
        val flagLabel = TrackingLabels.booleanLabel(flag)
        val parameters: MutableMap<String, Any> = trackingParameters
        // The page-name key is a format string filled with the configured product name, so each
        // product gets its own key.
        val pageName: String = activity.getString(
            R.string.instant_payment_tracking_page_name,
            activity.getString(PaymentSession.config.productNameRes)
        )
        val pageParametersHost = activity
        // The page_name_parameters format string takes these seven arguments by position: channel,
        // LG, PF, payments, qrcode, the flag label and confirm. Reordering them changes the
        // tracked value.
        val pageParameterArgs = arrayOfNulls<Any>(7)
        pageParameterArgs[0] = activity.getString(PaymentSession.config.channelRes)
        pageParameterArgs[1] = activity.getString(R.string.instant_payment_tracking_LG)
        pageParameterArgs[2] = activity.getString(R.string.instant_payment_tracking_PF)
        pageParameterArgs[3] = paymentsLabel
        pageParameterArgs[4] = qrCodeLabel
        pageParameterArgs[5] = flagLabel
        val confirmHost = activity
        val confirmStep = branchIndex + 43
        branchCounter = confirmStep % 128
        pageParameterArgs[6] = confirmHost.getString(R.string.instant_payment_tracking_confirm)
        val pageParameters: String = pageParametersHost.getString(
            R.string.instant_payment_tracking_page_name_parameters,
            *pageParameterArgs
        )
        parameters[pageName] = pageParameters

        val loginHost = activity
        val loginStep = branchIndex + 53
        branchCounter = loginStep % 128
        // The login-state key is formatted with the product name, and the value is always the
        // logged label.
        val loginState: String = loginHost.getString(
            R.string.instant_payment_tracking_login_state,
            activity.getString(PaymentSession.config.productNameRes)
        )
        val loggedLabel: String = activity.getString(R.string.instant_payment_tracking_login_state_logged)
        parameters[loginState] = loggedLabel

        val customerId = PaymentSession.customerId
        // When there is no customer ID, no key is written at all, not even one with an empty
        // value.
        if (customerId != null) {
            val customerHost = activity
            val customerStep = branchCounter + 99
            branchIndex = customerStep % 128
            val customerKey: String = customerHost.getString(
                R.string.instant_payment_tracking_customerId,
                activity.getString(PaymentSession.config.productNameRes)
            )
            parameters[customerKey] = customerId
        }

        val detailsKey: String = activity.getString(
            R.string.instant_payment_tracking_details,
            activity.getString(PaymentSession.config.productNameRes)
        )
        val pixLabel: String = activity.getString(R.string.instant_payment_tracking_pix)
        parameters[detailsKey] = pixLabel
        // The common parameters are appended after the page entries and before dispatch, so the
        // dispatched map contains both.
        appendCommonParameters()
        dispatchTracking()
    }
}
