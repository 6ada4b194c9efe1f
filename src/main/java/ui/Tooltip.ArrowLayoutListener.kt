/*
 * Positions a tooltip's arrow view after the tooltip has been laid out, as a global-layout
 * callback. onGlobalLayout reads the anchor and content rectangles through Tooltip's static
 * accessors and LayoutHelper.Rects, works out an arrow position, and writes it to the arrow view's
 * x and y. For vertical gravity the arrow is centered on the anchor but held between the content's
 * padding margins; for any other gravity it goes to the origin. Each class keeps, in its
 * companion, a cached flag array plus two counters, sequence and lastSequence, that its methods
 * advance modulo 128 and whose parity chooses between branches.
 */
package ui

import android.content.Context
import android.os.Process
import android.view.Gravity
import android.view.ViewConfiguration
import android.view.ViewTreeObserver

/**
 * Holds the tooltip it serves; the init block sets entry 20 of the companion's flag array, so
 * constructing a listener also makes the first loadFlags call.
 */
internal class ArrowLayoutListener(private val tooltip: Tooltip) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        val probes = loadFlags();
        probes[20] = true;
    }

    /**
     * Runs on each global layout pass while registered, and reads every size from the tooltip at
     * call time, so the result follows the latest measured views.
     */
    @Override
    override fun onGlobalLayout() {
        val probes = loadFlags();
        Tooltip.getContentView(tooltip).getViewTreeObserver()
            .removeOnGlobalLayoutListener(EmptyLayoutListener(this))
        probes[0] = true;
        val anchorRect = LayoutHelper.Rects.viewRect(Tooltip.getAnchorView(tooltip))
        probes[1] = true;
        val contentRect = LayoutHelper.Rects.viewRect(Tooltip.getContentView(tooltip))
        probes[2] = true;
        // orientationCode is 33 when gravity is not vertical and 22 when it is; only 33 skips the
        // arrow math below.
        val orientationCode: Int
        if (!Gravity.isVertical(Tooltip.getGravity(tooltip))) {
            orientationCode = 33
        } else {
            orientationCode = 22
        }
        var arrowX = 0f
        val arrowY: Float
        if (orientationCode != 33) {
            probes[4] = true;
            val paddingLeft = Tooltip.getContentView(tooltip).getPaddingLeft()
            probes[5] = true;
            val context: Context = Tooltip.getContext(tooltip)
            probes[6] = true;
            // The left margin for the arrow is the content's left padding plus 2dp in pixels;
            // arrowX stays at this margin unless the centered position lies to its right.
            arrowX = (paddingLeft + DisplayUtils.dpToPx(context, 2.0f)).toFloat()
            probes[7] = true;
            val halfContentWidth = contentRect.width() / 2.0f
            val halfArrowWidth = Tooltip.getArrowView(tooltip).width / 2.0f
            probes[8] = true;
            // Arrow position that points at the anchor's center
            val centeredX = halfContentWidth - halfArrowWidth - (contentRect.centerX() - anchorRect.centerX())
            // Worked case: content width 200 with centerX 150, anchor centerX 120, arrow width 20,
            // margin 12 gives centeredX = 100 - 10 - 30 = 60, which is past 12 and fits, so arrowX
            // becomes 60; a centeredX of 12 or less keeps arrowX at 12.
            if (!(centeredX > arrowX)) {
                probes[9] = true;
            } else {
                probes[10] = true;
                // When the arrow would cross the right side it is pinned the same margin in from
                // that side: width 200, arrow 20, margin 12 and centeredX 190 give 20 + 190 + 12 >
                // 200, so arrowX = 200 - 20 - 12 = 168.
                if (Tooltip.getArrowView(tooltip).width + centeredX + arrowX > contentRect.width()) {
                    probes[11] = true;
                    val contentWidth = contentRect.width()
                    val arrowWidth = Tooltip.getArrowView(tooltip).width.toFloat()
                    probes[12] = true;
                    arrowX = contentWidth - arrowWidth - arrowX
                } else {
                    probes[13] = true;
                    arrowX = centeredX
                }
            }
            val arrowTop = Tooltip.getArrowView(tooltip).top.toFloat()
            probes[14] = true;
            // 48 is Gravity.TOP
            val gravityCode = if (Tooltip.getGravity(tooltip) == 48) 50 else 21
            // direction moves the arrow one pixel from its laid-out top: -1 for TOP gravity, +1
            // for any other vertical gravity.
            var direction = -1
            if (gravityCode != 50) {
                probes[16] = true;
                direction = 1
            } else {
                // Only the counters and a flag change here; direction stays -1 on both branches.
                val next = sequence + 13
                lastSequence = next % 128
                if (next % 2 != 0) {
                    probes[122] = false;
                } else {
                    probes[15] = true;
                }
            }
            arrowY = direction + arrowTop
            probes[17] = true;
        } else {
            // Non-vertical gravity: arrowX keeps its 0 default and arrowY is 0, so the arrow is
            // placed at its parent's origin.
            val next = lastSequence + 23
            sequence = next % 128
            probes[3] = true;
            arrowY = 0f
        }

        // View.setX and setY work through the view's translation, so the layout top read into
        // arrowTop is not changed by these writes.
        Tooltip.getArrowView(tooltip).x = arrowX;
        probes[18] = true;
        Tooltip.getArrowView(tooltip).y = arrowY;
        probes[19] = true;
    }

    /**
     * A second layout listener whose callback only advances counters and sets a flag; it has its
     * own counters, keys and cached array, separate from the outer class's.
     */
    private class EmptyLayoutListener(private val outer: ArrowLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {
        init {
            val probes = loadFlags();
            probes[1] = true;
        }

        @Override
        override fun onGlobalLayout() {
            val first = sequence + 117
            lastSequence = first % 128
            val probes = loadFlags();
            probes[0] = true;
            val next = sequence + 73
            lastSequence = next % 128
            if (next % 2 != 0) {
                val ignored = 93 / 0
            }
        }

        companion object {
            private var sequence = 1

            private var lastSequence = 0
            private val key1: Char = '\u6d9f'
            private val key2: Char = '\u1044'
            private val key3: Char = '\ua760'
            private val key4: Char = '\u8d5d'
            private var flags: BooleanArray? = null

            /**
             * Runs the input two chars at a time through PairCipher.decode with the keys passed in
             * the order key2, key3, key4, key1, then keeps the first count chars; the loop reads
             * index + 1, so it expects an even-length input.
             */
            private fun decode(encoded: CharArray, count: Int): String {
                val first = lastSequence + 109
                sequence = first % 128
                val length: Int = encoded.size
                val decoded: CharArray = CharArray(length)
                val pair: CharArray = CharArray(2)
                var index = 0
                while (index < length) {
                    pair[0] = encoded[index]
                    pair[1] = encoded[index + 1]
                    PairCipher.decode(pair, key2, key3, key4, key1)
                    decoded[index] = pair[0]
                    decoded[index + 1] = pair[1]
                    index += 2
                    val next = sequence + 77
                    lastSequence = next % 128
                }
                val result = String(decoded, 0, count)
                val last = lastSequence + 5
                sequence = last % 128
                return result
            }

            // Loads this class's coverage probe flags once
            private fun loadFlags(): BooleanArray {
                // The array stored in flags is handed back on every later call, so each probes
                // write in this nested class goes into one shared array.
                val first = lastSequence + 123
                sequence = first % 128
                val cached = flags
                if (first % 2 == 0) {
                    val ignored = 30 / 0
                }
                val probes: BooleanArray
                if (cached == null) {
                    val next = sequence + 17
                    lastSequence = next % 128
                    probes = CoverageProbes.getProbes(
                        -8994742749852629374L,
                        decode(CharArray(0), 107 - Process.getGidForName("")).intern(),
                        2
                    )
                    flags = probes
                } else {
                    probes = cached
                }
                val last = lastSequence + 53
                sequence = last % 128
                if (last % 2 == 0) {
                    val ignored = 27 / 0
                }
                return probes
            }
        }
    }

    /**
     * Static state shared by every ArrowLayoutListener instance: counters, keys and the cached
     * flag array, so several listeners write into the same array.
     */
    companion object {
        private var sequence = 1

        private var lastSequence = 0
        private val key1: Char = '\u5d9e'
        private val key2: Char = '\uf8b9'
        private val key3: Char = '\udce1'
        private val key4: Char = '\ud56f'
        private var flags: BooleanArray? = null

        // Loads this class's coverage probe flags once
        private fun loadFlags(): BooleanArray {
            // Only the first call reaches getProbes; the parity of sequence + 29 picks the last
            // argument, 21 or 43, and the result is stored in flags for all later calls.
            val cached = flags
            val probes: BooleanArray
            if (cached == null) {
                val next = sequence + 29
                lastSequence = next % 128
                if (next % 2 == 0) {
                    probes = CoverageProbes.getProbes(
                        -3009370534995542367L,
                        decode(CharArray(0), (ViewConfiguration.getFadingEdgeLength() shr 16) + 106)
                            .intern(), 21
                    )
                } else {
                    probes = CoverageProbes.getProbes(
                        -3009370534995542367L,
                        decode(CharArray(0), 1 / (ViewConfiguration.getFadingEdgeLength() + 19))
                            .intern(), 43
                    )
                }
                flags = probes
            } else {
                probes = cached
            }
            val last = lastSequence + 65
            sequence = last % 128
            if (last % 2 == 0) {
                (null as ArrowLayoutListener?)!!.hashCode()
            }
            return probes
        }

        /**
         * Same pairwise scheme as the nested decode, but the parity of lastSequence + 109 picks a
         * start index of 0 or 1 and a pair buffer of 2 or 3 chars; only pair[0] and pair[1] are
         * used either way.
         */
        private fun decode(encoded: CharArray, count: Int): String {
            val first = lastSequence + 109
            sequence = first % 128
            val length: Int = encoded.size
            val decoded: CharArray
            val pair: CharArray
            val start: Int
            if (first % 2 == 0) {
                decoded = CharArray(length)
                pair = CharArray(3)
                start = 1
            } else {
                decoded = CharArray(length)
                pair = CharArray(2)
                start = 0
            }
            var index: Int = start
            while (index < length) {
                val next = lastSequence + 11
                sequence = next % 128
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decode(pair, key2, key3, key4, key1)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, count)
        }
    }
}
