/*
 * Declares factory definitions on a Koin module for CardType, built by TypeMapper, and
 * ExpirationDateCard, built by ExpirationMapper. invoke casts its argument to Module and runs
 * declareDefinitions, which first null-checks the module with a message from decodeString.
 * decodeString decrypts chars in pairs through CharPairCipher.decrypt, using the four keys set by
 * initKeys.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object CardDefinitions : Lambda<Any>(1), Function1<Any, Any> {

    // Counters that drive the opaque branch conditions.
    private var flowState = 1
    private var key1: Char = '\u0000'
    private var key3: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key0: Char = '\u0000'
    private var flowCounter = 0

    init {
        initKeys()
        val next = flowState + 75
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(
        param0: Any
    ): Any {
        val next = flowState + 71
        flowCounter = next % 128
        val result: Unit
        if (next % 2 == 0) {
            declareDefinitions(param0 as Module)
            result = Unit
        } else {
            declareDefinitions(param0 as Module)
            result = Unit
            36 / 0
        }
        val after = flowState + 111
        flowCounter = after % 128
        return result
    }

    fun declareDefinitions(
        module: Module
    ) {
        val str: String = decodeString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9).intern()
        Intrinsics.checkNotNull(module, str)

        val definition = TypeMapper
        // This is a factory rather than a single, so each resolution of CardType runs TypeMapper
        // again and yields a new object.
        module.factory<CardType>(null, definition)

        val expirationDefinition = ExpirationMapper
        module.factory<ExpirationDateCard>(null, expirationDefinition)

        val next = flowState + 55
        flowCounter = next % 128
        if (next % 2 != 0) {
            96 / 0
        }
    }

    /**
     * encoded must have an even size because every step reads i1 and i1 + 1, and length may not
     * exceed that size. For example, six chars run three pairs (0-1, 2-3, 4-5), and length 5 keeps
     * the first five results. Only slots 0 and 1 of single are used, so either branch's array size
     * gives the same output.
     */
    private fun decodeString(encoded: CharArray, length: Int): String {
        val next = flowState + 87
        flowCounter = next % 128
        val result: CharArray
        val single: CharArray
        if (next % 2 != 0) {
            result = CharArray(encoded.size)
            single = CharArray(4)
        } else {
            result = CharArray(encoded.size)
            single = CharArray(2)
        }

        var i1 = 0
        while (i1 < encoded.size) {
            flowCounter = (flowState + 107) % 128
            single[0] = encoded[i1]
            val nextIndex = i1 + 1
            single[1] = encoded[nextIndex]
            CharPairCipher.decrypt(single, key0, key1, key2, key3)
            result[i1] = single[0]
            result[nextIndex] = single[1]
            i1 += 2
        }

        return String(result, 0, length)
    }

    internal fun initKeys() {
        key2 = '\uc39a'
        key1 = '\u12de'
        key3 = '\ud780'
        key0 = '\ua485'
    }
}
