/*
 * Builds lists of TrackExtensionKt items from string resources and publishes them through a
 * LiveData of ToolbarCollapseHeader: CardSelected(context) posts three items wrapped as
 * ToolbarCollapseHeader.Data, and Data(context) posts five items wrapped as
 * ToolbarCollapseHeader.GradientCard1. The shared companion counters sequence and lastSequence are
 * advanced by every method, kept in 0..127 by modulo 128, and checked for parity by the public
 * methods. The companion also holds two private decoders that read the shared encodedChars and
 * keyTable arrays.
 */
package o

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ChangePhoneNumberActivity : addAnimation() {
    /**
     * Only this class sets the value; outside code sees it through the read-only data property.
     */
    private val mutableData = MutableLiveData<ToolbarCollapseHeader>()

    /**
     * The same object typed as LiveData, so observers can read but not call setValue.
     */
    private val data: LiveData<ToolbarCollapseHeader> = mutableData

    /**
     * Returns the read-only holder after advancing the counters. Starting from sequence 1, step is
     * 46, so lastSequence becomes 46, no trap fires, and sequence becomes 101.
     */
    fun Data(): LiveData<ToolbarCollapseHeader> {
        val step = sequence + 45
        lastSequence = step % 128
        val result = data
        // Counter check: an odd step ends in an ArithmeticException
        if (step % 2 != 0) {
            val trap = 59 / 0
        }
        val next = lastSequence + 55
        sequence = next % 128
        return result
    }

    /**
     * Each item gets a title through GradientDnsDTO and a description through CardSelected(String)
     * before it is added, so list order is item1, item2, item3.
     */
    fun CardSelected(context: Context) {
        val list = ArrayList<TrackExtensionKt>()
        val item1 = TrackExtensionKt()
        val title1 = context.getString(R.string.change_phone_number_activity_title1)
        item1.GradientDnsDTO(title1)
        val desc1 = context.getString(R.string.change_phone_number_activity_desc1)
        item1.CardSelected(desc1)
        list.add(item1)

        val item2 = TrackExtensionKt()
        val title2 = context.getString(R.string.change_phone_number_activity_title2)
        item2.GradientDnsDTO(title2)
        val desc2 = context.getString(R.string.change_phone_number_activity_desc2_2)
        item2.CardSelected(desc2)
        list.add(item2)

        val item3 = TrackExtensionKt()
        val title3 = context.getString(R.string.change_phone_number_activity_title3)
        item3.GradientDnsDTO(title3)
        val desc3 = context.getString(R.string.change_phone_number_activity_desc3)
        item3.CardSelected(desc3)
        list.add(item3)

        // setValue replaces any earlier list and, as LiveData requires, must run on the main
        // thread; the counter check below runs only after the value is posted.
        mutableData.setValue(ToolbarCollapseHeader.Data(list))

        // With lastSequence 46, step is 115, so sequence becomes 115 and the odd step passes the
        // check.
        val step = lastSequence + 69
        sequence = step % 128
        // Counter check: an even step ends in an ArithmeticException
        if (step % 2 == 0) {
            val trap = 58 / 0
        }
    }

    /**
     * Items 2, 3 and 4 share the same description resource; only their titles differ.
     */
    fun Data(context: Context) {
        val list = ArrayList<TrackExtensionKt>()

        val item1 = TrackExtensionKt()
        val title1 = context.getString(R.string.change_phone_number_activity_title1_2)
        item1.GradientDnsDTO(title1)
        val desc1 = context.getString(R.string.statement_release_item_view_alpha)
        item1.CardSelected(desc1)
        list.add(item1)

        val item2 = TrackExtensionKt()
        val title2 = context.getString(R.string.change_phone_number_activity_title2_2)
        item2.GradientDnsDTO(title2)
        val desc2 = context.getString(R.string.change_phone_number_activity_desc2)
        item2.CardSelected(desc2)
        list.add(item2)

        val item3 = TrackExtensionKt()
        val title3 = context.getString(R.string.change_phone_number_activity_title3_2)
        item3.GradientDnsDTO(title3)
        val desc3 = context.getString(R.string.change_phone_number_activity_desc2)
        item3.CardSelected(desc3)
        list.add(item3)

        val item4 = TrackExtensionKt()
        val title4 = context.getString(R.string.change_phone_number_activity_title4)
        item4.GradientDnsDTO(title4)
        val desc4 = context.getString(R.string.change_phone_number_activity_desc2)
        item4.CardSelected(desc4)
        list.add(item4)

        val item5 = TrackExtensionKt()
        val title5 = context.getString(R.string.change_phone_number_activity_title5)
        item5.GradientDnsDTO(title5)
        val desc5 = context.getString(R.string.change_phone_number_activity_desc5)
        item5.CardSelected(desc5)
        // Only this fifth item also receives CardSelected(true), besides its description.
        item5.CardSelected(true)
        list.add(item5)

        // The GradientCard1 wrapper lets observers tell this five-item list from the three-item
        // Data list.
        mutableData.setValue(ToolbarCollapseHeader.GradientCard1(list))

        // With lastSequence 46, step is 163, so sequence becomes 35 and the odd step passes the
        // check.
        val step = lastSequence + 117
        sequence = step % 128
        // Counter check: an even step ends in an ArithmeticException
        if (step % 2 == 0) {
            val trap = 69 / 0
        }
    }

    companion object {
        /**
         * Shared by both decoders; decodeChars copies slices from it by start index.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var keyTable: IntArray = intArrayOf()
        private var sequence: Int = 1
        /**
         * Starts at 0 while sequence starts at 1; every method rewrites both.
         */
        private var lastSequence: Int = 0

        // Decodes pairs of packed words with the key table and keeps the first `length` chars
        private fun decodeWords(words: IntArray, length: Int): String {
            val entry = sequence + 11
            lastSequence = entry % 128
            val block = CharArray(4)
            val result = CharArray(words.size shl 1)
            val key = keyTable.clone()
            var index = 0
            while (index < words.size) {
                // For word 0x00120034, block[0] gets 0x0012 and block[1] gets 0x0034.
                block[0] = (words[index] shr 16).toChar()
                block[1] = words[index].toChar()
                block[2] = (words[index + 1] shr 16).toChar()
                block[3] = words[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Pair starting at index 2 writes result positions 4 to 7.
                val position = index shl 1
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                index += 2
                val step = sequence + 37
                lastSequence = step % 128
            }
            return String(result, 0, length)
        }

        // Decodes a slice of the packed character table: bit restore, rotation, reversal and offset
        private fun decodeChars(lowBits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val entry = sequence + 59
            lastSequence = entry % 128
            var index = 0
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            // Each char is doubled, plus 1 where lowBits[i] is 1, minus the previously decoded
            // char; e.g. 50 with previous 30 and bit 1 gives 71. lowBits needs at least length
            // entries.
            if (lowBits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                var i = 0
                while (i < length) {
                    val step = lastSequence + 69
                    sequence = step % 128
                    if (lowBits[i].toInt() != 1) {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    } else {
                        val inner = sequence + 3
                        lastSequence = inner % 128
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    }
                    previous = decoded[i]
                    i++
                }
                chars = decoded
            }
            if (rotation > 0) {
                val step = lastSequence + 25
                sequence = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length % rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation; with length 5 and rotation 2, abcde becomes cdeab.
                    // rotation must not exceed length.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reverse) {
                val step = sequence + 45
                lastSequence = step % 128
                val reversed = CharArray(length)
                var i = if (step % 2 != 0) 1 else 0
                while (i < length) {
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            // Subtracts the offset from every char, so with offset 3 the value 71 becomes 68.
            if (offset > 0) {
                val step = lastSequence + 1
                sequence = step % 128
                while (index < length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                    val inner = sequence + 5
                    lastSequence = inner % 128
                }
            }
            return String(chars)
        }
    }
}
