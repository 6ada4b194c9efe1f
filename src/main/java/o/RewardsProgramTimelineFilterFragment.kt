/*
 * Shows a loading layout inside a dialog whose window background is made transparent, and marks
 * progress in a shared boolean probe array as it goes. The instance init, onCreateView and
 * onCreateDialog each fetch that array through flags() and set fixed slots. flags() builds the
 * array once through CoverageProbes, labels it with a string from decrypt, and caches it in the
 * companion. The companion also holds two counter pairs that the helpers step modulo 128. It holds
 * an XOR key set that resetKeys fills before decrypt runs, and a table-driven string builder,
 * decode, which only decoderFlags uses.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

class RewardsProgramTimelineFilterFragment : getErrorMessage() {

    /**
     * Slots 6 and 7 are set on every construction. The array is shared rather than per instance,
     * so the slots show only that at least one instance was built.
     */
    init {
        val flags = flags()
        flags[6] = true
        flags[7] = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The counter steps do not affect the returned view. With stepCounter at 0, phoneCounter
        // becomes 89, and after inflating, stepCounter becomes (89 + 35) % 128 = 124.
        val i = stepCounter + 89
        phoneCounter = i % 128
        val flags = flags()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Intrinsics.checkNotNull throws a NullPointerException with the decrypted message when
        // inflater is null, so slot 0 is set only for a non-null inflater.
        Intrinsics.checkNotNull(inflater, decrypt(CharArray(0), CharArray(0), (1 - zoomControlsTimeout.sign).toChar(), -1 - TextUtils.lastIndexOf("", '0', 0, 0), CharArray(0)).intern())
        flags[0] = true
        // Passing false inflates with the container's layout parameters but does not attach the
        // view to the container. Slot 1 records that inflation returned.
        val inflate = inflater.inflate(ClaimReasonStatus.BaseActivity.instant_payment_manual_dialog_loading, container, false)
        flags[1] = true
        val i2 = phoneCounter + 35
        stepCounter = i2 % 128
        return inflate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val i = stepCounter + 1
        phoneCounter = i % 128
        val flags = flags()
        // checkNotNullExpressionValue throws if the superclass returns null, and that happens
        // before any slot of this method is set.
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, decrypt(CharArray(0), CharArray(0), (34979 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 1 - zoomControlsTimeout.sign, CharArray(0)).intern())
        flags[2] = true
        val window = onCreateDialog.window
        // Slot 3 is set when the dialog has a window and slot 4 when it has none. Slot 5 is set on
        // both paths.
        if (window != null) {
            val i2 = stepCounter + 99
            phoneCounter = i2 % 128
            // Both parities do the same steps, so the counter only picks which branch runs, not
            // the outcome.
            if (i2 % 2 == 0) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                flags[3] = true
            } else {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                flags[3] = true
            }
        } else {
            flags[4] = true
        }
        flags[5] = true
        return onCreateDialog
    }

    companion object Decoder {
        /**
         * Probe array shared by all instances. It stays null until the first flags() call fills
         * it.
         */
        private var cachedFlags: BooleanArray? = null
        /**
         * These three XOR terms are folded into every character decrypt produces. They keep their
         * declared defaults until resetKeys runs in the companion init.
         */
        private var xorChar = '\u0000'
        private var xorInt = 0
        private var xorLong = 0L
        /**
         * Counter pair stepped by the class methods and flags. Each assignment takes a value mod
         * 128, so both stay within 0..127.
         */
        private var phoneCounter = 1
        private var stepCounter = 0

        /**
         * Second counter pair, used by decode and decoderFlags. Its parity picks the path in both.
         */
        private var decoderCounter = 1
        private var cachedDecoderFlags: BooleanArray? = null
        /**
         * lengthOffset is added to the length seed and to any length read from a table. charOffset
         * shifts the first output character of decode.
         */
        private var lengthOffset = 41
        private var charOffset = -2023901987
        /**
         * decode reads byteTable when it is non-null and falls back to shortTable otherwise, so
         * shortTable is read only while byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var decoderStepCounter = 0
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Base added to tableIndex when decode reads a length from the table.
         */
        private var indexOffset = 689529200

        init {
            // Both calls return the same cached array (see decoderFlags), so slots 1 and 2 land in
            // one array.
            val creationFlags = decoderFlags()
            val ownFlags = decoderFlags()
            ownFlags[1] = true
            creationFlags[2] = true

            // This must run before flags(), because flags() calls decrypt, which reads the XOR
            // keys that resetKeys assigns.
            resetKeys()
            val flags = flags()
            flags[8] = true
            val i = phoneCounter + 99
            stepCounter = i % 128
        }

        /**
         * Works on clones of state and schedule, so the caller's arrays are left unchanged. Before
         * the loop, seed is XORed into the first state char and shift is added to the third
         * schedule char.
         */
        private fun decrypt(input: CharArray, state: CharArray, seed: Char, shift: Int, schedule: CharArray): String {
            val i2 = phoneCounter + 27
            stepCounter = i2 % 128
            val clone = state.clone()
            val clone2 = schedule.clone()
            clone[0] = (seed.code xor clone[0].code).toChar()
            clone2[2] = (clone2[2].code + shift).toChar()
            val length = input.size
            val cArr = CharArray(length)
            // KeyStream.advance updates the cloned arrays for each position first. The input char
            // is then XORed with the state char at (i3 + 3) % 4 and with the three companion keys.
            // Index 0 uses state[3], index 1 uses state[0], index 2 uses state[1].
            for (i3 in 0 until length) {
                KeyStream.advance(clone, clone2, i3)
                cArr[i3] = (input[i3].code.toLong() xor clone[(i3 + 3) % 4].code.toLong() xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
            }
            val str = String(cArr)
            val i4 = stepCounter + 65
            phoneCounter = i4 % 128
            return str
        }

        /**
         * Requests nine slots once and reuses the cached array after that. Indexes 0 through 8 are
         * all set somewhere in this file. The counter step after the if runs on every call.
         */
        private fun flags(): BooleanArray {
            var flags = cachedFlags
            if (flags == null) {
                val i = phoneCounter + 63
                stepCounter = i % 128
                flags = CoverageProbes.getProbes(-2041727285470016634L, decrypt(CharArray(0), CharArray(0), (21159 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), -1 - ExpandableListView.getPackedPositionChild(0L), CharArray(0)).intern(), 9)
                cachedFlags = flags
            }
            val i2 = stepCounter + 29
            phoneCounter = i2 % 128
            return flags
        }

        /**
         * Only this method assigns the three keys. With xorLong and xorInt at zero, only xorChar
         * adds to the XOR in decrypt.
         */
        internal fun resetKeys() {
            xorLong = 0L
            xorInt = 0
            xorChar = '\u473c'
        }

        /**
         * The first character is firstChar + charOffset. Each later character is the previous one
         * plus (table value + delta) XOR mask, with the table read backward from a start position.
         */
        private fun decode(tableIndex: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val stringBuilder = StringBuilder()
            var length = lengthSeed + lengthOffset
            // A seed that sums to -1 means the real length comes from the table entry at
            // indexOffset + tableIndex. In that case reading starts one slot after start.
            val fromTable = length == -1
            if (fromTable) {
                val i6 = decoderCounter + 19
                decoderStepCounter = i6 % 128
                val i8 = decoderStepCounter + 71
                decoderCounter = i8 % 128
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[indexOffset + tableIndex] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexOffset + tableIndex] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                val i7 = decoderCounter + 79
                decoderStepCounter = i7 % 128
                // An odd counter uses the shift-and-divide formula. An even counter starts at
                // tableIndex + length - 2 + indexOffset.
                val start = if (i7 % 2 != 0) {
                    (tableIndex shl length) % 5 / indexOffset
                } else {
                    tableIndex + length - 2 + indexOffset
                }
                var position = start + if (fromTable) 1 else 0
                var c = (firstChar + charOffset).toChar()
                stringBuilder.append(c)
                val i12 = decoderCounter + 17
                decoderStepCounter = i12 % 128
                var i14 = 1
                while (i14 < length) {
                    val bytes = byteTable
                    val value = if (bytes != null) {
                        (bytes[position] + delta).toByte().toInt()
                    } else {
                        (shortTable!![position] + delta).toShort().toInt()
                    }
                    // position moves down by one per character, so characters come from descending
                    // table indexes. The toByte and toShort calls wrap each sum into the element
                    // type's signed range before the XOR.
                    position--
                    c = (c.code + (value xor mask.toInt())).toChar()
                    stringBuilder.append(c)
                    i14++
                    val i16 = decoderCounter + 121
                    decoderStepCounter = i16 % 128
                }
            }
            return stringBuilder.toString()
        }

        /**
         * The parity of decoderStepCounter + 55 picks the path. From the initial 0, the first call
         * sees 55, which is odd, and builds the array. decode changes decoderCounter only when it
         * reads the length from a table, so here it stays 55 and the closing step sets
         * decoderStepCounter to (55 + 43) % 128 = 98. The second call in init then sees 153, also
         * odd, and returns the cache.
         */
        private fun decoderFlags(): BooleanArray {
            val i = decoderStepCounter + 55
            decoderCounter = i % 128
            var flags = cachedDecoderFlags
            if (i % 2 != 0) {
                if (flags != null) {
                    return flags
                }
            } else {
                // An even counter ends in a null dereference
                throw NullPointerException()
            }
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i3 = elapsedRealtimeNanos.sign - 689529201
            val i4 = (ViewConfiguration.getTapTimeout() shr 16) + 47
            val s = (ViewConfiguration.getTapTimeout() shr 16).toShort()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Requests three slots. The label comes from decode, and the result is cached so later
            // calls skip this block.
            flags = CoverageProbes.getProbes(-8472067254331601544L, decode(i3, i4, s, (globalActionKeyTimeout.sign + 4).toByte(), 2023902086 - zoomControlsTimeout.sign).intern(), 3)
            cachedDecoderFlags = flags
            val i5 = decoderCounter + 43
            decoderStepCounter = i5 % 128
            return flags
        }
    }
}
