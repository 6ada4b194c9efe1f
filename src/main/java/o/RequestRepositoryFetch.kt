/*
 * Builds a request from a user and five captured strings inside a coroutine body, and stores the
 * service's result in a shared reference. invoke casts its arguments and calls execute, which
 * makes a fresh FetchLambda through create and runs its invokeSuspend once. That body takes the
 * first piece of the user's full name and passes it to the repository's service, along with the
 * user's key, document and account and the captured strings. FetchContinuation keeps a resumed
 * value and re-enters repository.fetch with itself as the continuation. Nearly every method steps
 * the two counters shared in the companion object.
 */
package o

import br.com.daldadex.pf.model.User
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FetchLambda(
    @JvmField
    val resultRef: ImeiModel.CardSelected<RequestPayload>,
    @JvmField
    val repository: RequestRepository,
    @JvmField
    val user: User,
    @JvmField
    val firstValue: String,
    @JvmField
    val secondValue: String,
    @JvmField
    val thirdValue: String,
    @JvmField
    val fourthValue: String,
    @JvmField
    val fifthValue: String,
    queue: Continuation<in FetchLambda>?,
) : SuspendLambdaBase(
    2,
    queue as Continuation<Any?>?,
), Function2<Any?, Any?, Any?> {
    /**
     * Stays 0 for a fresh instance, and invokeSuspend only proceeds while it is 0.
     */
    @JvmField
    var label: Int = 0

    /**
     * Runs straight through with no suspension point, so it returns Unit after one pass and fails
     * fast if the label shows a later state.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val entry = flowSeed + 51
        flowIndex = entry % 128
        COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException(decode(byteArrayOf(), false, intArrayOf()).intern())
        }
        ResultChecks.throwOnFailure(p0)
        val ref = resultRef
        val service = RequestRepository.serviceOf(repository)
        val first = decode(byteArrayOf(), false, intArrayOf()).intern()
        val key = user.key
        val fullName = user.fullName
        Intrinsics.checkNotNullExpressionValue(fullName, decode(byteArrayOf(), false, intArrayOf()).intern())
        // Only the first piece of the split name is used, so a multi-word name contributes just
        // its leading part.
        val parts = (Regex(decode(byteArrayOf(), true, intArrayOf()).intern())
            .Data(fullName, 0) as Collection<String>).toTypedArray()
        Objects.requireNonNull(parts, decode(byteArrayOf(), false, intArrayOf()).intern())
        // firstValue, secondValue and fourthValue are each passed twice, in two different
        // positions, so changing the argument order changes more than one parameter.
        ref.GradientDnsDTO = service.createRequest(
            first, key, parts[0], user.document,
            firstValue, secondValue, thirdValue, fourthValue,
            decode(byteArrayOf(), false, intArrayOf()).intern(), user.account,
            firstValue, fifthValue, secondValue, fourthValue,
        )
        val unit = Unit
        val exit = flowIndex + 107
        flowSeed = exit % 128
        return unit
    }

    fun execute(
        scope: CoroutineScope,
        continuation: Continuation<in Unit>?,
    ): Any? {
        val entry = flowIndex + 121
        flowSeed = entry % 128
        // The scope argument is passed along, but create ignores it and builds the copy only from
        // the captured fields and the continuation.
        val created = create(scope, continuation)
        val lambda = created as FetchLambda
        // Unit is passed as the previous result because nothing has been resumed yet.
        val result = lambda.invokeSuspend(Unit)
        val exit = flowIndex + 123
        flowSeed = exit % 128
        return result
    }

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> {
        // Copies every captured field, so the new instance writes into the same resultRef and uses
        // the same repository.
        val created = FetchLambda(
            resultRef,
            repository,
            user,
            firstValue,
            secondValue,
            thirdValue,
            fourthValue,
            fifthValue,
            p1 as Continuation<in FetchLambda>?,
        ) as Continuation<Unit>
        val exit = flowIndex + 93
        flowSeed = exit % 128
        return created
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val entry = flowSeed + 23
        flowIndex = entry % 128
        val result = execute(
            p0 as CoroutineScope,
            p1 as Continuation<in Unit>?,
        )
        val exit = flowIndex + 43
        flowSeed = exit % 128
        if (exit % 2 == 0) {
            (null as FetchLambda?)!!.superHashCode()
            return result
        }
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * The counters live in the companion object, so every instance and every decode call advances
     * the same pair, each kept in the range 0 to 127.
     */
    companion object {
        // Control-flow counters updated along every path.
        private var flowIndex: Int = 0
        private var flowSeed: Int = 1

        // Shared table the obfuscated strings are decoded from.
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a string from the shared table using the mask, reversal flag and keys.
        private fun decode(mask: ByteArray?, reverse: Boolean, keys: IntArray): String {
            // keys must hold at least four entries (offset, length, shift, rotation), and offset
            // plus length must fit inside encodedChars, or arraycopy throws.
            var index = 0
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (mask[i].toInt() == 1) {
                        // Each output char is twice the stored code, plus the mask bit, minus the
                        // previous output; for example, stored 65 with bit 0 after a previous 0
                        // gives 130.
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                val next = flowSeed + 21
                flowIndex = next % 128
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left by rotation places; with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val next = flowIndex + 9
                flowSeed = next % 128
            }
            if (reverse) {
                val next = flowSeed + 47
                flowIndex = next % 128
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    val step = flowIndex + 69
                    flowSeed = step % 128
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                val next = flowIndex + 103
                flowSeed = next % 128
                // The parity of the counter decides whether the first char is also shifted or
                // skipped.
                if (next % 2 == 0) {
                    index = 1
                }
                while (index < length) {
                    chars[index] = (chars[index].code - keys[2]).toChar()
                    index++
                    val step = flowSeed + 123
                    flowIndex = step % 128
                }
            }
            return String(chars)
        }
    }
}

internal class FetchContinuation(
    @JvmField
    val repository: RequestRepository,
    queue: Continuation<in FetchContinuation>?,
) : ViewElement(queue as Continuation<Any?>?) {

    @JvmField
    var spilled: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Holds the value handed to invokeSuspend so fetch can read it when it is re-entered.
     */
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(p0: Any?): Any? {
        this.result = p0
        // Sets the highest bit while keeping the lower state bits, and fetch then receives this
        // object in place of the original arguments.
        this.label = this.label or Integer.MIN_VALUE

        return repository.fetch(null, null, null, null, null, this)
    }
}
