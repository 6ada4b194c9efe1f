/*
 * Koin definition that builds a CancelAutomaticPaymentEffectuattionRequest with no dependencies.
 * invoke casts the Scope and ParametersHolder and passes them to createRequest. createRequest
 * null-checks both with messages from decode, then calls the no-argument constructor. decode
 * deciphers its input two chars at a time with CharPairCipher under the four char keys set by
 * initKeys and keeps the first c chars. stateA and stateB are mod-128 counters advanced at each
 * step.
 */
package o

import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EffectuationRequestFactory : Lambda<CancelAutomaticPaymentEffectuattionRequest>(2), Function2<Scope, ParametersHolder, CancelAutomaticPaymentEffectuattionRequest> {
    override fun invoke(o1: Scope, o2: ParametersHolder): CancelAutomaticPaymentEffectuattionRequest {
        val i = stateB + 59
        stateA = i % 128
        val request = createRequest(
            fences = o1 as Scope,
            context = o2 as ParametersHolder)
        val i2 = stateA + 125
        stateB = i2 % 128
        return request
    }

    fun createRequest(fences: Scope, context: ParametersHolder): CancelAutomaticPaymentEffectuattionRequest {
        // The Scope and ParametersHolder are only null-checked; the new request takes nothing from
        // either.
        Intrinsics.checkNotNull(
            fences,
            decode(
                cs = charArrayOf(),
                c = 13 - View.getDefaultSize(0, 0)
            ).intern()
        )
        Intrinsics.checkNotNull(
            context,
            decode(
                cs = charArrayOf(),
                c = 2 - TextUtils.getTrimmedLength("")
            ).intern()
        )

        val request = CancelAutomaticPaymentEffectuattionRequest()
        val i = stateB + 41
        stateA = i % 128
        if ((if (i % 2 == 0) 1 else 0) != 1) {
            return request
        }
        val length = (null as Array<Any>?)!!.size
        return request
    }

    // Rebuilds a protected string two chars at a time
    private fun decode(cs: CharArray, c: Int): String {
        // cs must have an even length, because each step reads cs[i] and cs[i + 1] together.
        val cs2 = CharArray(cs.size)
        val chars2 = CharArray(2)
        val i1 = stateA + 107
        stateB = i1 % 128
        var i = 0
        while (i < cs.size) {
            val i4 = stateB + 45
            stateA = i4 % 128
            chars2[0] = cs[i]
            chars2[1] = cs[i + 1]
            // The pair is copied into chars2, deciphered in place with the four keys, and then
            // written back at the same index.
            CharPairCipher.decrypt(chars2, keyA, keyB, keyC, keyD)

            cs2[i] = chars2[0]
            cs2[i + 1] = chars2[1]
            i += 2
            val i5 = stateB + 59
            stateA = i5 % 128
        }
        // Only the first c deciphered chars form the result, so c must not exceed cs.size, and any
        // chars past c are dropped.
        return String(cs2, 0, c)
    }

    /**
     * These are the keys decode passes to CharPairCipher; init sets them before the counters.
     */
    internal fun initKeys() {
        keyA = '\u659c'
        keyB = '\u74da'
        keyC = '\ubc8a'
        keyD = '\ud9ed'
    }

    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var stateA: Int
    private var stateB: Int

    init {
        initKeys()
        stateA = 1
        stateB = 0
        val i = stateA + 11
        stateB = i % 128
        if ((if (i % 2 != 0) 75 else 64) == 75) {
            val i1 = 2 / 0
        }
    }
}
