/*
 * Koin definition that builds a SuspendAutomaticPaymentRequest around a PaymentCalendarActivity
 * taken from the scope. invoke casts its two arguments and calls createRequest. createRequest
 * null-checks them with messages from decode, then resolves the dependency with no qualifier or
 * parameters. decode deciphers pairs of chars with CharPairCipher under its own four keys from
 * initKeys, then keeps the first c chars. stateA and stateB are mod-128 counters whose parity
 * selects between branches.
 */
package o

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

internal object SuspendRequestFactory : Lambda<SuspendAutomaticPaymentRequest>(2), Function2<Scope, ParametersHolder, SuspendAutomaticPaymentRequest> {
    override fun invoke(o1: Scope, o2: ParametersHolder): SuspendAutomaticPaymentRequest {
        val i = stateB + 25
        stateA = i % 128
        val request = createRequest(
            fences = o1 as Scope,
            context = o2 as ParametersHolder)
        val i2 = stateB + 17
        stateA = i2 % 128
        return request
    }

    fun createRequest(fences: Scope, context: ParametersHolder): SuspendAutomaticPaymentRequest {
        Intrinsics.checkNotNull(
            fences,
            decode(
                cs = charArrayOf(),
                c = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ).intern()
        )
        Intrinsics.checkNotNull(
            context,
            decode(
                cs = charArrayOf(),
                c = Drawable.resolveOpacity(0, 0) + 2
            ).intern()
        )

        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // builder and listener are null, so the calendar activity is resolved by class alone and
        // becomes the sole constructor argument.
        val activity = fences.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), builder, listener)
        val request = SuspendAutomaticPaymentRequest(activity)
        val i = stateA + 65
        stateB = i % 128
        if ((if (i % 2 == 0) 14 else 29) != 29) {
            val i1 = 33 / 0
            return request
        }
        return request
    }

    // Rebuilds a protected string two chars at a time
    private fun decode(cs: CharArray, c: Int): String {
        val i1 = stateA + 51
        stateB = i1 % 128
        val cs2: CharArray
        val chars2: CharArray
        // Both branches give cs2 the size of cs. chars2 is larger on one path, but only its first
        // two slots are ever used.
        if (i1 % 2 == 0) {
            cs2 = CharArray(cs.size)
            chars2 = CharArray(3)
        } else {
            cs2 = CharArray(cs.size)
            chars2 = CharArray(2)
        }
        var i = 0
        while (i < cs.size) {
            chars2[0] = cs[i]
            chars2[1] = cs[i + 1]
            // Each pair is deciphered in place with the four keys, then written back at the same
            // offset, so cs must have an even length.
            CharPairCipher.decrypt(chars2, keyA, keyB, keyC, keyD)

            cs2[i] = chars2[0]
            cs2[i + 1] = chars2[1]
            i += 2
        }
        // The result keeps the first c chars of cs2, so c must not exceed cs.size.
        val result = String(cs2, 0, c)
        val i4 = stateB + 7
        stateA = i4 % 128
        if ((if (i4 % 2 == 0) 38 else 2) != 38) {
            val length = (null as Array<Any>?)!!.size
            return result
        }
        return result
    }

    /**
     * These are the keys decode passes to CharPairCipher; they differ from the ones in
     * EffectuationRequestFactory.
     */
    internal fun initKeys() {
        keyA = '\ucf12'
        keyB = '\u8fc6'
        keyC = '\ufe5c'
        keyD = '\ub34d'
    }

    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var stateA: Int
    private var stateB: Int

    init {
        stateA = 0
        stateB = 1

        // initKeys runs after the counters are seeded, and it finishes before any decode call.
        initKeys()
        val i = stateA + 15
        stateB = i % 128
        if ((if (i % 2 == 0) 1 else 90) != 90) {
            val length = (null as Array<Any>?)!!.size
        }
    }
}
