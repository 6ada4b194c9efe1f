/*
 * Builds ExpirationDateCard for the factory that CardDefinitions declares. invoke casts its
 * arguments and calls createExpirationDateCard. That method null-checks the scope and parameters
 * with messages from decodeString, resolves AlertsHolder from the scope and wraps it. decodeString
 * uses the same pair-wise CharPairCipher scheme as CardDefinitions, with this object's own keys.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ExpirationMapper : Lambda<Any>(2), Function2<Any, Any, Any> {

    private var key1: Char = '\u0000'
    private var key3: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key0: Char = '\u0000'
    // Counters that drive the opaque branch conditions.
    private var flowCounter = 0
    private var flowState = 0

    /**
     * flowCounter is still 0 here, so flowState ends at 57 after init.
     */
    init {
        flowState = 1
        initKeys()
        val next = flowCounter + 57
        flowState = next % 128
    }

    override fun invoke(param1: Any, param2: Any): Any {
        val next = flowState + 29
        flowCounter = next % 128
        val card = createExpirationDateCard(param1 as Scope, param2 as ParametersHolder)
        if (next % 2 != 0) {
            5 / 0
        }
        return card
    }

    fun createExpirationDateCard(
        scope: Scope,
        parameters: ParametersHolder
    ): ExpirationDateCard {
        // Any max key code below 65536 shifts to 0, giving a length of 9; likewise, any touch slop
        // below 256 gives a length of 2 in the next call.
        val cardSelectedWith: String =
            decodeString(
                charArrayOf(),
                9 - (KeyEvent.getMaxKeyCode() shr 16),
            ).intern()
        Intrinsics.checkNotNull(scope, cardSelectedWith)
        val intab: String =
            decodeString(
                charArrayOf(),
                2 - (ViewConfiguration.getTouchSlop() shr 8),
            ).intern()
        Intrinsics.checkNotNull(parameters, intab)
        // AlertsHolder is declared single in AlertsDefinitions, so this is the same instance
        // TypeMapper receives. Koin resolution fails if that module is not loaded in the same
        // container.
        val useId = scope.get<AlertsHolder>(Reflection.getOrCreateKotlinClass(AlertsHolder::class.java), null, null)
        val expire: ExpirationDateCard
        expire = ExpirationDateCard(useId)
        val next = flowCounter + 95
        flowState = next % 128
        return expire
    }

    private fun decodeString(encoded: CharArray, length: Int): String {
        flowState = (flowCounter + 37) % 128
        val result = CharArray(encoded.size)
        val single = CharArray(2)
        flowState = (flowCounter + 23) % 128

        var i1 = 0
        while (i1 < encoded.size) {
            flowState = (flowCounter + 37) % 128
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
        key2 = '\ud71e'
        key1 = '\ub64c'
        key3 = '\u86dd'
        key0 = '\u0247'
    }
}
