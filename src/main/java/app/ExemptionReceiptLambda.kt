/*
 * Reads the controller's stored receipt response, derives a file name and extension from the
 * receipt file URL, and starts a download through the controller's repository, returning what
 * download returns. invoke casts its arguments to a CoroutineScope and a Continuation of
 * DownloadResult and passes them to fetch, which builds a fresh instance with create and runs
 * invokeSuspend synchronously with Unit. The companion's item and cursor are shared by every
 * instance and by decode, and each step rewrites them modulo 128. decode produces the exception
 * messages and the two strings passed to download.
 */
package app

import android.os.SystemClock
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse
import o.ElementEventModel
import o.SuspendLambdaBase
import kotlin.jvm.internal.Intrinsics
import o.CharBlockCipher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ExemptionReceiptLambda(private val exemption: CancellationReceiptController, completion: Continuation<in ExemptionReceiptLambda>?) :
    SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * invokeSuspend runs its body only while this is 0, and nothing shown here changes it.
     */
    private var label: Int = 0

    // The parity of the shared counters decides whether a call throws.
    fun fetch(`data`: CoroutineScope, queue: Continuation<in DownloadResult>): Any? {
        val start = item + 81
        cursor = start % 128
        // Starting from item 0, start is 81, which is odd, so cursor becomes 81 and only the
        // single create call below runs.
        if (start % 2 == 0) {
            (create(`data`, queue) as ExemptionReceiptLambda).invokeSuspend(Unit)
            throw NullPointerException()
        }
        val result = (create(`data`, queue) as ExemptionReceiptLambda).invokeSuspend(Unit)
        // create and invokeSuspend have already rewritten item: from item 0, create sets 54 and
        // invokeSuspend sets 104, so end is 211 (odd) and the result is returned.
        val end = item + 107
        cursor = end % 128
        if (end % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun invokeSuspend(o: Any?): Any? {
        // With cursor 81, item becomes 104, and the update below then sets cursor to 69.
        val start = cursor + 23
        item = start % 128
        COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException(decode(intArrayOf(), 47 - View.resolveSize(0, 0)).intern())
        }
        val next = item + 93
        cursor = next % 128
        ElementEventModel.GradientDnsDTO(o)
        var response: CancellationReceiptResponse? = CancellationReceiptController.getReceiptResponse(exemption)
        // A null response makes throwUninitializedPropertyAccessException throw, so the lines
        // after it in this block are not reached.
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(intArrayOf(), 28 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern())
            response = null
            val step = cursor + 85
            item = step % 128
        }
        // The receipt file URL feeds getFileName, getFileExtension and the download call.
        val path = response!!.receipt.file.url
        val fileName = CancellationReceiptController.getFileName(exemption, path)
        val extension = CancellationReceiptController.getFileExtension(exemption, path)
        // (priority + 20) shr 6 is 0 for any thread priority from -20 to 19, so 21 decoded chars
        // come before the file name, a dot and the extension.
        val title = decode(intArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21).intern() + fileName + "." + extension
        // The first argument keeps 36 decoded chars, because group 0 is packed at position 0;
        // download's return is passed back unchanged as this step's result.
        return CancellationReceiptController.getRepository(exemption)
            .download(decode(intArrayOf(), 36 - ExpandableListView.getPackedPositionGroup(0L)).intern(), path, title)
    }

    override fun create(`data`: Any?, queue: Continuation<*>): Continuation<Unit> {
        // data is ignored and queue becomes the completion. With cursor 81, step is 182, which is
        // even, so item becomes 54 and the instance is returned.
        val lambda = ExemptionReceiptLambda(exemption, queue as Continuation<in ExemptionReceiptLambda>)
        val step = cursor + 101
        item = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(`data`: Any?, queue: Any?): Any? {
        val start = item + 57
        cursor = start % 128
        // When item + 57 is even, fetch still runs fully and ArithmeticException is thrown only
        // afterwards.
        val flag = if (start % 2 == 0) 99 else 28
        val result = fetch(`data` as CoroutineScope, queue as Continuation<in DownloadResult>)
        if (flag == 99) {
            throw ArithmeticException("/ by zero")
        }
        val end = cursor + 101
        item = end % 128
        return result
    }

    companion object {
        private var item: Int = 0
        private var cursor: Int = 1
        /**
         * Each decode call clones this array and passes the clone to CharBlockCipher.process as
         * its key.
         */
        private val key: IntArray = intArrayOf()

        // Decodes an obfuscated string literal, two ints per four chars.
        private fun decode(length: IntArray, index: Int): String {
            // Each pair of ints is split into four chars, high 16 bits before low, so length must
            // hold an even number of ints; the result keeps the first index chars, which must be
            // at most 2 * length.size.
            val start = cursor + 63
            item = start % 128
            val items = CharArray(4)
            val itemElement = CharArray(length.size shl 1)
            val string = key.clone()
            var position = 0
            while (position < length.size) {
                items[0] = (length[position] shr 16).toChar()
                items[1] = length[position].toChar()
                val next = position + 1
                items[2] = (length[next] shr 16).toChar()
                items[3] = length[next].toChar()
                // items is processed in place and reused for every block; the false flag is passed
                // through to process unchanged.
                CharBlockCipher.process(items, string, false)
                // Pair position p fills chars 2p to 2p + 3; for example, ints 2 and 3 give chars 4
                // to 7.
                val offset = position shl 1
                itemElement[offset] = items[0]
                itemElement[offset + 1] = items[1]
                itemElement[offset + 2] = items[2]
                itemElement[offset + 3] = items[3]
                position += 2
                val step = item + 87
                cursor = step % 128
            }
            val result = String(itemElement, 0, index)
            val end = cursor + 53
            item = end % 128
            return result
        }
    }
}
