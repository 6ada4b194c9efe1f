/*
 * Wires an instant-payment confirmation step and its tracking through one shared instance. Callers
 * chain attach(context) and then bind(model) before show(). show first stores a static-or-dynamic
 * QR code label in the companion-level cache, then passes the context, a dialog constant, that
 * cache and a title string to PaymentManualBankTransferIspbModel. fillDetails separately builds
 * category, action and label pairs into a fresh map and sends them through trackEvent. The
 * messages for the null checks come from two XOR-based decode helpers whose keys are set in the
 * companion's init block.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import kotlin.jvm.internal.Intrinsics

/**
 * The constructor is private, so the companion's instance field is the only object. Its context
 * and model persist between calls until attach or bind replaces them.
 */
class SmallerSubtitleTemplateItem_ private constructor() {

    /**
     * This stays null until attach runs. Every method that reads it throws an
     * uninitialized-property exception instead of continuing, so attach must come before show or
     * fillDetails.
     */
    private var appContext: Context? = null
    /**
     * This is set only by bind. resolveQrCodeType throws when it is still null, which makes bind a
     * precondition of show.
     */
    private var qrCodeModel: QrCodeModel? = null

    /**
     * Returns this so that bind and show can be chained. The explicit null check guards against
     * callers that can pass null despite the non-null parameter type.
     */
    fun attach(context: Context): SmallerSubtitleTemplateItem_ {
        stateB = (stateA + 97) % 128
        // The arithmetic around the platform calls only produces the key character, length and
        // start offset handed to decode for the exception message.
        Intrinsics.checkNotNull(context, decode((41879 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), TextUtils.indexOf("", '0', 0, 0) + 8, ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).intern())
        appContext = context
        stateB = (stateA + 27) % 128
        return this
    }

    /**
     * Like attach, this replaces any previously bound model and returns this for chaining.
     */
    fun bind(model: QrCodeModel): SmallerSubtitleTemplateItem_ {
        stateA = (stateB + 113) % 128
        Intrinsics.checkNotNull(model, decode(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 62384).intern())
        qrCodeModel = model
        stateB = (stateA + 15) % 128
        return this
    }

