/*
 * Gives Koin a fresh VirtualCardSdkGeneratedFragment each time the definition runs, taking nothing
 * from the scope or parameters. The untyped two-argument invoke casts its arguments and delegates
 * to the typed invoke. Branches read the parity of cardIndex, which is derived from dataIndex.
 * dataIndex is set once in the init block, and neither invoke changes it.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedFragment

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualCardSdkGeneratedFragmentFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var encoded: CharArray = charArrayOf()

    private var decodeKey: Long = 0L

    private var dataIndex: Int = 0

    private var cardIndex = 1
    init {
        initTables()

        // Control-flow counter; the other parity fails on purpose.
        dataIndex = ((cardIndex + 37) % 128)
        if (((cardIndex + 37) % 128) % 2 != 0) {
            try { 22 / 0 } finally { }
        }
    }

    operator fun invoke(
        scope: Scope,
        state: ParametersHolder
    ): VirtualCardSdkGeneratedFragment {
        // A new instance is created on every call, before the parity test runs.
        val test = VirtualCardSdkGeneratedFragment()
        // With dataIndex fixed at 38, cardIndex becomes 147 mod 128, which is 19 and odd, so the
        // fragment is returned.
        cardIndex = ((dataIndex + 109) % 128)
        if (((dataIndex + 109) % 128) % 2 != 0) {
            return test
        } else {

            return try { (null as VirtualCardSdkGeneratedFragmentFactory?)!!.hashCode(); test } finally { }
        }
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        cardIndex = ((dataIndex + 75) % 128)
        val test = invoke(scope as Scope, state as ParametersHolder)
        cardIndex = ((dataIndex + 81) % 128)
        // 38 plus 81 is 119, which is odd, so the fragment from the typed invoke is returned
        // unchanged.
        if (((dataIndex + 81) % 128) % 2 != 0) {
            return test
        } else {
            return try { (null as VirtualCardSdkGeneratedFragmentFactory?)!!.hashCode(); test } finally { }
        }
    }

    @JvmStatic
    private fun initTables() {
        encoded = charArrayOf()

        decodeKey = 6908543386294695135
    }

    // Decodes an obfuscated string from the encoded table.
    private fun decodeString(char: Char, random: Int, offset: Int): String {
        val result = CharArray(random)

        var i = 0
        while (i < random) {
            val counter = dataIndex + 105
            cardIndex = counter % 128
            if (counter % 2 == 0) {
                result[i] = ((encoded[offset - i].code.toLong() or (i.toLong() % decodeKey)) xor char.code.toLong()).toInt().toChar()
                i += 17
                continue
            }
            result[i] = (encoded[offset + i].code.toLong() xor (i.toLong() * decodeKey) xor char.code.toLong()).toInt().toChar()
            i++
        }

        val text = String(result)
        val finalCounter = dataIndex + 1
        cardIndex = finalCounter % 128
        if (finalCounter % 2 == 0) {
            return try { 36 / 0; text } finally { }
        }
        return text
    }
}
