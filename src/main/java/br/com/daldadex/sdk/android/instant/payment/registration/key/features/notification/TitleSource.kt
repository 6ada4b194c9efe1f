/*
 * Wraps a NotificationSettingsActivity as a zero-argument function; invoke runs the activity's
 * runAlternateCallback through showActivity and yields Unit. The activity is the FunctionReference
 * receiver, and getOwner returns its KClass. getName and getSignature work out a mask char, a
 * count and an offset from platform calls, picking between two formulas by counter parity. They
 * then pass these to an XOR decoder over the companion's char table, with its own key.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class TitleSource(activity: NotificationSettingsActivity) :
    FunctionReference(0, activity), Function0<Any?> {

    override fun invoke(): Any {
        val i = checkCounter + 79
        flowCounter = i % 128
        showActivity()
        val result = Unit
        val i4 = checkCounter + 109
        flowCounter = i4 % 128
        if (i4 % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    fun showActivity() {
        val i = checkCounter + 71
        flowCounter = i % 128
        // Calls the same alternate callback helper that AlternateCallbackSource uses.
        NotificationSettingsActivity.runAlternateCallback(receiver as NotificationSettingsActivity)
        val i2 = checkCounter + 69
        flowCounter = i2 % 128
    }

    override fun getName(): String {
        val i = checkCounter + 19
        flowCounter = i % 128
        val name: String
        if (i % 2 != 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // The sign of uptimeMillis (-1, 0 or 1) is subtracted from 30088 to give the mask
            // char.
            val c = (30088 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            name = decode(c, 8 - ImageFormat.getBitsPerPixel(0), ViewConfiguration.getKeyRepeatDelay() shr 16).intern()
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            name = decode(
                ((if (uptimeMillis < 1L) -1 else if (uptimeMillis == 1L) 0 else 1) + 10130).toChar(),
                ImageFormat.getBitsPerPixel(0) * 110,
                ViewConfiguration.getKeyRepeatDelay() shr 120
            ).intern()
        }
        val i1 = checkCounter + 1
        flowCounter = i1 % 128
        return name
    }

    /**
     * Unlike the other methods, this one has no parity branch, so it always returns the activity's
     * KClass.
     */
    override fun getOwner(): KDeclarationContainer {
        val i = checkCounter + 17
        flowCounter = i % 128
        val collector: KClass<*> = NotificationSettingsActivity::class
        val i2 = checkCounter + 23
        flowCounter = i2 % 128
        return collector
    }

    override fun getSignature(): String {
        val i = flowCounter + 77
        checkCounter = i % 128
        val c: Char
        val length: Int
        val offset: Int
        // Each parity branch builds its own mask, length and offset, and only these three values
        // reach decode.
        if (i % 2 == 0) {
            c = (Process.getGidForName("") + 36591).toChar()
            length = 12 - View.MeasureSpec.makeMeasureSpec(0, 0)
            offset = 9 - (ViewConfiguration.getTouchSlop() shr 8)
        } else {
            c = (36591 - Process.getGidForName("")).toChar()
            length = 7 / View.MeasureSpec.makeMeasureSpec(1, 1)
            offset = 40 shl (ViewConfiguration.getTouchSlop() * 83)
        }
        return decode(c, length, offset).intern()
    }

    companion object {
        // State for the branch checks spread over this class.
        private var flowCounter = 1
        private var checkCounter = 0
        private val encodedChars = charArrayOf()
        private val decodeKey = 4591558926799750197L

        /**
         * Each output char is encodedChars[offset + index] XOR (index * decodeKey) XOR mask, cut
         * to 16 bits. A count of zero gives an empty string, and offset + count must stay within
         * encodedChars.
         */
        private fun decode(mask: Char, count: Int, offset: Int): String {
            val i2 = checkCounter + 39
            flowCounter = i2 % 128
            val chars = CharArray(count)
            var index = 0
            while (index < count) {
                // At index 0 the key term is zero, so the first char is the stored char XOR mask;
                // later chars also take in multiples of decodeKey.
                chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor mask.code.toLong()).toInt().toChar()
                index++
                val i5 = checkCounter + 63
                flowCounter = i5 % 128
            }
            return String(chars)
        }
    }
}
