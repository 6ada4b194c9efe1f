/*
 * Wraps a nullable Location in a two-argument suspend lambda that maps it to a LocationDetail
 * through ResultMapper.mapTo, setting the loading flag on the InterBankItemView_ instance before
 * and after. Callers go through invoke, which casts its arguments and passes them to execute.
 * execute asks create for a fresh instance carrying the same location and runs its invokeSuspend
 * once with Unit. invokeSuspend never suspends, so the mapped detail comes straight back. The
 * companion counters are shared by all instances; each method advances them and reduces them
 * modulo 128.
 */
package o

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class PointProgramContemplatedCardHeaderData(
    internal val location: Location?,
    queue: Continuation<in PointProgramContemplatedCardHeaderData>?
) : SuspendLambdaBase(2, queue as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Nothing in this class assigns it, so it stays 0 unless outside code changes it; a nonzero
     * value makes invokeSuspend throw.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val step = counter + 41
        stepIndex = step % 128
        if (step % 2 != 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        COROUTINE_SUSPENDED
        // The body has no suspension point to resume at, so any label other than 0 is rejected
        // with a decoded message.
        if (label != 0) {
            throw IllegalStateException(decodeText(byteArrayOf(), false, intArrayOf()).intern())
        }
        val next = counter + 55
        stepIndex = next % 128
        val detail: LocationDetail
        val view: InterBankItemView_
        val busy: Boolean?
        if (next % 2 != 0) {
            ElementEventModel.GradientDnsDTO(result)
            InterBankItemView_.getInstance().setLoading(getCurrentFocus.GradientCard1(false))
            detail = ResultMapper.mapTo(LocationDetail::class.java, location)
            view = InterBankItemView_.getInstance()
            busy = getCurrentFocus.GradientCard1(true)
        } else {
            ElementEventModel.GradientDnsDTO(result)
            InterBankItemView_.getInstance().setLoading(getCurrentFocus.GradientCard1(true))
            detail = ResultMapper.mapTo(LocationDetail::class.java, location)
            view = InterBankItemView_.getInstance()
            busy = getCurrentFocus.GradientCard1(false)
        }
        view.setLoading(busy)
        return detail
    }

    /**
     * create ignores scope, so only queue and this instance's location reach the copy; the copy
     * runs at once and never suspends, so the mapped LocationDetail is what comes back.
     */
    fun execute(scope: CoroutineScope?, queue: Continuation<in LocationDetail>?): Any? {
        val step = stepIndex + 113
        counter = step % 128
        val odd = step % 2 != 0
        val outcome = (create(scope, queue) as PointProgramContemplatedCardHeaderData)
            .invokeSuspend(Unit)
        if (!odd) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * The new instance keeps this one's location and is bound to queue; value is not read.
     */
    override fun create(value: Any?, queue: Continuation<*>?): Continuation<Unit> {
        val created = PointProgramContemplatedCardHeaderData(
            location,
            queue as Continuation<in PointProgramContemplatedCardHeaderData>?
        ) as Continuation<Unit>
        val step = counter + 107
        stepIndex = step % 128
        return created
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val step = stepIndex + 99
        counter = step % 128
        if (step % 2 == 0) {
            execute(first as CoroutineScope?, second as Continuation<in LocationDetail>?)
            throw ArithmeticException("/ by zero")
        }
        val outcome = execute(first as CoroutineScope?, second as Continuation<in LocationDetail>?)
        val next = stepIndex + 65
        counter = next % 128
        return outcome
    }

    companion object {
        private var counter = 1
        private var stepIndex = 0
        private var encodedChars = charArrayOf()

        // Decodes an obfuscated string constant from encodedChars.
        private fun decodeText(bits: ByteArray?, reverse: Boolean, input: IntArray): String {
            val start = stepIndex + 101
            counter = start % 128
            // input holds four settings in order: a start offset into encodedChars, a length, an
            // amount subtracted from each char, and a left rotation; offset + length must fit
            // inside encodedChars.
            val offset = input[0]
            val length = input[1]
            val subtrahend = input[2]
            val rotation = input[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // When bits is present, each output char is twice the source char plus that position's
            // bit, minus the previous output char (0 before the first), so every char depends on
            // all earlier ones; bits needs at least length entries.
            if (bits != null) {
                val first = stepIndex + 51
                counter = first % 128
                val mixed = CharArray(length)
                val second = stepIndex + 61
                counter = second % 128
                var previous = 0
                for (i in 0 until length) {
                    val step = stepIndex + 45
                    counter = step % 128
                    if (bits[i].toInt() == 1) {
                        val branch = counter + 83
                        stepIndex = branch % 128
                        mixed[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        mixed[i] = ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = mixed[i].code
                }
                chars = mixed
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                val step = counter + 47
                stepIndex = step % 128
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (subtrahend > 0) {
                var index = 0
                while (index < length) {
                    chars[index] = (chars[index].code - input[2]).toChar()
                    index++
                    val step = counter + 71
                    stepIndex = step % 128
                }
            }
            return String(chars)
        }
    }
}
