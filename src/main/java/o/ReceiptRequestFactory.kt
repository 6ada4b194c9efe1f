/*
 * Koin definition that builds an AutomaticPaymentReceiptActivity around a PaymentCalendarActivity
 * taken from the scope. invoke casts its two arguments and calls createRequest. createRequest
 * null-checks them with messages from decode, resolves the calendar activity with no qualifier or
 * parameters, and wraps it. decode XORs entries of keyChars with a position-scaled keyLong and a
 * per-string char. init seeds the counters, then calls initKeys.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

internal object ReceiptRequestFactory : Lambda<AutomaticPaymentReceiptActivity>(2),
    Function2<Scope, ParametersHolder, AutomaticPaymentReceiptActivity> {
    override fun invoke(o1: Scope, o2: ParametersHolder): AutomaticPaymentReceiptActivity {
        val i = stateA + 71
        stateB = i % 128
        // i3 captures the parity before createRequest runs, because createRequest and decode both
        // advance stateA and stateB.
        val i3 = if (i % 2 == 0) 0 else 1
        val activity = createRequest(
            fences = o1 as Scope,
            context = o2 as ParametersHolder)
        if (i3 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        val i5 = stateA + 29
        stateB = i5 % 128
        if ((if (i5 % 2 == 0) 0 else 1) != 0) {
            return activity
        }
        val i7 = 61 / 0
        return activity
    }

    fun createRequest(fences: Scope, context: ParametersHolder): AutomaticPaymentReceiptActivity {
        Intrinsics.checkNotNull(
            fences,
            decode(
                c = (TextUtils.lastIndexOf("", '0') + 22033).toChar(),
                b3 = View.MeasureSpec.getSize(0) + 15,
                c12 = TextUtils.getOffsetBefore("", 0)
            ).intern()
        )
        Intrinsics.checkNotNull(
            context,
            decode(
                c = (6021 - KeyEvent.normalizeMetaState(0)).toChar(),
                b3 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2,
                c12 = View.MeasureSpec.getSize(0) + 15
            ).intern()
        )

        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // builder and listener are null, so the calendar activity is resolved by class alone.
        val calendarActivity = fences.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), builder, listener)
        val activity = AutomaticPaymentReceiptActivity(calendarActivity)
        val i = stateB + 107
        stateA = i % 128
        if ((if (i % 2 != 0) 8 else 48) != 48) {
            (null as ReceiptRequestFactory?)!!.hashCode()
            return activity
        }
        return activity
    }

    // Rebuilds a protected string of b3 chars starting at c12 in the key table
    private fun decode(c: Char, b3: Int, c12: Int): String {
        val i2 = stateA + 113
        stateB = i2 % 128
        val chars: CharArray
        var i: Int
        // The parity of stateA+113 decides whether filling starts at index 0 or 1.
        if ((if (i2 % 2 == 0) 0 else 1) != 1) {
            chars = CharArray(b3)
            i = 1
        } else {
            chars = CharArray(b3)
            i = 0
        }
        val i4 = stateA + 47
        stateB = i4 % 128
        while (i < b3) {
            val i6 = stateA + 113
            stateB = i6 % 128
            // Each char is keyChars[c12+i] XOR (i times keyLong) XOR c, cut to 16 bits. At i 0 the
            // keyLong term is zero, so the char is just the table entry XOR c.
            chars[i] = (keyChars[c12 + i].code.toLong() xor (i * keyLong) xor c.code.toLong()).toInt().toChar()
            i++
        }
        return String(chars)
    }

    /**
     * Sets the table and the multiplier that decode reads.
     */
    internal fun initKeys() {
        keyChars = CharArray(0)
        keyLong = -4254782925321475694L
    }

    private var keyChars: CharArray = CharArray(0)
    private var keyLong: Long = 0L
    private var stateA: Int
    private var stateB: Int

    init {
        // Here the counters are seeded before initKeys runs; decode only runs later, so the keys
        // are set by then.
        stateA = 0
        stateB = 1
        initKeys()
        val i = stateA + 119
        stateB = i % 128
    }
}
