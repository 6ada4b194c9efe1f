/*
 * Works as a no-argument function reference bound to a ClaimKeyDetailActivity: invoking it calls
 * ClaimKeyDetailActivity.refreshDetails on that activity and returns Unit. The reflection members
 * report ClaimKeyDetailActivity's class as owner and build the name and signature by decoding char
 * data through PairCipher with four fixed key chars. Each member rewrites the two companion
 * counters as values mod 128, so the order of earlier calls sets which branch later calls take.
 * ShowAccountClickListener hands an instance to RegisterTypeDialog.newInstance.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.claim

import android.graphics.Color
import android.view.View

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import support.PairCipher
import kotlin.reflect.KClass

/**
 * The arity is 0 and the activity becomes the reference's receiver, which refreshReceiver reads
 * back.
 */
internal class ClaimKeyDetailFunction constructor(activity: ClaimKeyDetailActivity) :
    FunctionReference(0, activity),
    Function0<Any> {

    override fun getName(): String {
        val first = flowCounter + 11
        parityCounter = first % 128
        // makeMeasureSpec(0, 0) returns 0, so 22 chars are kept.
        val name = decode(charArrayOf(), 22 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
        val next = flowCounter + 55
        parityCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val first = parityCounter + 11
        flowCounter = first % 128
        val collector: KClass<*> = ClaimKeyDetailActivity::class
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val next = parityCounter + 73
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return collector
    }

    override fun getSignature(): String {
        val first = flowCounter + 61
        parityCounter = first % 128
        // Color.green(0) is 0, so 25 chars are kept.
        val signature = decode(charArrayOf(), 25 - Color.green(0)).intern()
        val next = flowCounter + 67
        parityCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return signature
    }

    override fun invoke(): Any {
        val first = flowCounter + 111
        parityCounter = first % 128
        // The refresh runs before Unit is returned, so the caller sees the call's effect only
        // through the activity.
        refreshReceiver()
        val href = Unit
        val next = flowCounter + 17
        parityCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return href
    }

    fun refreshReceiver() {
        val next = parityCounter + 123
        flowCounter = next % 128
        // The cast holds because the receiver is always the activity passed to the constructor.
        ClaimKeyDetailActivity.refreshDetails(receiver as ClaimKeyDetailActivity)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Branch-state counters shared by all members
        private var flowCounter: Int = 1
        private var parityCounter: Int = 0

        private var thirdKey: Char = '\uee71'
        private var firstKey: Char = '\u5bfc'
        private var fourthKey: Char = '\ud77b'
        private var secondKey: Char = '\uc898'

        // Decodes encoded string data, two chars at a time
        @JvmStatic
        private fun decode(input: CharArray, length: Int): String {
            val first = parityCounter + 111
            flowCounter = first % 128
            val output = CharArray(input.size)
            // Only indices 0 and 1 are used, so either buffer size works.
            val pair = if (first % 2 == 0) CharArray(5) else CharArray(2)
            var index = 0
            while (index < input.size) {
                val step = parityCounter + 71
                flowCounter = step % 128
                pair[0] = input[index]
                val next = index + 1
                pair[1] = input[next]
                // Each pair is decrypted in place with the four key chars; input needs an even
                // size because input[index + 1] is read.
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                output[index] = pair[0]
                output[next] = pair[1]
                index += 2
                val last = flowCounter + 117
                parityCounter = last % 128
            }
            // A length above input.size makes the String constructor throw.
            return String(output, 0, length)
        }
    }
}
