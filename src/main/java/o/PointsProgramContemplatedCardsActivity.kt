/*
 * Reads a JSON stream into a LinearDotLoading on Dispatchers.IO. readCards hands a CardSelected
 * lambda to withContext, and that lambda parses the stream with the Gson held by
 * getActiveIndicatorSize. The result is checked for null, with a message from decodeText, and is
 * then cast. CardSelected follows the suspend-lambda path: invoke calls execute, execute calls
 * create to get a fresh copy bound to the completion, and that copy runs invokeSuspend.
 * invokeSuspend parses only while its state is 0.
 */
package o

import android.view.View
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class PointsProgramContemplatedCardsActivity {

    companion object {
        private var encodedChars: CharArray = charArrayOf()
    }

    // Parses the JSON stream into a LinearDotLoading inside the context from Dispatchers.
    suspend fun readCards(inputStream: InputStream): LinearDotLoading {
        // The IO dispatcher keeps the blocking stream read off the caller's thread.
        val regularConfig = Dispatchers.IO as CoroutineContext
        // It is built with a null continuation, and withContext later supplies one through create.
        val panEventListener = CardSelected(inputStream, null) as Function2<*, *, *>
        val suspendedResponse = withContext(regularConfig, panEventListener)
        // Throws if the parsed value is null, before the cast below can run.
        Intrinsics.checkNotNullExpressionValue(suspendedResponse, decodeText(ByteArray(0), true, IntArray(0)).intern())
        return suspendedResponse as LinearDotLoading
    }

    // Takes a slice of encodedChars, then unfolds, rotates, reverses and shifts it as the params say.
    private fun decodeText(xorMask: ByteArray?, reverseFlag: Boolean, params: IntArray): String {
        // The params layout is [start, length, offset, rotation], and the slice of encodedChars
        // must cover start plus length.
        val start = params[0]
        val len = params[1]
        val shiftAmount = params[3]
        val offset = params[2]

        var buffer = CharArray(len)
        System.arraycopy(encodedChars, start, buffer, 0, len)

        var index: Int
        if (xorMask != null) {
            val decoded = CharArray(len)
            var prev = 0.toChar()
            index = 0
            while (index < len) {
                // Each output char is twice the input minus the previous output, plus 1 when the
                // mask byte is 1. Example: 97 with prev 0 gives 194, then 100 with mask 1 gives
                // 200 + 1 - 194 = 7.
                decoded[index] = if (xorMask[index].toInt() == 1) {
                    (2 * buffer[index].code + 1 - prev.code).toChar()
                } else {
                    (2 * buffer[index].code - prev.code).toChar()
                }
                prev = decoded[index]
                index++
            }
            buffer = decoded
        }

        index = shiftAmount
        if (index > 0) {
            val temp = CharArray(len)
            System.arraycopy(buffer, 0, temp, 0, len)
            System.arraycopy(temp, 0, buffer, len - index, index)
            System.arraycopy(temp, index, buffer, 0, len - index)
        }

        if (reverseFlag) {
            val reversed = CharArray(len)
            for (i in 0 until len) {
                reversed[i] = buffer[len - i - 1]
            }
            buffer = reversed
        }

        var j = 0
        // The subtraction uses params[2] and is applied only when that value is positive.
        if (offset > 0) {
            while (j < len) {
                buffer[j] = (buffer[j].code - params[2]).toChar()
                j++
            }
        }

        return String(buffer)
    }

    private class CardSelected(
        private val stream: InputStream,
        queue: Continuation<*>?
    ) : SuspendLambdaBase(2, queue as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        fun execute(scope: CoroutineScope?, completion: Continuation<in LinearDotLoading>): Any? {
            return (create(scope, completion) as CardSelected).invokeSuspend(Unit)
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return execute(p1 as CoroutineScope?, p2 as Continuation<in LinearDotLoading>)
        }

        override fun invokeSuspend(value: Any?): Any? {
            // Any state other than 0 raises IllegalStateException instead of parsing.
            if (state != 0) {
                throw IllegalStateException(decode(CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            } else {
                // The reader uses the platform default charset and is wrapped in a buffer for
                // Gson.
                return getActiveIndicatorSize.gson.fromJson(InputStreamReader(stream).buffered(), LinearDotLoading::class.java)
            }
        }

        /**
         * Each run gets a new instance over the same stream, so its state starts at 0.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return CardSelected(stream, completion)
        }

        private var state = 0

        companion object {
            private var key = 6308415485373998364L
        }

        // The first four chars seed the rest; each later char is also mixed with its position times key.
        private fun decode(input: CharArray, offset: Int): String {
            // After the CharCipher pass, chars from index 4 on are mixed with one of the first
            // four chars. Example: index 5 is XORed with output[1] and then with key times 1,
            // truncated to a char, and the four seed chars are dropped from the result.
            val output = CharCipher.decode(key, input, offset)
            for (i in 4 until output.size) {
                val mixed = (output[i].code xor output[i % 4].code).toLong()
                output[i] = (mixed xor ((i - 4).toLong() * key)).toInt().toChar()
            }
            return String(output, 4, output.size - 4)
        }

    }
}
