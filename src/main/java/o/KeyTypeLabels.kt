/*
 * Maps key types and boolean flags to interned label strings, each produced by running decode with
 * a length and shift derived from platform calls. Two companion counters shared by all calls are
 * advanced on most paths, and their parity decides some branches, so the outcome for some ordinals
 * depends on how many calls came before. decode reads the companion table and key through CharGrid
 * helpers.
 */
package o

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum

class KeyTypeLabels {

    companion object {
        // Rolling counters that steer the parity checks below.
        private var stepCount: Int = 0
        private var turnCount: Int = 1
        /**
         * Substitution table indexed by the cell numbers that CharGrid.cellIndex returns in
         * decode.
         */
        private var table = charArrayOf()
        /**
         * Grid key handed to every CharGrid call in decode.
         */
        private var key: Char = '\u0005'

        /**
         * Picks a branch by enum ordinal; ordinals 0, 2, 3 and 4 always reach decode, while 1 and
         * higher ordinals depend on counter parity.
         */
        fun labelFor(type: TypeKeyEnum): String {
            var label = ""
            val ordinal = type.ordinal
            val decoded: String
            when (ordinal) {
                3 -> {
                    // The length is four minus a child index from ExpandableListView, and the
                    // shift is 81 plus the sign (-1, 0 or 1) of the elapsed CPU time.
                    val length = 4 - ExpandableListView.getPackedPositionChild(0L)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    return decode(
                        length,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 81).toByte(),
                        charArrayOf()
                    ).intern()
                }
                // Ordinal 2 leaves both counters untouched; its result is interned after the when
                // block.
                2 -> decoded = decode(
                    TextUtils.getCapsMode("", 0, 0) + 7,
                    (View.MeasureSpec.getSize(0) + 77).toByte(),
                    charArrayOf()
                )
                else -> {
                    // With fresh counters (stepCount 0), turnCount becomes 73 here.
                    val firstStep = stepCount + 73
                    turnCount = firstStep % 128
                    if (ordinal == 0) {
                        val length = 3 - ExpandableListView.getPackedPositionGroup(0L)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        return decode(
                            length,
                            (4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte(),
                            charArrayOf()
                        ).intern()
                    }
                    // Continuing the fresh-counter trace: 73 + 55 = 128, so stepCount becomes 0
                    // and the even branch below is taken.
                    val secondStep = turnCount + 55
                    stepCount = secondStep % 128
                    run checks@{
                        if (secondStep % 2 != 0) {
                            // On this path only an ordinal of 0 is decoded here; others fall through.
                            if (ordinal != 0) return@checks
                            val length = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            return decode(
                                length,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18).toByte(),
                                charArrayOf()
                            ).intern()
                        }
                        // On the even path ordinal 1 maps to 33 and so decodes; every other
                        // ordinal maps to 4 and falls through to the ordinal-4 check.
                        val branchMarker = when (ordinal) {
                            1 -> 33
                            else -> 4
                        }
                        if (branchMarker != 4) {
                            val length = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            return decode(
                                length,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18).toByte(),
                                charArrayOf()
                            ).intern()
                        }
                    }
                    // PointF.length(0, 0) is 0.0, so the sign term is 0 and the decode length is
                    // 9.
                    if (ordinal == 4) {
                        val length = PointF.length(0.0f, 0.0f)
                        return decode(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9,
                            (59 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                            charArrayOf()
                        ).intern()
                    }
                    // Reached by ordinals above 4, and by ordinal 1 when the parity check was odd;
                    // with turnCount 73, lastStep is 118, which is even, so the initial label is
                    // returned, while an odd lastStep throws NullPointerException.
                    val lastStep = turnCount + 45
                    stepCount = lastStep % 128
                    if (lastStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return label
                }
            }
            label = decoded.intern()
            return label
        }

        /**
         * Both branches decode a fixed-length label; the counters change before and after decoding
         * but never choose the branch, which depends only on flag.
         */
        fun flagLabel(flag: Boolean): String {
            val firstStep = stepCount + 11
            turnCount = firstStep % 128
            val decoded: String
            if (flag) {
                val secondStep = turnCount + 59
                stepCount = secondStep % 128
                // Length is eight plus a group index from ExpandableListView; the shift is 24 plus
                // the sign of the elapsed CPU time.
                val length = ExpandableListView.getPackedPositionGroup(0L) + 8
                val elapsedCpuTime = Process.getElapsedCpuTime()
                decoded = decode(
                    length,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 24).toByte(),
                    charArrayOf()
                )
            } else {
                // Shifting the platform timeouts right by 16 turns any value below 65536 into 0,
                // leaving length 9 and shift 93 in that case.
                decoded = decode(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 9,
                    (93 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    charArrayOf()
                )
            }
            val result = decoded.intern()
            val lastStep = stepCount + 77
            turnCount = lastStep % 128
            return result
        }

        // Decodes character pairs through a grid substitution table; equal pairs are only shifted.
        private fun decode(length: Int, shift: Byte, chars: CharArray): String {
            // Table and key are read once into locals, so every pair in one call uses the same
            // values.
            val cipherTable = table
            val cipherKey = key
            var size = length
            val result = CharArray(size)
            // An odd length leaves its last character unpaired; it is only shifted, and size drops
            // by one so the loop covers pairs, e.g. length 5 shifts index 4 and pairs (0,1) and
            // (2,3).
            if (size % 2 != 0) {
                size--
                result[size] = (chars[size].code - shift).toChar()
                val oddStep = stepCount + 23
                turnCount = oddStep % 128
            }
            // A length of 0 or 1 skips pairing entirely, so the result holds at most the single
            // shifted character.
            if (size > 1) {
                val loopStep = stepCount + 75
                turnCount = loopStep % 128
                var index = 0
                while (index < size) {
                    val first = chars[index]
                    val second = chars[index + 1]
                    if (first == second) {
                        val pairStep = turnCount + 15
                        stepCount = pairStep % 128
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, cipherKey)
                        val firstColumn = CharGrid.columnOf(first, cipherKey)
                        val secondRow = CharGrid.rowOf(second, cipherKey)
                        val secondColumn = CharGrid.columnOf(second, cipherKey)
                        // When both characters share a column, each moves to the row given by
                        // CharGrid.shift, keeping its column, and the output comes from the table
                        // at those cells.
                        if (firstColumn == secondColumn) {
                            val nextFirstRow = CharGrid.shift(firstRow, cipherKey)
                            val nextSecondRow = CharGrid.shift(secondRow, cipherKey)
                            val firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, cipherKey)
                            val secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, cipherKey)
                            result[index] = cipherTable[firstCell]
                            result[index + 1] = cipherTable[secondCell]
                        } else if (firstRow == secondRow) {
                            val rowStep = turnCount + 27
                            stepCount = rowStep % 128
                            val nextFirstColumn = CharGrid.shift(firstColumn, cipherKey)
                            val nextSecondColumn = CharGrid.shift(secondColumn, cipherKey)
                            val firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, cipherKey)
                            val secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, cipherKey)
                            result[index] = cipherTable[firstCell]
                            result[index + 1] = cipherTable[secondCell]
                            val endStep = stepCount + 93
                            turnCount = endStep % 128
                        } else {
                            // Otherwise each character takes its own row and the other character's
                            // column, swapping corners of the rectangle the pair spans.
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, cipherKey)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, cipherKey)
                            result[index] = cipherTable[firstCell]
                            result[index + 1] = cipherTable[secondCell]
                        }
                    }
                    index += 2
                }
            }
            return String(result)
        }
    }
}
