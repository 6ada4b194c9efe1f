/*
 * Sends screen, button and click events to an analytics tracker, starts receipt sharing through
 * ActionDispatcher, and offers text helpers for case, accents and tag lists. The two receipt
 * methods mark entries in a lazily loaded BooleanArray of flags and null-check their arguments.
 * They then hand the connectivity service, the receipt and the bundle to the dispatcher, reporting
 * an UninitializedPropertyAccessException instead of rethrowing it. The stepA and stepB counters
 * are shared by the receipt methods, flags() and decodeKey, and they choose branches by parity;
 * the event and text helpers use neither.
 */
package app

import android.app.Activity
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle

import kotlin.UninitializedPropertyAccessException
import java.text.Normalizer
import o.CharBlockCipher
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

object AnalyticsHelper {
    /**
     * Stays even: it starts at 0 and is only set to stepB plus 83 or 55, while stepB is always set
     * to stepA plus an odd constant, mod 128. So stepB is odd at every parity test; for example
     * flags() computes (0 + 23) % 128 = 23 and does not throw.
     */
    private var stepA: Int = 0
    private var stepB: Int = 1
    private var keys = IntArray(0)
    /**
     * Null until the first flags() call; after that, all callers write into this one array.
     */
    private var flagCache: BooleanArray? = null

    // Lazily fetches the probe array; one counter parity raises an exception.
    private fun flags(): BooleanArray {
        stepB = (stepA + 23) % 128
        if (stepB % 2 == 0) {
            throw NullPointerException()
        }
        var flags = flagCache
        // Loaded once with a count of 24 and stored, so later calls reuse it.
        if (flags == null) {
            stepB = (stepA + 57) % 128
            stepB % 2
            flags = CoverageProbes.getProbes(-7082504670342087516L, "example/app/feature/hub/analytics/AnalyticsHelper", 24)
            flagCache = flags
        }
        stepB = (stepA + 47) % 128
        stepB % 2
        return flags
    }

    private fun initKeys() {
        keys = IntArray(0)
    }

    init {
        initKeys()
        // Both flags() calls return the cached array, so f and flags() are the same object.
        val f = flags()
        flags()[22] = true
        f[23] = true
        stepB = (stepA + 9) % 128
        stepB % 2
    }

    // Decodes an obfuscated string constant packed into ints.
    private fun decodeKey(data: IntArray, length: Int): String {
        val resultSize: Int
        var index: Int
        var nextIndex: Int
        val maskKey: IntArray
        // With stepB odd the else branch runs: two chars per int, starting at the first int, so
        // four ints give an 8-char buffer.
        stepB = (stepA + 107) % 128
        if (stepB % 2 == 0) {
            resultSize = data.size shl 0
            maskKey = keys.clone()
            index = 1
        } else {
            resultSize = data.size shl 1
            maskKey = keys.clone()
            index = 0
        }

        val result = CharArray(resultSize)
        val chunk = CharArray(4)

        // Each int gives its high 16 bits and then its low 16 bits, so a pair of ints forms a
        // 4-char block. CharBlockCipher transforms that block in place with a copy of keys, and
        // the block is written at index * 2.
        while (index < data.size) {
            chunk[0] = (data[index] shr 16).toChar()
            chunk[1] = data[index].toChar()
            nextIndex = index + 1
            chunk[2] = (data[nextIndex] shr 16).toChar()
            chunk[3] = data[nextIndex].toChar()

            CharBlockCipher.process(chunk, maskKey, false)

            val outIndex = index shl 1
            result[outIndex] = chunk[0]
            result[outIndex + 1] = chunk[1]
            result[outIndex + 2] = chunk[2]
            result[outIndex + 3] = chunk[3]

            index += 2
            stepA = (stepB + 83) % 128
            stepA % 2
        }

        return String(result, 0, length)
    }

