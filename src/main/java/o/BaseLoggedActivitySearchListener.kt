/*
 * Supplies Koin with a factory that builds a BaseSearchToolbarActivity with no constructor
 * arguments. invoke delegates to createActivity, which null-checks the scope and parameters before
 * creating the activity. The null-check messages come from decode, which runs CharCipher.decode
 * with cipherSeed and then unmixes the chars that follow a four-char header. initData sets
 * cipherSeed during object initialization, so it is ready before the first decode.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BaseLoggedActivitySearchListener : Lambda<BaseSearchToolbarActivity>(2),
    Function2<Scope, ParametersHolder, BaseSearchToolbarActivity> {

    private var flowState: Int = 1

    private var cipherSeed: Long = 0L

    private var flowCounter: Int = 0

    init {
        initData()
        val next = flowState + 125
        flowCounter = next % 128
    }

    @JvmName(name = "createActivity")
    public fun createActivity(
        scope: Scope,
        state: ParametersHolder
    ): BaseSearchToolbarActivity {
        Intrinsics.checkNotNull(scope, decode(charArrayOf(), -16777215 - Color.rgb(0, 0, 0)).intern())
        val encoded = charArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        Intrinsics.checkNotNull(state, decode(encoded, uptimeMillis.compareTo(0L)).intern())
        // The ParametersHolder is only null-checked; nothing from it or the scope reaches the new
        // activity.
        val activity = BaseSearchToolbarActivity()
        val exit = flowCounter + 97
        flowState = exit % 128
        if (exit % 2 != 0) {
            return activity
        }
        val ignored = 96 / 0
        return activity
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): BaseSearchToolbarActivity {
        val entry = flowState + 99
        flowCounter = entry % 128
        val activity = createActivity(p1, p2)
        val exit = flowState + 103
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            val target: BaseLoggedActivitySearchListener? = null
            target!!.superHashCode()
            return activity
        }
        return activity
    }

    // Decodes a char table with the seed; the first four chars are a header.
    private fun decode(encoded: CharArray, length: Int): String {
        val entry = flowCounter + 109
        flowState = entry % 128
        val decoded = CharCipher.decode(cipherSeed, encoded, length)
        // The first four decoded chars are a header: they stay unchanged, serve as keys for later
        // chars and are dropped from the result.
        var index = 4
        while (true) {
            if (index >= decoded.size) {
                // A decoded array of exactly four chars gives an empty string.
                return String(decoded, 4, decoded.size - 4)
            }
            val step = flowState + 109
            flowCounter = step % 128
            if (step % 2 != 0) {
                decoded[index] = ((decoded[index].code or decoded[index shr 2].code).toLong()
                        and ((index + 4) * cipherSeed)).toInt().toChar()
                index += 86
                continue
            }
            // On this path each char is xored with header char index % 4 and with the low bits of
            // (index - 4) * cipherSeed. At index 4 that product is 0, so the char is xored only
            // with header char 0.
            decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                    xor ((index - 4) * cipherSeed)).toInt().toChar()
            index++
        }
    }

    private fun initData() {
        cipherSeed = -3866281266307117623L
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
