/*
 * Builds a RewardAdditionalInformation for Koin. It checks that its Scope and ParametersHolder are
 * non-null, resolves an ActiveIndicatorSize from that scope and wraps it. invoke casts the
 * arguments and delegates to decodeInfo. The null-check messages come from decodeStr, which
 * expands a char array through CharCipher keyed by data and then unmixes each char from index 4
 * on. counterA and counterB are shared counters that each method advances modulo 128.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AdditionalInfoDecoder : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * data goes into CharCipher.decode and is also mixed into every output char, so changing it
     * changes every decoded message.
     */
    private var data: Long = 5420000184211709031L

    private var counterA = 0
    private var counterB = 1

    init {
        val start = counterA + 71
        counterB = start % 128
        if (start % 2 == 0) {
            15 / 0
        }
    }

    fun decodeInfo(millis: Scope, holder: ParametersHolder): RewardAdditionalInformation {
        Intrinsics.checkNotNull(
            millis,
            decodeStr(
                charArrayOf(),
                1 + View.resolveSize(0, 0)
            ).intern()
        )
        Intrinsics.checkNotNull(
            holder,
            decodeStr(
                charArrayOf(),
                1 + ViewConfiguration.getPressedStateDuration().shr(16)
            ).intern()
        )
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<ParametersHolder>? = null
        // The lookup passes null for both qualifier and parameters, so the scope must hold a
        // default ActiveIndicatorSize definition or Koin fails the call.
        val getFence = millis.get<ActiveIndicatorSize>(Reflection.getOrCreateKotlinClass(ActiveIndicatorSize::class.java), builder, listener)

        // A new wrapper is created on every call around whatever instance the scope returns.
        val information = RewardAdditionalInformation(getFence)
        val exit = counterA + 75
        counterB = exit % 128
        if (exit % 2 == 0) {
            38 / 0
        }
        return information
    }

    override fun invoke(
        millis: Any?,
        holder: Any?
    ): Any? {
        val entry = counterA + 109
        counterB = entry % 128
        val trap = entry % 2 == 0
        val information = decodeInfo(millis as Scope, holder as ParametersHolder)
        if (trap) {
            (null as AdditionalInfoDecoder?)!!.hashCode()
        }
        val exit = counterB + 71
        counterA = exit % 128
        return information
    }

    // Decodes a literal expanded by CharCipher; the first four chars act as the key.
    private fun decodeStr(cs: CharArray, i: Int): String {
        val start = counterB + 121
        counterA = start % 128
        val openArr = CharCipher.decode(data, cs, i)
        // The first four chars are the key; they are read as openArr[idx % 4] and never rewritten.
        var idx = 4
        while (idx < openArr.size) {
            val step = counterA + 37
            counterB = step % 128
            if (step % 2 == 0) {
                openArr[idx] =
                    ((openArr[idx].code and openArr[idx + 2].code) * (idx + 3 - data)).toInt().toChar()
                idx += 119
                continue
            }
            // Each char is XORed with key char idx % 4 and then with (idx - 4) * data, cut to an
            // Int and then a Char. At idx 4 the second term is 0; at idx 5 it uses key char 1 and
            // data once.
            openArr[idx] =
                ((openArr[idx].code xor openArr[idx % 4].code).toLong() xor ((idx - 4) * data)).toInt().toChar()
            idx++
        }
        // Drops the four key chars and returns only the decoded text after them.
        return String(openArr, 4, openArr.size - 4)
    }
}