    /**
     * resolveQrCodeType must run first, because it writes the QR code type entry into cache before
     * cache is passed along below. It also fails fast when bind was never called.
     */
    fun show() {
        stateB = (stateA + 49) % 128
        resolveQrCodeType()
        val context = appContext
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode((MotionEvent.axisFromString("") + 41880).toChar(), ExpandableListView.getPackedPositionType(0L) + 7, ViewConfiguration.getLongPressTimeout() shr 16).intern())
            throw NullPointerException()
        }
        val classDirective = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE
        val values = cache
        // appContext is a mutable var, so each read is null-checked on its own rather than reusing
        // the earlier check.
        val textContext = appContext
        if (textContext == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            Intrinsics.throwUninitializedPropertyAccessException(decode((41880 - currentThreadTimeMillis.compareTo(-1L)).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 7, ViewConfiguration.getJumpTapTimeout() shr 16).intern())
            throw NullPointerException()
        }
        val text = textContext.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_confirm_new_value)
        // getString is seen by Kotlin as a platform type, so this check turns an unexpected null
        // into an exception with a decoded message.
        Intrinsics.checkNotNullExpressionValue(text, decode(charArrayOf(), 9781 - TextUtils.indexOf("", "")).intern())
        // The companion's map itself is passed, so it carries whatever entries earlier calls left
        // in it.
        PaymentManualBankTransferIspbModel(context, classDirective, values, text)
        stateB = (stateA + 71) % 128
    }

    /**
     * Picks the dynamic label when model.attachment equals AttachmentHolder.DYNAMIC. Every other
     * attachment value falls to the static label.
     */
    private fun resolveQrCodeType() {
        stateA = (stateB + 51) % 128
        val model = qrCodeModel
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 62382).intern())
            throw NullPointerException()
        }
        val qrCodeTypeResolve: String
        if (model.attachment == AttachmentHolder.DYNAMIC) {
            stateB = (stateA + 125) % 128
            val context = appContext
            if (context == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val uptimeMillis = SystemClock.uptimeMillis()
                Intrinsics.throwUninitializedPropertyAccessException(decode((complexToFraction.compareTo(0.0f) + 41879).toChar(), uptimeMillis.compareTo(0L) + 6, ViewConfiguration.getScrollDefaultDelay() shr 16).intern())
                throw NullPointerException()
            }
            qrCodeTypeResolve = context.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_qrcode_dynamic)
        } else {
            val context = appContext
            if (context == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                Intrinsics.throwUninitializedPropertyAccessException(decode((degrees.compareTo(0.0) + 41879).toChar(), elapsedRealtime.compareTo(0L) + 6, elapsedCpuTime.compareTo(0L) - 1).intern())
                throw NullPointerException()
            }
            qrCodeTypeResolve = context.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_qrcode_static)
        }
        Intrinsics.checkNotNullExpressionValue(qrCodeTypeResolve, decode((Color.alpha(0) + 21667).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 233, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7).intern())
        val values = cache
        val context = appContext
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode((41879 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7, -1 - TextUtils.indexOf("", '0', 0, 0)).intern())
            throw NullPointerException()
        }
        // The cache key is the transactions resource formatted with one argument. That argument is
        // the string whose resource id comes from
        // CaptureProcessActivity.CardSelected.onTransact().CardSelected().
        val torteTixTrackingTransactions = setTitleTextSize.PasswordRecovery.instant_payment_tracking_transactions
        val formatArgs = arrayOfNulls<Any>(1)
        val argContext = appContext
        if (argContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode((41879 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), TextUtils.getOffsetBefore("", 0) + 7, AndroidCharacter.getMirror('0').code - 48).intern())
            throw NullPointerException()
        }
        formatArgs[0] = argContext.getString(CaptureProcessActivity.CardSelected.onTransact().CardSelected())
        val str = context.getString(torteTixTrackingTransactions, *formatArgs)
        Intrinsics.checkNotNullExpressionValue(str, decode(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 20849).intern())
        // Because the key text depends only on resources, repeated calls overwrite the same entry
        // with the latest dynamic or static label rather than adding new ones.
        values[str] = qrCodeTypeResolve
    }

    /**
     * The null-check message is decoded once and reused at every check. Unlike cache, the map is
     * new on each call, so no pairs carry over between calls. If two key resources resolved to the
     * same text, the later put would replace the earlier value.
     */
    fun fillDetails() {
        val decoded = decode(
            (41880 - SystemClock.uptimeMillis().compareTo(0L)).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, -1 - TextUtils.indexOf("", '0', 0, 0)).intern()
        val map = HashMap<String, Any>()
        val categoryContext = appContext
        if (categoryContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        stateA = (stateB + 11) % 128
        val string = categoryContext.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_category)
        Intrinsics.checkNotNullExpressionValue(string, decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 14843).intern())
        val categoryValueContext = appContext
        if (categoryValueContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        stateA = (stateB + 57) % 128
        val category = categoryValueContext.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_category_value)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        Intrinsics.checkNotNullExpressionValue(category, decode(charArrayOf(), 45388 - packedPosition.compareTo(0L)).intern())
        // This adds the first pair, with the category text as key and the category value as value.
        map[string] = category
        val context = appContext
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        stateA = (stateB + 29) % 128
        val str2 = context.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_action)
        Intrinsics.checkNotNullExpressionValue(str2, decode(charArrayOf(), View.combineMeasuredStates(0, 0) + 43013).intern())
        val str3 = appContext
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        val actionValue = str3.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_action_value)
        Intrinsics.checkNotNullExpressionValue(actionValue, decode(charArrayOf(), 15137 - View.combineMeasuredStates(0, 0)).intern())
        // This adds the second pair, with the action text as key and the action value as value.
        map[str2] = actionValue
        val labelContext = appContext
        if (labelContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        stateB = (stateA + 53) % 128
        val label = labelContext.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_label)
        Intrinsics.checkNotNullExpressionValue(label, decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 2351).intern())
        val textContext = appContext
        if (textContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decoded)
            throw NullPointerException()
        }
        val text = textContext.getString(setTitleTextSize.PasswordRecovery.instant_payment_tracking_event_cp_continue)
        val num = ViewConfiguration.getDoubleTapTimeout() shr 16
        Intrinsics.checkNotNullExpressionValue(text, decode(charArrayOf(), 9721 - num).intern())
        // This adds the third pair, mapping the label text to the continue-event text.
        map[label] = text
        // Sends all three pairs under the continue event constant. The first argument comes from
        // CaptureProcessActivity.CardSelected.cancelAll().
        PaymentManualCompanyResponse.Data.trackEvent(CaptureProcessActivity.CardSelected.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE, map)
    }

    companion object {
        /**
         * The three-argument decode reads indices stage through stage + shift - 1 of this table,
         * so that range must lie inside it or indexing throws.
         */
        private var encoded: CharArray = charArrayOf()
        /**
         * This is multiplied by the position index, so each output position is XORed with a
         * different value.
         */
        private var keyMultiplier: Long = 0L
        private var keyXor: Long = 0L

        /**
         * Initializers and the init block run in declaration order. The keys therefore still hold
         * 0 while this object is built, and they only receive their values when the init block
         * runs afterwards.
         */
        @JvmField
        val instance = SmallerSubtitleTemplateItem_()

        private var stateA = 1
        private var stateB = 0
        /**
         * This lives in the companion, so its entries outlive any single show call.
         */
        private val cache = HashMap<String, Any>()

        // Decodes a run of characters from the shared encoded table.
        private fun decode(op: Char, shift: Int, stage: Int): String {
            // For every i below shift, the output character is encoded[stage + i] XOR (i *
            // keyMultiplier) XOR op.
            stateB = (stateA + 87) % 128
            val keyChars = CharArray(shift)
            stateA = (stateB + 15) % 128
            for (i in 0 until shift) {
                val encByte = encoded[stage + i].code.toLong()
                val idxX = i * keyMultiplier
                val opCode = op.code.toLong()
                // toInt().toChar() keeps only the low 16 bits, so only those bits of the key
                // product matter. At i = 0 the product is 0, so the first output character is just
                // encoded[stage] XOR op.
                keyChars[i] = (encByte xor idxX xor opCode).toInt().toChar()
            }
            val result = String(keyChars)
            stateA = (stateB + 87) % 128
            return result
        }

        // Decodes the given characters with the index-dependent key.
        private fun decode(encSeq: CharArray, stage: Int): String {
            stateB = (stateA + 119) % 128
            val res = CharArray(encSeq.size)
            for (i in encSeq.indices) {
                stateB = (stateA + 19) % 128
                // Each character is XORed with i * stage and then with keyXor, and the conversion
                // back to Char keeps only the low 16 bits. Example: at i = 0 the stage term is 0,
                // so only keyXor changes the first character.
                val xored = (encSeq[i].code xor (i * stage)).toLong()
                res[i] = (xored xor keyXor).toInt().toChar()
            }
            return String(res)
        }

        /**
         * This runs once, when the companion is first initialized and before any instance method
         * can call decode, so both decode helpers see the final keys.
         */
        init {
            initConstants()
            stateB = (stateA + 29) % 128
        }

        /**
         * Replaces the table and both keys together. In the code shown it is called only from the
         * init block.
         */
        private fun initConstants() {
            encoded = charArrayOf()
            keyMultiplier = 7916710641600558452L
            keyXor = 4814491547896589107L
        }
    }
}
