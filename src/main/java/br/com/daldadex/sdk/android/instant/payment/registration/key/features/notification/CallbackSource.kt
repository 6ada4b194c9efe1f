/*
 * Wraps a NotificationSettingsActivity as a zero-argument function whose invoke runs the
 * activity's runCallback and yields Unit. FunctionReference keeps the activity as the bound
 * receiver for showActivity. The name and signature are produced by an XOR decoder over a char
 * table in the companion, and the owner is the activity's KClass. Every method moves a
 * constant-offset value modulo 128 between the two companion counters, and parity tests on those
 * values select branches.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class CallbackSource(activity: NotificationSettingsActivity) :
    FunctionReference(0, activity), Function0<Any?> {

    override fun invoke(): Any {
        val i = checkCounter + 123
        flowCounter = i % 128
        showActivity()
        val result = Unit
        val i2 = checkCounter + 57
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun showActivity() {
        val i = checkCounter + 9
        flowCounter = i % 128
        if (i % 2 != 0) {
            // The receiver cast works because the constructor only accepts a
            // NotificationSettingsActivity.
            NotificationSettingsActivity.runCallback(receiver as NotificationSettingsActivity)
        } else {
            NotificationSettingsActivity.runCallback(receiver as NotificationSettingsActivity)
            throw ArithmeticException("/ by zero")
        }
    }

    override fun getName(): String {
        val i = flowCounter + 25
        checkCounter = i % 128
        // The nested ifs below reduce each platform value to its sign (-1, 0 or 1), so the count
        // is 8 plus the sign of complexToFloat and the offset is -1 minus the sign of the packed
        // position.
        val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val name = decode(
            c,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 8,
            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        ).intern()
        val i2 = flowCounter + 43
        checkCounter = i2 % 128
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val i = checkCounter + 81
        flowCounter = i % 128
        // The activity's KClass is the KDeclarationContainer returned as owner.
        val collector: KClass<*> = NotificationSettingsActivity::class
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = checkCounter + 15
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            return collector
        }
        throw NullPointerException()
    }

    override fun getSignature(): String {
        val i = flowCounter + 91
        checkCounter = i % 128
        // The mask, count and offset are worked out from platform calls and then passed to decode,
        // in the same way getName does it.
        val signature = decode(
            (Color.alpha(0) + 51840).toChar(),
            10 - TextUtils.lastIndexOf("", '0', 0),
            7 - MotionEvent.axisFromString("")
        ).intern()
        val i2 = checkCounter + 31
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return signature
    }

    companion object {
        // State for the branch checks spread over this class.
        private var flowCounter = 1
        private var checkCounter = 0
        private val encodedChars = charArrayOf()
        private val decodeKey = -4535425903558123006L

        /**
         * Builds count chars, each one being encodedChars[offset + index] XOR (index * decodeKey)
         * XOR mask, cut down to 16 bits. At index 0 the key term is zero, so the first char is
         * just the stored char XOR the mask.
         */
        private fun decode(mask: Char, count: Int, offset: Int): String {
            val i2 = checkCounter + 79
            flowCounter = i2 % 128
            // A count of zero gives an empty string, and offset + count must stay within
            // encodedChars.
            val chars = CharArray(count)
            for (index in 0 until count) {
                val i5 = flowCounter + 121
                checkCounter = i5 % 128
                chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor mask.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
