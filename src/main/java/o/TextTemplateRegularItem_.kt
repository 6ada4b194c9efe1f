/*
 * Builds analytics events for an instant-payment alert screen. A singleton object first receives a
 * model, a text and a warning type through chained setters. Then bind or bindDefault turns that
 * state into string-keyed maps and hands them to trackEvent or to a
 * PaymentManualBankTransferIspbModel. Action and label strings are built partly from the output of
 * decodeInts and decode, which read the tables and flags that initTables sets during object
 * initialisation. Every public method also steps the shared counter and index fields modulo 128,
 * and some of them throw depending on the parity of those steps. Because cachedText is lateinit,
 * setText must run before bind, or reading the text throws UninitializedPropertyAccessException.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

/**
 * As a Kotlin object, all of this state is one process-wide instance shared by every caller, and
 * each setter returns that same instance so calls can be chained.
 */
object TextTemplateRegularItem_ {
    private var useBytes: Boolean = false
    private var warningType: setWarning? = null
    private var lastModel: QrCodeModel? = null
    private var index: Int = 0
    /**
     * Read by bindCache as a map value and by bindWarning as a label suffix; it stays unset until
     * setText runs.
     */
    private lateinit var cachedText: String
    /**
     * Created once in init and never cleared here, so entries from earlier bind calls remain and
     * any repeated key is overwritten.
     */
    private lateinit var cache: HashMap<String, Any>
    private var usePhones: Boolean = false
    private var intTable: IntArray = IntArray(0)
    /**
     * Subtracted from every character that decode looks up in charTable.
     */
    private var offset: Int = 0
    private var charTable: CharArray = CharArray(0)

    // Stepped together with index on every call; their parity decides the guard branches.
    private var counter = 1

