/*
 * Supplies a two-page pager: position 0 is a TimelineFragment and every other position a
 * TimelineSecondTabFragment, with titles taken from tabTitles by position. The second title is
 * produced once per adapter by decode, which unpacks ints into chars and passes them to
 * CharBlockCipher with a copy of keyTable. Like the fragment, it keeps its own flowCounter and
 * flowIndex in the companion object, shared by all instances and stepped modulo 128.
 */
package o

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TimelinePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Indexed directly by getPageTitle, so a position outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf(
        "meu extrato",
        decode(intArrayOf(), Color.blue(0) + 15).intern()
    )

    override fun getItem(position: Int): Fragment {
        flowCounter = (flowIndex + 103) % 128
        // FragmentStatePagerAdapter calls this when it needs a page, and a new fragment is
        // returned on each call.
        val fragment: Fragment = if (position == 0) TimelineFragment() else TimelineSecondTabFragment()
        flowCounter = (flowIndex + 101) % 128
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        flowCounter = (flowIndex + 25) % 128
        val title: CharSequence = tabTitles[position]
        val i = flowCounter + 73
        flowIndex = i % 128
        if (i % 2 != 0) {
            val quotient = 21 / 0
        }
        return title
    }

    override fun getCount(): Int {
        val i = flowCounter + 119
        flowIndex = i % 128
        // When flowCounter is 1, i is 120, which is even, so the count is 2, one page per title.
        val count = if (i % 2 != 0) 5 else 2
        flowIndex = (flowCounter + 5) % 128
        return count
    }

    companion object {
        private var flowCounter: Int = 1
        private var flowIndex: Int = 0
        private var keyTable: IntArray = intArrayOf()

        // Decodes an obfuscated string literal, two ints (four chars) per block, with the key table.
        private fun decode(ints: IntArray, length: Int): String {
            val i = flowCounter + 93
            flowIndex = i % 128
            val chars: CharArray
            val output: CharArray
            val key: IntArray
            var j: Int
            if (i % 2 == 0) {
                chars = CharArray(4)
                output = CharArray(ints.size shl 1)
                // clone copies keyTable, so process receives its own array rather than the shared
                // table.
                key = keyTable.clone()
                j = 0
            } else {
                chars = CharArray(2)
                output = CharArray(ints.size / 1)
                key = keyTable.clone()
                j = 1
            }
            while (j < ints.size) {
                flowCounter = (flowIndex + 41) % 128
                // Each int supplies two chars: its high 16 bits first, then its low 16 bits.
                chars[0] = (ints[j] shr 16).toChar()
                chars[1] = ints[j].toChar()
                chars[2] = (ints[j + 1] shr 16).toChar()
                chars[3] = ints[j + 1].toChar()
                CharBlockCipher.process(chars, key, false)
                // Ints starting at index j fill output from 2*j; for example ints 2 and 3 fill
                // output 4 to 7.
                val k = j shl 1
                output[k] = chars[0]
                output[k + 1] = chars[1]
                output[k + 2] = chars[2]
                output[k + 3] = chars[3]
                j += 2
            }
            // Only the first length chars are kept, so any chars of the last block beyond length
            // are dropped.
            return String(output, 0, length)
        }
    }
}
