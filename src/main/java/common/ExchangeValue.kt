/*
 * ExchangeValue sends the current application user's attributes to an analytics tracker.
 * reportUser reads the user from CustomApplication_ and builds five key-value pairs, with every
 * key produced by decode. It passes the document only after it goes through
 * BankCheckFollowFragment_.encode, then hands the map to the tracker with a
 * UserAttributesListener. reportOnStart switches tracking on. The init block runs setKey first,
 * because decode XORs every char with mask.
 */
package common

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import br.com.daldadex.pf.CustomApplication_

object ExchangeValue {

    // Counters for the opaque branch checks.
    private var stateA: Int = 1
    private var stateB: Int = 0

    /**
     * This is the XOR mask applied by decode. It stays 0 until setKey runs in init.
     */
    private var mask: Long = 0L

    init {
        setKey()
        val i = stateA + 63
        stateB = i % 128
        if (i % 2 != 0) {
            try {
                val quotient = 67 / 0
            } catch (th: Throwable) {
                throw th
            }
        }
    }

    @JvmStatic
    fun reportUser(notificationService: Context) {
        val user = CustomApplication_.getInstance().user
        val first = decode(charArrayOf(), 20143 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() to true
        val second = decode(charArrayOf(), 56526 - TextUtils.lastIndexOf("", '0', 0)).intern() to user.segment
        val third = decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 15360).intern() to user.profile
        val document: String = user.document
        // The raw document never enters the map. Only the output of
        // BankCheckFollowFragment_.encode is sent.
        val fourth = decode(charArrayOf(), 2917 - TextUtils.getOffsetAfter("", 0)).intern() to BankCheckFollowFragment_.encode(document)
        val fifth = decode(charArrayOf(), 41333 - KeyEvent.getDeadChar(0, 0)).intern() to user.customerType
        // hashMapOf keeps the last value for any repeated key, so all five attributes reach the
        // tracker only if the decoded keys differ.
        val attributes = hashMapOf(first, second, third, fourth, fifth)

        (AnalyticsTracker.Companion.getInstance(notificationService) as AnalyticsTracker)
                .updateUserAttributes(attributes, UserAttributesListener())
        val i = stateB + 35
        stateA = i % 128
        if (i % 2 == 0) {
            try {
                val quotient = 52 / 0
            } catch (th: Throwable) {
                throw th
            }
        }
    }

    @JvmStatic
    fun reportOnStart(notificationService: Context) {
        // This asks the tracker for the given context to enable tracking, and the outcome is
        // reported to a TrackingStatusListener.
        AnalyticsTracker.Companion.getInstance(notificationService)
                .setTrackingEnabled(true, TrackingStatusListener())
        val i = stateB + 113
        stateA = i % 128
        if (i % 2 != 0) {
            return
        }
        try {
            (null as ExchangeValue).superHashCode()
        } catch (th: Throwable) {
            throw th
        }
    }

    // Decodes an encoded string constant.
    private fun decode(value: CharArray, key: Int): String {
        val result = CharArray(value.size)
        var index = 0
        while (true) {
            if (index >= value.size) {
                val text = String(result)
                val j = stateA + 65
                stateB = j % 128
                if (j % 2 == 0) {
                    return text
                }
                try {
                    val quotient = 81 / 0
                    return text
                } catch (th: Throwable) {
                    throw th
                }
            }
            val i = stateB + 21
            stateA = i % 128
            val parity = i % 2
            // Each char is XORed with index * key, then with mask, and truncated back to 16 bits.
            // At index 0 the first term is 0, so the first char depends only on mask.
            val mixed = (value[index].code xor index * key).toLong()
            result[index] = (mixed xor mask).toInt().toChar()
            index++
        }
    }

    /**
     * setKey must run before any decode call, or mask would still be 0 and the second XOR would do
     * nothing.
     */
    private fun setKey() {
        mask = 4161388418637293773L
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
