package app

import android.content.Context
import java.nio.ByteBuffer
import java.util.HashMap

object TorteTixTracker {

    private const val STRING_TABLE_KEY = 9156709694263707033L

    // Encoded character table read by decode()
    private val stringTable: CharArray = CharArray(3203).also {
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 3203)
    }

    private lateinit var context: Context

    private val attributes: HashMap<String, Any> = HashMap()

    fun setContext(context: Context): TorteTixTracker {
        TorteTixTracker.context = context
        return this
    }

    //Copiar y pegar - Continua QR
    fun trackContinueTransaction() {
        val params = HashMap<String, Any>()
        val categorySummaryKey = context.getString(R.string.instant_payment_tracking_category)
        val categorySummaryValue = context.getString(R.string.instant_payment_tracking_category_value)
        val actionKey = context.getString(R.string.instant_payment_tracking_action)
        val actionValue = context.getString(R.string.instant_payment_tracking_action_value)
        val labelKey = context.getString(R.string.instant_payment_tracking_label)
        val labelValue = context.getString(R.string.instant_payment_tracking_event_action_short_cut_copy_paste_continue)

        with(params) {
            put(categorySummaryKey, categorySummaryValue)
            put(actionKey, actionValue)
            put(labelKey, labelValue)
        }

        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.tracker(),
                TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONTINUE_TRANSACTION_QRCODE, params)
    }

    //Copiar y pegar - Cerrar QR
    fun trackCloseShortcut() {
        val params = HashMap<String, Any>()
        val categorySummaryKey = context.getString(R.string.instant_payment_tracking_category)
        val categorySummaryValue = context.getString(R.string.instant_payment_tracking_category_value)
        val actionKey = context.getString(R.string.instant_payment_tracking_action)
        val actionValue = context.getString(R.string.instant_payment_tracking_action_value)
        val labelKey = context.getString(R.string.instant_payment_tracking_label)
        val labelValue = context.getString(R.string.instant_payment_tracking_event_action_close_short_cut_copy_paste_continue)

        with(params) {
            put(categorySummaryKey, categorySummaryValue)
            put(actionKey, actionValue)
            put(labelKey, labelValue)
        }

        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.tracker(),
                TorteTixDebitOriginPayments.INSTANT_PAYMENT_CLOSE_SHORTCUT_QRCODE,
                params)
    }

    //QR invalido
    fun trackQrCodeInvalid() {
        val params = HashMap<String, Any>()
        val categorySummaryKey = context.getString(R.string.instant_payment_tracking_category)
        val categorySummaryValue = context.getString(R.string.instant_payment_tracking_error)
        val actionKey = context.getString(R.string.instant_payment_tracking_action)
        val actionValue = context.getString(R.string.instant_payment_tracking_validation_error)
        val labelKey = context.getString(R.string.instant_payment_tracking_label)
        val labelValue = context.getString(R.string.instant_payment_tracking_validation_error_qr_code)

        with(params) {
            put(categorySummaryKey, categorySummaryValue)
            put(actionKey, actionValue)
            put(labelKey, labelValue)
        }

        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.tracker(),
                TorteTixDebitOriginPayments.INSTANT_PAYMENT_QRCODE_INVALID,
                params)
    }

    //Abrir QR
    fun trackOpenShortcut() {
        trackLoginState()

        val categoryKey = context.getString(R.string.instant_payment_tracking_page_name, instantOrigin())
        val categoryValue = context.getString(R.string.instant_payment_tracking_event_action_view_it_sa_pagename_value)
        val actionKey = context.getString(R.string.instant_payment_tracking_details, instantOrigin())
        val actionValue = context.getString(R.string.instant_payment_tracking_pix)

        attributes.apply {
            put(categoryKey, categoryValue)
            put(actionKey, actionValue)
        }

        CaptureProcessActivity.segmentCode()?.let { segment ->
            val segmentKey = context.getString(R.string.instant_payment_tracking_segment, instantOrigin())
            val segmentValue = when (segment) {
                BaseErrorDialogModel.PERSONNALITE.code() -> context.getString(BaseErrorDialogModel.PERSONNALITE.nameRes())
                BaseErrorDialogModel.PRIVATE.code() -> context.getString(BaseErrorDialogModel.PRIVATE.nameRes())
                BaseErrorDialogModel.UNICLASS.code() -> context.getString(BaseErrorDialogModel.UNICLASS.nameRes())
                else -> context.getString(BaseErrorDialogModel.ITAU.nameRes())
            }
            attributes.put(segmentKey, segmentValue)
        }


        CaptureProcessActivity.customerId()?.let {
            val customerKey = context.getString(R.string.instant_payment_tracking_customerId, instantOrigin())
            attributes.put(customerKey, it)
        }


        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.tracker(),
                TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_OPEN_SHORTCUT_QRCODE,
                attributes)
    }

    private fun trackLoginState() {
        val loginStateKey = context.getString(R.string.instant_payment_tracking_login_state, instantOrigin())
        val loginStateValue = context.getString(R.string.instant_payment_tracking_login_state_logged)
        attributes.apply {
            put(loginStateKey, loginStateValue)
        }

        val accessibilityStateKey = context.getString(R.string.instant_payment_tracking_accessibility, instantOrigin())
        val accessibilityStateValue: String

        accessibilityStateValue = if (ExclusionRecepitActivity.isAccessibilityEnabled(context)) {
            context.getString(R.string.instant_payment_tracking_accessibility_on)
        } else {
            context.getString(R.string.instant_payment_tracking_accessibility_off)
        }
        attributes.apply {
            put(accessibilityStateKey, accessibilityStateValue)
        }

        val clientTypeKey = context.getString(R.string.instant_payment_tracking_type_client, instantOrigin())
        val clientTypeValue: String
        clientTypeValue = if (CaptureProcessActivity.clientType() == decode('\u0000', 3, 841)) {
            context.getString(R.string.instant_payment_tracking_type_client_account)
        } else {
            context.getString(R.string.instant_payment_tracking_type_client_savings)
        }
        attributes.apply {
            put(clientTypeKey, clientTypeValue)
        }

    }

    private fun instantOrigin(): String {
        return context.getString(CaptureProcessActivity.origin().nameRes())
    }

    // Rebuilds a string of the given length from the table, starting at offset
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            chars[i] = (stringTable[offset + i].code.toLong() xor (i * STRING_TABLE_KEY) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }

}
