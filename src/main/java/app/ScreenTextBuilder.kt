/*
 * Collects tracking labels for a QR-code payment confirmation screen into a shared map, then hands
 * that map to a ScreenViewTracker. Callers set the context, selected card, card model and QR model
 * through the chained setters before calling build(), because each is lateinit and reading one
 * unset throws. build() fills the map from the models and PaymentSession, then creates the tracker
 * with the finished map. buildCategories() and buildBalance() each build their own map and pass it
 * to AnalyticsTracker.trackEvent instead.
 */
package app

import o.AttachmentHolder
import android.content.Context

import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import o.CountryDDI

import java.nio.ByteBuffer
import java.util.HashMap

object ScreenTextBuilder {
    // Character table used by decode()
    private val table: CharArray = CharArray(5616).also { chars ->
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 5616)
    }
    /**
     * Multiplied by the char index in decode(); the Long product wraps on overflow without error.
     */
    private const val MASK = 7455752867655691859L

    /**
     * Never cleared, so a key written by an earlier build() stays in the map unless a later
     * build() writes the same key again.
     */
    private val texts: HashMap<String, Any> = HashMap()
    /**
     * All four are lateinit: build() reads each of them, buildCategories() reads context and
     * qrModel, and buildBalance() reads only context.
     */
    private lateinit var selectedCard: QrCodeDebitAndCreditModel
    private lateinit var context: Context
    private lateinit var cardModel: QrCodeDebitAndCreditModel
    private lateinit var qrModel: QrCodeModel

    /**
     * Every setter returns the object itself so calls can be chained before build().
     */
    fun setContext(context: Context): ScreenTextBuilder {
        this.context = context
        return this
    }

    fun setSelectedCard(model: QrCodeDebitAndCreditModel): ScreenTextBuilder {
        selectedCard = model
        return this
    }

    fun setCardModel(model: QrCodeDebitAndCreditModel): ScreenTextBuilder {
        cardModel = model
        return this
    }

    fun setQrModel(model: QrCodeModel): ScreenTextBuilder {
        qrModel = model
        return this
    }

    /**
     * buildConfirm() runs last because it passes texts to the tracker, so the titles and payment
     * entries must already be in the map.
     */
    fun build() {
        buildTitles()

        buildPaymentPages()

        buildConfirm()
    }

    // TITLES
    private fun buildTitles() {
        buildDestination()

        buildKeys()

        // Map keys are themselves localized resource strings, so keys and values both depend on
        // the device language.
        texts[context.getString(R.string.instant_payment_tracking_titularity)] =
            if (PaymentSession.isSameOwner) {
                context.getString(R.string.instant_payment_tracking_titularity_description)
            } else {
                context.getString(R.string.instant_payment_tracking_titularity_other_description)
            }

        // Any attachment other than DYNAMIC, null included, counts as static.
        val qrCodeType = if (qrModel.attachment == AttachmentHolder.DYNAMIC) {
            context.getString(R.string.instant_payment_tracking_qrcode_dynamic)
        } else {
            context.getString(R.string.instant_payment_tracking_qrcode_static)
        }
        // The key is formatted with the channel's name resource, so each channel writes a separate
        // entry.
        texts[context.getString(R.string.instant_payment_tracking_transactions, context.getString(PaymentSession.channel.nameRes))] = qrCodeType

        // The entry is written only when idBankPayment is non-null.
        cardModel.paymentMethod.getModel().account.idBankPayment?.let { ispb ->
            texts[context.getString(R.string.instant_payment_tracking_ispb)] = ispb
        }
    }

    private fun buildKeys() {
        // No entry is written when typeKey is null; a type matching none of the listed values
        // still writes the entry, with an empty value.
        cardModel.paymentMethod.getModel().typeKey?.let { keyType ->
            val key = when (keyType) {
                PixKeyType.EMAIL.value -> context.getString(R.string.instant_payment_tracking_email_key)
                PixKeyType.PHONE.value -> context.getString(R.string.instant_payment_tracking_phone_key)
                PixKeyType.EVP.value -> context.getString(R.string.instant_payment_tracking_evp_key)
                // Both document key types share a single label.
                PixKeyType.CPF.value, PixKeyType.CNPJ.value -> context.getString(R.string.instant_payment_tracking_document_key)
                else -> ""
            }
            texts[context.getString(R.string.instant_payment_tracking_key_pix)] = key
        }
    }

    private fun buildDestination() {
        // Skipped when destination is null; any DDI other than NATURAL_PERSON selects the second
        // label.
        selectedCard.destination?.let { destination ->
            texts[context.getString(R.string.instant_payment_tracking_titularity_destiny)] =
                if (destination.getDdi() == CountryDDI.NATURAL_PERSON) {
                    context.getString(R.string.instant_payment_tracking_user_pf)
                } else {
                    context.getString(R.string.instant_payment_tracking_user_pj)
                }
        }
    }

    // PAYMENT
    private fun buildPaymentPages() {
        val qrCode = context.getString(R.string.instant_payment_tracking_qrcode)
        val payments = context.getString(R.string.instant_payment_tracking_payments)

        // The value is one formatted string built from the channel's page resource followed by
        // five fixed labels, in the order the format resource expects.
        texts[context.getString(R.string.instant_payment_tracking_page_name, context.getString(PaymentSession.channel.nameRes))] =
            context.getString(
                R.string.instant_payment_tracking_page_name_parameters,
                context.getString(PaymentSession.channel.pageRes),
                context.getString(R.string.instant_payment_tracking_LG),
                context.getString(R.string.instant_payment_tracking_PF),
                payments,
                qrCode,
                context.getString(R.string.instant_payment_tracking_confirm)
            )

        texts[context.getString(R.string.instant_payment_tracking_login_state, context.getString(PaymentSession.channel.nameRes))] =
            context.getString(R.string.instant_payment_tracking_login_state_logged)

        // Written only for a non-null customerId; the id itself is the value.
        PaymentSession.customerId?.let {
            texts[context.getString(
                R.string.instant_payment_tracking_customerId, context.getString(PaymentSession.channel.nameRes)
            )] = it
        }

        texts[context.getString(R.string.instant_payment_tracking_details, context.getString(PaymentSession.channel.nameRes))] =
            context.getString(R.string.instant_payment_tracking_pix)

        buildTypes()

        buildAccessibility()
    }

    //ACCESSIBILITY
    private fun buildAccessibility() {
        texts[context.getString(R.string.instant_payment_tracking_accessibility, context.getString(PaymentSession.channel.nameRes))] =
            if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                context.getString(R.string.instant_payment_tracking_accessibility_on)
            } else {
                context.getString(R.string.instant_payment_tracking_accessibility_off)
            }

        texts[context.getString(R.string.instant_payment_tracking_type_client, context.getString(PaymentSession.channel.nameRes))] =
            if (PaymentSession.accountType == decode(35432.toChar(), 3, 4797)) {
                context.getString(R.string.instant_payment_tracking_type_client_account)
            } else {
                context.getString(R.string.instant_payment_tracking_type_client_savings)
            }
    }

    // SEGMENT
    private fun buildTypes() {
        // Nothing is written when segment is null; three ids map to their own labels.
        PaymentSession.segment?.let { segment ->
            texts[context.getString(R.string.instant_payment_tracking_segment, context.getString(PaymentSession.channel.nameRes))] = when (segment) {
                CustomerSegment.PERSONNALITE.id -> {
                    context.getString(CustomerSegment.PERSONNALITE.labelRes)
                }
                CustomerSegment.PRIVATE.id -> {
                    context.getString(CustomerSegment.PRIVATE.labelRes)
                }
                CustomerSegment.UNICLASS.id -> {
                    context.getString(CustomerSegment.UNICLASS.labelRes)
                }
                else -> {
                    // Any other segment id falls back to this default label.
                    context.getString(CustomerSegment.ITAU.labelRes)
                }
            }
        }
    }

    // CATEGORIES
    fun buildCategories() {
        // Uses a fresh local map, so these entries never reach texts or the screen tracker.
        val map = HashMap<String, Any>()
        map[context.getString(R.string.instant_payment_tracking_category)] =
            context.getString(R.string.instant_payment_tracking_category_value)

        map[context.getString(R.string.instant_payment_tracking_action)] =
            context.getString(R.string.instant_payment_tracking_action_value)

        map[context.getString(R.string.instant_payment_tracking_label)] =
            context.getString(R.string.instant_payment_tracking_event_lb_finish)

        // The amount is stored as is, not converted to a string like the other values.
        map[context.getString(R.string.instant_payment_tracking_value_label)] = qrModel.amount

        AnalyticsTracker.trackEvent(PaymentSession.analytics, TrackingEvent.INSTANT_PAYMENT_CONFIRM_CONTINUE, map)
    }

    /**
     * Needs only context to be set; the models are not read.
     */
    fun buildBalance() {
        val map = HashMap<String, Any>()

        map[context.getString(R.string.instant_payment_tracking_category)] =
            context.getString(R.string.instant_payment_tracking_category_value)

        map[context.getString(R.string.instant_payment_tracking_action)] =
            context.getString(R.string.instant_payment_tracking_action_value)

        map[context.getString(R.string.instant_payment_tracking_label)] =
            context.getString(R.string.instant_payment_tracking_event_show_balance)

        AnalyticsTracker.trackEvent(PaymentSession.analytics, TrackingEvent.INSTANT_PAYMENT_BALANCE_DIALOG, map)
    }

    private fun buildConfirm() {
        // The tracker receives texts itself, so entries added to the map after this call are not
        // part of what build() put there.
        ScreenViewTracker(
            context,
            TrackingScreen.INSTANT_PAYMENT_CONFIRM,
            texts,
            context.getString(R.string.instant_payment_tracking_confirm)
        )
    }

    // Decodes a string of the given length from the character table, starting at offset
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            // For char i, the table char is XORed with i times MASK and with the key, then
            // narrowed to Int and to Char, which keeps only the low 16 bits. At i = 0 the MASK
            // term is zero, so the first char is table[offset] XOR key. offset + length must not
            // exceed 5616, or the table read is out of bounds.
            chars[i] = (table[offset + i].code.toLong() xor (i * MASK) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }
}
