/*
 * Reacts to a backend failure on the category-management screen: invoke passes the exception to
 * handle, which runs a parameter check, publishes an error state and asks the view model to
 * refresh. Companion counters shared by all instances advance modulo 128 and pick the branch taken
 * in invoke, and decode builds the string given to the check.
 */
package o

import kotlin.jvm.internal.Lambda
import android.os.SystemClock
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.math.sign

internal class BackendErrorHandler(
    private val viewModel: ManageCategoriesViewModel,
    private val param: ManagementProductParam
) : Lambda<Any?>(1), UnaryFunction<BackendException, EmptyResult> {

    /**
     * The modulo keeps each counter in 0..127; for example seqB 1 gives step 18, so seqC becomes
     * 18, the even branch runs handle, and seqB becomes 33 before EmptyResult is returned.
     */
    override fun invoke(data: BackendException): EmptyResult {
        val step = seqB + 17
        seqC = step % 128
        if (step % 2 != 0) {
            handle(data)
            // An odd counter step fails after handling.
            throw NullPointerException()
        }
        handle(data)
        val next = seqC + 15
        seqB = next % 128
        return EmptyResult
    }

    fun handle(data: BackendException) {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        DeviceMemoryModel.checkParameter(data, decode(CharArray(0), CharArray(0),
            (zoomControlsTimeout.sign + 42142).toChar(),
            1 - elapsedRealtimeNanos.sign,
            CharArray(0)).intern())
        // The error state carries the same institutions the request used, and it is set before
        // refresh is called.
        ManageCategoriesViewModel.statusLiveData(viewModel).value = CategoryScreenState.Error(param.institutions())
        viewModel.refresh()
        seqB = (seqC + 99) % 128
    }

    private companion object {
        private var mask: Char = '\u62ba'

        private var seqA = 0

        private var timeSeed: Long = 0L

        private var seqB = 1

        private var seqC = 0

        // Decodes a literal with a rolling key stream; the counters change on the way.
        @JvmStatic
        private fun decode(cs: CharArray, cs1: CharArray, c: Char, i: Int, cs2: CharArray): String {
            seqC = (seqB + 79) % 128
            val cs3 = cs1.clone()
            val cs4 = cs2.clone()
            // Both key arrays are cloned, so the caller's arrays stay unchanged while the first
            // key char is mixed with c and the third is raised by i.
            cs3[0] = (c.code xor cs3[0].code).toChar()
            cs4[2] = cs4[2] + i
            val t = timeSeed
            val length = cs.size
            val cs5 = CharArray(length)
            for (i1 in 0 until length) {
                seqB = (seqC + 5) % 128
                KeyStream.advance(cs3, cs4, i1)
                // Each output char is the input char xored with one of four key-stream chars, the
                // low bits of timeSeed, seqA and mask.
                cs5[i1] = (cs[i1].code xor cs3[(i1 + 3) % 4].code xor t.toInt() xor seqA xor mask.code).toChar()
            }
            return String(cs5)
        }
    }
}
