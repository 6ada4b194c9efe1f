/*
 * Keeps a set of strings for each category and merges them on demand. putCategory replaces
 * whatever a category held, and an empty list leaves the category absent, so the map never holds
 * an empty set. allValues joins every stored set into one list without duplicates. The private
 * decoder and its settings feed only the message of the exception inside allValues.
 */
package o

import android.text.TextUtils

object OpBFinancialEventsPagination {
    /**
     * Within each set, order follows the source list, because toSet keeps first occurrences;
     * HashMap gives no order across categories.
     */
    private val categoryValues: MutableMap<OpBFinancialEventsTimelineCategory, Set<String>> = HashMap()
    private var alphabet = charArrayOf()
    private var reverseMode = true
    private var bytesMode = true
    private var shift = 261

    // Rebuilds an obfuscated string by reading the given indices backwards from the alphabet table.
    private fun decode(
        bytes: ByteArray?,
        chars: CharArray?,
        ints: IntArray?,
        offset: Int
    ): String {
        // bytesMode starts true and nothing in this object changes it, so the byte branch runs.
        // Output position i reads input from the end, so the result comes out reversed; each char
        // is the table entry at input plus offset, minus shift.
        val table = alphabet
        val delta = shift
        if (bytesMode) {
            val length = bytes!!.size
            val result = CharArray(length)
            var i = 0
            while (i < length) {
                result[i] = (table[bytes[length - 1 - i] + offset].toInt() - delta).toChar()
                i++
            }
            return String(result)
        }
        if (reverseMode) {
            val length = chars!!.size
            val result = CharArray(length)
            var i = 0
            while (i < length) {
                result[i] = (table[chars[length - 1 - i].toInt() - offset].toInt() - delta).toChar()
                i++
            }
            return String(result)
        }
        val length = ints!!.size
        val result = CharArray(length)
        var i = 0
        while (i < length) {
            result[i] = (table[ints[length - 1 - i] - offset].toInt() - delta).toChar()
            i++
        }
        return String(result)
    }

    private fun initStatics() {
        alphabet = charArrayOf()
        reverseMode = true
        bytesMode = true
        shift = 261
    }

    init {
        initStatics()
    }

    fun putCategory(category: OpBFinancialEventsTimelineCategory, list: List<String>) {
        // Removing first means a call with an empty list clears the category instead of keeping
        // its old values.
        removeCategory(category)
        if (list.isNotEmpty()) {
            categoryValues[category] = list.toSet()
        }
    }

    fun removeCategory(category: OpBFinancialEventsTimelineCategory) {
        categoryValues.remove(category)
    }

    fun allValues(): List<String> {
        if (!categoryValues.values.isEmpty()) {
            val allValues = categoryValues.values
            val iterator = allValues.iterator()
            if (!iterator.hasNext()) {
                throw UnsupportedOperationException(decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0)).intern())
            }
            var accumulator: Set<String> = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val set = accumulator
                // Adding sets keeps the left elements in order and appends only new ones, so a
                // value found in several categories appears once; for example {a,b} then {b,c}
                // gives [a,b,c].
                accumulator = set + next
            }
            return accumulator.filterNotNull()
        }
        // When no categories are stored, the result is an empty list rather than the exception.
        return emptyList()
    }
}
