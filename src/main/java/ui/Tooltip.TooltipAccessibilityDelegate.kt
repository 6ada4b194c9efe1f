/*
 * Accessibility delegate for a Tooltip: a populated event carries the tooltip text as before-text
 * with its text list cleared, and a request to send an accessibility-focus-cleared event dismisses
 * the tooltip before being passed on to the base class. Both callbacks first fetch a flag array
 * cached in the companion and set entries in it as they go. The companion also keeps two counters
 * advanced modulo 128 and an int-based decoder that builds the name passed in when the array is
 * first created.
 */
package ui

import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

/**
 * Holds the tooltip it acts on; construction sets flags 11 and 12 in the shared array.
 */
class TooltipAccessibilityDelegate internal constructor(private val tooltip: Tooltip) : BaseAccessibilityDelegate() {
    init {
        val probes = loadFlags()
        probes[11] = true;
        probes[12] = true;
    }

    /**
     * Returns true on every path, which under the Android delegate contract reports event
     * population as complete.
     */
    @Override
    override fun dispatchPopulateAccessibilityEvent(
        host: View?,
        event: AccessibilityEvent?
    ): Boolean {
        val probes = loadFlags()
        if (event != null) {
            val next = sequence + 21
            lastSequence = next % 128
            event.setBeforeText(Tooltip.getText(tooltip))
            probes[0] = true;
        } else {
            probes[1] = true;
        }

        // Clearing the text list after setting before-text leaves the tooltip text only in
        // before-text; a null event or null text list is skipped.
        if (event != null) {
            val text = event.getText()
            if (text != null) {
                text.clear()
                probes[4] = true;
                val next = lastSequence + 59
                sequence = next % 128
            } else {
                probes[3] = true;
                probes[5] = true;
            }
        } else {
            val next = lastSequence + 75
            sequence = next % 128
            if (next % 2 == 0) {
                probes[2] = false;
            } else {
                probes[2] = true;
            }
            probes[5] = true;
        }

        probes[6] = true;
        return true
    }

    /**
     * Only the focus-cleared event type triggers dismiss; every event, null included, is still
     * forwarded to super and its result returned unchanged.
     */
    @Override
    override fun onRequestSendAccessibilityEvent(host: ViewGroup?, child: View?, event: AccessibilityEvent?): Boolean {
        val probes = loadFlags()
        if (event != null) {
            // 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
            if (event.getEventType() == 65536) {
                tooltip.dismiss()
                probes[9] = true;
            }
            else {
                val next = sequence + 117
                lastSequence = next % 128
                if (next % 2 != 0) {
                    probes[15] = false;
                } else {
                    probes[7] = true;
                }
            }
        }
        else {
            probes[8] = true;
        }
        val onRequestSendAccessibilityEvent = super.onRequestSendAccessibilityEvent(host, child, event);
        probes[10] = true;
        val next = sequence + 61
        lastSequence = next % 128
        return onRequestSendAccessibilityEvent;
    }

    companion object {
        private var sequence = 1

        private var lastSequence = 0
        private var decodeKey = intArrayOf()
        private var flags: BooleanArray? = null

        // Loads this class's coverage probe flags once
        private fun loadFlags(): BooleanArray {
            // Returns the cached array when present; otherwise builds it once through
            // CoverageProbes.getProbes and stores it in flags, so all delegate instances share one
            // array.
            val first = sequence + 101
            lastSequence = first % 128
            val cached = flags
            if (first % 2 != 0) {
                val size = (null as Array<Any>?)!!.size
            }
            if (cached != null) {
                val next = lastSequence + 87
                sequence = next % 128
                return cached
            }
            val probes = CoverageProbes.getProbes(
                6713350525579613869L,
                decodeInts(IntArray(0), Process.getGidForName("") + 93)
                    .intern(), 13
            )
            flags = probes
            val next = lastSequence + 87
            sequence = next % 128
            return probes
        }

        /**
         * Splits each int into two chars, high 16 bits then low 16 bits (0x00030005 gives codes 3
         * and 5), so two ints fill a four-char block that BlockCipher.decode rewrites; the block
         * lands at decoded[2 * index], so ints at index 2 and 3 fill decoded[4..7], and the first
         * count chars are returned.
         */
        private fun decodeInts(ints: IntArray, count: Int): String {
            val first = lastSequence + 11
            sequence = first % 128
            val block: CharArray
            val decoded: CharArray
            val tmpDecodeKey: IntArray
            val start: Int
            if (first % 2 != 0) {
                block = CharArray(4)
                decoded = CharArray(ints.size shl 1)
                // The key is cloned per call, so whatever BlockCipher.decode does to the array it
                // receives leaves decodeKey as it was for later calls.
                tmpDecodeKey = decodeKey.clone();
                start = 0
            } else {
                block = CharArray(3)
                decoded = CharArray(ints.size / 0)
                tmpDecodeKey = decodeKey.clone();
                start = 1
            }
            var index: Int = start
            while (index < ints.size) {
                block[0] = (ints[index] shr 16).toChar()
                block[1] = ints[index].toChar()
                val nextIndex = index + 1;
                block[2] = (ints[nextIndex] shr 16).toChar()
                block[3] = ints[nextIndex].toChar()
                BlockCipher.decode(block, tmpDecodeKey, false);
                val offset = index shl 1;
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            val result = String(decoded, 0, count)
            val last = lastSequence + 89
            sequence = last % 128
            if (last % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            return result
        }
    }
}
