/*
 * Reads one string from a ScreenOwner on the IO dispatcher, using a hand-built suspend lambda
 * instead of a `suspend` function. `loadValue` wraps a `ReadTask` in `withContext(Dispatchers.IO)`
 * and starts it with the caller's continuation. Inside `ReadTask`, the chain `invoke` → `execute`
 * → `create` → `invokeSuspend` builds a task bound to the holder and runs its single state, which
 * calls `readString` with a key built at runtime. Text arguments come from `decode` and
 * `decodeName` rather than literals, and every method advances a shared counter pair modulo 128.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class BalanceHolder(private val screen: ScreenOwner) {

    /**
     * Fails construction when `screen` is null; the message comes from `decode`. The offset
     * argument is the sign of `uptimeMillis` minus one, so it is 0 whenever uptime is positive.
     */
    init {
        val cipherText = charArrayOf()
        val key = charArrayOf()
        // `MeasureSpec.getSize(0)` yields 0, so the first key char is xored with zero and keeps
        // its value.
        val firstMask = View.MeasureSpec.getSize(0).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        Intrinsics.checkNotNull(screen,
                decode(cipherText, key, firstMask, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                charArrayOf()).intern())
    }

    /**
     * Returns the string when the read completes without suspending. Otherwise it returns
     * `COROUTINE_SUSPENDED`, and `queue` is resumed with the string later, once the IO dispatcher
     * has run the task.
     */
    fun loadValue(queue: Continuation<in String>): Any? {
        // This instance has no completion and only serves as a template; `withContext` calls its
        // `invoke`, which makes a bound copy through `create`.
        val task = ReadTask(this, null) as suspend CoroutineScope.() -> String
        val read: suspend () -> String = { withContext(Dispatchers.IO as CoroutineContext, task) }
        val result = read.startCoroutineUninterceptedOrReturn(queue)
        // Advances the shared counter; for example, `counter` 0 gives `mirror` 33.
        val step = counter + 33
        mirror = step % 128
        val parity = step % 2
        return result
    }

    /**
     * Has arity 2 and implements `Function2`, so `withContext` can call it as `block(scope,
     * continuation)`.
     */
    private class ReadTask(private val holder: BalanceHolder, completion: Continuation<in ReadTask>?) :
            SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        /**
         * State-machine position; only state 0 is handled, and any other value makes
         * `invokeSuspend` throw.
         */
        var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            val step = stepMirror + 29
            stepCounter = step % 128
            val running: Boolean
            // Both branches reduce `running` to `label == 0`.
            if (step % 2 != 0) {
                COROUTINE_SUSPENDED
                val state = label
                val length = (null as Array<Any>?)!!.size
                running = state == 0
            } else {
                COROUTINE_SUSPENDED
                running = label == 0
            }
            if (!running) {
                throw IllegalStateException(decodeName(47
                        - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (-1 - android.os.Process.getGidForName("")).toByte(),
                        charArrayOf()).intern())
            }
            val next = stepCounter + 119
            stepMirror = next % 128
            val nextParity = next % 2
            // Rethrows if `result` carries a failure from the resumed continuation, before any
            // read is attempted.
            ResultChecks.throwOnFailure(result)
            // The key has length 12 and shift 40, because `Color.green(0)` and
            // `KeyEvent.normalizeMetaState(0)` are both 0.
            val value = screenOf(holder)
                    .readString(decodeName(12 - Color.green(0),
                    (KeyEvent.normalizeMetaState(0) + 40).toByte(),
                    charArrayOf()).intern())
            val last = stepCounter + 69
            stepMirror = last % 128
            val lastParity = last % 2
            return value
        }

        /**
         * Builds a fresh bound task and starts it with `Unit` as the initial result. The returned
         * value is either the read string or a suspension marker.
         */
        fun execute(scope: CoroutineScope, queue: Continuation<in String>): Any? {
            val step = stepMirror + 15
            stepCounter = step % 128
            val even = if (step % 2 != 0) 0 else 1
            val resumed = (create(scope, queue) as ReadTask).invokeSuspend(Unit)
            if (even == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return resumed
        }

        /**
         * Ignores `value` (the scope) and binds the new task to the same holder, with `completion`
         * as the continuation to resume.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val task = ReadTask(holder, completion as Continuation<in ReadTask>) as Continuation<Unit>
            val step = stepMirror + 71
            stepCounter = step % 128
            val parity = step % 2
            return task
        }

        /**
         * Entry point used by `withContext`; it casts the scope and continuation, then delegates
         * to `execute`.
         */
        override fun invoke(first: Any?, second: Any?): Any? {
            val step = stepMirror + 125
            stepCounter = step % 128
            val resumed: Any?
            if (step % 2 != 0) {
                val scope = first as CoroutineScope
                resumed = execute(scope, second as Continuation<in String>)
                (null as ReadTask?)!!.superHashCode()
            } else {
                resumed = execute(first as CoroutineScope, second as Continuation<in String>)
            }
            val next = stepCounter + 71
            stepMirror = next % 128
            val nextParity = next % 2
            return resumed
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * These counters and the grid state are shared by every `ReadTask` instance.
         */
        companion object {
            private var stepCounter = 0
            private var stepMirror = 1
            private var table = charArrayOf()
            private var gridKey = '\u0005'

            // Decodes a string stored as character pairs looked up in a character grid
            private fun decodeName(length: Int, shift: Byte, encoded: CharArray): String {
                var size = length
                val grid = table
                val key = gridKey
                val out = CharArray(length)
                // An odd length decodes the last char alone by subtracting `shift`; for example,
                // length 47 sets `out[46] = encoded[46] - shift` and leaves 46 chars for pairs.
                if (size % 2 != 0) {
                    size--
                    out[size] = (encoded[size].code - shift).toChar()
                }
                // Lengths 0 and 1 skip pair decoding. `encoded` must hold at least `length` chars.
                if (size > 1) {
                    var index = 0
                    while (index < size) {
                        val first = encoded[index]
                        val pair = index + 1
                        val second = encoded[pair]
                        // A pair of identical chars is not looked up in the grid; both are only
                        // shifted back.
                        if (first == second) {
                            val step = stepCounter + 63
                            stepMirror = step % 128
                            val parity = step % 2
                            out[index] = (first.code - shift).toChar()
                            out[pair] = (second.code - shift).toChar()
                        } else {
                            val firstRow = CharGrid.rowOf(first, key)
                            val firstColumn = CharGrid.columnOf(first, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            // Chars in the same column each move by `CharGrid.shift` along their
                            // row index and keep the column.
                            if (firstColumn == secondColumn) {
                                val firstShifted = CharGrid.shift(firstRow, key)
                                val secondShifted = CharGrid.shift(secondRow, key)
                                val firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key)
                                val secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key)
                                out[index] = grid[firstCell]
                                out[pair] = grid[secondCell]
                            } else if (firstRow == secondRow) {
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                val firstCell = CharGrid.cellIndex(firstRow, firstShifted, key)
                                val secondCell = CharGrid.cellIndex(secondRow, secondShifted, key)
                                out[index] = grid[firstCell]
                                out[pair] = grid[secondCell]
                            } else {
                                // Otherwise the pair swaps columns: the first char takes its own
                                // row with the second's column, and vice versa.
                                val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                                val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                                out[index] = grid[firstCell]
                                out[pair] = grid[secondCell]
                            }
                        }
                        // Advances one whole pair at a time, matching the even `size` set above.
                        index += 2
                        val next = stepCounter + 91
                        stepMirror = next % 128
                        val nextParity = next % 2
                    }
                }
                return String(out)
            }
        }
    }

    /**
     * `longKey`, `intKey` and `charKey` feed the xor in `decode`; `counter` and `mirror` are
     * advanced by every method of this class.
     */
    companion object {
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'
        private var counter = 0
        private var mirror = 0

        /**
         * Sets the keys before any `decode` call, including the one in the constructor.
         */
        init {
            mirror = 1
            initKeys()
            val step = counter + 85
            mirror = step % 128
            if (step % 2 == 0) {
                val fault = 11 / 0
            }
        }

        /**
         * Hands `ReadTask` the holder's screen; both return paths yield the same field.
         */
        @JvmStatic
        fun screenOf(holder: BalanceHolder): ScreenOwner {
            val step = counter + 115
            mirror = step % 128
            val parity = step % 2
            val screen = holder.screen
            val next = mirror + 85
            counter = next % 128
            if (next % 2 == 0) {
                return screen
            }
            val length = (null as Array<Any>?)!!.size
            return screen
        }

        // Decodes a string by xoring each char with a key stream advanced per position
        private fun decode(cipherText: CharArray, key: CharArray, firstMask: Char, offset: Int, state: CharArray): String {
            val step = counter + 25
            mirror = step % 128
            val parity = step % 2
            // Working on clones means repeated calls with the same arrays start from the same
            // state and the caller's arrays stay unchanged.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            var index = 0
            // Requires `key` to have at least 4 chars, because the loop reads `keyCopy[(index + 3)
            // % 4]`, and `state` at least 3.
            keyCopy[0] = (firstMask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = cipherText.size
            val plain = CharArray(length)
            while (index < length) {
                // `KeyStream.advance` updates both copies before each char, so each position sees
                // a new key.
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 uses `keyCopy[3]` and index 1 uses `keyCopy[0]`. `intKey` and `charKey`
                // are 0, so only `longKey` changes the result, and `toChar` keeps only the low 16
                // bits of the combined xor.
                plain[index] = (cipherText[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong()
                        xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                index++
                val next = counter + 101
                mirror = next % 128
                val nextParity = next % 2
            }
            return String(plain)
        }

        /**
         * Resets the three xor keys to fixed values; `decode` depends on them being set first.
         */
        @JvmStatic
        internal fun initKeys() {
            longKey = 6056280275824291290L
            intKey = 0
            charKey = '\u0000'
        }
    }
}
