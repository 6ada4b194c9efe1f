/*
 * Coroutine body that PointProgramName.detail runs on the IO dispatcher: it fetches a
 * CreditCardDetail for the stored request from the outer object's ActiveIndicatorSize. The
 * two-argument invoke casts its arguments and calls the typed invoke. The typed invoke makes a
 * fresh copy through create and runs that copy's invokeSuspend with Unit. A companion holds parity
 * counters updated along the way and a decoder for the exception message.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.view.KeyEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The arity 2 passed to SuspendLambdaBase matches the scope and continuation pair that the
 * Function2 invoke receives.
 */
@Suppress("UNCHECKED_CAST")
internal class PointProgramNameListener(
    private val outer: PointProgramName,
    private val request: ExchangeBeneficiariesRequest,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Checked on entry; any value other than 0 makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException(
                decode(
                    (31364 - KeyEvent.keyCodeFromString("")).toChar(),
                    46 - ImageFormat.getBitsPerPixel(0),
                    Color.argb(0, 0, 0, 0)
                ).intern()
            )
        }
        val entry = opaqueCounter + 7
        opaqueState = entry % 128
        val detail: CreditCardDetail
        if (entry % 2 != 0) {
            // ResultChecks.throwOnFailure is applied to the incoming result first; both parity
            // branches then perform the same blocking fetchDetail call.
            ResultChecks.throwOnFailure(result)
            detail = PointProgramName.sizeOf(outer).fetchDetail(request)
        } else {
            ResultChecks.throwOnFailure(result)
            detail = PointProgramName.sizeOf(outer).fetchDetail(request)
            (null as PointProgramNameListener?)!!.superHashCode()
        }
        val exit = opaqueState + 19
        opaqueCounter = exit % 128
        if (exit % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return detail
    }

    /**
     * Builds a new instance bound to continuation and runs its body at once, so the value returned
     * is the CreditCardDetail itself unless the body throws.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in CreditCardDetail>): Any? {
        val entry = opaqueCounter + 49
        opaqueState = entry % 128
        val result = (create(scope, continuation) as PointProgramNameListener).invokeSuspend(Unit)
        val exit = opaqueCounter + 121
        opaqueState = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * The value argument is ignored; the copy shares outer and request but starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = PointProgramNameListener(outer, request, completion) as Continuation<Unit>
        val step = opaqueCounter + 31
        opaqueState = step % 128
        if (step % 2 == 0) {
            (null as PointProgramNameListener?)!!.superHashCode()
        }
        return created
    }

    /**
     * Untyped entry point: casts the first argument to CoroutineScope and the second to a
     * continuation, then delegates to the typed invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = opaqueCounter + 113
        opaqueState = entry % 128
        val result = invoke(p1 as CoroutineScope, p2 as Continuation<in CreditCardDetail>)
        val exit = opaqueCounter + 115
        opaqueState = exit % 128
        if (exit % 2 == 0) {
            (null as PointProgramNameListener?)!!.superHashCode()
        }
        return result
    }

    /**
     * Calls the superclass hashCode for this instance.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {

        // Counters driving the opaque branches above.
        private var opaqueState = 1
        private var opaqueCounter = 0

        private val encoded = charArrayOf()
        private val xorKey = -5352939152019642406L

        // Decodes an obfuscated string literal.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val entry = opaqueCounter + 99
            opaqueState = entry % 128
            // Output char i is encoded[offset + i] xor (i * xorKey) xor key, cut to 16 bits by
            // toInt().toChar(); offset + length must stay within encoded or the read throws.
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                chars[index] = (encoded[offset + index].code.toLong() xor (index.toLong() * xorKey)
                        xor key.code.toLong()).toInt().toChar()
                index++
                val step = opaqueCounter + 15
                opaqueState = step % 128
            }
            return String(chars)
        }
    }
}
