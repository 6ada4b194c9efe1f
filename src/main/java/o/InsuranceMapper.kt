/*
 * Builds ContractedInsurance for the factory that InsuranceDefinitions declares. createInsurance
 * null-checks the scope and parameters with decoded messages, then resolves CardType and
 * ExpirationDateCard from the scope. Both are factories in CardDefinitions, so each call gets new
 * objects. decodeString expands its input through CharDecoder.decode with stringKey, then unmasks
 * everything after the first four chars.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object InsuranceMapper : Lambda<Any>(2), Function2<Any, Any, Any> {

    // Counters that drive the opaque branch conditions.
    private var flowState: Int = 1
    private var stringKey: Long = 0
    private var flowCounter: Int = 0

    init {
        initKey()
        val next = flowState + 41
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as InsuranceMapper?)!!.hashCode()
        }
    }

    override fun invoke(
        param1: Any,
        param2: Any
    ): Any {
        val next = flowCounter + 95
        flowState = next % 128
        if (next % 2 == 0) {
            val insurance = createInsurance(param1 as Scope, param2 as ParametersHolder)
            (null as Array<Any>?)!!.size
            return insurance
        }
        return createInsurance(param1 as Scope, param2 as ParametersHolder)
    }

    fun createInsurance(
        scope: Scope,
        parameters: ParametersHolder
    ): ContractedInsurance {
        Intrinsics.checkNotNull(
            scope,
            decodeString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0')).intern()
        )
        Intrinsics.checkNotNull(
            parameters,
            decodeString(charArrayOf(), -1 - android.os.Process.getGidForName("")).intern()
        )
        val cardType =
            scope.get<CardType>(Reflection.getOrCreateKotlinClass(CardType::class.java), null, null)
        val expirationDateCard =
            scope.get<ExpirationDateCard>(Reflection.getOrCreateKotlinClass(ExpirationDateCard::class.java), null, null)
        val contractedInsurance = ContractedInsurance(cardType, expirationDateCard)
        val next = flowCounter + 91
        flowState = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return contractedInsurance
    }

    private fun decodeString(encoded: CharArray, offset: Int): String {
        val decoded = CharDecoder.decode(stringKey, encoded, offset)
        // The first four decoded chars act as a seed: char i is XORed with seed i mod 4 and with
        // (i - 4) times stringKey, keeping the low 16 bits. So i = 4 uses seed 0 with no key term,
        // and i = 7 uses seed 3 and 3 times stringKey. CharDecoder.decode must return at least
        // four chars, or the String call below gets a negative length.
        for (i in 4 until decoded.size) {
            flowState = (flowCounter + 35) % 128
            decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor ((i - 4) * stringKey)).toInt().toChar()
            flowState = (flowCounter + 123) % 128
        }
        val returnString = String(decoded, 4, decoded.size - 4)
        flowCounter = (flowState + 65) % 128
        return returnString
    }

    internal fun initKey() {
        stringKey = -2305109411775357034L
    }
}
