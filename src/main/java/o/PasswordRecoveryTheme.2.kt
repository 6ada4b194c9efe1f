/*
 * A coroutine block that, when run, asks the repository's data source to send a PIN code for the
 * captured request and returns that response without suspending. `invoke` builds a fresh copy
 * through `create`, which binds the scope value and the completion, then runs `invokeSuspend` on
 * that copy with a placeholder result. The companion's `counter` and `sequence` are shared by
 * every instance, and each method advances them modulo 128. Their parity picks branches in
 * `create` and `decode`. `decode` rebuilds the strings used for the error message and the
 * parameter check from the shared char table.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseSendPinCode
import kotlin.coroutines.Continuation

// Suspend block that sends a PIN code request through the repository's data source
internal class SendPinCodeCall(
    private val repository: KeyRegistrationRepository,
    private val request: RequestSendPinCode,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Step marker: 0 means the block has not yet run its only step.
     */
    var state = 0
    private var scope: CoroutineScopeHandle? = null

    /**
     * This block has a single step, so only state 0 runs the request. Any other state throws
     * `IllegalStateException` because there is no later step to resume into.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val entry = counter + 1
        sequence = entry % 128
        val entryParity = entry % 2
        FocusChange.coroutineSuspended()
        if ((if (state == 0) 39 else 81) == 81) {
            throw IllegalStateException(decode(byteArrayOf(), true, intArrayOf()).intern())
        }
        ElementEventModel.throwOnFailure(result)
        // The response, or null, is returned directly, so the caller gets the result without a
        // suspension.
        val code: ResponseSendPinCode? = KeyRegistrationRepository.getDataSource(repository)
            .sendPinCode(request)
        val exit = sequence + 41
        counter = exit % 128
        val exitParity = exit % 2
        return code
    }

    /**
     * Each call gets its own instance carrying the same repository and request, so the state and
     * scope of one run never leak into another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<EmptyResult> {
        DeviceMemoryModel.checkParameterNotNull(completion, decode(byteArrayOf(), true, intArrayOf()).intern())
        val call = SendPinCodeCall(repository, request, completion)
        // The scope value must be a `CoroutineScopeHandle` or null; anything else fails the cast
        // with `ClassCastException`.
        call.scope = value as CoroutineScopeHandle?
        val step = counter + 31
        sequence = step % 128
        // With `counter` at 2, `step` is 33, which is odd, so the new call is returned here.
        if ((if (step % 2 != 0) 0 else 1) != 0) {
            return call as Continuation<EmptyResult>
        }
        // Always throws ArithmeticException on this path
        val trap = 99 / 0
        return call as Continuation<EmptyResult>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val entry = sequence + 69
        counter = entry % 128
        val entryParity = entry % 2
        // `create` must run first, so that `invokeSuspend` works on a fresh instance with state 0
        // and its scope set.
        val outcome = (create(value, completion as Continuation<*>) as SendPinCodeCall)
            .invokeSuspend(EmptyResult.VALUE)
        val exit = counter + 15
        sequence = exit % 128
        val exitParity = exit % 2
        return outcome
    }

    companion object {
        /**
         * Shared across all instances and threads, these two values only ever hold the results of
         * taking a sum modulo 128.
         */
        private var counter = 1
        private var sequence = 0
        private var chars = charArrayOf()

        // Rebuilds a string from the shared char table: optional bit expansion, rotation, reversal and shift
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            var index = 0
            // `params` needs at least four entries: start, length, shift and rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = chars
            var out = CharArray(length)
            // `start + length` must fit inside the table, or `arraycopy` throws
            // `IndexOutOfBoundsException`.
            System.arraycopy(table, start, out, 0, length)
            if (flags != null) {
                val expanded = CharArray(length)
                var previous = '\u0000'
                for (position in 0 until length) {
                    val step = counter + 83
                    sequence = step % 128
                    if (if ((if (step % 2 != 0) 1 else 0) != 1) flags[position].toInt() == 1 else flags[position].toInt() == 1) {
                        // Each char depends on the previous output char. For example, code 10 with
                        // previous 3 and flag 1 gives 20 + 1 - 3 = 18.
                        expanded[position] = ((out[position].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        expanded[position] = ((out[position].code shl 1) - previous.code).toChar()
                    }
                    previous = expanded[position]
                }
                out = expanded
            }
            if (rotation > 0) {
                val step = sequence + 23
                counter = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(out, 1, copy, 0, length)
                    System.arraycopy(copy, 0, out, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, out, 1, length / rotation)
                } else {
                    // This is a left rotation. With length 5 and rotation 2, chars 2..4 move to
                    // 0..2 and chars 0..1 move to 3..4.
                    val copy = CharArray(length)
                    System.arraycopy(out, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, out, split, rotation)
                    System.arraycopy(copy, rotation, out, 0, split)
                }
            }
            if (reverse) {
                val step = sequence + 13
                counter = step % 128
                val stepParity = step % 2
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    val inner = sequence + 3
                    counter = inner % 128
                    val innerParity = inner % 2
                    reversed[position] = out[length - position - 1]
                }
                out = reversed
            }
            if (shift > 0) {
                while (index < length) {
                    // Every char is lowered by the shift. For example, code 70 with shift 3
                    // becomes 67.
                    out[index] = (out[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(out)
        }
    }
}