    /**
     * initTables runs first so the decoders see their tables and flags before any other call. On a
     * fresh object counter is 1, so i is 82, index becomes 82, and because 82 is even,
     * initialisation completes.
     */
    init {
        initTables()
        cache = HashMap()
        val i = counter + 81
        index = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * On the first call after init, i is 44 and index becomes 44. Then i1 is 147 and counter
     * becomes 19, and because 147 is odd the instance is returned without throwing.
     */
    fun setModel(model: QrCodeModel): TextTemplateRegularItem_ {
        val i = counter + 43
        index = i % 128
        val item = this
        item.lastModel = model
        val i1 = index + 103
        counter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return item
    }

    /**
     * Stores the text that bindCache and bindWarning read later; nothing here can throw.
     */
    fun setText(s: String): TextTemplateRegularItem_ {
        val i = counter + 53
        index = i % 128
        val item = this
        item.cachedText = s
        val i1 = index + 115
        counter = i1 % 128
        i1 % 2
        return item
    }

    /**
     * Throws NullPointerException whenever index + 71 is even; otherwise the warning type is kept
     * for bindWarning.
     */
    fun setWarningType(warning: setWarning): TextTemplateRegularItem_ {
        val i = counter + 83
        index = i % 128
        i % 2
        val item = this
        item.warningType = warning
        val i2 = index + 71
        counter = i2 % 128
        if (i2 % 2 == 0) {
            throw java.lang.NullPointerException()
        }
        return item
    }

    /**
     * The order matters: bindCache must fill cache before cache is passed to the
     * PaymentManualBankTransferIspbModel constructor, and bindWarning sends its own event between
     * the two. The constructed object is not kept, so only its construction has an effect.
     */
    fun bind(activity: AppCompatActivity, z: Boolean) {
        bindCache(activity, z)
        bindWarning(activity, z)
        PaymentManualBankTransferIspbModel(
            activity, TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ALERT_TRANSACTION,
            cache, activity.getString(
                R.string.instant_payment_tracking_confirm_alert
            )
        )
        val i = counter + 63
        index = i % 128
        i % 2
    }

    /**
     * Both keys come from format strings filled with the same resource string, so each call writes
     * the same two entries again.
     */
    private fun bindCache(activity: AppCompatActivity, z: Boolean) {
        val i = index + 91
        counter = i % 128
        i % 2
        val s = TitleTemplateItemLight.CardSelected.GradientCard0(z)
        cache.put(
            activity.getString(
                R.string.instant_payment_tracking_transactions,
                activity.getString(CaptureProcessActivity.CardSelected.onTransact().CardSelected())
            ), s
        )
        cache.put(
            activity.getString(
                R.string.instant_payment_tracking_error_state,
                activity.getString(CaptureProcessActivity.CardSelected.onTransact().CardSelected())
            ),
            cachedText
        )
        val i2 = index + 19
        counter = i2 % 128
        i2 % 2
    }

    /**
     * Sends nothing when no warning type has been set; the decoded prefix and the z-dependent
     * source are computed either way.
     */
    private fun bindWarning(activity: AppCompatActivity, z: Boolean) {
        val source =
            TitleTemplateItemLight.CardSelected.GradientCard0(z)
        val baseAction =
            decodeInts(
                intArrayOf(),
                17 - ImageFormat.getBitsPerPixel(0)
            ).intern() + source
        val warning = warningType
        if (warning != null) {
            // Each branch appends a different decoded suffix to baseAction: LIMIT_TRANSFER_DIARY,
            // LIMIT_QRCODE_DIARY, and every other value through else.
            val action = when (warning) {
                setWarning.LIMIT_TRANSFER_DIARY ->
                    baseAction +
                        decodeInts(
                            intArrayOf(), 8 - ViewConfiguration.getLongPressTimeout()
                                .shr(16)
                        ).intern()
                setWarning.LIMIT_QRCODE_DIARY -> {
                    val i3 = index + 89
                    counter = i3 % 128
                    i3 % 2
                    baseAction +
                        decode(
                            byteArrayOf(),
                            null,
                            null,
                            127 - ViewConfiguration.getMaximumDrawingCacheSize().shr(24)
                        ).intern()
                }
                else -> {
                    val i3 = index + 89
                    counter = i3 % 128
                    i3 % 2
                    val i6 = counter + 69
                    index = i6 % 128
                    i6 % 2
                    // The length of the zero vector is 0.0, so the conditional yields 0 and the
                    // length argument passed to decodeInts is 16.
                    val length = PointF.length(0.0f, 0.0f)
                    baseAction +
                        decodeInts(
                            intArrayOf(), 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ).intern()
                }
            }

            // Unlike cache, this map is new on each call, so the event carries only category,
            // action and label.
            val hashMap = HashMap<String, Any>()
            hashMap.put(
                activity.getString(R.string.instant_payment_tracking_category),
                decode(
                    byteArrayOf(), null, null,
                    126 - android.view.KeyEvent.getModifierMetaStateMask().toByte()
                ).intern()
            )
            hashMap.put(
                activity.getString(R.string.instant_payment_tracking_action),
                action
            )
            val label = activity.getString(R.string.instant_payment_tracking_label)
            val text = cachedText
            val i3 = index + 81
            counter = i3 % 128
            i3 % 2
            hashMap.put(
                label,
                decodeInts(intArrayOf(), 9 - TextUtils.getOffsetBefore("", 0)).intern() + text
            )
            PaymentManualCompanyResponse.Data.trackEvent(
                CaptureProcessActivity.CardSelected.cancelAll(),
                TorteTixDebitOriginPayments.INSTANT_PAYMENT_ALERT_TRANSACTION_CONTINUE,
                hashMap
            )
            val i5 = counter + 53
            index = i5 % 128
            i5 % 2
        }
    }

    /**
     * Builds the same three keys as bindWarning, but the category comes from a resource and the
     * label is decoded. It reads neither warningType nor cachedText, so it works even before
     * setText has run.
     */
    fun bindDefault(activity: AppCompatActivity, z: Boolean) {
        val source = TitleTemplateItemLight.CardSelected.GradientCard0(z)
        val action = decodeInts(
            intArrayOf(), 17 - android.view.KeyEvent.getModifierMetaStateMask()
                .toByte()
        ).intern() + source
        val hashMap2 = HashMap<String, Any>()
        hashMap2.put(
            activity.getString(R.string.instant_payment_tracking_category),
            activity.getString(R.string.instant_payment_tracking_category_value)
        )
        hashMap2.put(
            activity.getString(R.string.instant_payment_tracking_action),
            action
        )
        hashMap2.put(
            activity.getString(R.string.instant_payment_tracking_label),
            decode(byteArrayOf(), null, null, AndroidCharacter.getMirror('0').code + 79).intern()
        )
        PaymentManualCompanyResponse.Data.trackEvent(
            CaptureProcessActivity.CardSelected.cancelAll(),
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_ALERT_TRANSACTION_CONTINUE,
            hashMap2
        )
        val i = index + 41
        counter = i % 128
        i % 2
    }

    // Unpacks pairs of ints into four chars each and deciphers them with a copy of the int table.
    private fun decodeInts(encoded: IntArray, length: Int): String {
        val i1 = index + 109
        counter = i1 % 128

        val block: CharArray
        val chars: CharArray
        val key: IntArray
        // Both branches clone intTable, so any change CharBlockCipher.process makes to key never
        // reaches the shared table.
        if (i1 % 2 != 0) {
            block = CharArray(4)
            chars = CharArray((encoded.size shl 1))
            key = intTable.clone()
        } else {
            block = CharArray(4)
            chars = CharArray((encoded.size shr 0))
            key = intTable.clone()
        }

        var pos = 0
        while (pos < encoded.size) {
            val i3 = counter + 35
            index = i3 % 128
            i3 % 2
            // Each int yields two chars: the high 16 bits and then the low 16 bits, which toChar
            // keeps. For example, 0x00410042 gives 'A' and then 'B'.
            block[0] = (encoded[pos] shr 16).toChar()
            block[1] = encoded[pos].toChar()
            block[2] = (encoded[pos + 1] shr 16).toChar()
            block[3] = encoded[pos + 1].toChar()

            try {
                CharBlockCipher.process(block, key, false)
                chars[pos shl 1] = block[0]
                chars[(pos shl 1) + 1] = block[1]
                chars[(pos shl 1) + 2] = block[2]
                chars[(pos shl 1) + 3] = block[3]
            }
            catch (e: Exception) {
                throw e
            }

            pos += 2
            val i6 = counter + 121
            index = i6 % 128
            i6 % 2
        }

        // length must lie between 0 and chars.size, or the String constructor throws
        // IndexOutOfBoundsException; a smaller value keeps only a prefix.
        return String(chars, 0, length)
    }

    // Maps each entry of the chosen array, read backwards, through the char table.
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, delta: Int): String {
        val table = charTable
        val base = offset
        var i = 0

        // useBytes selects the byte path. Otherwise usePhones chooses the char array, and if it is
        // false the int array is used. After initTables both flags are true.
        if (!useBytes) {
            if (usePhones) {
                val length = chars!!.size
                val result = CharArray(length)

                while (i < length) {
                    // Reads the input from its last element to its first, subtracts delta to get a
                    // table index, then subtracts offset. With offset 190, a table entry of code
                    // 255 gives code 65.
                    result[i] = (table[(chars[length - 1 - i].toInt() - delta)] - base)
                    i++
                }

                return String(result)
            }

            val length = ints!!.size
            val result = CharArray(length)

            val i4 = index + 111
            counter = i4 % 128

            i4 % 2

            while (i < length) {
                result[i] = (table[(ints[length - 1 - i] - delta)] - base)
                i++
            }

            return String(result)
        }

        // An empty byte array skips the loop and returns an empty string.
        val length = bytes.size
        val result = CharArray(length)

        val i4 = counter + 93
        index = i4 % 128

        i4 % 2
        while (i < length) {
            val i7 = index + 81
            counter = i7 % 128
            if (i7 % 2 == 0) {
                result[i] = (table[(bytes[length / 1 - i].toInt() shr delta)] - base)
                i += 83
                continue
            }

            // Bytes are signed, so toInt can be negative before delta is added; the sum has to
            // fall inside charTable.
            result[i] = (table[(bytes[length - 1 - i].toInt() + delta)] - base)
            i++
        }

        return String(result)
    }

    /**
     * Sets both path flags and offset to 30 + 160 = 190. It is called only from init.
     */
    private fun initTables() {
        intTable = intArrayOf()
        charTable = charArrayOf()
        usePhones = true
        useBytes = true
        offset = 30 + 160
    }
}
