/*
 * Handles a failed load started by InsightHistoryViewModel.load. It casts the error to
 * BackendException and sets the view model's state to ERROR. Two companion counters are advanced
 * on each call, and their parity steers the branches here and in decode. decode builds the message
 * text used by the null check.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class ErrorObserver(private val viewModel: InsightHistoryViewModel) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(error: Any): Any {
        val step = secondaryCounter + 39
        primaryCounter = step % 128
        val parity = step % 2
        // An error of any other type throws ClassCastException here, before the state changes.
        handleError(error as BackendException)
        val href = Unit
        val next = primaryCounter + 49
        secondaryCounter = next % 128
        val nextParity = next % 2
        // Unit is returned because the Function1 contract needs a value.
        return href
    }

    fun handleError(e: BackendException): Unit {
        val step = secondaryCounter + 121
        primaryCounter = step % 128
        val parity = step % 2
        // checkNotNull throws with the decoded message if e is null, leaving the state untouched.
        Intrinsics.checkNotNull(
            e,
            decode(
                android.widget.ExpandableListView.getPackedPositionType(0L).toChar(),
                2 - (android.view.ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                android.view.View.resolveSize(0, 0)
            ).intern()
        )
        // This is a synchronous setValue, so it must run on the main thread.
        viewModel.mutableState.setValue(InsightHistoryViewModel.LoadState.ERROR)
        val current = primaryCounter
        val next = current + 63
        val wrapped = next % 128
        secondaryCounter = wrapped
        // Throws deliberately when the counter step is odd.
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val trap = 93 / 0
        }
    }

    private companion object {
        // Step counters kept below 128; their parity picks the branches.
        private var secondaryCounter = 0
        private var primaryCounter = 1
        private var encodedChars = charArrayOf('i', '\u6027')
        private var decodeKey = -5077043214713135021L

        // Unmasks `length` chars of the encoded table starting at `offset`.
        fun decode(key: Char, length: Int, offset: Int): String {
            val step = primaryCounter + 93
            secondaryCounter = step % 128
            val chars = CharArray(length)
            // An odd step starts at index 1 and leaves chars[0] as the null char. Example:
            // primaryCounter 1 gives step 94, which is even, so decoding starts at 0.
            var index = if (step % 2 != 0) 1 else 0
            while (index < length) {
                // Each char is the table char xor index times decodeKey xor the key char,
                // truncated to 16 bits.
                chars[index] = (encodedChars[offset + index].code.toLong() xor index.toLong() * decodeKey xor key.code.toLong()).toInt().toChar()
                index += 1
                val next = secondaryCounter + 117
                primaryCounter = next % 128
                val nextParity = next % 2
            }
            return String(chars)
        }
    }
}
