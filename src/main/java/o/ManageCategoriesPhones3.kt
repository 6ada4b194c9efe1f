/*
 * Reports a backend failure to a ManageCategoriesViewModel. invoke casts its argument to
 * BackendException and calls onError. onError null-checks the exception, using a message from
 * decode, and then calls onFailure on the view model's handler. The shared turn and round counters
 * are stepped modulo 128 on every call and pick branches by parity.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Error callback for [ManageCategoriesViewModel]: checks the received [BackendException]
 * and reports the failure to the view model's handler.
 */
internal class ManageCategoriesPhones3(
    internal val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        // Step counters; their parity picks the branch taken.
        private var round: Int = 1
        private var secondKey: Char = '\u2a1a'
        private var fourthKey: Char = '\u156b'
        private var firstKey: Char = '\uf03b'
        private var thirdKey: Char = '\ucea5'
        private var turn: Int = 0

        // Decodes an encoded string literal two characters at a time.
        private fun decode(chars: CharArray, length: Int): String {
            val step = turn + 73
            round = step % 128
            val out: CharArray
            val pair: CharArray
            // An even step allocates a five-slot buffer, but only the first two slots are read or
            // written.
            if (step % 2 == 0) {
                out = CharArray(chars.size)
                pair = CharArray(5)
            } else {
                out = CharArray(chars.size)
                pair = CharArray(2)
            }
            var index = 0
            // Reads chars[index + 1] on each pass, so chars.size must be even.
            while (index < chars.size) {
                round = (turn + 109) % 128
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                out[index] = pair[0]
                out[next] = pair[1]
                index += 2
                round = (turn + 71) % 128
            }
            // length must not exceed chars.size.
            return String(out, 0, length)
        }
    }

    override fun invoke(o1: Any?): Any? {
        val i = round + 97
        turn = i % 128
        val href: Unit
        if (i % 2 == 0) {
            val e = o1 as BackendException
            onError(e)
            href = Unit
        } else {
            onError(o1 as BackendException)
            href = Unit
            // Always throws NullPointerException.
            val none: ManageCategoriesPhones3? = null
            none!!.superHashCode()
        }
        val i1 = round + 103
        turn = i1 % 128
        return href
    }

    fun onError(e: BackendException) {
        val i = turn + 85
        round = i % 128
        val cs = charArrayOf('\u070c', '\u307e')
        val timeout = ViewConfiguration.getZoomControlsTimeout()
        Intrinsics.checkNotNull(
            e,
            decode(cs, (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1).intern()
        )
        // Only the fact of failure reaches the handler; the exception itself is not passed on.
        viewModel.handler().onFailure()
        val i2 = round + 15
        turn = i2 % 128
    }

    private fun superHashCode(): Int = super<Lambda>.hashCode()
}
