/*
 * Forwards a click on a list item to the activity's item-click callback with the item's position,
 * while stepping two companion counters whose parity chooses between branches that differ only in
 * which flag slot they write. A boolean table shared by every instance is built on first use by
 * flags() from CoverageProbes.getProbes and then cached. The constructor and each click mark slots
 * in it. decode builds the string argument passed to getProbes from the companion's char table.
 */
package o

import support.CoverageProbes
import android.util.TypedValue
import android.view.ViewConfiguration

internal class BaseReaderDataClickListener(private val dataHolder: BaseReaderActivity.ItemAdapter, private val position: Int) : android.view.View.OnClickListener {

    init {
        // Calling flags() here builds the shared table if it does not yet exist, so it is ready
        // before the first click.
        val flagSet = flags()
        flagSet[1] = true
    }

    override fun onClick(view: android.view.View): Unit {
        // Example: with secondaryCounter 0, step is 51, primaryCounter becomes 51 and the odd
        // branch runs.
        val step = secondaryCounter + 51
        primaryCounter = step % 128
        if (step % 2 != 0) {
            val flagSet = flags()
            // The callback is read from the adapter's activity on each click, and it receives the
            // bound position rather than the clicked view.
            BaseReaderActivity.getOnItemClick(dataHolder.activity).invoke(position)
            flagSet[0] = true
        } else {
            val flagSet = flags()
            BaseReaderActivity.getOnItemClick(dataHolder.activity).invoke(position)
            flagSet[1] = false
        }
        var even = 0
        try {
            val next = primaryCounter + 29
            secondaryCounter = next % 128
            // (next % 2).inv() and 1 gives 1 for an even next and 0 for an odd one; for example,
            // next 30 gives 1 and next 31 gives 0.
            even = (next % 2).inv() and 1
        } catch (e: Exception) {
            throw e
        }
        // Throws deliberately when the counter step is odd.
        if (even != 1) {
            try {
                val trap = 1 / 0
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private companion object {
        // Step counters kept below 128; their parity picks the branches.
        private var primaryCounter = 1
        private var secondaryCounter = 0
        /**
         * Mixed into every decoded char together with that char's index.
         */
        private var decodeKey = -2632234854810576991L
        private var encodedChars = charArrayOf()
        /**
         * Stays null until flags() first runs; after that, every instance shares the same array.
         */
        private var flagArray: BooleanArray? = null

        // Unmasks `length` chars of the encoded table starting at `offset`.
        fun decode(key: Char, length: Int, offset: Int): String {
            // Each pass advances both counters. On the even-step path, index grows by 100, so a
            // length of at most 100 yields one char there.
            val chars = CharArray(length)
            val start = secondaryCounter + 115
            primaryCounter = start % 128
            val startParity = start % 2
            var index = 0
            while (index < length) {
                val even: Int
                try {
                    val step = primaryCounter + 5
                    secondaryCounter = step % 128
                    even = (step % 2).inv() and 1
                } catch (e: Exception) {
                    throw e
                }
                if (even != 1) {
                    chars[index] = ((encodedChars[offset shl index].code.toLong() - (index.toLong() xor decodeKey)) / key.code.toLong()).toInt().toChar()
                    index += 100
                } else {
                    // The odd-step path xors the table char with index times decodeKey and with
                    // the key char, then keeps the low 16 bits as the result char.
                    chars[index] = (encodedChars[offset + index].code.toLong() xor index.toLong() * decodeKey xor key.code.toLong()).toInt().toChar()
                    index += 1
                }
            }
            return String(chars)
        }

        // Lazily built flag table shared by all instances.
        fun flags(): BooleanArray {
            var flagSet = flagArray
            // Only the first call builds the table and advances the counters below; later calls
            // return the cached array unchanged.
            if (flagSet == null) {
                val step = primaryCounter + 117
                secondaryCounter = step % 128
                val parity = step % 2
                // The table size of 2 matches the two flag slots, 0 and 1, that this class writes.
                flagSet = CoverageProbes.getProbes(7763917348653564019L, decode((TypedValue.complexToFloat(0).compareTo(0.0f) + 18908).toChar(), android.widget.ExpandableListView.getPackedPositionGroup(0L).toInt() + 128, ViewConfiguration.getDoubleTapTimeout() shr 16).intern(), 2)
                flagArray = flagSet
                try {
                    val next = secondaryCounter + 121
                    primaryCounter = next % 128
                    val nextParity = (next % 2).inv() and 1
                } catch (e: Exception) {
                    throw e
                }
            }
            return flagSet
        }
    }
}
