/*
 * Builds analytics attribute maps for a QR-code instant payment flow and passes them, with an
 * event identifier, to PaymentManualCompanyResponse.trackEvent. The copy-paste and invalid-QR
 * methods build a fresh map from string resources on each call, while trackOpenShortcut and
 * showReceipt write into object-level maps (attributes and cache) whose entries persist across
 * calls. setContext must run before any method that reads resources, because context is lateinit.
 * Some keys and values come from two decode overloads that rebuild text from tables, and several
 * methods rewrite the phase and cardIndex counters as a side effect.
 */
package app

import o.PaymentManualCompanyResponse
import android.content.Context
import java.nio.ByteBuffer
import java.util.HashMap
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import o.TorteTixDebitOriginPaymentsType
import o.TorteTixDebitOriginPayments

object TorteTixTracker {

    /**
     * XOR mask for decode(Char, Int, Int); it is multiplied by the character index, so each
     * position gets a different mask and position 0 gets none.
     */
    private const val STRING_TABLE_KEY = 9156709694263707033L

    // Encoded character table read by decode()
    private val stringTable: CharArray = CharArray(3203).also {
        // ByteBuffer is big-endian by default, so each pair of bytes becomes one char; get fills
        // all 3203 slots or throws BufferUnderflowException while the object is initialised.
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 3203)
    }

    /**
     * Reading this before setContext throws UninitializedPropertyAccessException, so every track
     * method depends on setContext having been called.
     */
    private lateinit var context: Context

    /**
     * Shared by trackOpenShortcut and trackLoginState; no method here removes entries, so values
     * from earlier calls stay and are sent again unless overwritten by the same key.
     */
    private val attributes: HashMap<String, Any> = HashMap()

    /**
     * Returns the object itself so a track call can be chained straight after it.
     */
    fun setContext(context: Context): TorteTixTracker {
        TorteTixTracker.context = context
        return this
    }

    //Copiar y pegar - Continua QR
    fun trackContinueTransaction() {
        // A new map per call, so nothing carries over between events; only the label value and
        // event id differ from trackCloseShortcut.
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
        // Same category and action pairs as trackContinueTransaction; only the label resource and
        // event id change.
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
        // Uses the error category and validation-error action instead of the default category and
        // action values.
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
        // Runs first so the login, accessibility and client-type entries are already in attributes
        // when the whole map is sent below.
        trackLoginState()

        // Keys are formatted with the origin name, so each origin writes its own set of keys into
        // the shared map.
        val categoryKey = context.getString(R.string.instant_payment_tracking_page_name, instantOrigin())
        val categoryValue = context.getString(R.string.instant_payment_tracking_event_action_view_it_sa_pagename_value)
        val actionKey = context.getString(R.string.instant_payment_tracking_details, instantOrigin())
        val actionValue = context.getString(R.string.instant_payment_tracking_pix)

        attributes.apply {
            put(categoryKey, categoryValue)
            put(actionKey, actionValue)
        }

        // Added only when a segment code exists; any code that is not PERSONNALITE, PRIVATE or
        // UNICLASS falls back to the ITAU name.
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


        // If customerId() is null on a later call, an id stored by an earlier call stays in
        // attributes and is sent again.
        CaptureProcessActivity.customerId()?.let {
            val customerKey = context.getString(R.string.instant_payment_tracking_customerId, instantOrigin())
            attributes.put(customerKey, it)
        }


        // Passes the shared map itself, carrying every entry accumulated so far.
        PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.tracker(),
                TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_OPEN_SHORTCUT_QRCODE,
                attributes)
    }

    /**
     * Writes three origin-specific entries into attributes: login state, which is always the
     * logged value, then accessibility on/off, then client type.
     */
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
        // The client type is compared with a 3-character string rebuilt from the table at offset
        // 841; any other value records the savings variant.
        clientTypeValue = if (CaptureProcessActivity.clientType() == decode('\u0000', 3, 841)) {
            context.getString(R.string.instant_payment_tracking_type_client_account)
        } else {
            context.getString(R.string.instant_payment_tracking_type_client_savings)
        }
        attributes.apply {
            put(clientTypeKey, clientTypeValue)
        }

    }

    /**
     * Resolves the origin's display-name resource; it is called again for each key, so one event
     * reads the origin several times.
     */
    private fun instantOrigin(): String {
        return context.getString(CaptureProcessActivity.origin().nameRes())
    }

    // Rebuilds a string of the given length from the table, starting at offset
    private fun decode(key: Char, length: Int, offset: Int): String {
        // Each char is table[offset + i] xor (i * key) xor the key char, cut to its low 16 bits by
        // toChar; offset + length must not exceed 3203, or the index goes out of bounds.
        val chars = CharArray(length)
        for (i in 0 until length) {
            chars[i] = (stringTable[offset + i].code.toLong() xor (i * STRING_TABLE_KEY) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }

    /**
     * phase and cardIndex are rewritten as (other + constant) % 128, so with non-negative inputs
     * they stay in 0..127.
     */
    private var phase = 1

    private var shortKeys: ShortArray? = null

    private var byteKeys: ByteArray? = null

    private var keyBase:Int = 0

    private var keyOffset: Int = 0

    private var keyShift: Int = 0

    private var cardIndex: Int = 0

    /**
     * Assigned in init only after initKeys returns, so a failure there leaves the object
     * uninitialised.
     */
    private lateinit var cache: HashMap<String, Any>

    /**
     * initKeys runs before any decode call, because decode(Int, Int, Short, Byte, Int) reads the
     * key fields it sets.
     */
    init {
        phase = 1
        try {
            initKeys()
            cache = HashMap()
        } catch (e: Exception) {
            throw e
        }

        // cardIndex is still 0 here, so k is 7 and phase becomes 7.
        val k = cardIndex + 7
        phase = k % 128
        k % 2
    }

    /**
     * addTransactions runs first so cache already holds the transactions entry when it is handed
     * to PaymentManualBankTransferIspbModel with the receipt title.
     */
    fun showReceipt(activity: AppCompatActivity, default: Boolean): Unit =
        activity.run {
            addTransactions(this, default)
            val type = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_RECEIPT
            val title = getString(R.string.instant_payment_tracking_receipt)
            val map = cache
            PaymentManualBankTransferIspbModel(this, type, map, title)
            val i = cardIndex + 19
            phase = i % 128
            if (i % 2 == 0) {
                // Throws a NullPointerException on this branch
                (null as TorteTixTracker?)!!.superHashCode()
            }
        }

    /**
     * Stores the trackingValue(default) text in cache under a key built from the onTransact()
     * name; a repeat call with the same name replaces the earlier value.
     */
    private fun addTransactions(activity: AppCompatActivity, default: Boolean) {
        // With phase at 7 after init, i is 32 and cardIndex becomes 32.
        val i: Int = phase + 25
        cardIndex = i % 128
        i % 2
        val hashMap: String = TitleTemplateItemLight.trackingValue(default)
        val map: MutableMap<String, Any> = cache
        val title: String = activity.getString(R.string.instant_payment_tracking_transactions, activity.getString(CaptureProcessActivity.onTransact().nameResId()))
        map.put(title, hashMap)
        val k: Int = phase + 113
        cardIndex = k % 128
        if (k % 2 != 0) {
            // Throws a NullPointerException on this branch
            (null as TorteTixTracker?)!!.superHashCode()
        }
    }

    /**
     * Builds a fresh map with category, action and label, where the action is a decoded prefix
     * followed by trackingValue(default), and sends it with the cancelAll() tracker.
     */
    fun showDetails(activity: AppCompatActivity, default: Boolean): Unit =
        activity.run {
            val map = HashMap<String, Any>()
            val hashMap: String = TitleTemplateItemLight.trackingValue(default)
            // The arguments come from platform calls made at run time; each if-chain turns a value
            // into -1, 0 or 1, so PointF.length(0, 0) of 0.0 gives an i1 of 333222085.
            val keyIndex: Int = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 340344304
            val length = PointF.length(0.0f, 0.0f)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val actionValue: String = decode(keyIndex,
                333222085 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (48 - AndroidCharacter.getMirror('0').code).toShort(),
                (-70 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1141216944).intern() + hashMap
            val map2: MutableMap<String, Any> = map
            val category:String = getString(R.string.instant_payment_tracking_category)
            val categoryAttr:String = getString(R.string.instant_payment_tracking_category_value)
            map2.put(category, categoryAttr)
            val action:String = getString(R.string.instant_payment_tracking_action)
            map2.put(action, actionValue)
            val label:String = getString(R.string.instant_payment_tracking_label)
            // The sign of the packed position plus one gives a short of 0, 1 or 2 for the step
            // added to each key.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            map2.put(label, decode(-340344042 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    333222083 - View.getDefaultSize(0, 0),
                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toShort(),
                        (101 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                        1141216915 - (if (ViewConfiguration.getGlobalActionKeyTimeout() < 0L) -1
                            else if (ViewConfiguration.getGlobalActionKeyTimeout() == 0L) 0 else 1)).intern())
            // map and map2 are the same object, so the three puts above are all sent here.
            PaymentManualCompanyResponse.trackEvent(CaptureProcessActivity.cancelAll(), TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE, map)
            val i: Int = phase + 57
            cardIndex = i % 128
            if (i % 2 != 0) {
                // Throws a NullPointerException on this branch
                (null as TorteTixTracker?)!!.superHashCode()
            }
        }

    // Decodes a string from the key tables, starting at the given index and walking backwards.
    private fun decode(i: Int, i1: Int, s: Short, b: Byte, i2: Int): String {
        // Output length i3 is i1 + keyShift; with keyShift at -333222067, an i1 of 333222085 gives
        // 18 chars, and an i3 of 0 or less returns an empty string.
        val builder = StringBuilder()
        var i3 = i1 + keyShift
        var z = false
        if (i3 == -1) {
            z = true
        }
        // An i3 of -1 means the length is read from the key table at keyBase + i; the byte table
        // is used whenever it is non-null.
        if (z) {
            if (byteKeys == null) {
                i3 = (shortKeys!![keyBase + i] + keyShift).toShort().toInt()
            } else {
                i3 = (byteKeys!![keyBase + i] + keyShift).toByte().toInt()
            }
        }
        if (i3 > 0) {
            // i5 starts at the last key this string uses and moves down; one is added when the
            // length was itself read from the table.
            var i5 = i + i3 - 2 + keyBase + (if (z) 1 else 0)
            // The first char is i2 + keyOffset; each later char adds ((key + s) truncated to the
            // table's width) xor b to the previous char.
            var c = (i2 + keyOffset).toChar()
            builder.append(c)
            val i6 = cardIndex + 67
            phase = i6 % 128
            i6 % 2
            var i8 = 1
            // Runs i3 - 1 times, so together with the first char the string gets exactly i3 chars.
            while ((if (i8 < i3) 1 else 0) == 1) {
                val bs = byteKeys
                if (bs != null) {
                    c = (c.code + ((bs[i5] + s).toByte().toInt() xor b.toInt())).toChar()
                    i5--
                } else {
                    val ss = shortKeys
                    c = (c.code + ((ss!![i5] + s).toShort().toInt() xor b.toInt())).toChar()
                    i5--
                    val i10 = phase + 123
                    cardIndex = i10 % 128
                    i10 % 2
                }
                builder.append(c)
                i8++
                val i11 = cardIndex + 95
                phase = i11 % 128
                i11 % 2
            }
        }
        return builder.toString()
    }

    /**
     * Sets the fields that decode(Int, Int, Short, Byte, Int) combines with its arguments;
     * shortKeys stays null, so decode reads byteKeys.
     */
    private fun initKeys() {
        keyOffset = -1141216864
        keyShift = -333222067
        byteKeys = byteArrayOf(  )
        keyBase = 340344516
    }

    /**
     * Calls Any.hashCode, which is identity-based for this object.
     */
    private fun superHashCode(): Int = super.hashCode()
}
