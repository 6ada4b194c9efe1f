/*
 * A factory that wraps a Statement resolved from the same scope into a new StatementEvent. The
 * typed invoke first checks its scope and its parameters, building the parameters' message with
 * decode. It then resolves Statement with no qualifier and no parameters. The two-argument invoke
 * casts and forwards.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

internal object StatementEventFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val encodedChars = charArrayOf('i', '\u5599')
    private const val SEED = 652220783798932973L

    fun invoke(scope: InstanceScope, parameters: ParametersHolder): StatementEvent {
        Intrinsics.checkNotNull(scope, "\$receiver")
        val uptimeMillis = SystemClock.uptimeMillis()
        // The key is 1 minus the sign of uptime, so it is 0 once uptime is positive, and decode
        // then XORs with the seed term only. The length is 2, and the offset is 0 for thread ids
        // below 2^22.
        Intrinsics.checkNotNull(
            parameters,
            decode(
                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 2,
                Process.myTid() shr 22
            ).intern()
        )
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersProvider: ParametersDefinition? = null
        // The resolved value is cast, so a definition of another type throws ClassCastException
        // here.
        val statement = scope.resolve(
            Reflection.getOrCreateKotlinClass(Statement::class.java),
            qualifier,
            parametersProvider
        ) as Statement
        return StatementEvent(statement)
    }

    // XORs each stored character with its position times the seed and with the key
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            // Only the low 16 bits are kept. With two table entries, offset plus length must stay
            // at most 2.
            chars[i] = (encodedChars[offset + i].code.toLong() xor (i * SEED) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as InstanceScope, p2 as ParametersHolder)
    }
}
