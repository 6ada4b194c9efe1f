/*
 * Runnable that asks the activity's recycler view for CardSelected(0), clicks the holder's
 * clickTarget when the result is an OriginListAdapter.ItemHolder, and then calls setActive(false)
 * on the adapter given to the constructor. Steps taken are recorded in a BooleanArray that
 * CoverageProbes supplies once and the companion caches for every instance, with size 5 covering
 * indices 0 to 4. Companion counters phoneState and recoveryState are stepped modulo 128 along the
 * way.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.origin

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import support.OriginListAdapter
import support.CoverageProbes

internal class DebitOriginRunnable(private val activity: PaymentManualDebitOriginActivity, private val message: OriginListAdapter) : Runnable {

    init {
        val result = this.flagArray()
        // Construction goes through flagArray, so the first instance triggers the CoverageProbes
        // fetch.
        result[4] = true
    }

    private companion object {
        private var shortTable: ShortArray? = null
        /**
         * Evaluates to 37; decodeString reads it as Companion.offset because its own parameter of
         * the same name hides it.
         */
        private var offset: Int = -128 + 165
        private var flagsCache: BooleanArray? = null
        private var decodeShift: Int = 280483695
        private var byteTable: ByteArray? = byteArrayOf()
        private var phoneState: Int = 1
        private var recoveryState: Int = 0
        private var textIconState: Int = 1194593251
    }

    override fun run() {
        val first = phoneState + 51
        recoveryState = first % 128

        val `$this$or$iv`: BooleanArray = this.flagArray()
        val view = PaymentManualDebitOriginActivity.recyclerViewOf(this.activity)
        val var7 = view.CardSelected(0)

        // Only an ItemHolder is clicked; any other holder just sets flag 0.
        if (var7 is OriginListAdapter.ItemHolder) {
            `$this$or$iv`[1] = true

            var7.clickTarget().performClick()
            `$this$or$iv`[2] = true
        } else {
            `$this$or$iv`[0] = true
        }

        // Runs whether or not a click happened.
        this.message.setActive(false)
        `$this$or$iv`[3] = true
        val second = phoneState + 91
        recoveryState = second % 128
        if (second % 2 != 0) {
            // Always throws NullPointerException.
            (null as DebitOriginRunnable?)!!.hashCode()
        }
    }

    /**
     * Result length is positive_scaled + 37 unless that sum is -1, in which case the length is
     * read from the byte or short table; a length of zero or less yields an empty string.
     */
    private fun decodeString(offset: Int, positive_scaled: Int, base_length: Short, encoding_length: Byte, decode_length: Int): String {
        val string_builder = StringBuilder()
        var decoded_length: Int = positive_scaled + Companion.offset
        // Example: positive_scaled of -38 gives -1 here, so is_short becomes 1 and the length
        // comes from a table.
        val is_short = if (decoded_length == -1) {
            1
        } else {
            val counter = phoneState + 47
            recoveryState = counter % 128
            0
        }
        if (is_short != 0) {
            val table = byteTable
            decoded_length = if (table != null) {
                (table[decodeShift + offset] + Companion.offset).toByte().toInt()
            } else {
                (shortTable!![decodeShift + offset] + Companion.offset).toShort().toInt()
            }
        }
        if (decoded_length > 0) {
            val counter = recoveryState + 57
            phoneState = counter % 128
            // The table is read from high index to low; with length 3 and is_short 0, the first
            // read is at offset + 1 + decodeShift and the next is one lower.
            var decoded_offset: Int = (offset + decoded_length - 2) + decodeShift
            if (is_short != 0) {
                decoded_offset++
            }
            // First character comes only from decode_length + textIconState; each later one is
            // derived from it.
            var character = (decode_length + textIconState).toChar()
            string_builder.append(character)
            for (i in 1 until decoded_length) {
                val base64_index: Int = if (byteTable == null) {
                    (shortTable!![decoded_offset] + base_length).toShort().toInt()
                } else {
                    val step = phoneState + 55
                    recoveryState = step % 128
                    (byteTable!![decoded_offset] + base_length).toByte().toInt()
                }
                // Each table entry, plus base_length and truncated to byte or short, is XORed with
                // encoding_length and added to the previous character's code.
                character = (character.code + (base64_index xor encoding_length.toInt())).toChar()
                decoded_offset--
                string_builder.append(character)
            }
        }
        return string_builder.toString()
    }

    private fun flagArray(): BooleanArray {
        val first = recoveryState + 119
        phoneState = first % 128
        var result = flagsCache
        if (result == null) {
            // Because decodeShift is 280483695, decodeShift + start reduces to the getOffsetBefore
            // result.
            val start = TextUtils.getOffsetBefore("", 0) - 280483695
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            result = CoverageProbes.getProbes(
                -8188014181268808650L,
                this.decodeString(
                    start,
                    -37 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (83 - TextUtils.getOffsetAfter("", 0)).toShort(),
                    (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                    KeyEvent.normalizeMetaState(0) - 1194593153
                ).intern(),
                5
            )
            // Cached in the companion, so the fetch runs only while flagsCache is null.
            flagsCache = result
        }
        val second = recoveryState + 19
        phoneState = second % 128
        // Parity of recoveryState + 19 decides whether the cached array is returned directly.
        if (second % 2 != 0) {
            return result
        }
        // Always throws NullPointerException.
        (null as Array<Any>?)!!.size
        return result
    }
}
