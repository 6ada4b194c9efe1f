/*
 * Creates a new RechargeReceiptDetailsInteractor for a Koin factory definition. invoke casts its
 * arguments to a Scope and a ParametersHolder and calls createInteractor, which null-checks both
 * and builds the interactor without using either. decodeText turns two-character blocks into the
 * null-check messages, using the four key characters that setKeys fills in from the initializer.
 * stateA and stateB are counters rewritten on every call.
 */
package o

import android.graphics.PointF
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object InteractorFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var stateB: Int = 0
    private var stateA: Int = 1
    private var keyB: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var keyA: Char = '\u0000'
    private var keyC: Char = '\u0000'

    init {
        setKeys()
        stateB = (stateA + 99) % 128
        val parity = stateB % 2
    }

    // Decodes a protected text two characters at a time.
    private fun decodeText(encoded: CharArray, length: Int): String {
        stateA = (stateB + 47) % 128
        val parity = stateA % 2
        val decoded = CharArray(encoded.size)
        val pair = CharArray(2)
        stateB = (stateA + 5) % 128
        val parity2 = stateB % 2
        var index = 0
        // Works two characters at a time, so encoded needs an even size or encoded[index + 1] runs
        // past the end; each pair is decrypted in place with the keys in the order D, B, A, C.
        while (index < encoded.size) {
            pair[0] = encoded[index]
            pair[1] = encoded[index + 1]
            CharPairCipher.decrypt(pair, keyD, keyB, keyA, keyC)
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            index += 2
        }
        // Keeps only the first length characters, so length must lie between 0 and encoded.size.
        return String(decoded, 0, length)
    }

    private fun setKeys() {
        keyA = '\u6f24'
        keyB = '\u656e'
        keyC = '\u571d'
        keyD = '\uadcd'
    }

    fun createInteractor(fenceHost: Scope, state: ParametersHolder): RechargeReceiptDetailsInteractor {
        val hostName = charArrayOf()
        // PointF.length(0f, 0f) is 0, so the sign expression below gives 0 and the length argument
        // is 13.
        val length = PointF.length(0.0f, 0.0f)
        Intrinsics.checkNotNull(fenceHost,
            decodeText(hostName, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13).intern())
        val stateName = charArrayOf('\ua654', '\u4fc9')
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        Intrinsics.checkNotNull(state,
            decodeText(stateName, 1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).intern())
        // The interactor takes no dependencies, so the scope and parameters matter only for the
        // checks above.
        val validatePhraseInteractor = RechargeReceiptDetailsInteractor()
        stateA = (stateB + 105) % 128
        val parity = stateA % 2
        return validatePhraseInteractor
    }

    override fun invoke(fenceHost: Any?, state: Any?): Any? {
        stateA = (stateB + 39) % 128
        val result = stateA % 2
        // The casts throw ClassCastException if the arguments are not a Scope and a
        // ParametersHolder.
        val validatePhraseInteractor = createInteractor(fenceHost as Scope, state as ParametersHolder)
        stateA = (stateB + 31) % 128
        val parity = stateA % 2
        return validatePhraseInteractor
    }
}
