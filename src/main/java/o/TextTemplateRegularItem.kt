/*
 * Keeps a QR code model and a context in a singleton, set through chained setters, and uses them
 * to build error and tracking data. show() first has fillStatus put one entry in the shared
 * details map, keyed by a formatted transactions label and valued by whether the attachment is
 * dynamic. It then passes the context, error type, map and message to
 * PaymentManualBankTransferIspbModel. Both setters must run before show(), and setContext before
 * sendDetails(), or the lateinit reads throw UninitializedPropertyAccessException.
 */
package o

import android.content.Context
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

object TextTemplateRegularItem {

    private lateinit var qrCodeModel: QrCodeModel
    /**
     * The map lives as long as the object, so entries stay between show() calls, and a repeated
     * key overwrites its value.
     */
    private val details: HashMap<String, Any> = HashMap()
    private lateinit var appContext: Context

    /**
     * Returns the object so calls chain, as in setContext(ctx).setModel(model).show().
     */
    fun setContext(context: Context): TextTemplateRegularItem {
        appContext = context
        return this
    }

    fun setModel(model: QrCodeModel): TextTemplateRegularItem {
        qrCodeModel = model
        return this
    }

    fun show() {
        fillStatus()

        val dialogContext = appContext
        val errorMessage = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ERROR
        val moreDetails = details
        val dialogMessage: String = appContext.getString(R.string.instant_payment_tracking_error_dialog)
        PaymentManualBankTransferIspbModel(dialogContext, errorMessage, moreDetails, dialogMessage)
    }

    private fun fillStatus() {
        val model = qrCodeModel

        // Any attachment other than DYNAMIC gets the static string.
        val mode: String = if (model.attachment == AttachmentHolder.DYNAMIC) {
            appContext.getString(R.string.instant_payment_tracking_qrcode_dynamic)
        } else {
            appContext.getString(R.string.instant_payment_tracking_qrcode_static)
        }

        // The key is the transactions string formatted with the label resource of whatever
        // onTransact() returns.
        val transactionsKey: String = appContext.getString(
            R.string.instant_payment_tracking_transactions,
            appContext.getString(CaptureProcessActivity.Companion.onTransact().labelResId())
        )
        details[transactionsKey] = mode
    }

    fun sendDetails() {
        // Tracking data for the retry event goes into its own map, not into details
        val trackingDetails = HashMap<String, Any>()

        trackingDetails[appContext.getString(R.string.instant_payment_tracking_category)] =
            appContext.getString(R.string.instant_payment_tracking_category_value)

        trackingDetails[appContext.getString(R.string.instant_payment_tracking_action)] =
            appContext.getString(R.string.instant_payment_tracking_action_value)

        trackingDetails[appContext.getString(R.string.instant_payment_tracking_label)] =
            appContext.getString(R.string.instant_payment_tracking_event_cp_retry)

        // Reads only appContext, so setModel is not needed before this call.
        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.Companion.cancelAll(), TorteTixDebitOriginPayments.INSTANT_PAYMENT_ERROR_CONTINUE, trackingDetails)
    }
}
