/*
 * Collects analytics data for an instant-payment QR code flow in one shared singleton. Callers
 * must call attach before any tracking method, and withQrCode before trackPayment, because reading
 * an unset lateinit field throws. trackPayment first writes a QR type entry into the shared
 * trackingMap and then passes that map to a PaymentManualBankTransferIspbModel. trackAccount
 * builds a new map on each call and sends it through PaymentManualCompanyResponse.trackEvent.
 */
package o

import android.content.Context
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

object VoucherContentItemView {

    private lateinit var appContext: Context
    private lateinit var qrCodeModel: QrCodeModel
    /**
     * Lives as long as the object, so it keeps its entries between calls; a repeated key
     * overwrites the older value.
     */
    private val trackingMap = HashMap<String, Any?>()

    /**
     * Returns this so calls can chain, as in attach(ctx).withQrCode(model).trackPayment().
     */
    fun attach(context: Context): VoucherContentItemView {
        appContext = context
        return this
    }

    fun withQrCode(qrCodeModel: QrCodeModel): VoucherContentItemView {
        this.qrCodeModel = qrCodeModel
        return this
    }

    fun trackPayment() {
        trackQrCode()
        // The tracking event is sent on construction; the instance itself is not kept
        PaymentManualBankTransferIspbModel(
            appContext,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_TYPE_ACCOUNT_DIALOG,
            trackingMap,
            appContext.getString(R.string.instant_payment_tracking_type_account_pagename)
        )
    }

    private fun trackQrCode() {
        // Only DYNAMIC selects the dynamic label; every other attachment value is tracked as
        // static.
        val string = if (qrCodeModel.attachment == AttachmentHolder.DYNAMIC) {
            appContext.getString(R.string.instant_payment_tracking_qrcode_dynamic)
        } else {
            appContext.getString(R.string.instant_payment_tracking_qrcode_static)
        }
        // The key is the transactions format string filled with the current session's tracking
        // name.
        trackingMap[
            appContext.getString(
                R.string.instant_payment_tracking_transactions,
                appContext.getString(CaptureProcessActivity.getSession().getTrackingNameRes())
            )
        ] = string
    }

    fun trackAccount(view: TorteTixTextView) {
        val attachmentMap = HashMap<String, Any?>()
        attachmentMap[appContext.getString(R.string.instant_payment_tracking_category)] =
            appContext.getString(R.string.instant_payment_tracking_category_value)
        attachmentMap[appContext.getString(R.string.instant_payment_tracking_action)] =
            appContext.getString(R.string.instant_payment_tracking_action_value)

        val label: String
        val payments: TorteTixDebitOriginPayments
        // Any view other than CURRENT_ACCOUNT is reported as a savings account.
        if (view == TorteTixTextView.CURRENT_ACCOUNT) {
            label = appContext.getString(
                R.string.instant_payment_tracking_event_type_account,
                appContext.getString(R.string.instant_payment_tracking_current_type_account)
            )
            payments = TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_CURRENT_ACCOUNT_ITEM
        } else {
            label = appContext.getString(
                R.string.instant_payment_tracking_event_type_account,
                appContext.getString(R.string.instant_payment_tracking_savings_account)
            )
            payments = TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_SAVINGS_ACCOUNT_ITEM
        }
        attachmentMap[appContext.getString(R.string.instant_payment_tracking_label)] = label

        // The event origin is read from the current session when this method is called.
        PaymentManualCompanyResponse.trackEvent(
            CaptureProcessActivity.getSession().getTrackingOrigin(),
            payments,
            attachmentMap
        )
    }
}
