/*
 * Wraps an ActiveIndicatorSize and loads an ITCategoryNew by id through a hand-written suspend
 * state machine. loadCategory hands a ReceiverListener block to
 * getServerParametersType.GradientCard1 on Dispatchers.IO and returns either its result or the
 * suspension marker. On resume, the local LoadCategoryContinuation calls loadCategory again with
 * its stored result and label. A pair of companion counters, shared by all instances and not
 * synchronized, is updated on every call and picks some branches by parity. The companion also
 * exposes the wrapped size through sizeOf and holds a char-array decoder for the exception
 * message.
 */
package o

import android.graphics.Color
import android.view.View
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PaymentMethodExchange(private val activeIndicatorSize: ActiveIndicatorSize) {

    companion object {

        // Counters driving the opaque branches below.
        private var opaqueCounter = 0
        /**
         * Both counters stay in 0..127 because every update stores a small positive sum modulo
         * 128; the branches test only their parity.
         */
        private var opaqueState = 0

        /**
         * Key values mixed into every decoded char; initKeys assigns them when the companion is
         * first loaded.
         */
        private var xorKey = 0L
        private var xorMask = 0
        private var xorChar = '\u0000'

        /**
         * Runs once on class load, so after initKeys opaqueState ends at (0 + 125) % 128 = 125.
         */
        init {
            opaqueState = 1
            initKeys()
            val step = opaqueCounter + 125
            opaqueState = step % 128
        }

        /**
         * Static accessor for the private constructor value so code outside the class can reach
         * it; the counter updates never change what is returned.
         */
        @JvmStatic
        fun sizeOf(exchange: PaymentMethodExchange): ActiveIndicatorSize {
            val entry = opaqueState + 67
            opaqueCounter = entry % 128
            val size = exchange.activeIndicatorSize
            val exit = opaqueState + 19
            opaqueCounter = exit % 128
            return size
        }

        // Decodes an obfuscated string literal.
        private fun decode(
            encoded: CharArray,
            keyStream: CharArray,
            keyXor: Char,
            keyShift: Int,
            keyTable: CharArray
        ): String {
            val entry = opaqueState + 53
            opaqueCounter = entry % 128
            // Works on copies, so the caller's arrays stay unchanged by the edits below and by
            // whatever KeyStream.advance does to them.
            val stream = keyStream.clone()
            val table = keyTable.clone()
            stream[0] = (keyXor.code xor stream[0].code).toChar()
            table[2] = (table[2].code + keyShift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            var index = 0
            while (index < length) {
                val step = opaqueState + 121
                opaqueCounter = step % 128
                // An odd step moves the index by six and uses a different stream slot and
                // combination; an even step moves it by one.
                if (step % 2 != 0) {
                    KeyStream.advance(stream, table, index)
                    decoded[index] = ((((encoded[index].code xor stream[index / 5 + 5].code).toLong() - xorKey)
                            or xorMask.toLong()) xor xorChar.code.toLong()).toInt().toChar()
                    index += 6
                    continue
                }
                KeyStream.advance(stream, table, index)
                decoded[index] = ((encoded[index].code xor stream[(index + 3) % 4].code).toLong()
                        xor xorKey xor xorMask.toLong() xor xorChar.code.toLong()).toInt().toChar()
                index++
            }
            return String(decoded)
        }

        private fun initKeys() {
            xorKey = 0L
            xorMask = 0
            xorChar = '\u00ce'
        }
    }

    fun loadCategory(id: String?, continuation: Continuation<in ITCategoryNew>): Any? {
        val entry = opaqueCounter + 3
        opaqueState = entry % 128

        // Continuation holding the result and resume label of loadCategory.
        class LoadCategoryContinuation(completion: Continuation<Any?>) : ViewElement(completion) {
            /**
             * Value delivered on resumption, read back as the method's result when it is
             * re-entered.
             */
            var result: Any? = null
            /**
             * 0 means not started and 1 means waiting on the IO call; the sign bit marks a pending
             * resume.
             */
            var label: Int = 0

            override fun invokeSuspend(result: Any?): Any? {
                this.result = result
                // Setting the sign bit lets the re-entered loadCategory recognize this object as
                // its own resumed continuation rather than a caller's.
                label = label or Int.MIN_VALUE
                @Suppress("UNCHECKED_CAST")
                return loadCategory(null, this as Continuation<in ITCategoryNew>)
            }
        }

        val state: LoadCategoryContinuation
        // Without the flag, the given continuation is wrapped in a new LoadCategoryContinuation;
        // only a flagged one is reused.
        if (continuation is LoadCategoryContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            val step = opaqueState + 19
            opaqueCounter = step % 128
            state = continuation
            // The addition branch clears the flag by wrap-around, for example 0x80000001 +
            // Int.MIN_VALUE overflows to 1.
            state.label = if (step % 2 != 0) state.label * Int.MIN_VALUE else state.label + Int.MIN_VALUE
        } else {
            @Suppress("UNCHECKED_CAST")
            state = LoadCategoryContinuation(continuation as Continuation<Any?>)
            val step = opaqueState + 55
            opaqueCounter = step % 128
        }

        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        val label = state.label
        // A nonzero label means this call is a resume, so result already holds the outcome of the
        // IO block.
        if (label != 0) {
            val step = opaqueCounter + 91
            opaqueState = step % 128
            if (if (step % 2 == 0) label != 0 else label != 1) {
                throw IllegalStateException(
                    decode(
                        charArrayOf(),
                        charArrayOf(),
                        View.resolveSize(0, 0).toChar(),
                        Color.alpha(0) - 34560695,
                        charArrayOf()
                    ).intern()
                )
            }
            ElementEventModel.GradientDnsDTO(result)
        } else {
            ElementEventModel.GradientDnsDTO(result)
            val dispatcher = Dispatchers.IO as CoroutineContext
            val block = ReceiverListener(this, id, null) as Function2<*, *, *>
            // The label is set before the call so that a later resume takes the label != 0 path
            // instead of starting the block again.
            state.label = 1
            result = getServerParametersType.GradientCard1(dispatcher, block, state)
            // When the block suspends, the marker goes up to the caller, and state.invokeSuspend
            // re-enters this method later.
            if (result === suspended) {
                val step = opaqueState + 95
                opaqueCounter = step % 128
                if (step % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return suspended
            }
        }
        // Either the value GradientCard1 returned directly or the one stored in state on resume.
        return result
    }
}
