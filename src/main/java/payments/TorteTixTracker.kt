/*
 * Builds analytics parameters for an instant-payment confirmation flow and passes them to
 * EventTracker or TrackingEvent. Keys and most values come from string resources of the stored
 * activity, so activity must be set before any tracking call or a lateinit exception is thrown.
 * Some label and action texts come from decode, which reads stringTable using stringKey and a
 * per-call key, followed by the formatted flag. Every method also rewrites the shared flowCounter
 * and flowState modulo 128, and decode reads them to choose how it builds characters.
 */
package payments

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

/**
 * As an object, every field below is process-wide state shared by all callers, and nothing here
 * synchronizes access to it.
 */
object TorteTixTracker {

    // Character table read by decode()
    private var stringTable: CharArray? = null
    private var primaryDebitAndCreditModel: QrCodeDebitAndCreditModel? = null
    private var qrCodeModel: QrCodeModel? = null
    private lateinit var activity: AppCompatActivity
    private var secondaryDebitAndCreditModel: QrCodeDebitAndCreditModel? = null
    private var stringKey: Long = 0L

    // Counters that pick between the branches below
    private var flowCounter: Int = 0
    /**
     * Passed unchanged to TrackingEvent by trackConfirmScreen.
     */
    private var trackingParams: HashMap<String, Any> = HashMap()
    private var flowState: Int = 0

    /**
     * Label and action value are each decoded text followed by the same formatted flag, so the two
     * entries differ only in their decoded prefix.
     */
    fun trackConfirmContinue(flag: Boolean) {
        val params = HashMap<String, Any>()
        val label = decode(
            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
            TextUtils.getTrimmedLength("") + 7,
            TextUtils.indexOf("", '0', 0) + 5439
        ).intern() + TrackingFlagFormatter.format(flag)
        val flagValue = TrackingFlagFormatter.format(flag)
        val actionKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val actionValue = decode(
            actionKey,
            degrees.compareTo(0.0) + 18,
            TextUtils.indexOf("", '0', 0) + 5446
        ).intern() + flagValue

        // Resource strings serve as map keys, so two keys with identical text would leave only the
        // later value.
        val category: String = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue: String = activity.getString(R.string.instant_payment_tracking_category_value)
        params[category] = categoryValue

        // Each update adds a constant and keeps the remainder mod 128; for example, flowCounter 20
        // gives (20 + 113) % 128 = 5.
        val step = flowCounter + 113
        flowState = step % 128
        val action: String = activity.getString(R.string.instant_payment_tracking_action)
        params[action] = actionValue

        val nextStep = flowState + 15
        flowCounter = nextStep % 128
        val labelKey: String = activity.getString(R.string.instant_payment_tracking_label)
        params[labelKey] = label

        // The event carries exactly three entries: category, action and label.
        EventTracker.trackEvent(
            TrackingProvider.cancelAll(),
            TorteTixEvent.INSTANT_PAYMENT_CONFIRM_CONTINUE,
            params
        )
    }

    /**
     * Unlike trackConfirmContinue, every key and value here comes from resources, so no decode
     * call or flag is involved.
     */
    fun trackBalanceDialog() {
        val params = HashMap<String, Any>()

        val step = flowState + 73
        flowCounter = step % 128
        val category: String = activity.getString(R.string.instant_payment_tracking_category)
        val categoryValue: String = activity.getString(R.string.instant_payment_tracking_category_value)
        params[category] = categoryValue

        val action: String = activity.getString(R.string.instant_payment_tracking_action)
        val actionValue: String = activity.getString(R.string.instant_payment_tracking_action_value)
        params[action] = actionValue

        val labelStep = flowState + 111
        flowCounter = labelStep % 128
        val labelKey: String = activity.getString(R.string.instant_payment_tracking_label)

        val eventStep = flowCounter + 87
        flowState = eventStep % 128
        val showBalance: String = activity.getString(R.string.instant_payment_tracking_event_show_balance)
        params[labelKey] = showBalance

        EventTracker.trackEvent(
            TrackingProvider.cancelAll(),
            TorteTixEvent.INSTANT_PAYMENT_BALANCE_DIALOG,
            params
        )

        val finalStep = flowCounter + 97
        flowState = finalStep % 128
        if (finalStep % 2 == 0) {
            (null as TorteTixTracker?)?.superHashCode()
        }
    }

    /**
     * The parity of flowCounter + 117 picks which of two decode calls supplies the text placed
     * after the formatted flag.
     */
    private fun trackConfirmScreen(flag: Boolean) {
        val step = flowCounter + 117
        flowState = step % 128
        val label: String
        if (step % 2 != 0) {
            val flagValue = TrackingFlagFormatter.format(flag)
            label = flagValue + decode(
                (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                1 - TextUtils.getOffsetBefore("", 0),
                Color.green(0)
            ).intern()
        } else {
            val flagValue = TrackingFlagFormatter.format(flag)
            label = flagValue + decode(
                (Process.getElapsedCpuTime().compareTo(1L) + 0).toChar(),
                0 / TextUtils.getOffsetBefore("", 0),
                Color.green(1)
            ).intern()
        }

        val nextStep = flowCounter + 77
        flowState = nextStep % 128
        val context: Context = activity
        if (nextStep % 2 == 0) {
            74 / 0
        }

        // The final label is the formatted flag, then the decoded text, then the confirm resource
        // string, in that order.
        TrackingEvent(
            context,
            TorteTixEventType.INSTANT_PAYMENT_CONFIRM,
            trackingParams,
            label + activity.getString(R.string.instant_payment_tracking_confirm)
        )

        val finalStep = flowCounter + 69
        flowState = finalStep % 128
    }

    // Decodes a string of the given length from the character table
    private fun decode(key: Char, length: Int, offset: Int): String {
        val step = flowCounter + 99
        flowState = step % 128
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            val loopStep = flowState + 95
            flowCounter = loopStep % 128
            if (loopStep % 2 == 0) {
                // Even branch: reads forward from offset, XORs with index times stringKey and with
                // the key's code, and fills every slot.
                chars[index] = (stringTable!![offset + index].code.toLong() xor (index * stringKey) xor
                        key.code.toLong()).toInt().toChar()
                index++
            } else {
                chars[index] = ((stringTable!![offset - index].code.toLong() xor (index % stringKey)) /
                        key.code).toInt().toChar()
                index += 108
            }
            // After the loop, flowCounter is left at (flowState + 1) % 128.
            val nextStep = flowState + 1
            flowCounter = nextStep % 128
        }
        return String(chars)
    }
}
