/*
 * Applies a total-balance consolidation to ManageCategoriesViewModel. The value is null-checked,
 * stored in consolidationState and wrapped in CategoryConstants.Data for uiState, and then loading
 * is finished. The generic invoke casts its argument to OpBTotalBalanceConsolidation before
 * forwarding. Companion counters shared by all instances are stepped modulo 128, and their parity
 * decides whether a call returns or throws, either through a null handler or by dividing by zero.
 * decode rebuilds a string by XOR-ing each char with a key stream from KeyStream.advance and with
 * fixed companion keys.
 */
package o

import android.media.AudioTrack
import android.view.View
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class BalanceConsolidationHandler(
    private val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * From the start values, seed is 46 (even, so passed is 1). The typed invoke then leaves
     * branchState at 56, so next becomes 155, which is odd, and the call returns Unit without
     * throwing.
     */
    override fun invoke(o1: Any?): Any? {
        val seed = branchSeed + 45
        branchState = seed % 128
        val passed = if (seed % 2 != 0) 0 else 1
        invoke(o1 as OpBTotalBalanceConsolidation)
        val result = Unit
        // Integrity trap: fails on purpose when the counter parity is off
        if (passed == 0) {
            (null as BalanceConsolidationHandler?)!!.superHashCode()
        }
        val next = branchState + 99
        branchSeed = next % 128
        if (next % 2 != 0) {
            return result
        }
        (null as BalanceConsolidationHandler?)!!.superHashCode()
        return result
    }

    fun invoke(consolidation: OpBTotalBalanceConsolidation) {
        val minVolume = AudioTrack.getMinVolume()
        // The mask is 29775 minus View.combineMeasuredStates(0, 0). The shift is the sign of
        // AudioTrack.getMinVolume(), expressed as 1, 0 or -1.
        val descriptor = decode(
            charArrayOf(),
            charArrayOf(),
            (29775 - View.combineMeasuredStates(0, 0)).toChar(),
            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
            charArrayOf()
        ).intern()
        Intrinsics.checkNotNull(consolidation, descriptor)
        // consolidationState is written first, so the consolidation is already stored by the time
        // uiState changes.
        ManageCategoriesViewModel.consolidationState(viewModel).value = consolidation
        ManageCategoriesViewModel.uiState(viewModel).value = CategoryConstants.Data(consolidation)
        viewModel.finishLoading()
        val next = branchSeed + 55
        branchState = next % 128
        if (next % 2 != 0) {
            20 / 0
        }
    }

    /**
     * The traps call this on a null reference, so their !! throws NullPointerException before it
     * runs.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Opaque predicate counters
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        // String decoding keys
        private var keyChar: Char = '\u1ff7'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0

        private fun decode(data: CharArray, key: CharArray, mask: Char, shift: Int, state: CharArray): String {
            val step = branchSeed + 19
            branchState = step % 128
            // key and state are cloned, so the caller's arrays stay as passed. key needs at least
            // four elements because slots up to 3 are read, and state needs at least three.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length: Int = data.size
            val cArr = CharArray(length)
            val next = branchSeed + 81
            branchState = next % 128
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // KeyStream.advance updates the key copy before each char. The key slot cycles as
                // (index + 3) % 4, so index 0 uses keyCopy[3] and index 1 uses keyCopy[0].
                // toInt().toChar() keeps only the low 16 bits of the 64-bit XOR.
                cArr[index] =
                    ((data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt()
                        .toChar())
                index++
            }
            return String(cArr)
        }
    }
}
