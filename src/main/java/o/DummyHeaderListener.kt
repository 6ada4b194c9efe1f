/*
 * Builds a DummyHeader for a Koin scope: invoke delegates to init, which asserts the parameters
 * are non-null, resolves a Repository from the scope and wraps it. counterA and counterB are
 * stepped modulo 128 as calls pass through. Only the init block checks parity, and it throws if
 * its seed is odd. initKey must run before decode, because decode reads key.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import support.DummyHeader
import support.Repository

internal object DummyHeaderListener : (Scope, ParametersHolder) -> DummyHeader,
    Lambda<DummyHeader>(2) {

    private var key: Long = 0L

    private var counterA: Int = 1

    private var counterB: Int = 0

    init {
        initKey()
        // counterA starts at 1, so seed is 54 and counterB becomes 54; the seed is even, so no
        // exception is thrown.
        val seed = counterA + 53
        counterB = seed % 128
        if (seed % 2 != 0) {
            // fails the same way a null dereference would
            throw NullPointerException()
        }
    }

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DummyHeader {
        val entry = counterB + 71
        counterA = entry % 128
        // After init, counterB is 54, so on the first call entry is 125 and counterA becomes 125
        // before init steps the counters again.
        val header = init(p1, p2)
        val exit = counterB + 67
        counterA = exit % 128
        return header
    }

    fun init(
        receiver: Scope,
        parameters: ParametersHolder,
    ): DummyHeader {
        Intrinsics.checkParameterIsNotNull(
            parameters,
            decode(charArrayOf(), 36899 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
        )
        val statement = receiver.get<Repository>(Repository::class, null, null)
        val header = DummyHeader(statement)
        val step = counterA + 17
        counterB = step % 128
        return header
    }

    // Decodes an obfuscated string by xor-ing each char with its index times the factor and the key.
    private fun decode(source: CharArray, factor: Int): String {
        val entry = counterA + 61
        counterB = entry % 128
        val out = CharArray(source.size)
        for (index in source.indices) {
            val step = counterA + 9
            counterB = step % 128
            // Only the low 16 bits of the long xor survive the toInt().toChar() conversion.
            out[index] = ((source[index].code xor index * factor).toLong() xor key).toInt().toChar()
        }
        val result = String(out)
        val exit = counterA + 113
        counterB = exit % 128
        return result
    }

    fun initKey() {
        key = -3483622775591892261L
    }
}
