/*
 * A one-argument callback that takes an activity, checks that it is not null and passes it to
 * PaymentManualHowTransferActivity.CardSelected together with a value held by the wrapped gradient
 * card. Both instance methods and the companion helpers share two counters, branchCounter and
 * branchState, which are advanced at method entry and exit and always reduced modulo 128. They
 * also share a lazily loaded flag array from CoverageProbes, where each step sets its own slot as
 * it runs. invoke must go through bindActivity, which does the actual forwarding.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.how

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes
import o.RewardsProgramTimelineFilterActivity

/**
 * Extends Lambda with arity 1 so the object can be passed anywhere a Function1 over the activity
 * type is expected.
 */
internal class TransferGradientCardAction(private val gradient1: PaymentManualHowTransferActivity.GradientCard1) : Lambda<Unit>(1), Function1<RewardsProgramTimelineFilterActivity, Unit> {

    init {
        // Slot 3 marks construction, and getProbes loads the shared array on first use if it is
        // not loaded yet.
        getProbes()!![3] = true
    }

    /**
     * Always returns Unit, and slot 0 is set only after bindActivity has returned without
     * throwing.
     */
    override operator fun invoke(activity: RewardsProgramTimelineFilterActivity): Unit {
        val start = branchCounter + 31
        branchState = start % 128
        val startParity = start % 2
        val probes = getProbes()
        bindActivity(activity)
        val result = Unit
        probes!![0] = true
        val end = branchState + 113
        branchCounter = end % 128
        val endParity = end % 2
        return result
    }

    fun bindActivity(activity: RewardsProgramTimelineFilterActivity) {
        val start = branchState + 89
        branchCounter = start % 128
        val startParity = start % 2
        val probes = getProbes()
        // Throws before any forwarding if activity is null, using a message text built by
        // readText.
        Intrinsics.checkNotNull(activity,
                readText(TextUtils.indexOf("", '0', 0) - 581568037, (KeyEvent.getMaxKeyCode() shr 16) - 125,
                        (27 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                        (45 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), View.MeasureSpec.makeMeasureSpec(0, 0) - 1027669071)
                        .intern())
        probes!![1] = true
        // Slot 1 is set before this call and slot 2 after it, so a failure here leaves slot 2
        // unset.
        PaymentManualHowTransferActivity.CardSelected(gradient1.`val$GradientCard1`, activity)
        probes[2] = true
        val end = branchCounter + 21
        branchState = end % 128
        val endParity = end % 2
    }

    companion object {
        private var shortTable: ShortArray? = null
        private var branchCounter = 0
        private var lengthOffset = 124
        /**
         * Added to firstChar in readText to produce the first character.
         */
        private var charOffset = 1027669187
        private var probeData: BooleanArray? = null
        private var branchState = 1
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Added to every table index in readText.
         */
        private var indexOffset = 581568148

        // Builds a string from the encoded tables, starting at the given index and walking backwards.
        private fun readText(index: Int, length: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A count of -1 means the length is stored in the table. For example, length -125 plus
            // offset 124 gives -1.
            var count = length + lengthOffset
            var position = 1
            val fromTable = count == -1
            if (fromTable) {
                val tableStart = branchCounter + 125
                branchState = tableStart % 128
                val tableStartParity = tableStart % 2
                if (byteTable != null) {
                    val byteStart = branchCounter + 119
                    branchState = byteStart % 128
                    val byteStartParity = byteStart % 2
                    // The stored entry plus lengthOffset is narrowed to a byte, so the resulting
                    // count wraps into the range -128..127.
                    count = (byteTable!![indexOffset + index] + lengthOffset).toByte().toInt()
                    val byteEnd = branchState + 83
                    branchCounter = byteEnd % 128
                    val byteEndParity = byteEnd % 2
                } else {
                    count = (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A zero or negative count skips decoding and returns an empty string.
            if (count > 0) {
                val decodeStart = branchCounter + 119
                branchState = decodeStart % 128
                val decodeStartParity = decodeStart % 2
                // Reading starts at the last entry of the run, one further on when the first entry
                // held the length, and walks backwards.
                var tableIndex = index + count - 2 + indexOffset + (if (fromTable) 1 else 0)
                var c = (firstChar + charOffset).toChar()
                builder.append(c)
                while (position < count) {
                    val bytes = byteTable
                    if (bytes != null) {
                        // Each character is the previous one plus the shifted entry, narrowed to a
                        // byte and xor-ed with mask. Every character therefore depends on the one
                        // before it.
                        c += (bytes[tableIndex] + shift).toByte().toInt() xor mask.toInt()
                        tableIndex--
                    } else {
                        val shorts = shortTable
                        c += (shorts!![tableIndex] + shift).toShort().toInt() xor mask.toInt()
                        val shortStep = branchState + 97
                        branchCounter = shortStep % 128
                        val shortStepParity = shortStep % 2
                        tableIndex--
                    }
                    builder.append(c)
                    position++
                }
            }
            return builder.toString()
        }

        // Lazily fetches the shared execution-probe flags for this class.
        private fun getProbes(): BooleanArray? {
            val start = branchCounter + 107
            branchState = start % 128
            val startParity = start % 2
            var probes = probeData
            // Only the first call builds the name and fetches the array, and later calls reuse
            // probeData.
            if (probes == null) {
                val load = branchState + 47
                branchCounter = load % 128
                val loadParity = load % 2
                val threadTime = SystemClock.currentThreadTimeMillis()
                // threadTime is at least 0 in practice, so the sign term is 1 and index comes out
                // as -581568148. Added to indexOffset, that gives position 0.
                val index = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 581568149
                val length = (ViewConfiguration.getScrollBarSize() shr 8) - 125
                val shift = (-77 - View.getDefaultSize(0, 0)).toShort()
                val mask = (TextUtils.getOffsetBefore("", 0) - 104).toByte()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                // Requests four flags (slots 0 to 3), identified by the fixed key and the decoded
                // name.
                probes = CoverageProbes.getProbes(598926739522894762L,
                        readText(index, length, shift, mask,
                                -1027669089 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).intern(),
                        4)
                // Cached in the companion object, so every instance shares the same array.
                probeData = probes
            }
            return probes
        }
    }
}
