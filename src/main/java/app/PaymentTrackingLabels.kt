/*
 * Collects analytics properties for a finished instant payment and sends them as tracking events.
 * withModel stores the QrCodeDoneModel in shared object state, and trackSuccess then stores the
 * activity, fills the shared properties map through the add helpers and hands the map to
 * PaymentManualBankTransferIspbModel. The three share methods each build a new map holding
 * category, action and label and pass it to PaymentManualCompanyResponse.trackEvent. They read the
 * activity that trackSuccess stored, so trackSuccess must run first, or the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package app

import o.PaymentManualCompanyResponse
import o.AttachmentHolder
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.model.QrCodeDoneModel
import java.nio.ByteBuffer
import o.TorteTixDebitOriginPaymentsType
import o.TorteTixDebitOriginPayments

object PaymentTrackingLabels {
    /**
     * Multiplied by each character's index inside decode and XORed into that character, so the
     * same table entry gives a different result at each position.
     */
    private const val DECODE_KEY = -5660066248299040170L

    // Table holding the encoded strings used by decode()
    private val encodedChars: CharArray = CharArray(3587)

    init {
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(encodedChars, 0, 3587)
    }

    private lateinit var originType: TorteTixDebitOriginPaymentsType

    /**
     * Must be set through withModel before trackSuccess, because every add helper reads it.
     */
    private lateinit var model: QrCodeDoneModel

    /**
     * Assigned only in trackSuccess; the share methods also use it to resolve their keys and
     * values.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * Lives as long as the singleton and is never cleared, so an entry from one trackSuccess call
     * stays for the next unless a later call writes the same key.
     */
    private val properties = HashMap<String, Any>()

    // Decodes `length` characters of the table starting at `offset`
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            // Output char i is table[offset + i] XOR (i * DECODE_KEY) XOR key, cut to 16 bits by
            // toInt().toChar(). At i = 0 the middle term is zero, so the first char is just the
            // table char XOR key. offset + length must not pass 3587, or an
            // ArrayIndexOutOfBoundsException is thrown.
            chars[index] = (encodedChars[offset + index].code.toLong()
                    xor (index.toLong() * DECODE_KEY)
                    xor key.code.toLong()).toInt().toChar()
            index++
        }
        return String(chars)
    }

    /**
     * Returns the same singleton so calls can be chained; the value stays shared by every caller
     * until it is replaced.
     */
    fun withOriginType(type: TorteTixDebitOriginPaymentsType): PaymentTrackingLabels {
        val tracking = this
        originType = type
        return tracking
    }

    /**
     * Replaces the model for all later trackSuccess calls; chained in the same way as
     * withOriginType.
     */
    fun withModel(qrCodeDoneModel: QrCodeDoneModel): PaymentTrackingLabels {
        val tracking = this
        model = qrCodeDoneModel
        return tracking
    }

    /**
     * The helpers all write into the same map, so if two of them produce an identical key string,
     * the one that runs later wins.
     */
    fun trackSuccess(appCompatActivity: AppCompatActivity, useAlternatePrefix: Boolean) {
        activity = appCompatActivity
        addDestinationAccountType()
        addDestinationPersonType()
        addIspb()
        addDestinationTitularity()
        addOriginAccountType()
        addQrCodeAndTitularity()
        addPixKeyType()
        // The prefix from GradientCard0 comes before the decoded text here, while the share
        // methods put it after.
        val action = TitleTemplateItemLight.GradientCard0(useAlternatePrefix) + decode(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
            3274 - View.getDefaultSize(0, 0)
        ).intern()
        // Constructed only for its side effect; the new object is not kept. The last argument
        // appends the localized success label to the action.
        PaymentManualBankTransferIspbModel(
            appCompatActivity,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_DONE,
            properties,
            action + appCompatActivity.getString(R.string.instant_payment_tracking_confirm_success)
        )
    }

    /**
     * Adds nothing when GradientCard1 returns null; any value other than SAVINGS_ACCOUNT maps to
     * the current-and-payment label.
     */
    private fun addDestinationAccountType() {
        model.GradientCard1()?.let { accountType ->
            properties[activity.getString(R.string.instant_payment_tracking_type_account_destination)] =
                when (accountType) {
                    TorteTixTextView.SAVINGS_ACCOUNT -> activity.getString(
                        R.string.instant_payment_tracking_saving_account
                    )
                    else -> activity.getString(
                        R.string.instant_payment_tracking_current_and_payment_account
                    )
                }
        }
    }

    /**
     * Skipped on null; any person type other than NATURAL_PERSON gets the pj label.
     */
    private fun addDestinationPersonType() {
        model.NotLoggedActivity()?.let { personType ->
            properties[activity.getString(R.string.instant_payment_tracking_type_person_destiny)] =
                if (personType == CountryDDI.NATURAL_PERSON) activity.getString(
                    R.string.instant_payment_tracking_user_pf
                ) else activity.getString(
                    R.string.instant_payment_tracking_user_pj
                )
        }
    }

    /**
     * Stores the raw value as it is, not as a localized string.
     */
    private fun addIspb() {
        model.RecoveryActivity()?.let { ispb ->
            properties[activity.getString(R.string.instant_payment_tracking_ispb)] = ispb
        }
    }

    /**
     * Unlike the other helpers this always writes its entry, because isSameTitularity returns a
     * plain boolean.
     */
    private fun addDestinationTitularity() {
        properties[activity.getString(R.string.instant_payment_tracking_titularity_destiny)] =
            if (model.isSameTitularity()) activity.getString(
                R.string.instant_payment_tracking_same_titularity_destiny
            ) else activity.getString(
                R.string.instant_payment_tracking_another_titularity_destiny
            )
    }

    /**
     * Non-savings origins use the plain current-account label, not the current-and-payment label
     * used for the destination.
     */
    private fun addOriginAccountType() {
        model.Data()?.let { accountType ->
            properties[activity.getString(R.string.instant_payment_tracking_type_account_origin)] =
                when (accountType) {
                    TorteTixTextView.SAVINGS_ACCOUNT -> activity.getString(
                        R.string.instant_payment_tracking_saving_account
                    )
                    else -> activity.getString(
                        R.string.instant_payment_tracking_current_account
                    )
                }
        }
    }

    private fun addQrCodeAndTitularity() {
        // Any holder other than DYNAMIC, null included, is recorded as static.
        val qrCodeType = if (model.attachmentHolder == AttachmentHolder.DYNAMIC) {
            activity.getString(R.string.instant_payment_tracking_qrcode_dynamic)
        } else {
            activity.getString(R.string.instant_payment_tracking_qrcode_static)
        }
        // The key itself is a formatted resource whose argument is the string resource id returned
        // by CardSelected.
        properties[activity.getString(
            R.string.instant_payment_tracking_transactions,
            activity.getString(CaptureProcessActivity.onTransact().CardSelected())
        )] = qrCodeType
        // Chooses between the two descriptions only from CaptureProcessActivity.cancel(), not from
        // the model.
        properties[activity.getString(R.string.instant_payment_tracking_titularity)] =
            if (CaptureProcessActivity.cancel()) {
                activity.getString(R.string.instant_payment_tracking_titularity_description)
            } else {
                activity.getString(R.string.instant_payment_tracking_titularity_other_description)
            }
    }

    private fun addPixKeyType() {
        // A null key type returns early, so an entry from an earlier call stays in the map.
        val keyType = model.asBinder() ?: return
        // Compared against each PixKeyType's value; a value that matches none of them stores an
        // empty label.
        val keyLabel = when (keyType) {
            PixKeyType.EMAIL.value -> activity.getString(R.string.instant_payment_tracking_email_key)
            PixKeyType.PHONE.value -> activity.getString(R.string.instant_payment_tracking_phone_key)
            PixKeyType.EVP.value -> activity.getString(R.string.instant_payment_tracking_evp_key)
            // CPF and CNPJ keys both map to the same document label.
            PixKeyType.CPF.value -> activity.getString(R.string.instant_payment_tracking_document_key)
            PixKeyType.CNPJ.value -> activity.getString(R.string.instant_payment_tracking_document_key)
            else -> ""
        }
        properties[activity.getString(R.string.instant_payment_tracking_key_pix)] = keyLabel
    }

    /**
     * Builds a new map on each call, so unlike trackSuccess nothing carries over between events.
     */
    fun trackFirstShareOption(useAlternatePrefix: Boolean) {
        val shareProperties = HashMap<String, Any>()
        val prefix = TitleTemplateItemLight.GradientCard0(useAlternatePrefix)
        // The decoded text comes before the prefix, the reverse of the order used in trackSuccess.
        val action = decode(
            (39909 - KeyEvent.getDeadChar(0, 0)).toChar(),
            18 - TextUtils.indexOf("", "", 0),
            MotionEvent.axisFromString("") + 3289
        ).intern() + prefix
        shareProperties[activity.getString(R.string.instant_payment_tracking_category)] =
            activity.getString(R.string.instant_payment_tracking_category_value)
        shareProperties[activity.getString(R.string.instant_payment_tracking_action)] = action
        shareProperties[activity.getString(R.string.instant_payment_tracking_label)] = decode(
            (ExpandableListView.getPackedPositionChild(0L) + 60998).toChar(),
            11 - TextUtils.lastIndexOf("", '0', 0),
            3575 - TextUtils.getOffsetAfter("", 0)
        ).intern()
        // All three share methods send the same event type and differ only in the decoded action
        // and label text.
        PaymentManualCompanyResponse.trackEvent(
            CaptureProcessActivity.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE,
            shareProperties
        )
    }

    /**
     * Builds its event the same way as trackFirstShareOption; only the decode arguments differ.
     */
    fun trackSecondShareOption(useAlternatePrefix: Boolean) {
        val shareProperties = HashMap<String, Any>()
        val prefix = TitleTemplateItemLight.GradientCard0(useAlternatePrefix)
        val action = decode(
            (View.MeasureSpec.getMode(0) + 39909).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 17,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3288
        ).intern() + prefix
        shareProperties[activity.getString(R.string.instant_payment_tracking_category)] =
            activity.getString(R.string.instant_payment_tracking_category_value)
        shareProperties[activity.getString(R.string.instant_payment_tracking_action)] = action
        shareProperties[activity.getString(R.string.instant_payment_tracking_label)] = decode(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            ImageFormat.getBitsPerPixel(0) + 15,
            3561 - (ViewConfiguration.getTapTimeout() shr 16)
        ).intern()
        PaymentManualCompanyResponse.trackEvent(
            CaptureProcessActivity.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE,
            shareProperties
        )
    }

    /**
     * Builds its event the same way as the other two share methods; only the decode arguments
     * differ.
     */
    fun trackThirdShareOption(useAlternatePrefix: Boolean) {
        val shareProperties = HashMap<String, Any>()
        val prefix = TitleTemplateItemLight.GradientCard0(useAlternatePrefix)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val action = decode(
            ((ViewConfiguration.getScrollBarSize() shr 8) + 39909).toChar(),
            19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            View.resolveSize(0, 0) + 3288
        ).intern() + prefix
        shareProperties[activity.getString(R.string.instant_payment_tracking_category)] =
            activity.getString(R.string.instant_payment_tracking_category_value)
        shareProperties[activity.getString(R.string.instant_payment_tracking_action)] = action
        shareProperties[activity.getString(R.string.instant_payment_tracking_label)] = decode(
            View.MeasureSpec.getMode(0).toChar(),
            java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 5,
            3554 - ImageFormat.getBitsPerPixel(0)
        ).intern()
        // The first argument is whatever CaptureProcessActivity.cancelAll() returns at the moment
        // the event is sent.
        PaymentManualCompanyResponse.trackEvent(
            CaptureProcessActivity.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE,
            shareProperties
        )
    }
}
