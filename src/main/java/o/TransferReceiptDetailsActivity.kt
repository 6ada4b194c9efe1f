/*
 * Runs a credit simulation as a coroutine body and publishes the outcome to a value holder taken
 * from the activity. invoke and Data build a fresh instance through create and start it.
 * invokeSuspend is a two-state machine: state 0 calls the repository and may suspend, and state 1
 * resumes with its response. On success, every item in the response's list is flagged with
 * CardSelected(true) before the response is wrapped and set; a BackendException is wrapped in one
 * of two result variants, chosen by its code.
 */
package o

import android.text.TextUtils

import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditRequest
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspendable block that simulates the credit request and publishes either the result or the backend error.
internal class `TransferReceiptDetailsActivity$GradientDnsDTO`(
    private val activity: TransferReceiptDetailsActivity,
    private val request: SimulateCreditRequest,
    queue: Continuation<in `TransferReceiptDetailsActivity$GradientDnsDTO`>
) : SuspendLambdaBase(2, queue as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        Data(scope as CoroutineScope, completion as Continuation<in Unit>)

    /**
     * Each start goes through create, so the label state lives in a new instance rather than in
     * this one.
     */
    fun Data(
        scope: CoroutineScope,
        completion: Continuation<in Unit>
    ): Any? = (create(scope, completion) as `TransferReceiptDetailsActivity$GradientDnsDTO`)
        .invokeSuspend(Unit)

    override fun create(
        value: Any?,
        queue: Continuation<*>
    ): Continuation<Unit> = `TransferReceiptDetailsActivity$GradientDnsDTO`(activity, request,
        queue as Continuation<in `TransferReceiptDetailsActivity$GradientDnsDTO`>) as Continuation<Unit>

    /**
     * Resume point: 0 before the repository call, 1 after it; any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        val suspended = COROUTINE_SUSPENDED
        val count: Int = label

        if (count != 0) {
            if (count != 1) {
                throw IllegalStateException(decodeText(intArrayOf(),
                    46 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
            }
        } else {
            ElementEventModel.GradientDnsDTO(value)
        }

        try {
            if (count != 0) {
                ElementEventModel.GradientDnsDTO(value)
            } else {
                val repository = TransferReceiptDetailsActivity.GradientCard1(activity)
                // Set before the call so that, if it suspends, the later resumption takes the
                // state-1 path and reads the response from result.
                label = 1
                value = repository.GradientCard1(request, this)
                if (value === suspended) {
                    return suspended
                }
            }

            val simulateCreditResponse: SimulateCreditResponse = value as SimulateCreditResponse

            for (poll in simulateCreditResponse.CardSelected().GradientCard1()) {
                poll.CardSelected(true)
            }

            TransferReceiptDetailsActivity.GradientCard0(activity).setValue(
                VerifyProtectedCardResult.CardSelected(simulateCreditResponse.CardSelected()))
        } catch (exc: BackendException) {
            // An exception whose code equals the decoded string gets the Data result; any other
            // code gets GradientDnsDTO, and both go to the same holder.
            if (Intrinsics.areEqual(exc.GradientDnsDTO(), decodeText(intArrayOf(),
                    27 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                TransferReceiptDetailsActivity.GradientCard0(activity).setValue(VerifyProtectedCardResult.Data(exc))
            } else {
                TransferReceiptDetailsActivity.GradientCard0(activity).setValue(VerifyProtectedCardResult.GradientDnsDTO(exc))
            }
        }
        return Unit
    }

    /**
     * Each pair of ints yields four chars, written at offset 2*i after passing through
     * CharBlockCipher.process, so i=2 fills result[4..7]; the output is cut to length, which must
     * not exceed twice the array size.
     */
    private fun decodeText(encoded: IntArray, length: Int): String {
        val buffer = CharArray(4)
        val result = CharArray(encoded.size shl 1)
        val values = DECODE_KEYS.clone()

        for (i in encoded.indices step 2) {
            // shr 16 takes the high half and toChar keeps the low half, so 0x00410042 gives 'A'
            // then 'B'.
            buffer[0] = (encoded[i] shr 16).toChar()
            buffer[1] = encoded[i].toChar()
            buffer[2] = (encoded[i + 1] shr 16).toChar()
            buffer[3] = encoded[i + 1].toChar()
            CharBlockCipher.process(buffer, values, false)
            val offset = i shl 1
            result[offset] = buffer[0]
            result[offset + 1] = buffer[1]
            result[offset + 2] = buffer[2]
            result[offset + 3] = buffer[3]
        }

        return String(result, 0, length)
    }

    companion object {
        private val DECODE_KEYS: IntArray = intArrayOf()
    }
}
