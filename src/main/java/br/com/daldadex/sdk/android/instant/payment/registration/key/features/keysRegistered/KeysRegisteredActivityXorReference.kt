/*
 * Binds a KeysRegisteredActivity as the receiver of a zero-argument function reference that calls
 * KeysRegisteredActivity.handleAction on it and returns Unit. Name and signature come from decode,
 * which xors a shared char table with a key scaled by position and with a given character. Each
 * method advances two counters in the companion object, shared by all instances. Their parity
 * picks branches and decides whether an exception is thrown.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class KeysRegisteredActivityXorReference internal constructor(activity: KeysRegisteredActivity) : FunctionReference(0, activity), Function0<Any> {

    override fun invoke(): Any {
        // step is taken before callReceiver changes the counters. From the start it is 89, which
        // is odd, so nothing is thrown and primary ends at 90.
        val step = primaryCounter + 89
        secondaryCounter = step % 128
        callReceiver()
        val href = Unit
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        primaryCounter = (secondaryCounter + 1) % 128
        return href
    }

    fun callReceiver() {
        primaryCounter = (secondaryCounter + 91) % 128
        KeysRegisteredActivity.handleAction(receiver as KeysRegisteredActivity)
        primaryCounter = (secondaryCounter + 125) % 128
    }

    override fun getName(): String {
        secondaryCounter = (primaryCounter + 1) % 128
        val name = decode((35495 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            View.combineMeasuredStates(0, 0) + 12, View.resolveSizeAndState(0, 0, 0)).intern()
        secondaryCounter = (primaryCounter + 111) % 128
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        primaryCounter = (secondaryCounter + 41) % 128
        val collector: KClass<*> = KeysRegisteredActivity::class
        val step = secondaryCounter + 93
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return collector
    }

    override fun getSignature(): String {
        primaryCounter = (secondaryCounter + 69) % 128
        val signature = decode(Color.green(0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15,
            11 - ExpandableListView.getPackedPositionChild(0L)).intern()
        val step = primaryCounter + 25
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return signature
    }

    companion object {
        // Parity counters that pick the branches above.
        private var secondaryCounter = 1
        private var primaryCounter = 0

        private val encoded = charArrayOf()
        private val xorKey = 7233558409337051702L

        // Decodes a string by xoring the table with a position-dependent key.
        private fun decode(c: Char, length: Int, offset: Int): String {
            val step = primaryCounter + 125
            secondaryCounter = step % 128
            val chars = CharArray(length)
            // An odd step starts at 0. An even step skips index 0, leaving chars[0] as the zero
            // character.
            var i = if (step % 2 != 0) 0 else 1
            while (i < length) {
                primaryCounter = (secondaryCounter + 81) % 128
                // i * xorKey is Long arithmetic that wraps on overflow, and the result keeps only
                // the low 16 bits. offset + length must not exceed encoded.size.
                chars[i] = (encoded[offset + i].code.toLong() xor (i * xorKey) xor c.code.toLong()).toInt().toChar()
                i++
            }
            return String(chars)
        }
    }
}
