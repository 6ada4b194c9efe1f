/*
 * Wraps a NotificationSettingsActivity as a zero-argument function whose invoke runs the
 * activity's alternate callback and yields Unit. FunctionReference stores the activity as the
 * bound receiver, and showActivity casts it back before calling the static runAlternateCallback
 * helper. The name and signature strings come from a block decoder in the companion object, and
 * the owner is the activity's KClass. Each method adds a constant to one companion counter and
 * stores the result modulo 128 in the other, and the parity of these sums chooses the branch that
 * runs.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import android.text.TextUtils
import android.view.ViewConfiguration

import support.CharBlockCipher
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class AlternateCallbackSource(activity: NotificationSettingsActivity) :
    FunctionReference(0, activity), Function0<Any?> {

    /**
     * The result is Unit whichever branch runs, because both branches reach it only through
     * showActivity.
     */
    override fun invoke(): Any {
        val i = checkCounter + 11
        flowCounter = i % 128
        val result: Any
        if (i % 2 != 0) {
            showActivity()
            result = Unit
        } else {
            showActivity()
            result = Unit
            throw NullPointerException()
        }
        val i1 = flowCounter + 125
        checkCounter = i1 % 128
        return result
    }

    fun showActivity() {
        val i = checkCounter + 51
        flowCounter = i % 128
        // receiver is the activity given to the constructor, so this cast matches the only type
        // the class is built with.
        NotificationSettingsActivity.runAlternateCallback(receiver as NotificationSettingsActivity)
        val i2 = flowCounter + 13
        checkCounter = i2 % 128
    }

    override fun getName(): String {
        val i = flowCounter + 17
        checkCounter = i % 128
        // The second argument sets how many decoded chars String keeps, counted from the start of
        // the decoded buffer.
        val name = decode(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 9).intern()
        val i2 = flowCounter + 41
        checkCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val i = flowCounter + 5
        checkCounter = i % 128
        // KClass implements KDeclarationContainer, so the activity class itself serves as the
        // owner of this reference.
        val collector: KClass<*> = NotificationSettingsActivity::class
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i3 = checkCounter + 125
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            return collector
        }
        throw NullPointerException()
    }

    override fun getSignature(): String {
        val i = flowCounter + 75
        checkCounter = i % 128
        return (if (i % 2 != 0) {
            decode(intArrayOf(), 93 - TextUtils.indexOf("", '\u001d'))
        } else {
            decode(intArrayOf(), TextUtils.indexOf("", '0') + 13)
        }).intern()
    }

    companion object {
        // State for the branch checks spread over this class.
        private var flowCounter = 1
        private var checkCounter = 0
        private val encodedInts = intArrayOf()

        /**
         * Turns every pair of ints into four chars, taking the high 16 bits and then the low 16
         * bits of each int. It runs the block through CharBlockCipher.process and writes it at
         * twice the pair's start index. For example, four ints give two passes, filling out[0..3]
         * and then out[4..7].
         */
        private fun decode(params: IntArray, length: Int): String {
            val i1 = flowCounter + 63
            checkCounter = i1 % 128
            val block = CharArray(4)
            val out: CharArray = if (i1 % 2 != 0) {
                CharArray(params.size ushr 1)
            } else {
                // Two chars per int matches the four chars written for every two ints consumed.
                CharArray(params.size shl 1)
            }
            // A fresh copy of the key table is used on each call, so nothing process does to keys
            // reaches encodedInts.
            val keys = encodedInts.clone()
            var index = 0
            // Each pass also reads params[index + 1], so params must have an even size.
            while (index < params.size) {
                val i3 = flowCounter + 35
                checkCounter = i3 % 128
                block[0] = (params[index] shr 16).toChar()
                block[1] = params[index].toChar()
                val next = index + 1
                block[2] = (params[next] shr 16).toChar()
                block[3] = params[next].toChar()
                CharBlockCipher.process(block, keys, false)
                val target = index shl 1
                out[target] = block[0]
                out[target + 1] = block[1]
                out[target + 2] = block[2]
                out[target + 3] = block[3]
                index += 2
            }
            // length may not exceed the size of out, or the String constructor throws.
            return String(out, 0, length)
        }
    }
}