    fun shareReceipt(
        activity: Activity,
        bundle: Bundle,
        screenReceipt: String
    ) {
        var couponFlags = flags()
        Intrinsics.checkNotNull(activity, "activity")
        val length = PointF.length(0.0F, 0.0F)
        Intrinsics.checkNotNull(bundle, decodeKey(IntArray(0),
            (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 6).intern())
        Intrinsics.checkNotNull(screenReceipt, "screenReceipt")
        couponFlags[0] = true
        // An UninitializedPropertyAccessException from the lookup or the dispatch goes to
        // ErrorReporter and the method returns normally; other exceptions propagate to the caller.
        try {
            couponFlags[1] = true
            val cache = ActionDispatcher.Companion.available()
            couponFlags[2] = true
            val service: Any? = activity.getSystemService("connectivity")
            // A missing connectivity service raises a NullPointerException that the catch does not
            // handle.
            if (service == null) {
                val exception = NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
                couponFlags[3] = true
                throw exception
            }
            stepB = (stepA + 29) % 128
            val f = stepB % 2
            val manager = service as ConnectivityManager
            // Both branches dispatch the same way; only the flags they set differ.
            if (f == 0) {
                couponFlags[2] = false
                cache.dispatchFromActivity(activity, screenReceipt, bundle, manager)
                couponFlags[2] = false
            } else {
                couponFlags[4] = true
                cache.dispatchFromActivity(activity, screenReceipt, bundle, manager)
                couponFlags[5] = true
            }
            stepA = (stepB + 55) % 128
            stepA % 2
            couponFlags[8] = true
        } catch (ex: UninitializedPropertyAccessException) {
            couponFlags[6] = true
            ErrorReporter.report(ex)
            couponFlags[7] = true
            couponFlags[8] = true
            return
        }
    }

    fun shareReceiptAlt(
        activity: Activity,
        bundle: Bundle,
        screenReceipt: String
    ) {
        stepB = (stepA + 17) % 128
        stepB % 2
        val f = flags()
        Intrinsics.checkNotNull(activity, "activity")
        val minVolume = AudioTrack.getMinVolume()
        Intrinsics.checkNotNull(bundle, decodeKey(IntArray(0),
            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 6).intern())
        Intrinsics.checkNotNull(screenReceipt, "screenReceipt")
        // Same flow as shareReceipt, but it calls dispatch without the activity; flag 17 is set
        // after the try even when the exception was caught.
        try {
            f[9] = true
            f[10] = true
            val cache = ActionDispatcher.Companion.available()
            f[11] = true
            val service: Any? = activity.getSystemService("connectivity")
            if (service == null) {
                val exception = NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
                f[12] = true
                throw exception
            }
            stepB = (stepA + 47) % 128
            if (stepB % 2 == 0) {
                f[40] = false
                cache.dispatch(screenReceipt, bundle, service as ConnectivityManager)
                f[105] = true
            } else {
                f[13] = true
                cache.dispatch(screenReceipt, bundle, service as ConnectivityManager)
                f[14] = true
            }
        } catch (ex: UninitializedPropertyAccessException) {
            f[15] = true
            ErrorReporter.report(ex)
            f[16] = true
        }
        f[17] = true
        stepB = (stepA + 31) % 128
        stepB % 2
    }

    fun sendScreenEvent(
        screenNameSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?
    ) {
        // Sends nothing unless both the tracker and the params are present. With screenName "home"
        // and suffix "cart" the state is "home:cart"; if pageKey equals commonKey, the later
        // common entry replaces the page entry in the map.
        if (reportParams != null && carbonTracker != null) {
            carbonTracker.trackState(
                "${reportParams.screenName()}:$screenNameSuffix",
                hashMapOf(
                    reportParams.pageKey() to "${reportParams.pageValue()}:$screenNameSuffix",
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    fun sendButtonEvent(
        screenNameSuffix: String,
        buttonClickSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?
    ) {
        // Same null rule and suffixing as sendScreenEvent, plus an action entry and a button value
        // suffixed with buttonClickSuffix.
        if (reportParams != null && carbonTracker != null) {
            carbonTracker.trackAction(
                "${reportParams.screenName()}:$screenNameSuffix",
                hashMapOf(
                    reportParams.pageKey() to "${reportParams.pageValue()}:$screenNameSuffix",
                    reportParams.actionKey() to reportParams.actionValue(),
                    reportParams.buttonKey() to "${reportParams.buttonValue()}:$buttonClickSuffix",
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    fun sendClickEvent(
        buttonClickSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?,
        sourcePageName: String
    ) {
        // Only params is required; a null tracker just skips the call. sourcePageName is used
        // unchanged as both the action name and the page value.
        if (reportParams != null) {
            // An empty suffix keeps the plain button value, so no trailing colon appears.
            val buttonValue = if (buttonClickSuffix.isEmpty()) {
                reportParams.buttonValue()
            } else {
                "${reportParams.buttonValue()}:$buttonClickSuffix"
            }

            carbonTracker?.trackAction(
                sourcePageName,
                hashMapOf(
                    reportParams.pageKey() to sourcePageName,
                    reportParams.actionKey() to reportParams.actionValue(),
                    reportParams.buttonKey() to buttonValue,
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    /**
     * Requires a non-empty string: substring(0, 1) throws StringIndexOutOfBoundsException on "".
     * The first char and the rest are formatted separately and then joined.
     */
    fun capitalizeFirst(s: String): String = "${TextCaseHelper.formatFirstLetter(s.substring(0,1))}${TextCaseHelper.formatRemainder(s.substring(1))}"

    fun removeAccents(str: String): String {
        // NFD splits accented letters into a base letter plus a combining mark, and the regex
        // drops every non-ASCII char, so "café" becomes "cafe". Letters with no ASCII base, such
        // as Greek ones, are removed entirely.
        val normalized = Normalizer.normalize(str, Normalizer.Form.NFD)
        return Regex("[^\\p{ASCII}]").replace(normalized, "")
    }

    // Wraps each tag in brackets, separated by semicolons
    fun joinTags(tagsList: List<String>): String {
        var tags: String = ""

        for (tag in tagsList) {
            tags = "$tags[${TagFormatter.format(tag)}];"
        }

        if (tags.isNotEmpty()) {
            // Tags formatted as a and b build "[a];[b];", and cutting the last char gives
            // "[a];[b]"; an empty list stays "" and the cut is skipped.
            tags = tags.substring(0, tags.length - 1)
        }

        return tags
    }
}
