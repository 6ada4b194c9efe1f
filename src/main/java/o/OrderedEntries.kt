package o

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList

class OrderedEntries {
    internal val entries: MutableList<Entry> = ArrayList()

    // Text entry that sorts by its numeric order
    internal class Entry(
        private val order: Long,
        val text: String
    ) : Comparable<Entry> {

        override operator fun compareTo(other: Entry): Int =
            order.compareTo(other.order)
    }

    companion object {
        // Returns the parsed number, or null when the text is not a number or is negative
        internal fun parseNonNegativeLong(str: String): Long? {
            try {
                val value: Long = str.toLong()
                if (value >= 0) {
                    return value
                }
                return null
            } catch (e: NumberFormatException) {
                return null
            }
        }

        internal fun urlDecode(str: String): String {
            try {
                return URLDecoder.decode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
        }
    }
}
