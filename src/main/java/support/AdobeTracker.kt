/*
 * Builds the search tracking payload by passing the incoming AdobeData through an
 * AdobeSearchBuilder chain. The chain fills primary, secondary and accessibility values from
 * SearchApplication.trackingValues(), and each lookup falls back to an empty string when its key
 * is absent. The first two keys are rebuilt at run time by the companion's decode, which reads a
 * delta table backwards, and the third key is a literal.
 */
package support

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.SearchApplication

class AdobeTracker(
    factory: AdobeDataProvider
) : AdobeDataDecorator(factory) {

    /**
     * Returns whatever build() yields at the end of the chain; each lookup result is cast to
     * String, so a non-String value stored under one of these keys fails the cast.
     */
    override fun release(adobe: AdobeData): AdobeData {
        val session = AdobeSearchBuilder(adobe)
            .withDefaults()
            .withBaseContext()
            .withPrimaryValue(
                MapUtil.getOrDefault(
                    SearchApplication.trackingValues(),
                    decode(
                        View.resolveSizeAndState(0, 0, 0) - 203277015,
                        View.resolveSizeAndState(0, 0, 0) - 100,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 1333050337
                    ).intern(),
                    ""
                ) as String
            ).withSecondaryValue(
                MapUtil.getOrDefault(
                    SearchApplication.trackingValues(),
                    decode(
                        (ViewConfiguration.getTapTimeout() shr 16) - 203277007,
                        Gravity.getAbsoluteGravity(0, 0) - 99,
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                        View.getDefaultSize(0, 0).toByte(),
                        -1333050337 - TextUtils.getOffsetAfter("", 0)
                    ).intern(),
                    ""
                ) as String
            )

        // Accessibility is added to the same builder after both values, then build() ends the
        // chain.
        val tracker = session
            .withAccessibility(
                MapUtil.getOrDefault(
                    SearchApplication.trackingValues(),
                    "acessibilidade",
                    ""
                ) as String)
            .build()

        return tracker
    }

    private companion object {
        private const val LENGTH_BASE = 109
        private const val CHAR_BASE = 1333050436
        private const val OFFSET = 203277015
        /**
         * decode reads BYTES whenever it is non-null and only turns to SHORTS when BYTES is null.
         */
        private val BYTES: ByteArray? = byteArrayOf()
        private val SHORTS: ShortArray? = null

        /**
         * Rebuilds a string whose characters are stored as deltas in [BYTES] (or [SHORTS]),
         * read backwards from [start] and combined with [step] and [mask].
         */
        private fun decode(start: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A sum of exactly -1 means the length is stored in the table at OFFSET + start;
            // otherwise the sum is the length itself, and zero or less yields an empty string.
            var length = lengthSeed + LENGTH_BASE
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = BYTES
                length = if (bytes != null) {
                    (bytes[OFFSET + start] + LENGTH_BASE).toByte().toInt()
                } else {
                    (SHORTS!![OFFSET + start] + LENGTH_BASE).toShort().toInt()
                }
            }
            if (length > 0) {
                // Deltas are read backwards from here, one per character after the first; with a
                // stored length the run starts one slot higher, so the length slot is never read
                // as a delta.
                var position = start + length - 2 + OFFSET + (if (lengthFromTable) 1 else 0)
                // Each later character adds (delta xor mask) to the previous one, e.g. previous
                // 'a' (97), delta 3, mask 1 gives 97 + 2 = 'c'.
                var current = (firstChar + CHAR_BASE).toChar()
                builder.append(current)
                for (index in 1 until length) {
                    val bytes = BYTES
                    val delta = if (bytes != null) {
                        (bytes[position] + step).toByte().toInt()
                    } else {
                        (SHORTS!![position] + step).toShort().toInt()
                    }
                    position--
                    current += delta xor mask.toInt()
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }
}
