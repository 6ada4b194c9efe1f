/*
 * Fetches a cancellation receipt through the controller's repository, stores the response on the
 * controller, maps it with CancellationReceiptMapper and writes the model into the selected card
 * item. invoke casts its two arguments and hands them to fetch, which builds a fresh instance with
 * create and runs invokeSuspend on it directly with Unit. The companion's counter and block are
 * shared by every instance and by decode, and each step rewrites one of them modulo 128. decode
 * builds the messages for the exceptions that invokeSuspend raises.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.widget.ExpandableListView
import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model.CancellationReceiptModel
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.request.CancellationReceiptRequest
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse
import o.ElementEventModel
import o.ImeiModel
import o.SuspendLambdaBase
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ExemptionPathLambda(
    private val exemption: CancellationReceiptController,
    private val request: CancellationReceiptRequest,
    private val item: ImeiModel.CardSelected<CancellationReceiptModel>,
    completion: Continuation<in ExemptionPathLambda>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * invokeSuspend runs its body only while this is 0, and nothing shown here changes it.
     */
    private var label: Int = 0

    // The parity of the shared counters decides whether a call throws.
    fun fetch(`data`: CoroutineScope, queue: Continuation<in Unit>): Any? {
        // With counter 1, start is 70, so block becomes 70, flag is 73 because 70 is even, and the
        // result is returned.
        val start = counter + 69
        block = start % 128
        val flag = if (start % 2 != 0) 84 else 73
        // queue becomes the new instance's completion; its body runs synchronously, so the result
        // is Unit or an exception from the body.
        val result = (create(`data`, queue) as ExemptionPathLambda).invokeSuspend(Unit)
        // An odd start, e.g. counter 2 giving 71, sets flag to 84, so this throws after the body
        // has already run.
        if (flag != 73) {
            throw NullPointerException()
        }
        return result
    }

    override fun invoke(`data`: Any?, queue: Any?): Any? {
        val start = counter + 35
        block = start % 128
        // The unchecked casts fail with ClassCastException before fetch runs if the arguments are
        // not a CoroutineScope and a Continuation.
        val result = fetch(`data` as CoroutineScope, queue as Continuation<in Unit>)
        // block was last written by fetch, create or invokeSuspend, so this counter value depends
        // on that whole sequence.
        val end = block + 29
        counter = end % 128
        return result
    }

    override fun invokeSuspend(o: Any?): Any? {
        COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException(decode(charArrayOf(), charArrayOf(),
                ExpandableListView.getPackedPositionGroup(0L).toChar(), 173194220 - TextUtils.indexOf("", '0'),
                charArrayOf()).intern())
        }
        ElementEventModel.GradientDnsDTO(o)
        val controller = exemption
        // fetchReceipt is called synchronously with the request and the controller's request
        // options, and its return is stored before getReceiptResponse reads it back.
        CancellationReceiptController.setReceiptResponse(controller,
            CancellationReceiptController.getRepository(controller).fetchReceipt(request, CancellationReceiptController.getRequestOptions(exemption)))
        val selected = item
        val mapper = CancellationReceiptMapper.INSTANCE
        var response: CancellationReceiptResponse? = CancellationReceiptController.getReceiptResponse(exemption)
        // A null stored response makes throwUninitializedPropertyAccessException throw
        // UninitializedPropertyAccessException, so the assignment below and the mapping are not
        // reached.
        if (response == null) {
            val step = counter + 63
            block = step % 128
            val param = (TextUtils.indexOf("", '0', 0) + 55487).toChar()
            Intrinsics.throwUninitializedPropertyAccessException(decode(charArrayOf(), charArrayOf(), param,
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1391003627,
                charArrayOf()).intern())
            response = null
        }
        // The model is written into the same CardSelected object the caller holds, so the caller
        // sees it without a return value.
        selected.GradientDnsDTO = mapper.toModel(response)
        val unit = Unit
        val end = block + 45
        counter = end % 128
        return unit
    }

    /**
     * data is ignored; the captured controller, request and item are copied into the new instance.
     * counter becomes (block + 31) % 128, and an even sum, e.g. block 1 giving 32, throws instead
     * of returning the instance.
     */
    override fun create(`data`: Any?, queue: Continuation<*>): Continuation<Unit> {
        val lambda = ExemptionPathLambda(exemption, request, item, queue as Continuation<in ExemptionPathLambda>)
        val step = block + 31
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lambda as Continuation<Unit>
    }

    companion object {
        /**
         * Both stay in 0..127, because each update takes a non-negative sum modulo 128.
         */
        private var counter: Int = 1
        private var block: Int = 0
        /**
         * These three keys are XORed into every output char; only the low 16 bits of the combined
         * value survive the narrowing to Char.
         */
        private var longKey: Long = 0L
        private var charKey: Char = '\u0000'
        private var intKey: Int = 1297719004

        // Decodes an obfuscated string literal with a per-index key stream.
        private fun decode(length: CharArray, index: CharArray, param: Char, offset: Int, seedChars: CharArray): String {
            val start = counter + 11
            block = start % 128
            // The inputs are cloned, so the callers' arrays stay unchanged; param alters the first
            // state char and offset alters the third key char.
            val state = index.clone()
            val keyCopy = seedChars.clone()
            state[0] = (param.code xor state[0].code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val size = length.size
            val extension = CharArray(size)
            var intrinsic = 0
            while (intrinsic < size) {
                // StreamKey.advance gets the state, key and position before state is read, so each
                // output char depends on the steps before it; the output has length.size chars.
                StreamKey.advance(state, keyCopy, intrinsic)
                extension[intrinsic] = ((length[intrinsic].code xor state[(intrinsic + 3) % 4].code).toLong()
                    xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                intrinsic++
            }
            val result = String(extension)
            val end = counter + 17
            block = end % 128
            return result
        }
    }
}
