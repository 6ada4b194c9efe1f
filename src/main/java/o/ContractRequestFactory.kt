/*
 * Koin definition that builds a CancelAutomaticPaymentContractRequest. invoke casts the Scope and
 * ParametersHolder and hands them to createRequest. createRequest null-checks both with messages
 * from decode, then resolves PaymentGateway, PaymentCalendarActivity and
 * CancelAutomaticPaymentEffectuattionRequest from the scope and passes them to the constructor in
 * that order. decode reads a length and chars from keyBytes, or from keyShorts when keyBytes is
 * null, at indices offset by offset. initKeys must run before decode, and init calls it first.
 */
package o

import android.os.SystemClock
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

internal object ContractRequestFactory : Lambda<CancelAutomaticPaymentContractRequest>(2), Function2<Scope, ParametersHolder, CancelAutomaticPaymentContractRequest> {
    override fun invoke(o1: Scope, o2: ParametersHolder): CancelAutomaticPaymentContractRequest {
        val i = stateA + 85
        stateB = i % 128
        val request: CancelAutomaticPaymentContractRequest
        // Both branches call createRequest with the same arguments; the parity of stateA+85 only
        // picks which path runs.
        if ((if (i % 2 != 0) 0 else 1) != 0) {
            request = createRequest(fences = o1 as Scope, context = o2 as ParametersHolder)
        } else {
            request = createRequest(fences = o1 as Scope, context = o2 as ParametersHolder)
            val i1 = 51 / 0
        }
        val i2 = stateB + 123
        stateA = i2 % 128
        return request
    }

    fun createRequest(fences: Scope, context: ParametersHolder): CancelAutomaticPaymentContractRequest {
        // MeasureSpec.getSize(0) is 0, so i is 1459001492, which offset cancels and makes the
        // table start at index 0.
        val i = 1459001492 - View.MeasureSpec.getSize(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNull(
            fences,
            decode(
                c = i,
                b = -70 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                b7 = (-20 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toShort(),
                b12 = (TextUtils.lastIndexOf("", '0', 0, 0) - 23).toByte(),
                b13 = 1732256700 - android.os.Process.getGidForName("")
            ).intern()
        )

        Intrinsics.checkNotNull(
            context,
            decode(
                c = KeyEvent.getDeadChar(0, 0) + 1459001506,
                b = View.combineMeasuredStates(0, 0) - 84,
                b7 = (View.combineMeasuredStates(0, 0) - 92).toShort(),
                b12 = (81 - TextUtils.getOffsetBefore("", 0)).toByte(),
                b13 = 1732256770 - (ViewConfiguration.getTouchSlop() shr 8)
            ).intern()
        )

        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // builder and listener are both null, so each get resolves by class alone, with no
        // qualifier and no parameters.
        val gateway = fences.get<PaymentGateway>(Reflection.getOrCreateKotlinClass(PaymentGateway::class.java), builder, listener)
        val activity = fences.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), builder, listener)
        val effectuationRequest = fences.get<CancelAutomaticPaymentEffectuattionRequest>(Reflection.getOrCreateKotlinClass(CancelAutomaticPaymentEffectuattionRequest::class.java), builder, listener)
        // The constructor takes the gateway, the calendar activity and the effectuation request in
        // this order.
        val request = CancelAutomaticPaymentContractRequest(gateway, activity, effectuationRequest)
        val i1 = stateB + 35
        stateA = i1 % 128
        if ((if (i1 % 2 == 0) 98 else 91) != 91) {
            val length = (null as Array<Any>?)!!.size
            return request
        }
        return request
    }

    private var offset: Int = 0

    // Rebuilds a protected string from the byte table, falling back to the short table
    private fun decode(c: Int, b: Int, b7: Short, b12: Byte, b13: Int): String {
        val builder = StringBuilder()
        // The length starts as b + keyB. A result of -1 flags that the real length is stored in
        // the table at offset + c.
        var length = b + keyB
        var extra = 0
        var index = 1
        val flagged = if (length == -1) 1 else 0
        if (flagged != 0) {
            val i7 = stateB + 41
            stateA = i7 % 128
            val useBytes: Boolean
            if (i7 % 2 == 0) {
                val bytes = keyBytes
                val i8 = 96 / 0
                useBytes = bytes != null
            } else {
                useBytes = keyBytes != null
            }
            // The stored length comes from keyBytes when it exists, otherwise from keyShorts. The
            // sum with keyB is narrowed to byte or short, so it can turn negative.
            if (useBytes) {
                val i8 = stateA + 49
                stateB = i8 % 128
                length = (keyBytes!![offset + c] + keyB).toByte().toInt()
            } else {
                length = (keyShorts!![offset + c] + keyB).toShort().toInt()
            }
        }
        // A zero or negative length skips the loop and yields an empty string.
        if (length > 0) {
            // start points at the string's last table entry, c + length - 2 + offset. It moves one
            // further when the length came from the table, and the odd path then walks backwards
            // one entry per char.
            val start = c + length - 2 + offset
            if ((if (flagged != 0) 69 else 41) == 69) {
                val i8 = stateB + 67
                stateA = i8 % 128
                extra = 1
            }
            var position = start + extra
            // The first char is b13 + keyA alone. Each later char adds the previous one to (table
            // entry + b7) XOR b12.
            var ch = (b13 + keyA).toChar()
            builder.append(ch)
            val i9 = stateA + 39
            stateB = i9 % 128
            while (index < length) {
                val bytes = keyBytes
                val next: Int
                if (bytes != null) {
                    val i12 = stateB + 41
                    stateA = i12 % 128
                    val value: Int
                    if (i12 % 2 == 0) {
                        next = position + 32
                        value = ch.code / ((bytes[position] % b7).toByte().toInt() or b12.toInt())
                    } else {
                        next = position - 1
                        value = ch.code + ((bytes[position] + b7).toByte().toInt() xor b12.toInt())
                    }
                    ch = value.toChar()
                } else {
                    val shorts = keyShorts
                    next = position - 1
                    // The short-table path applies the same rule as the byte path, narrowing to
                    // short instead of byte.
                    ch = (ch.code + ((shorts!![position] + b7).toShort().toInt() xor b12.toInt())).toChar()
                    val i12 = stateB + 71
                    stateA = i12 % 128
                }
                position = next
                builder.append(ch)
                index++
            }
        }
        return builder.toString()
    }

    private var keyA: Int = 0

    /**
     * Sets every value decode reads; init calls this before seeding the counters.
     */
    internal fun initKeys() {
        keyA = -1732256665
        keyB = 86
        keyBytes = byteArrayOf()
        offset = -1459001492
    }

    private var keyB: Int = 0

    private var keyBytes: ByteArray? = null
    private var keyShorts: ShortArray? = null
    private var stateA: Int
    /**
     * stateA and stateB are counters kept in 0..127, advanced by createRequest, invoke and decode.
     */
    private var stateB: Int

    init {
        initKeys()
        stateA = 1
        stateB = 0
        val i = stateA + 85
        stateB = i % 128
    }
}
