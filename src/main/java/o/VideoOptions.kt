/*
 * Abstract base whose subclasses supply a transform and an optional Rank; isBefore orders two
 * instances by rank value. The nested MissingMainDispatcher sends dispatch, isDispatchNeeded and
 * both scheduling calls to missing(), which throws IllegalStateException with the stored cause, so
 * only self() and toString() return normally.
 */
package o

import android.graphics.Color

public abstract class VideoOptions {
    public abstract fun transform(pkg: Any): Any?

    public abstract fun rank(): Rank<*>?

    /**
     * Stand-in dispatcher used when the main dispatcher could not be initialized; its operations fail.
     */
    internal class MissingMainDispatcher(private val cause: Throwable?, private val errorHint: String?) : TaskDispatcher(), DelayScheduler {
        override fun dispatch(context: ExecContext, block: Runnable): Nothing = missing()

        override fun isDispatchNeeded(context: ExecContext): Boolean = missing()

        override fun scheduleResume(delay: Long, handler: MutableHandler<in Unit>): Nothing = missing()

        override fun self(): TaskDispatcher = this

        override fun scheduleBlock(delay: Long, block: Runnable, context: ExecContext): CancelHandle = missing()

        private fun missing(): Nothing {
            if (cause == null) {
                Diagnostics.report()
            }
            val message = "Module with the Main dispatcher had failed to initialize" +
                (if (errorHint != null) decode(intArrayOf(-16610126, 1548127237), Color.rgb(0, 0, 0) + 16777218).intern() + errorHint else "")

            throw IllegalStateException(message, cause)
        }

        // Example: with a null cause this gives "Dispatchers.Main[missing]".
        override fun toString(): String = "Dispatchers.Main[missing" + (if (cause != null) ", cause=$cause" else "") + ']'

        companion object {
            private var cipherKey = IntArray(0)

            // Rebuilds an obfuscated string constant from packed 32-bit words, two chars per word.
            private fun decode(words: IntArray, length: Int): String {
                val block = CharArray(4)
                val chars = CharArray(words.size shl 1)
                // Cloned so CharBlockCipher works on a copy, leaving the shared cipherKey
                // unchanged.
                val key = cipherKey.clone()
                var index = 0
                // Reads words in pairs, so an odd words.size makes words[index + 1] throw; the
                // output is then cut to length chars.
                while (index < words.size) {
                    block[0] = (words[index] shr 16).toChar()
                    block[1] = words[index].toChar()
                    block[2] = (words[index + 1] shr 16).toChar()
                    block[3] = words[index + 1].toChar()
                    CharBlockCipher.process(block, key, false)
                    // The pair starting at word index i fills chars 2i to 2i+3; for example, index
                    // 2 writes positions 4 to 7.
                    val position = index shl 1
                    chars[position] = block[0]
                    chars[position + 1] = block[1]
                    chars[position + 2] = block[2]
                    chars[position + 3] = block[3]
                    index += 2
                }
                return String(chars, 0, length)
            }
        }
    }

    /**
     * Class simple name followed by the identity hash.
     */
    override fun toString(): String {
        return "${className()}@${identityHash()}"
    }

    public fun isBefore(
        options: VideoOptions,
    ): Boolean {
        // A null rank on either side gives false; equal values also give false, so the comparison
        // is strict.
        val nowRank = rank() ?: return false
        val thenRank = options.rank() ?: return false

        return nowRank.value() < thenRank.value()
    }
}
