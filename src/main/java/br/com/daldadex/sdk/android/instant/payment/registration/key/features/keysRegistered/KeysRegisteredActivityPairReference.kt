/*
 * Binds a KeysRegisteredActivity as the receiver of a zero-argument function reference. Invoking
 * it runs KeysRegisteredActivity.handleAction on that activity and returns Unit. The owner is
 * reported as the activity class. The name and signature come from decode, which passes each
 * character pair through PairCipher with four fixed key characters. Every method updates two
 * counters in the companion object, so all instances share them. The parity of those sums picks
 * branches and decides whether a NullPointerException is thrown.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.graphics.Color
import android.text.TextUtils
import kotlin.reflect.KClass
import support.PairCipher
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference

internal class KeysRegisteredActivityPairReference internal constructor(activity: KeysRegisteredActivity) : FunctionReference(0, activity), Function0<Any> {

    /**
     * From the starting counters (secondary 1, primary 0), primary becomes 112. callReceiver then
     * sets secondary to 63 and primary to 122. Here step is 106, which is even, so Unit is
     * returned without throwing.
     */
    override fun invoke(): Any {
        primaryCounter = (secondaryCounter + 111) % 128
        callReceiver()
        val href = Unit
        val step = secondaryCounter + 43
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return href
    }

    fun callReceiver() {
        val step = primaryCounter + 79
        secondaryCounter = step % 128
        // The cast assumes receiver is the activity given to the constructor. handleAction runs
        // before the parity check below, so any NullPointerException from that check comes only
        // after the action has run.
        KeysRegisteredActivity.handleAction(receiver as KeysRegisteredActivity)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        primaryCounter = (secondaryCounter + 59) % 128
    }

    override fun getName(): String {
        val step = primaryCounter + 101
        secondaryCounter = step % 128
        // An odd step picks the first length argument and an even step picks the second.
        val name = (if (step % 2 != 0)
            decode(charArrayOf(), 11 - TextUtils.indexOf("", '0', 0, 0))
        else
            decode(charArrayOf(), 48 % TextUtils.indexOf("", 'o', 1, 0))).intern()
        val next = secondaryCounter + 99
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        secondaryCounter = (primaryCounter + 119) % 128
        val collector: KClass<*> = KeysRegisteredActivity::class
        secondaryCounter = (primaryCounter + 61) % 128
        return collector
    }

    override fun getSignature(): String {
        val step = secondaryCounter + 11
        primaryCounter = step % 128
        return (if (step % 2 != 0)
            decode(charArrayOf(), 59 ushr Color.argb(0, 1, 1, 1))
        else
            decode(charArrayOf(), 15 - Color.argb(0, 0, 0, 0))).intern()
    }

    companion object {
        // Parity counters that pick the branches above.
        private var secondaryCounter = 1
        private var primaryCounter = 0

        private val firstKey = '\u87f6'
        private val secondKey = '\u8cf8'
        private val thirdKey = '\u9c6f'
        private val fourthKey = '\u8f50'

        // Decodes a string two characters at a time and keeps the first length characters.
        private fun decode(encoded: CharArray, length: Int): String {
            secondaryCounter = (primaryCounter + 113) % 128
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            secondaryCounter = (primaryCounter + 35) % 128
            // The input is read in pairs, so encoded must have an even size. length must not
            // exceed that size, or the String constructor throws.
            for (i in 0 until encoded.size step 2) {
                primaryCounter = (secondaryCounter + 35) % 128
                pair[0] = encoded[i]
                pair[1] = encoded[i + 1]
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                result[i] = pair[0]
                result[i + 1] = pair[1]
            }
            return String(result, 0, length)
        }
    }
}
