/*
 * Builds a RechargeReceiptDetailsViewModel for a Koin factory definition. invoke casts its two
 * arguments to a Scope and a ParametersHolder and passes them to createExecution, which
 * null-checks both, fetches a RechargeReceiptDetailsInteractor from the scope and wraps it in the
 * view model. decodeStr supplies the texts used as null-check messages. The counters stateA and
 * stateB are shared by every method and rewritten on each call, and the modulo keeps each new
 * value below 128.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExecutionFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var stateB: Int = 1
    private var stateA: Int = 0
    /**
     * Key used twice in decodeStr, once inside CharCipher.decode and again in the per-character
     * mixing, so changing it changes every decoded text.
     */
    private var keyLong: Long = 8422505016327318766L

    init {
        stateB = (stateA + 63) % 128
        val parity = stateB % 2
    }

    // Decodes a protected text; the first four characters only seed the decoding.
    private fun decodeStr(encoded: CharArray, length: Int): String {
        val sum = stateB + 79
        stateA = sum % 128
        val decoded: CharArray
        var index: Int
        if (sum % 2 != 0) {
            decoded = CharCipher.decode(keyLong, encoded, length)
            index = 5
        } else {
            decoded = CharCipher.decode(keyLong, encoded, length)
            index = 4
        }
        // Each character from index on is XORed with one of the first four (index % 4) and with
        // (index - 4) times the key; for index 6 that is decoded[2] and 2 × keyLong, truncated to
        // 16 bits by toChar.
        while (index < decoded.size) {
            val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
            decoded[index] = ((index - 4) * keyLong xor mixed).toInt().toChar()
            index++
        }
        // String(decoded, 4, size - 4) throws if CharCipher.decode returns fewer than four
        // characters.
        val text = String(decoded, 4, decoded.size - 4)
        stateB = (stateA + 29) % 128
        val parity = stateB % 2
        return text
    }

    fun createExecution(fenceHost: Scope, state: ParametersHolder): RechargeReceiptDetailsViewModel {
        // lastIndexOf on an empty text returns -1, so the length argument works out to -1 - (-1) =
        // 0.
        Intrinsics.checkNotNull(fenceHost, decodeStr(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0)).intern())
        // Here the length is -1 + 1 = 0; the decoded text is the message reported if state is
        // null.
        Intrinsics.checkNotNull(state, decodeStr(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1).intern())
        // Resolved with no qualifier and no parameters; FenceSetup registers an unqualified
        // factory for this type, which is what this lookup finds.
        val interactor = fenceHost.get<RechargeReceiptDetailsInteractor>(Reflection.getOrCreateKotlinClass(RechargeReceiptDetailsInteractor::class.java), null, null)
        val execution = RechargeReceiptDetailsViewModel(interactor)
        stateA = (stateB + 23) % 128
        if (stateA % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return execution
    }

    override fun invoke(fenceHost: Any?, state: Any?): Any? {
        stateA = (stateB + 43) % 128
        val parity = stateA % 2
        // The casts throw ClassCastException if the caller passes anything other than a Scope and
        // a ParametersHolder.
        val execution = createExecution(fenceHost as Scope, state as ParametersHolder)
        stateA = (stateB + 45) % 128
        if (stateA % 2 != 0) {
            val quotient = 26 / 0
        }
        return execution
    }
}
