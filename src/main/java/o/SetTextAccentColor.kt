/*
 * A coroutine block that fetches the registered key list from the repository's data source and
 * returns the response without suspending. `invoke` calls `create` to get a fresh instance that
 * holds the three captured strings and the scope, then runs `invokeSuspend` on it. That step
 * passes the captured strings, a decoded constant and a false flag to `fetchKeyList`. The
 * companion's `counter` and `sequence` are shared by every instance, and each method advances them
 * modulo 128. `decode` builds strings by reading the shared char table through index arrays taken
 * back to front.
 */
package o

import android.text.TextUtils
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

// Suspend block that fetches the registered key list through the repository's data source
internal class KeyListCall(
    private val repository: KeyRegistrationRepository,
    private val primaryParam: String?,
    private val secondaryParam: String?,
    private val extraParam: String?,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Step marker: 0 means the fetch has not yet run.
     */
    var state = 0
    private var scope: CoroutineScopeHandle? = null

    override fun invokeSuspend(result: Any?): Any? {
        val entry = sequence + 5
        counter = entry % 128
        val entryParity = entry % 2
        COROUTINE_SUSPENDED
        // Only state 0 proceeds. A block that has already run its only step throws
        // `IllegalStateException`.
        if ((if (state == 0) 1 else 0) != 1) {
            throw IllegalStateException(decode(byteArrayOf(), null, null, TextUtils.indexOf("", '0', 0, 0) + 128)
                .intern())
        }
        val step = counter + 13
        sequence = step % 128
        val stepParity = step % 2
        ElementEventModel.throwOnFailure(result)
        val fragment = KeyRegistrationRepository.getDataSource(repository)
        val first = primaryParam
        val second = secondaryParam
        val extra = extraParam
        // The argument order matters: `extraParam` goes fourth, after the decoded constant, not
        // third.
        val response: KeyListResponse? = fragment.fetchKeyList(first,
            second,
            decode(byteArrayOf(), null, null,
                127 - TextUtils.indexOf("", "", 0)).intern(), extra, false)
        val exit = counter + 49
        sequence = exit % 128
        val exitParity = exit % 2
        return response
    }

    /**
     * The three captured strings are copied into the new instance, so each run fetches with the
     * same inputs but its own scope and state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        Intrinsics.checkNotNull(completion,
            decode(byteArrayOf(), null, null,
                127 - TextUtils.getOffsetAfter("", 0)).intern())
        val call = KeyListCall(repository,
            primaryParam, secondaryParam, extraParam, completion)
        call.scope = value as CoroutineScopeHandle?
        val step = counter + 121
        sequence = step % 128
        // With `counter` at 1, `step` is 122, which is even; that selects 45, which is not 60, so
        // the call is returned here.
        if ((if (step % 2 != 0) 60 else 45) != 60) {
            return call as Continuation<Unit>
        }
        // Always throws NullPointerException on this path
        val missing: Array<Any>? = null
        val size = missing!!.size
        return call as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val entry = sequence + 25
        counter = entry % 128
        // Parity is taken from `entry` before `create` and `invokeSuspend` change the shared
        // counters, so their updates do not affect it.
        val even = if (entry % 2 == 0) 1 else 0
        val outcome = (create(value, completion as Continuation<*>) as KeyListCall)
            .invokeSuspend(Unit.VALUE)
        if (even != 0) {
            // Always throws NullPointerException on this path
            val missing: Array<Any>? = null
            val size = missing!!.size
        }
        return outcome
    }

    companion object {
        private var counter = 1
        private var sequence = 0
        private var chars = charArrayOf()
        private var useCharIndices = true
        private var useByteIndices = true
        /**
         * Subtracted from every char code read from the table.
         */
        private var charOffset = 111

        // Looks up characters of the shared table by reversed indices taken from one of the given arrays
        private fun decode(byteIndices: ByteArray, charIndices: CharArray?, intIndices: IntArray?, offset: Int): String {
            val entry = counter + 17
            sequence = entry % 128
            val entryParity = entry % 2
            var position = 0
            val table: CharArray
            val base: Int
            val useBytes: Boolean
            if (entryParity != 0) {
                table = chars
                base = charOffset
                val flag = useByteIndices
                // Always throws ArithmeticException on this path
                val trap = 72 / 0
                val branch = if (flag) 0 else 1
                useBytes = branch == 0
            } else {
                table = chars
                base = charOffset
                // This yields true exactly when `useByteIndices` is set, since 29 never equals 40.
                useBytes = (if (useByteIndices) 29 else 40) != 40
            }
            if (useBytes) {
                val step = sequence + 107
                counter = step % 128
                val stepParity = step % 2
                val length = byteIndices.size
                val out = CharArray(length)
                var index = 0
                while ((if (index < length) 0 else 1) == 0) {
                    // Here `offset` is added to the index. For example, with offset 2 and base
                    // 111, a last byte of 5 reads `table[7]`, and a code of 180 there gives 69 as
                    // `out[0]`.
                    out[index] = (table[byteIndices[length - 1 - index] + offset].code - base).toChar()
                    index++
                }
                return String(out)
            }
            val choice = if (useCharIndices) 34 else 96
            if (choice != 96) {
                // When this path is reached, `charIndices` must be non-null, or `!!` throws
                // `NullPointerException`.
                val length = charIndices!!.size
                val out = CharArray(length)
                while ((if (position < length) 22 else 12) == 22) {
                    // Unlike the byte path, `offset` is subtracted from the index here, so indices
                    // must be at least `offset`.
                    out[position] = (table[charIndices[length - 1 - position].code - offset].code - base).toChar()
                    position++
                }
                return String(out)
            }
            // This is the fallback when neither flag is set; `intIndices` must then be non-null.
            val length = intIndices!!.size
            val out = CharArray(length)
            while ((if (position < length) 29 else 1) != 1) {
                val step = sequence + 53
                counter = step % 128
                val stepParity = step % 2
                out[position] = (table[intIndices[length - 1 - position] - offset].code - base).toChar()
                position++
            }
            return String(out)
        }
    }
}
