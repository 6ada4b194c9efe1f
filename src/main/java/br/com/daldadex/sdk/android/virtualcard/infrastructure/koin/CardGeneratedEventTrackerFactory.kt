/*
 * Builds a new card-generated event tracker for Koin from two dependencies resolved in the calling
 * scope: the SDK event tracker and the card-generated event provider. The untyped two-argument
 * invoke, the Function2 entry point, casts its arguments and delegates to the typed invoke, which
 * does the construction. Shared counters dataIndex and cardIndex, updated modulo 128, decide which
 * branch each invoke takes.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventTrackerImpl

import support.CharCipher
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardGeneratedEventTrackerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var dataIndex: Int = 0
    private var decodeKey: Long = 0L

    private var cardIndex = 1
    init {
        initKey()

        // Control-flow counter; the other parity fails on purpose.
        cardIndex = ((dataIndex + 113) % 128)
        // At class load dataIndex is 0, so cardIndex becomes 113, which is odd, giving 67 and
        // skipping the null dereference.
        val result = if (((dataIndex + 113) % 128) % 2 == 0) 81 else 67
        if (result != 67) {
            try {
                val arrayOfCode = (null as Array<Int>?)!!.size
            } finally {
            }
        }
    }

    operator fun invoke(
        scope: Scope,
        state: ParametersHolder, ): CardGeneratedEventTrackerImpl {
        // The tracker is built before the counter check, so both scope.get lookups run on every
        // call, resolving by type with no qualifier or parameters. A missing definition for either
        // type makes the lookup throw here.
        val test = CardGeneratedEventTrackerImpl(
            scope.get<VirtualCardSdkEventTracker>(VirtualCardSdkEventTracker::class, null, null),
            scope.get<CardGeneratedEventProvider>(CardGeneratedEventProvider::class, null, null)
        )
        val counter = dataIndex + 21
        cardIndex = counter % 128
        // An even dataIndex plus 21 is odd, so result is 41 and the tracker is returned, and
        // cardIndex is left odd for the next untyped call.
        val result = if ((counter % 2) == 0) 5 else 41
        if (result != 5) {

            return test
        } else {

            return try { 83 / 0; test } finally { }
        }
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        // cardIndex is odd between calls, and odd plus 91 is even, so the typed invoke sees an
        // even dataIndex. From the initial cardIndex of 113 this gives 204 mod 128, which is 76.
        dataIndex = ((cardIndex + 91) % 128)
        val test = invoke(scope as Scope, state as ParametersHolder)
        // Continuing that trace, 76 plus 83 is 159, which is odd, so the tracker is returned and
        // cardIndex becomes 31.
        val counter = dataIndex + 83
        cardIndex = counter % 128
        if (counter % 2 != 0) {
            return test
        } else {
            return try { 53 / 0; test } finally { }
        }
    }

    @JvmStatic
    private fun initKey() {
        decodeKey = -2782560087146810750
    }

    // Decodes an obfuscated string; the first four characters are key material.
    private fun decodeString(arr: CharArray, seed: Int): String {
        cardIndex = ((dataIndex + 119) % 128)
        val arr2 = CharCipher.decode(decodeKey, arr, seed)
        var i = 4
        while (i < arr2.size) {
            val counter = dataIndex + 73
            cardIndex = counter % 128
            if (counter % 2 == 0) {
                arr2[i] = ((arr2[i].code and arr2[i * 5].code).toLong() or ((i * 4).toLong() % decodeKey)).toInt().toChar()
                i += 23
                continue
            }
            arr2[i] = (arr2[i].code.toLong() xor arr2[i % 4].code.toLong() xor ((i - 4).toLong() * decodeKey)).toInt().toChar()
            i++
        }

        return String(arr2, 4, arr2.size - 4)
    }
}
