/*
 * Turns payment-flow events into tracker calls. Screen-type events enter through onPaymentType,
 * which looks up a screen in paymentTypeCategories and passes it to TorteTixTracker.trackScreen.
 * User-action events enter through onPayments, which looks up an action in paymentRequests and
 * passes it to trackAction. Both maps are built once per instance and never change, so the class
 * keeps no changing state and its calls need no set order.
 */
package support

import o.TorteTixDebitOriginPaymentsType
import o.TorteTixDebitOriginPayments

/**
 * Implements both TorteTixDebitOriginModel callbacks as lookup-and-forward steps with no branching
 * of their own.
 */
class TorteTixDebitOriginModelImpl : TorteTixDebitOriginModel {

    /**
     * Holds one screen for each of the ten listed screen-type events; any type left out of this
     * map has no screen to report.
     */
    private val paymentTypeCategories = mapOf(
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM to TorteTixScreen.INSTANT_PAYMENT_QRCODE,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_TYPE_ACCOUNT_DIALOG to TorteTixScreen.INSTANT_PAYMENT_QRCODE_TYPE_ACCOUNT,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE to TorteTixScreen.INSTANT_PAYMENT_QRCODE_DIALOG_VALUE,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ADDITIONAL_INFORMATION_DIALOG to TorteTixScreen.INSTANT_PAYMENT_QRCODE_ADDITIONAL_INFORMATION,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_QUESTION_DIALOG to TorteTixScreen.INSTANT_PAYMENT_QRCODE_QUESTION,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ERROR to TorteTixScreen.INSTANT_PAYMENT_QRCODE_ERROR,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_DONE to TorteTixScreen.INSTANT_PAYMENT_QRCODE_DONE,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_RECEIPT to TorteTixScreen.INSTANT_PAYMENT_QRCODE_RECEIPT,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ALERT_TRANSACTION to TorteTixScreen.INSTANT_PAYMENT_QRCODE_DIALOG_ERROR,
        TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_OPEN_SHORTCUT_QRCODE to TorteTixScreen.INSTANT_PAYMENT_OPEN_SHORTCUT_QRCODE
    )

    /**
     * Holds the action reported for each user-action event; some events are renamed, so
     * INSTANT_PAYMENT_ERROR_CONTINUE is reported as INSTANT_PAYMENT_ERROR_RETRY.
     */
    private val paymentRequests = mapOf(
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_CONTINUE to TorteTixAction.INSTANT_PAYMENT_CONFIRM,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_CURRENT_ACCOUNT_ITEM to TorteTixAction.INSTANT_PAYMENT_CONFIRM_CURRENT_DEBIT_ORIGIN,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_SAVINGS_ACCOUNT_ITEM to TorteTixAction.INSTANT_PAYMENT_CONFIRM_SAVINGS_DEBIT_ORIGIN,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_BALANCE_DIALOG to TorteTixAction.INSTANT_PAYMENT_CONFIRM_BALANCE,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE to TorteTixAction.INSTANT_PAYMENT_CONFIRM_VALUE_DIALOG,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_QUESTION_CONTINUE to TorteTixAction.INSTANT_PAYMENT_CONFIRM_QUESTION,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE to TorteTixAction.INSTANT_PAYMENT_DONE_SHARE,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_ERROR_CONTINUE to TorteTixAction.INSTANT_PAYMENT_ERROR_RETRY,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_ALERT_TRANSACTION_CONTINUE to TorteTixAction.INSTANT_PAYMENT_CONFIRM_DIALOG_ERROR,
        TorteTixDebitOriginPayments.PAYMENT_MANUAL_VALUES_TRANSACTIONAL_LIMIT to TorteTixAction.PAYMENT_MANUAL_VALUES_TRANSACTIONAL_LIMIT,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_CLOSE to TorteTixAction.INSTANT_PAYMENT_DONE_CLOSE,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONTINUE_TRANSACTION_QRCODE to TorteTixAction.INSTANT_PAYMENT_CONTINUE_TRANSACTION_QRCODE,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_CLOSE_SHORTCUT_QRCODE to TorteTixAction.INSTANT_PAYMENT_CLOSE_SHORTCUT_QRCODE,
        TorteTixDebitOriginPayments.INSTANT_PAYMENT_QRCODE_INVALID to TorteTixAction.INSTANT_PAYMENT_QRCODE_INVALID
    )

    override fun onPayments(payments: TorteTixDebitOriginPayments, params: HashMap<String, Any>) {
        // Indexing with [] returns null for an event missing from paymentRequests, and that null
        // reaches trackAction unchanged; params is passed on exactly as given.
        TorteTixTracker.trackAction(paymentRequests[payments], params)
    }

    override fun onPaymentType(type: TorteTixDebitOriginPaymentsType, params: HashMap<String, Any>) {
        // Same lookup as onPayments, but against paymentTypeCategories, so INSTANT_PAYMENT_DONE is
        // reported as the INSTANT_PAYMENT_QRCODE_DONE screen.
        TorteTixTracker.trackScreen(paymentTypeCategories[type], params)
    }
}
