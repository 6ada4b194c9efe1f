/*
 * FAQ product entry mapped from JSON by Gson, with value-based equality. equals and hashCode both
 * use title, titleAccessibility, icon and active, so equal objects hash alike. toString lists
 * those fields and appends a closing piece that the companion's decode routine rebuilds at run
 * time from a byte array, a lookup table and a shift taken from the platform scroll delay.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class FaqProduct {
    @SerializedName("title")
    val title: String? = null
    /**
     * Private, so read only inside equals, hashCode and toString.
     */
    @SerializedName("titleAccessibility")
    private val titleAccessibility: String? = null
    @SerializedName("icon")
    val icon: String? = null
    @SerializedName("active")
    val active: Boolean = false

    override fun equals(other: Any?): Boolean {
        // The same reference returns true without comparing fields.
        if (!(this === other)) {
            // A null or non-FaqProduct other is unequal; otherwise all four fields must match,
            // with null matching null.
            return if (other is FaqProduct) if (title == other.title) if (titleAccessibility == other.titleAccessibility) if (icon == other.icon) if (active == other.active) true else false else false else false else false else false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Uses a 31-multiplier fold over the fields that equals compares, where null counts as 0
        // and active as 1 or 0. An all-null inactive entry gives 0, and an all-null active one
        // gives 1.
        return (31 * (31 * (31 * (if (title == null) 0 else title.hashCode()) + (if (titleAccessibility == null) 0 else titleAccessibility.hashCode())) + (if (icon == null) 0 else icon.hashCode()))) + if (active) 1 else 0
    }
    
    override fun toString(): String {
        return "FaqProduct(title=$title, titleAccessibility=$titleAccessibility, iconCode=$icon, active=$active" +
                decode(byteArrayOf(-127), null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
    }

    companion object {
        private val decodeTable = charArrayOf('\u008a')
        private val decodeBase = 97
        private val useBytes = true
        private val useChars = true

        // Rebuilds a string kept in encoded form, reading the source array back to front
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = decodeTable
            val base = decodeBase
            if (useBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Each char is the table entry at byte plus shift, minus decodeBase; an index
                    // outside the table throws.
                    result[index] = (table[bytes[length - 1 - index] + shift].code - base).toChar()
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[chars[length - 1 - index].code - shift].code - base).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - shift].code - base).toChar()
            }
            return String(result)
        }
    }
}
