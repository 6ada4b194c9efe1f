/*
 * Offers plain regex substitution and a normalize step that strips four decoded fragments from a
 * string; hasLength measures the normalized result. Each fragment comes from decode, which takes a
 * byte array of indices and an id offset computed from platform calls, looks the characters up in
 * charTable and shifts each down by charOffset.
 */
package support

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.regex.Pattern

object RegexMasker {

    private val charTable = CharArray(0)
    private const val charOffset = 298

    fun mask(value: String, regex: String, mask: String): String {
        var result = value
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(value)
        // When find() sees no match, the input is returned as is; replaceAll resets the matcher
        // first, so every match is replaced, not only those after the first.
        if (matcher.find()) {
            result = matcher.replaceAll(mask)
        }
        return result
    }

    /** Removes each decoded fragment from [s]; null yields an empty string. */
    fun normalize(s: String?): String {
        var temp = s ?: return ""
        temp = temp.replace(Color.blue(0).plus(127)
            .let { decode(byteArrayOf(), it).intern() }, "")

        temp = temp.replace(127
            .minus(ViewConfiguration.getMinimumFlingVelocity().shr(16))
            .let { decode(byteArrayOf(), it).intern() }, "")

        temp = temp.replace(ExpandableListView.getPackedPositionType(0L).plus(127)
            .let { decode(byteArrayOf(), it).intern() }, "")

        temp = temp.replace(127
            .minus(ViewConfiguration.getWindowTouchSlop().shr(8))
            .let { decode(byteArrayOf(), it).intern() }, "")

        return temp
    }

    fun hasLength(s: String, length: Int) : Boolean {
        // The length is taken after normalize, so the removed fragments are not counted.
        return normalize(s).length == length
    }

    /** Builds a string from the character table, reading the indices in reverse. */
    private fun decode(arr: ByteArray, id: Int): String {
        val c: CharArray
        val j: Int = arr.size - 0
        c = CharArray(j)
        for (i in 0..<j) {
            c[i] = ((charTable[arr[j - 1 - i] + id].code - charOffset).toChar())
        }
        return String(c)
    }

}
