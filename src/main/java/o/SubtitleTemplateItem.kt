/*
 * Gathers tracking parameters for a QR-code payment into a label-to-value map, reading every label
 * and value through the host activity's string resources. Callers first supply the payment,
 * recipient and QR-code models through the chaining setters, then call start, which stores the
 * activity, fills params and hands off to the later setup steps. Each method also advances the two
 * shared counters controlSeed and controlState modulo 128. Default initializers and init blocks
 * run in source order, so params is assigned only after the first init block has run.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import java.nio.ByteBuffer

object SubtitleTemplateItem {
    private var charTable: CharArray? = null
    private lateinit var paymentModel: QrCodeDebitAndCreditModel
    private lateinit var qrCodeModel: QrCodeModel
    private lateinit var activity: AppCompatActivity
    private lateinit var recipientModel: QrCodeDebitAndCreditModel
    private var tableSeed: Long = 0L

    // Branch state counters, advanced along every call path.
    private var controlSeed = 0
    private var controlState = 1

    init {
        initDecoder()
    }

    // Tracking parameters: label -> value.
    private var params: HashMap<String, Any> = HashMap()

    /**
     * If the first init block left controlSeed at 0, next is 97 and controlState becomes 97.
     */
    init {
        val next = controlSeed + 97
        controlState = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * The three with-setters must be called first, since buildParams reads recipientModel and
     * qrCodeModel and an unset lateinit throws UninitializedPropertyAccessException. The activity
     * is stored before buildParams because every label comes from activity.getString.
     */
    fun start(activity: AppCompatActivity, flag: Boolean) {
        // With controlState at 1 this sets controlSeed to (1 + 23) % 128 = 24.
        controlSeed = (controlState + 23) % 128
        this.activity = activity
        buildParams()
        applyParams(flag)
        completeSetup(flag)
        controlSeed = (controlState + 5) % 128
    }

    /**
     * Returns the same object so the setters can be chained before start.
     */
    fun withPaymentModel(model: QrCodeDebitAndCreditModel): SubtitleTemplateItem {
        controlSeed = (controlState + 23) % 128
        paymentModel = model
        controlState = (controlSeed + 121) % 128
        return this
    }

    fun withRecipientModel(model: QrCodeDebitAndCreditModel): SubtitleTemplateItem {
        controlSeed = (controlState + 39) % 128
        recipientModel = model
        val next = controlState + 15
        controlSeed = next % 128
        if (next % 2 != 0) {
            (null as SubtitleTemplateItem?)!!.hashCode()
        }
        return this
    }

    fun withQrCodeModel(model: QrCodeModel): SubtitleTemplateItem {
        controlState = (controlSeed + 119) % 128
        qrCodeModel = model
        controlState = (controlSeed + 59) % 128
        return this
    }

    /**
     * Fills params in a fixed order: whatever prepareParams adds, then the key-type entry,
     * titularity, transaction type and the optional ISPB.
     */
    private fun buildParams() {
        controlState = (controlSeed + 7) % 128
        prepareParams()
        addPixKeyParam()

        val titularityKey = activity.getString(R.string.instant_payment_tracking_titularity)
        val titularityValue: String
        // The titularity value has two possible texts, chosen by session.cancel(); the key stays
        // the same either way.
        if (CaptureProcessActivity.session.cancel()) {
            controlState = (controlSeed + 53) % 128
            titularityValue = activity.getString(R.string.instant_payment_tracking_titularity_description)
        } else {
            val current = activity
            val next = controlState + 51
            controlSeed = next % 128
            titularityValue = current.getString(R.string.instant_payment_tracking_titularity_other_description)
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
        params[titularityKey] = titularityValue

        val typeLabel: String
        // The transaction-type label depends only on whether the attachment is DYNAMIC; intern()
        // returns the pooled instance of the decoded text.
        if (qrCodeModel.attachment == AttachmentHolder.DYNAMIC) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            typeLabel = decode(
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 16,
                -16775626 - Color.rgb(0, 0, 0)
            ).intern()
        } else {
            val maxVolume = AudioTrack.getMaxVolume()
            typeLabel = decode(
                (64375 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1606
            ).intern()
            controlSeed = (controlState + 47) % 128
        }

        val current = activity
        controlSeed = (controlState + 53) % 128
        controlSeed = (controlState + 121) % 128
        val transactionLabel = current.getString(CaptureProcessActivity.session.onTransact().textRes())
        // The key is a format string that takes transactionLabel as its argument, so a different
        // transaction label gives a different key for the same typeLabel.
        val transactionsKey = current.getString(
            R.string.instant_payment_tracking_transactions,
            transactionLabel
        )
        params[transactionsKey] = typeLabel

        val recipient = recipientModel
        controlState = (controlSeed + 19) % 128
        val ispb = recipient.paymentMethod.getModel().account.idBankPayment
        // The ISPB entry is added only when the recipient account carries an idBankPayment;
        // otherwise params has no ISPB key at all.
        if (ispb != null) {
            val ispbActivity = activity
            controlState = (controlSeed + 81) % 128
            val ispbKey = ispbActivity.getString(R.string.instant_payment_tracking_ispb)
            params[ispbKey] = ispb
        }
    }

    /**
     * Adds nothing when typeKey is null. An unmatched key type still adds the entry, with an empty
     * label.
     */
    private fun addPixKeyParam() {
        val keyType = recipientModel.paymentMethod.getModel().typeKey
        if (keyType != null) {
            val keyLabel: String = if (keyType == CancellationCreditsPayment.EMAIL.code) {
                activity.getString(R.string.instant_payment_tracking_email_key)
            } else if (keyType == CancellationCreditsPayment.PHONE.code) {
                activity.getString(R.string.instant_payment_tracking_phone_key)
            } else if (keyType == CancellationCreditsPayment.EVP.code) {
                activity.getString(R.string.instant_payment_tracking_evp_key)
            } else if (keyType == CancellationCreditsPayment.CPF.code) {
                controlState = (controlSeed + 67) % 128
                activity.getString(R.string.instant_payment_tracking_document_key)
            } else if (keyType == CancellationCreditsPayment.CNPJ.code) {
                activity.getString(R.string.instant_payment_tracking_document_key)
            } else {
                ""
            }
            val current = activity
            controlSeed = (controlState + 89) % 128
            val pixKey = current.getString(R.string.instant_payment_tracking_key_pix)
            params[pixKey] = keyLabel
        }
    }

    // Holds static state and a helper that loads a table of characters from an encoded string.
    private var currentActivity: AppCompatActivity? = null

    private var recoveryKey: Long = 0

    private var chars: CharArray? = null

    /**
     * ByteBuffer.asCharBuffer reads each pair of bytes as one big-endian char, so filling 5463
     * chars takes 10926 bytes. ISO-8859-1 turns each string character into exactly one byte.
     */
    internal fun loadChars() {
        val loaded = CharArray(5463)
        ByteBuffer.wrap(("" +
                "").toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(loaded, 0, 5463)
        chars = loaded
        recoveryKey = -6358379938309897601L
    }
}
