/*
 * Builds and sends analytics bundles for a manual bank-transfer destination screen, based on a
 * held WireTransferDecisionValidationResponse. Each public entry point creates a fresh Bundle and
 * fills it through putStrings and putLabels or direct putString calls. It then hands the bundle to
 * TorteTixManualTypeDestinyBank.trackScreen or trackEvent. Bundle keys and most names are rebuilt
 * at call time by decryptString or decryptChars from the companion key tables instead of being
 * held as literals. The companion counters are shared by all instances and updated by most calls,
 * so the parity branch that getResponse and setResponse take depends on the order of earlier
 * calls.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity

class PaymentManualBankDestinyInfoModel(response: WireTransferDecisionValidationResponse) :
    WireTransferPaymentUser {

    companion object {
        // Counters whose parity selects between equivalent and throwing branches.
        private var counterA = 1
        /**
         * Added to the length argument to get the character count. A length of -110 gives a count
         * of -1, which makes decryptString read the count from the key table instead.
         */
        private var offset = 109

        /**
         * Added to the seed argument to produce the first character of every non-empty
         * decryptString result.
         */
        private var key1 = 944814246
        /**
         * Used both as the multiplier passed to CharCipher.decode and as the per-position term in
         * the second XOR pass of decryptChars.
         */
        private var multiplier = 489359243290246014L

        private var counterB = 0

        /**
         * Read only when byteKeys is null, because every lookup checks byteKeys first.
         */
        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = byteArrayOf()
        /**
         * Added to the start argument to turn it into a table index. For example, a start of
         * 1036065600 maps to index 7.
         */
        private var dataOffset = -1036065593

        // Rebuilds an encoded string from the key tables, walking them backwards from the start index.
        private fun decryptString(start: Int, length: Int, step: Short, mask: Byte, seed: Int): String {
            val builder = StringBuilder()
            // A count of -1 means the length is stored in the table at the start index. That entry
            // is read, has offset added and is narrowed to a byte or short. The same case sets
            // adjust to 1 below, so the walk skips that stored entry.
            var count = length + offset
            val lengthStored = count == -1
            if (lengthStored) {
                val bytes = byteKeys
                count = if (bytes != null) {
                    (bytes[dataOffset + start] + offset).toByte().toInt()
                } else {
                    (shortKeys!![dataOffset + start] + offset).toShort().toInt()
                }
            }
            // A count of zero or below yields an empty string and leaves both counters untouched.
            if (count > 0) {
                val adjust: Int
                if (!lengthStored) {
                    counterA = (counterB + 9) % 128
                    adjust = 0
                } else {
                    counterB = (counterA + 7) % 128
                    adjust = 1
                }
                // Points at the last of the count-1 delta entries. With adjust 0, start+dataOffset
                // of 9 and count 5, it reads indices 12, 11, 10 and 9 in that order. Adjust 1
                // shifts the window up by one, so the stored length at index 9 is not read as a
                // delta.
                var index = start + count - 2 + dataOffset + adjust
                // The first character comes only from seed and key1, not from the table, so the
                // loop below reads count-1 entries.
                var current = (seed + key1).toChar()
                builder.append(current)
                // Each character is the previous one plus (delta xor mask), so characters build on
                // each other. For example, previous 'A' (65) with delta 3 and mask 0 gives 'D'
                // (68). toChar keeps only the low 16 bits of the sum.
                for (position in 1 until count) {
                    val delta: Int
                    val bytes = byteKeys
                    if (bytes != null) {
                        // The entry plus step is narrowed back to a byte, so it wraps: an entry of
                        // 120 plus a step of 10 gives 130, which becomes -126.
                        delta = (bytes[index] + step).toByte().toInt()
                    } else {
                        delta = (shortKeys!![index] + step).toShort().toInt()
                    }
                    index--
                    current = (current.code + (delta xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        // Decodes a char array whose first four chars form the key for the rest.
        private fun decryptChars(chars: CharArray, key: Int): String {
            counterA = (counterB + 113) % 128
            // The pass below and the final substring treat the first four decoded chars as key
            // material, so the decoded array needs at least four chars.
            val decoded = CharCipher.decode(multiplier, chars, key)
            counterB = (counterA + 79) % 128
            // Position p is XORed with key char p mod 4 and with (p - 4) * multiplier, then
            // narrowed to 16 bits. At p = 4 the multiplier term is zero, so only decoded[0]
            // applies. At p = 5, decoded[1] and multiplier itself apply.
            for (position in 4 until decoded.size) {
                decoded[position] = (decoded[position].code.toLong()
                        xor decoded[position % 4].code.toLong()
                        xor ((position - 4) * multiplier)).toInt().toChar()
            }
            // Drops the four key chars, so a decoded array of 10 chars yields a 6-char string.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Set at construction and replaced only through setResponse. Every read in this class goes
     * through getResponse.
     */
    private var response: WireTransferDecisionValidationResponse = response

    /**
     * Returns the held response only when counterA + 55 is even after the first update. For
     * example, counterB 0 gives counterA 103 and step 158, so the method returns and counterB
     * becomes 30.
     */
    fun getResponse(): WireTransferDecisionValidationResponse {
        counterA = (counterB + 103) % 128
        val response = this.response
        val step = counterA + 55
        counterB = step % 128
        if (step % 2 == 0) {
            return response
        }
        throw NullPointerException()
    }

    /**
     * The new response is stored before the parity check, so the assignment has already happened
     * on either branch. For example, counterA 1 gives counterB 70 and step 175, which is odd, and
     * counterA becomes 47.
     */
    override fun setResponse(response: WireTransferDecisionValidationResponse) {
        counterB = (counterA + 69) % 128
        this.response = response
        val step = counterB + 105
        counterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each entry point assigns a new Bundle before putStrings, putLabels or putString touch it.
     * Calling those helpers before any assignment would throw
     * UninitializedPropertyAccessException. Replacing the bundle also means each tracking call
     * carries only the entries written during that call.
     */
    private lateinit var bundle: Bundle

    /**
     * Picks the screen name by isTorteTix(getResponse()), using decryptString when it is true and
     * decryptChars otherwise. It then fills the bundle with the shared fields and bank details
     * before tracking the screen under that name. intern returns the pooled String instance, so
     * equal names share one object.
     */
    override fun openBank(activity: AppCompatActivity) {
        this.bundle = Bundle()
        val textUi = if (TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            counterB = (counterA + 101) % 128
            decryptString(
                1036065804 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                -69 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (AndroidCharacter.getMirror('0').code - 48).toShort(),
                (TextUtils.indexOf("", '0', 0, 0) - 78).toByte(),
                -961591379 - Color.rgb(0, 0, 0)
            ).intern()
        } else decryptChars(charArrayOf(), -16777216 - Color.rgb(0, 0, 0)).intern()
        // putStrings stores textUi under its first key, so the screen name is both a bundle value
        // and the trackScreen name. putStrings and putLabels must both run before trackScreen
        // reads the bundle.
        putStrings(activity, textUi)
        putLabels(activity)
        val trackedBundle = bundle
        counterB = (counterA + 39) % 128
        TorteTixManualTypeDestinyBank.trackScreen(activity, trackedBundle, textUi)
        counterB = (counterA + 27) % 128
    }

    /**
     * Same flow as openBank with different name arguments. step only records which branch ran and
     * feeds counterB.
     */
    override fun openBankSecondary(activity: AppCompatActivity) {
        this.bundle = Bundle()
        val textUi: String
        val step: Int
        if (TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            counterB = (counterA + 17) % 128
            textUi = decryptString(
                1036065841 - ImageFormat.getBitsPerPixel(0),
                -10 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                (87 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                TextUtils.indexOf("", "", 0, 0) - 944814163
            ).intern()
            step = counterA + 105
        } else {
            textUi = decryptChars(charArrayOf(), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).intern()
            step = counterA + 23
        }
        counterB = step % 128

        putStrings(activity, textUi)
        putLabels(activity)
        TorteTixManualTypeDestinyBank.trackScreen(activity, bundle, textUi)
    }

    /**
     * When isTorteTix is true, one of two decryptChars calls is chosen by the parity of counterA +
     * 123, so the counter history decides between them. The two calls differ only in the key
     * expression.
     */
    override fun openBankTertiary(activity: AppCompatActivity) {
        this.bundle = Bundle()
        val textUi: String
        val step: Int
        if (TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            val branch = counterA + 123
            counterB = branch % 128
            textUi = if (branch % 2 != 0) {
                decryptChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) * -1).intern()
            } else {
                decryptChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).intern()
            }
            step = counterA + 5
        } else {
            textUi = decryptChars(charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6).intern()
            step = counterA + 3
        }
        counterB = step % 128
        putStrings(activity, textUi)
        putLabels(activity)
        TorteTixManualTypeDestinyBank.trackScreen(activity, bundle, textUi)
    }

    /**
     * The condition is inverted compared with the other screen methods. Both branches use
     * decryptChars and differ only in the key expression and which counter they advance.
     */
    override fun openBankQuaternary(activity: AppCompatActivity) {
        this.bundle = Bundle()
        val textUi: String
        if (!TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            textUi = decryptChars(charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f) - 1).intern()
            counterB = (counterA + 41) % 128
        } else {
            counterA = (counterB + 71) % 128
            textUi = decryptChars(charArrayOf(), 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()
        }
        putStrings(activity, textUi)
        putLabels(activity)
        TorteTixManualTypeDestinyBank.trackScreen(activity, bundle, textUi)
    }

    /**
     * Tracks a screen without putLabels. The bundle gets the putStrings fields, with an encoded
     * name as the screen value, plus the caller's value under a second encoded key. trackScreen
     * then uses a third encoded name. No bank details are added and getResponse is not called.
     */
    override fun openBankWithValue(activity: AppCompatActivity, value: String) {
        this.bundle = Bundle()
        putStrings(
            activity,
            decryptString(
                TextUtils.getOffsetBefore("", 0) + 1036065729,
                Drawable.resolveOpacity(0, 0) - 48,
                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort(),
                ((Process.myPid() shr 22) - 102).toByte(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 944814164
            ).intern()
        )
        counterB = (counterA + 39) % 128
        // value is stored exactly as passed in, while its key is rebuilt on each call.
        bundle.putString(
            decryptString(
                TextUtils.getOffsetAfter("", 0) + 1036065789,
                TextUtils.getOffsetAfter("", 0) - 93,
                Color.argb(0, 0, 0, 0).toShort(),
                ((ViewConfiguration.getTouchSlop() shr 8) + 38).toByte(),
                TextUtils.getOffsetBefore("", 0) - 944814141
            ).intern(),
            value
        )
        val trackedBundle = bundle
        counterA = (counterB + 53) % 128
        TorteTixManualTypeDestinyBank.trackScreen(
            activity,
            trackedBundle,
            decryptString(
                1036065729 - Color.green(0),
                -48 - Gravity.getAbsoluteGravity(0, 0),
                KeyEvent.keyCodeFromString("").toShort(),
                (-101 - AudioTrack.getMaxVolume().compareTo(0.0f)).toByte(),
                -944814163 - (KeyEvent.getMaxKeyCode() shr 16)
            ).intern()
        )
        val last = counterB + 65
        counterA = last % 128
        if (last % 2 == 0) {
            66 / 0
        }
    }

    /**
     * Sends an event bundle of three fixed key/value pairs, all rebuilt from the key tables. It
     * calls the two-argument trackEvent, so no event name is passed, and no putStrings fields or
     * response data are included.
     */
    override fun sendBankEvent(activity: AppCompatActivity) {
        this.bundle = Bundle()
        bundle.putString(
            decryptChars(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern(),
            decryptString(
                1036065892 - (ViewConfiguration.getScrollBarSize() shr 8),
                -103 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toShort(),
                (59 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                Process.getElapsedCpuTime().compareTo(0L) - 944814180
            ).intern()
        )
        counterA = (counterB + 33) % 128
        bundle.putString(
            decryptChars(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) - 1).intern(),
            decryptChars(charArrayOf(), TextUtils.getTrimmedLength("")).intern()
        )
        counterB = (counterA + 93) % 128
        bundle.putString(
            decryptString(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1036065897,
                -96 - Color.alpha(0),
                TextUtils.indexOf("", "", 0, 0).toShort(),
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 40).toByte(),
                ExpandableListView.getPackedPositionChild(0L) - 944814140
            ).intern(),
            decryptChars(charArrayOf(), Color.blue(0)).intern()
        )
        TorteTixManualTypeDestinyBank.trackEvent(activity, bundle)
    }

    /**
     * Builds three fixed pairs like sendBankEvent. It then chooses the event name by
     * isTorteTix(getResponse()) and passes it to the three-argument trackEvent.
     */
    override fun openBankExtra(activity: AppCompatActivity) {
        this.bundle = Bundle()
        bundle.putString(
            decryptChars(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
            decryptString(
                (ViewConfiguration.getTapTimeout() shr 16) + 1036065892,
                -103 - Color.green(0),
                (Process.myTid() shr 22).toShort(),
                (58 - ImageFormat.getBitsPerPixel(0)).toByte(),
                View.getDefaultSize(0, 0) - 944814179
            ).intern()
        )
        counterA = (counterB + 19) % 128
        bundle.putString(
            decryptChars(charArrayOf(), 1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).intern(),
            decryptChars(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1).intern()
        )
        bundle.putString(
            decryptString(
                1036065897 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                -96 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                (Drawable.resolveOpacity(0, 0) + 40).toByte(),
                -944814141 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ).intern(),
            decryptString(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1036065909,
                -84 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toShort(),
                (KeyEvent.getModifierMetaStateMask().toByte() - 38).toByte(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 944814181
            ).intern()
        )
        // Both branches use decryptChars; the response only decides which key expression is used.
        val eventName: String
        if (TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            eventName = decryptChars(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern()
            counterA = (counterB + 97) % 128
        } else {
            eventName = decryptChars(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern()
        }
        val trackedBundle = bundle
        val step = counterB + 99
        counterA = step % 128
        TorteTixManualTypeDestinyBank.trackEvent(activity, trackedBundle, eventName)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Like openBankExtra, this builds three fixed pairs in a new bundle, so fields from an earlier
     * call never carry over into this event.
     */
    override fun openBankLast(activity: AppCompatActivity) {
        bundle = Bundle()
        bundle.putString(
            decryptChars(charArrayOf(), Color.red(0)).intern(),
            decryptString(
                ExpandableListView.getPackedPositionGroup(0L) + 1036065892,
                -104 - TextUtils.lastIndexOf("", '0'),
                KeyEvent.getDeadChar(0, 0).toShort(),
                (59 - KeyEvent.keyCodeFromString("")).toByte(),
                -944814179 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ).intern()
        )
        counterB = (counterA + 41) % 128
        bundle.putString(
            decryptChars(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern(),
            decryptChars(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1).intern()
        )
        bundle.putString(
            decryptString(
                1036065897 - Gravity.getAbsoluteGravity(0, 0),
                Color.alpha(0) - 96,
                View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                (ImageFormat.getBitsPerPixel(0) + 41).toByte(),
                (KeyEvent.getMaxKeyCode() shr 16) - 944814141
            ).intern(),
            decryptChars(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern()
        )
        // The name depends on isTorteTix(getResponse()), and both branches go through decryptChars
        // with different key expressions.
        val eventName = if (TorteTixManualTypeDestinyBank.isTorteTix(getResponse())) {
            counterB = (counterA + 19) % 128
            decryptChars(charArrayOf(), TypedValue.complexToFloat(0).compareTo(0.0f)).intern()
        } else decryptChars(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()
        TorteTixManualTypeDestinyBank.trackEvent(activity, bundle, eventName)
        val last = counterA + 85
        counterB = last % 128
        if (last % 2 != 0) {
            31 / 0
        }
    }

    /**
     * Writes the fields shared by every screen call: str under the first key, then the login state
     * from resources, and the segment, user type, platform and account type from
     * TorteTixManualTypeDestinyBank. bundle must already be assigned by the caller.
     */
    private fun putStrings(activity: AppCompatActivity, str: String) {
        // The counter writes in this helper only feed later parity checks and have no effect on
        // the bundle contents.
        counterB = (counterA + 125) % 128
        bundle.putString(
            decryptString(
                1036065602 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 95,
                TextUtils.getOffsetAfter("", 0).toShort(),
                (TextUtils.indexOf("", "") - 82).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 944814141
            ).intern(),
            str
        )
        // The login value is always the logged-in string resource; no login state is checked here.
        val loginState = activity.getString(R.string.instant_payment_tracking_login_state_logged)
        bundle.putString(decryptChars(charArrayOf(), TextUtils.getTrimmedLength("")).intern(), loginState)
        bundle.putString(
            decryptString(
                1036065616 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 94,
                (KeyEvent.getMaxKeyCode() shr 16).toShort(),
                (Color.green(0) - 76).toByte(),
                View.combineMeasuredStates(0, 0) - 944814141
            ).intern(),
            TorteTixManualTypeDestinyBank.getSegment()
        )
        // getUserType, getPlatform and getAccountType each take the activity, while getSegment
        // takes no argument.
        val userType = TorteTixManualTypeDestinyBank.getUserType(activity)
        bundle.putString(
            decryptString(
                ExpandableListView.getPackedPositionType(0L) + 1036065630,
                -90 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                (-16777216 - Color.rgb(0, 0, 0)).toShort(),
                (TextUtils.lastIndexOf("", '0') + 13).toByte(),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) - 944814142
            ).intern(),
            userType
        )
        bundle.putString(
            decryptChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).intern(),
            TorteTixManualTypeDestinyBank.getPlatform(activity)
        )
        bundle.putString(
            decryptChars(charArrayOf(), View.MeasureSpec.getMode(0)).intern(),
            TorteTixManualTypeDestinyBank.getAccountType(activity)
        )
        counterB = (counterA + 121) % 128
    }

    /**
     * Adds the profile, the pix resource label, and the bank name, bank code, branch and account
     * number. Each of the four bank values is read through getResponse, so a response replaced by
     * setResponse shows up on the next call.
     */
    private fun putLabels(activity: AppCompatActivity) {
        bundle.putString(
            decryptString(
                1036065652 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                -94 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ExpandableListView.getPackedPositionType(0L).toShort(),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18).toByte(),
                -944814141 - View.MeasureSpec.getSize(0)
            ).intern(),
            TorteTixManualTypeDestinyBank.getProfile(activity)
        )
        counterA = (counterB + 37) % 128
        val pix = activity.getString(R.string.instant_payment_tracking_pix)
        bundle.putString(
            decryptString(
                1036065666 - TextUtils.getTrimmedLength(""),
                -37 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                (ExpandableListView.getPackedPositionGroup(0L) + 114).toByte(),
                TextUtils.indexOf("", "") - 944814141
            ).intern(),
            pix
        )
        // getResponse is called again for each bank field instead of once, so each of these four
        // reads goes through its own parity check and counter updates.
        val bankName = TorteTixManualTypeDestinyBank.getBankName(getResponse())
        bundle.putString(decryptChars(charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6).intern(), bankName)
        bundle.putString(
            decryptString(
                (ViewConfiguration.getTouchSlop() shr 8) + 1036065689,
                -102 - Color.blue(0),
                KeyEvent.normalizeMetaState(0).toShort(),
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 116).toByte(),
                -944814141 - (Process.myPid() shr 22)
            ).intern(),
            TorteTixManualTypeDestinyBank.getBankCode(getResponse())
        )
        counterB = (counterA + 87) % 128
        // The branch value is read after counterB is advanced, so the parity seen by this
        // getResponse call differs from the one for the bank code.
        val branch = TorteTixManualTypeDestinyBank.getBranch(getResponse())
        bundle.putString(
            decryptString(
                View.MeasureSpec.getSize(0) + 1036065695,
                -94 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (48 - AndroidCharacter.getMirror('0').code).toShort(),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 59).toByte(),
                TextUtils.getOffsetBefore("", 0) - 944814141
            ).intern(),
            branch
        )
        counterA = (counterB + 67) % 128
        val accountNumber = TorteTixManualTypeDestinyBank.getAccountNumber(getResponse())
        bundle.putString(
            decryptString(
                TextUtils.indexOf("", '0') + 1036065709,
                KeyEvent.getModifierMetaStateMask().toByte() - 93,
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                (ExpandableListView.getPackedPositionChild(0L) - 103).toByte(),
                View.getDefaultSize(0, 0) - 944814141
            ).intern(),
            accountNumber
        )
        // The counters end in a new state after every putLabels call, which changes the parity
        // that the next getResponse call sees.
        counterA = (counterB + 3) % 128
    }
}
