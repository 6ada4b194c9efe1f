/*
 * Builds CardType for the factory that CardDefinitions declares. createCardType null-checks the
 * scope and parameters with strings from typeKey, obtains a value from the scope through
 * GradientDnsDTO, casts it to AlertsHolder and wraps it in CardType. typeKey cuts a slice out of
 * charTable and passes it through up to four stages in fixed order: differencing driven by bytes,
 * rotation, reversal, and subtraction of a shift.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TypeMapper : Lambda<Any>(2), Function2<Any, Any, Any> {

    // Counters that drive the opaque branch conditions.
    private var flowCounter = 0
    private var charTable = CharArray(0)
    private var flowState = 0

    init {
        flowState = 1
        initTable()
        val next = flowCounter + 55
        flowState = next % 128
        if (next % 2 == 0) {
            90 / 0
        }
    }

    override fun invoke(
        param1: Any,
        param2: Any
    ): Any {
        val next = flowCounter + 89
        flowState = next % 128
        val out = createCardType(param1 as Scope, param2 as ParametersHolder)
        val after = flowState + 11
        flowCounter = after % 128
        if (after % 2 == 0) {
            return out
        }
        (null as Array<Any>?)!!.size
        return out
    }

    fun createCardType(
        scope: Scope,
        parameters: ParametersHolder
    ): CardType {
        val str = typeKey(ByteArray(0), true, IntArray(0)).intern()
        Intrinsics.checkNotNull(scope, str)
        val strr = typeKey(ByteArray(0), true, IntArray(0)).intern()
        Intrinsics.checkNotNull(parameters, strr)
        val alerts = scope.GradientDnsDTO(
            Reflection.getOrCreateKotlinClass(AlertsHolder::class.java),
            null,
            null,
        ) as AlertsHolder
        val type = CardType(alerts)
        val next = flowCounter + 95
        flowState = next % 128
        return type
    }

    /**
     * keyInfo holds start, length, shift and rotation at indices 0 to 3, so it needs at least four
     * entries, and start + length must fit in charTable for the copy to succeed.
     */
    private fun typeKey(bytes: ByteArray?, reverse: Boolean, keyInfo: IntArray): String {
        var index = 0
        val start = keyInfo[0]
        val textSize = keyInfo[1]
        val shift = keyInfo[2]
        val rotation = keyInfo[3]
        var buff = CharArray(textSize)
        System.arraycopy(charTable, start, buff, 0, textSize)
        // Each output is twice the slice char minus the previous output, starting from 0, and
        // bytes needs at least textSize entries. For slice [5, 7] with bytes [0, 0], this gives
        // 10, then 14 - 10 = 4.
        if (bytes != null) {
            val buff2 = CharArray(textSize)
            flowCounter = (flowState + 55) % 128
            var previous = '\u0000'
            for (i in 0 until textSize) {
                if (bytes[i].toInt() != 1) {
                    buff2[i] = ((buff[i].code shl 1) - previous.code).toChar()
                    flowState = (flowCounter + 63) % 128
                } else {
                    val next = flowState + 3
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        buff2[i] = ((buff[i].code ushr 0) * 0 / previous.code).toChar()
                    } else {
                        buff2[i] = ((buff[i].code shl 1) + 1 - previous.code).toChar()
                    }
                }
                previous = buff2[i]
            }
            buff = buff2
        }

        // This moves the first rotation chars to the end: with textSize 5 and rotation 2, abcde
        // becomes cdeab. rotation may not exceed textSize.
        if (rotation > 0) {
            val buff4 = CharArray(textSize)
            System.arraycopy(buff, 0, buff4, 0, textSize)
            val buff5 = textSize - rotation
            System.arraycopy(buff4, 0, buff, buff5, rotation)
            System.arraycopy(buff4, rotation, buff, 0, buff5)
        }
        if (reverse) {
            flowCounter = (flowState + 69) % 128
            val reversed = CharArray(textSize)
            for (i in 0 until textSize) {
                reversed[i] = buff[textSize - i - 1]
            }
            buff = reversed
        }
        // keyInfo[2] is the same value as shift. Each char drops by it modulo 65536, so shift 3
        // turns d into a.
        if (shift > 0) {
            flowState = (flowCounter + 25) % 128
            while (index < textSize) {
                flowState = (flowCounter + 99) % 128
                buff[index] = (buff[index].code - keyInfo[2]).toChar()
                index++
            }
        }
        return String(buff)
    }

    internal fun initTable() {
        charTable = charArrayOf()
    }
}
