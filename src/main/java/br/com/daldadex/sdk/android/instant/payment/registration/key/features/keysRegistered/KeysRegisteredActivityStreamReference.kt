/*
 * Wraps a KeysRegisteredActivity as a bound zero-argument function reference. Invoking it calls
 * KeysRegisteredActivity.handleAction on that activity and returns Unit. Its name and signature
 * come from decode, which runs a KeyStreamCipher key stream over the input one character at a
 * time. Each method advances two counters held in the companion object and shared by every
 * instance. The parity of their sums decides which branches run and whether an exception is
 * thrown.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import kotlin.reflect.KClass
import support.KeyStreamCipher
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference

internal class KeysRegisteredActivityStreamReference internal constructor(activity: KeysRegisteredActivity) : FunctionReference(0, activity), Function0<Any> {

    /**
     * From the starting counters, primary becomes 124. callReceiver then moves secondary to 39 and
     * primary to 2 without throwing, and primary ends at 112.
     */
    override fun invoke(): Any {
        primaryCounter = (secondaryCounter + 123) % 128
        callReceiver()
        val href = Unit
        primaryCounter = (secondaryCounter + 73) % 128
        return href
    }

    fun callReceiver() {
        secondaryCounter = (primaryCounter + 43) % 128
        KeysRegisteredActivity.handleAction(receiver as KeysRegisteredActivity)
        val step = secondaryCounter + 91
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun getName(): String {
        secondaryCounter = (primaryCounter + 41) % 128
        val c = Color.argb(0, 0, 0, 0).toChar()
        val friction = ViewConfiguration.getScrollFriction()
        // The shift is the sign of the scroll friction minus one: 0 for positive friction, -1 for
        // zero and -2 for negative.
        val name = decode(charArrayOf(), charArrayOf(), c, (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1,
            charArrayOf()).intern()
        val step = secondaryCounter + 61
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val step = primaryCounter + 29
        secondaryCounter = step % 128
        val collector: KClass<*> = KeysRegisteredActivity::class
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        secondaryCounter = (primaryCounter + 41) % 128
        return collector
    }

    override fun getSignature(): String {
        val step = secondaryCounter + 1
        primaryCounter = step % 128
        val signature = (if (step % 2 == 0)
            decode(charArrayOf(), charArrayOf(), (61714 - View.combineMeasuredStates(0, 0)).toChar(),
                AndroidCharacter.getMirror('0').code + 177896935, charArrayOf())
        else
            decode(charArrayOf(), charArrayOf(), (61714 / View.combineMeasuredStates(0, 0)).toChar(),
                177896935 / AndroidCharacter.getMirror('\u0018').code, charArrayOf())).intern()
        primaryCounter = (secondaryCounter + 89) % 128
        return signature
    }

    companion object {
        private val charKey = '\u0000'
        private val longKey = -4390941068171135217L
        private val intKey = 0

        // Parity counters that pick the branches above.
        private var secondaryCounter = 1
        private var primaryCounter = 0

        // Decodes a string with a key stream advanced once per character.
        private fun decode(encoded: CharArray, state: CharArray, c: Char, shift: Int, key: CharArray): String {
            primaryCounter = (secondaryCounter + 11) % 128
            // Working on clones leaves the caller's state and key arrays unchanged. state needs at
            // least four entries and key at least three.
            val stateCopy = state.clone()
            val keyCopy = key.clone()
            stateCopy[0] = (c.code xor stateCopy[0].code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = encoded.size
            val result = CharArray(length)
            primaryCounter = (secondaryCounter + 17) % 128
            for (i in 0 until length) {
                // The key stream advances before each character is read. Character i uses state
                // slot (i + 3) % 4, so i = 0 reads slot 3, i = 1 reads slot 0 and i = 5 reads slot
                // 0 again.
                KeyStreamCipher.advance(stateCopy, keyCopy, i)
                // The xor is done on Long values and cut to the low 16 bits by the Int-to-Char
                // conversion.
                result[i] = (encoded[i].code.toLong() xor stateCopy[(i + 3) % 4].code.toLong() xor longKey
                        xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
