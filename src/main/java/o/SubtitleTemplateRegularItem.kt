/*
 * A singleton that builds analytics maps for a payment confirmation dialog and hands them to
 * tracking calls. trackConfirmDialogView first writes a transactions entry into the shared
 * trackingData map, then passes that map on together with a context, a type constant and a label.
 * trackConfirmContinue instead builds a new local map with category, action and label entries and
 * sends it through PaymentManualCompanyResponse.Data.trackEvent. Part of each value text comes
 * from two private decoders that read the table and key fields, which initKeys fills during init.
 * Most methods also step primaryCounter and secondaryCounter modulo 128.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

object SubtitleTemplateRegularItem {
    private var useCharInput = false
    private var secondKey = '\u0000'
    private var qrCodeModel: QrCodeModel? = null
    /**
     * Lookup table read by decode; initKeys replaces it before any decoder runs.
     */
    private var table = CharArray(0)
    /**
     * Subtracted from each char code that decode reads from the table.
     */
    private var charShift = 0
    private var firstKey = '\u0000'
    private var thirdKey = '\u0000'
    private var useByteInput = false
    private var primaryCounter = 0
    private var fourthKey = '\u0000'

    // Counters stepped on every call; they only decide rarely taken branches.
    private var secondaryCounter = 1
    /**
     * Shared across calls and never cleared here, so entries from earlier dialog views stay in it,
     * and a repeated key overwrites its old value.
     */
    private val trackingData = HashMap<String, Any>()

    /**
     * initKeys must run first so the decoders have their table and keys; with primaryCounter 0,
     * secondaryCounter becomes 33.
     */
    init {
        initKeys()
        val step = primaryCounter + 33
        secondaryCounter = step % 128
        val parity = step % 2
    }

    /**
     * Stores the model in shared state and returns the same singleton so calls can be chained.
     * Starting from secondaryCounter 33, primaryCounter becomes 112, and the next step gives 177,
     * so secondaryCounter is 49.
     */
    fun withModel(model: QrCodeModel): SubtitleTemplateRegularItem {
        val step = secondaryCounter + 79
        primaryCounter = step % 128
        val parity = step % 2
        val item = this
        qrCodeModel = model
        val next = primaryCounter + 65
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            return item
        }
        val crash = 19 / 0
        return item
    }

    /**
     * putTransactionsEntry runs before the map is handed on, so the transactions entry is always
     * present when it is passed.
     */
    fun trackConfirmDialogView(activity: AppCompatActivity, flag: Boolean) {
        putTransactionsEntry(activity, flag)
        val context: Context = activity
        val type = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE
        val map = trackingData
        val string = activity.getString(R.string.instant_payment_tracking_confirm_new_value)
        PaymentManualBankTransferIspbModel(context, type, map, string)
        val step = secondaryCounter + 33
        primaryCounter = step % 128
        val parity = step % 2
    }

    private fun putTransactionsEntry(activity: AppCompatActivity, flag: Boolean) {
        val step = secondaryCounter + 31
        primaryCounter = step % 128
        val parity = step % 2
        // The key is the transactions string formatted with the title resource from onTransact(),
        // and the value is the flag text followed by a decoded suffix.
        val flagValue = TitleTemplateItemLight.CardSelected.trackingFlag(flag)
        val map: MutableMap<String, Any> = trackingData
        val string = activity.getString(
            R.string.instant_payment_tracking_transactions,
            activity.getString(CaptureProcessActivity.CardSelected.onTransact().titleRes())
        )
        map[string] = flagValue + decodePairs(charArrayOf(), 10 - KeyEvent.normalizeMetaState(0)).intern()
        val next = primaryCounter + 77
        secondaryCounter = next % 128
        val nextParity = next % 2
    }

    fun trackConfirmContinue(activity: AppCompatActivity, flag: Boolean) {
        // A new map is used here, so this event does not carry the entries collected in
        // trackingData.
        val data = HashMap<String, Any>()
        val flagValue = TitleTemplateItemLight.CardSelected.trackingFlag(flag)
        // Color.argb with all zero arguments returns 0, so the offset passed is 127.
        val action = decode(byteArrayOf(), null, null, 127 - Color.argb(0, 0, 0, 0)).intern() + flagValue
        val map: MutableMap<String, Any> = data
        val category = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue = activity.getString(R.string.instant_payment_tracking_category_value)
        map[category] = categoryValue
        val actionKey = activity.getString(R.string.instant_payment_tracking_action)
        map[actionKey] = action
        val label = activity.getString(R.string.instant_payment_tracking_label)
        // TextUtils.indexOf returns -1 when the char is absent, so the requested length is 14.
        map[label] = decodePairs(charArrayOf(), TextUtils.indexOf("", '0', 0) + 15).intern()
        PaymentManualCompanyResponse.Data.trackEvent(
            CaptureProcessActivity.CardSelected.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE,
            data
        )
        val step = secondaryCounter + 97
        primaryCounter = step % 128
        val parity = step % 2
    }

    // Rebuilds a string by reading the index array backwards and mapping each index through the table.
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val entry = primaryCounter + 49
        secondaryCounter = entry % 128
        val entryParity = entry % 2
        val source = table
        val delta = charShift
        if (useByteInput) {
            val length = bytes!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                val step = primaryCounter + 11
                secondaryCounter = step % 128
                val parity = step % 2
                out[index] = (source[bytes[length - 1 - index] + offset].code - delta).toChar()
            }
            return String(out)
        }
        if (useCharInput) {
            val length = chars!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                val step = primaryCounter + 15
                secondaryCounter = step % 128
                val parity = step % 2
                out[index] = (source[chars[length - 1 - index].code - offset].code - delta).toChar()
            }
            return String(out)
        }
        val length = ints!!.size
        val out = CharArray(length)
        var index = 0
        while (index < length) {
            out[index] = (source[ints[length - 1 - index] - offset].code - delta).toChar()
            index++
        }
        val result = String(out)
        val exit = primaryCounter + 87
        secondaryCounter = exit % 128
        if (exit % 2 == 0) {
            val crash = 49 / 0
            return result
        }
        return result
    }

    // Decodes the characters two at a time with the pair cipher and keeps the first `length` of them.
    private fun decodePairs(chars: CharArray, length: Int): String {
        val out = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        while (index < chars.size) {
            val step = secondaryCounter + 119
            primaryCounter = step % 128
            val parity = step % 2
            pair[0] = chars[index]
            val nextIndex = index + 1
            pair[1] = chars[nextIndex]
            // decrypt works in place on the two-char buffer, so the same buffer is reused for
            // every pair.
            CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
            out[index] = pair[0]
            out[nextIndex] = pair[1]
            index += 2
            val after = secondaryCounter + 85
            primaryCounter = after % 128
            val afterParity = after % 2
        }
        return String(out, 0, length)
    }

    /**
     * Both flags are set to true, so decode always takes its byte-array branch after this runs.
     */
    internal fun initKeys() {
        table = charArrayOf()
        useCharInput = true
        useByteInput = true
        charShift = 153
        thirdKey = '\ud222'
        secondKey = '\u139c'
        fourthKey = '\u4c89'
        firstKey = '\u9256'
    }
}
