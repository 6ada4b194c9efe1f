/*
 * Supplies the card-generated event provider to a Koin definition by returning the instance held
 * on VirtualCardManager rather than building one. The untyped two-argument invoke, the Function2
 * entry point, casts its scope and parameters and delegates to the typed invoke. The init block
 * and both invokes share the counters dataIndex and cardIndex, kept modulo 128, and each branch
 * choice reads their parity.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager

import support.CharCipher
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardGeneratedEventProviderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Between calls dataIndex stays even and cardIndex stays odd, because every step adds an odd
     * constant and reduces modulo 128, which keeps parity; that is what keeps each invoke on its
     * returning branch.
     */
    private var dataIndex: Int = 0
    private var decodeKey: Long = 0L

    private var cardIndex = 1
    init {
        initKey()

        // Control-flow counter; the other parity fails on purpose.
        cardIndex = ((dataIndex + 51) % 128)
        // At class load dataIndex is still 0, so cardIndex becomes 51, which is odd, giving 74 and
        // skipping the null dereference below.
        val result = if (((dataIndex + 51) % 128) % 2 == 0) 2 else 74
        if (result == 2) {
            try {
                (null as CardGeneratedEventProviderFactory?)!!.hashCode()
            } finally {
            }
        }
    }

    operator fun invoke(
        scope: Scope,
        state: ParametersHolder
    ): CardGeneratedEventProvider {
        cardIndex = ((dataIndex + 101) % 128)
        // Each call reads the provider from VirtualCardManager at that moment instead of
        // constructing one.
        val test = VirtualCardManager.cardGeneratedEventProvider
        val counter = cardIndex + 93
        dataIndex = counter % 128
        // The counter's parity matches the incoming dataIndex, since 101 plus 93 is even, so an
        // even dataIndex gives an even counter and result 1, which returns the provider.
        val result = if ((counter % 2) != 0) 0 else 1
        if (result != 0) {

            return test
        } else {

            return try { 82 / 0; test } finally { }
        }
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        // On the first call, cardIndex 51 plus 81 is 132, so dataIndex becomes 4 and result is 91.
        // The typed invoke then sets cardIndex to 105, and dataIndex to 198 mod 128, which is 70.
        val counter = cardIndex + 81
        dataIndex = counter % 128
        val result = if (counter % 2 != 0) 92 else 91
        val test = invoke(scope as Scope, state as ParametersHolder)
        if (result == 92) {
            try { 29 / 0 } finally { }
        }
        return test
    }

    @JvmStatic
    private fun initKey() {
        decodeKey = -7075717387265369206
    }

    // Decodes an obfuscated string; the first four characters are key material.
    private fun decodeString(arr: CharArray, seed: Int): String {
        val arr2 = CharCipher.decode(decodeKey, arr, seed)
        cardIndex = ((dataIndex + 9) % 128)
        var i = 4
        while (i < arr2.size) arr2[i] = (arr2[i].code.toLong() xor arr2[i % 4].code.toLong() xor ((i - 4).toLong() * decodeKey)).toInt().toChar().also { i++ }

        val result = String(arr2, 4, arr2.size - 4)
        val counter = cardIndex + 21
        dataIndex = counter % 128
        if (counter % 2 != 0) {
            return try { 19 / 0; result } finally { }
        }
        return result
    }
}
