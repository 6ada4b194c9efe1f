/*
 * Runs one fetch as a coroutine state machine and publishes its result to the view model's
 * LiveData. On the first step it asks the view model's data source for a response to the two
 * strings, and it suspends if the request does. On the resumed step it checks the delivered result
 * instead. Either path ends by parsing the JSON response through the view model's business object
 * and posting Success, or by posting Failure for any BackendException. The create and invoke
 * methods build a fresh task for each run, so instance state is never shared between runs.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.JsonElement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FetchTask(
    private val viewModel: FetchViewModel,
    private val firstValue: String,
    private val secondValue: String,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the scope across the suspension; it is stored before label becomes 1 and cast back on
     * resume.
     */
    private var spilledScope: Any? = null
    private var scope: CoroutineScope? = null
    /**
     * 0 means not started and 1 means resumed after the request; any other value throws on entry.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // On a resume this is the value the request resumed with, which replaces the request's
        // direct return value.
        var outcome: Any? = result
        flowState = (flowCounter + 13) % 128
        val suspended = COROUTINE_SUSPENDED
        var error: BackendException? = null
        if (label != 0) {
            val check = flowState + 101
            flowCounter = check % 128
            // Throws unless label is exactly 1 and the rolling counter sum is even; the message
            // comes from decodeInts.
            if (check % 2 != 0 || label != 1) {
                throw IllegalStateException(
                    decodeInts(
                        IntArray(0),
                        47 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ).intern()
                )
            }
            spilledScope as CoroutineScope?
            try {
                // A BackendException carried in the resumed result is kept for the Failure state,
                // while other exceptions leave invokeSuspend.
                ResultChecks.throwOnFailure(outcome)
            } catch (e: BackendException) {
                error = e
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            val currentScope = scope
            try {
                val dataSource = FetchViewModel.dataSource(viewModel)
                // Scope and label must be set before the call, so a resume after suspension takes
                // the label-1 branch.
                spilledScope = currentScope
                label = 1
                outcome = dataSource.request(firstValue, secondValue, this)
                // Returning the marker ends this step; the request later calls invokeSuspend again
                // with the real result.
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: BackendException) {
                error = e
            }
        }
        // Parsing is skipped when either branch recorded an error. On success the method posts
        // Success and returns. A BackendException thrown while parsing or posting becomes the
        // failure posted below.
        val failure: BackendException = error ?: try {
            val slices = FetchViewModel.business(viewModel).parse(outcome as JsonElement)
            FetchViewModel.resultData(viewModel).setValue(ResultState.Success(slices))
            return Unit
        } catch (e: BackendException) {
            e
        }
        FetchViewModel.resultData(viewModel).setValue(ResultState.Failure(failure))
        return Unit
    }

    /**
     * Builds a new task with the same arguments and binds it to the given scope, leaving the
     * receiver untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = FetchTask(viewModel, firstValue, secondValue, completion as Continuation<Any?>)
        task.scope = value as CoroutineScope?
        flowCounter = (flowState + 97) % 128
        return task as Continuation<Unit>
    }

    /**
     * Creates a fresh task and runs its first step with Unit, returning COROUTINE_SUSPENDED or
     * Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val check = flowState + 89
        flowCounter = check % 128
        val outcome = (create(value, completion as Continuation<*>) as FetchTask).invokeSuspend(Unit)
        if (check % 2 != 0) {
            (null as FetchTask?)!!.hashCode()
        }
        return outcome
    }

    companion object {
        // Decodes the encoded ints in blocks of four characters with the cipher keys below.
        private fun decodeInts(encoded: IntArray, length: Int): String {
            flowCounter = (flowState + 7) % 128
            val block: CharArray
            val decoded: CharArray
            if (flowCounter % 2 == 0) {
                block = CharArray(4)
                decoded = CharArray(encoded.size shl 1)
            } else {
                block = CharArray(3)
                decoded = CharArray(encoded.size)
            }
            // The copy is what process receives, so changes it makes never reach the shared key
            // array.
            val keys = cipherKeys.copyOf()
            var index = 0
            while (index < encoded.size) {
                flowCounter = (flowState + 111) % 128
                // Each int gives two characters, high 16 bits first: for example 0x00410042 yields
                // 'A' then 'B'.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, keys, false)
                // Ints at index and index+1 fill characters 2*index to 2*index+3; for example,
                // index 2 fills chars 4 to 7.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // Only the first length characters are kept, so the caller controls how much of the
            // buffer becomes the string.
            return String(decoded, 0, length)
        }

        // Rolling counters updated on every call.
        private var flowCounter = 0
        private var flowState = 1
        private var cipherKeys = intArrayOf()
    }
}
