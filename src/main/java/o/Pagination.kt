/*
 * Holds paging metadata that Gson maps from the JSON keys total_pages, page_size, page,
 * total_elements and links. Outside the class the public properties are read-only, and
 * totalElements and link are fully private, so values arrive through Gson's reflective field
 * writes. equals and hashCode use the same five fields and so stay consistent with each other.
 * toString lists those fields and appends a suffix built by the companion's decode.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import br.com.daldadex.myfinances.entity.InsightHistoryLinks
import com.google.gson.annotations.SerializedName

class Pagination {
    @SerializedName("total_pages")
    var totalPages: Int = 0
        private set
    @SerializedName("page_size")
    var pageSize: Int = 0
        private set
    @SerializedName("page")
    var page: Int = 0
        private set
    @SerializedName("total_elements")
    private var totalElements: Int = 0
    @SerializedName("links")
    private var link: InsightHistoryLinks? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pagination) return false

        return link == other.link && page == other.page && totalPages == other.totalPages && totalElements == other.totalElements && pageSize == other.pageSize

    }

    /**
     * Starts from link's hash, or 0 when link is null. For example, null link, page 2, totalPages
     * 5, totalElements 0 and pageSize 10 give ((2*31+5)*31+0)*31+10 = 64397.
     */
    override fun hashCode(): Int {
        var result: Int = link?.hashCode() ?: 0
        result = 31 * result + page
        result = 31 * result + totalPages
        result = 31 * result + totalElements
        result = 31 * result + pageSize
        return result
    }

    override fun toString(): String {
        return "Pagination(link=" + link + ", page=" + page + ", totalPages=" + totalPages +
                ", totalElements=" + totalElements + ", pageSize=" + pageSize +
                decode(
                    charArrayOf('\u0000'),
                    153 - Color.alpha(0),
                    1 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1,
                    false
                ).intern()
    }

    companion object {
        private const val charOffset = 112

        // Shifts every char, then optionally rotates the result left by [rotation] and reverses it.
        private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (encoded[index].code + shift).toChar()
                chars[index] = (chars[index].code - charOffset).toChar()
            }
            if (rotation > 0) {
                // Rotating "abcde" by 2: split is 3, so copy[0..2) lands at index 3 and copy[2..5)
                // lands at index 0, giving "cdeab".
                val split = length - rotation
                val copy = chars.copyOf()
                copy.copyInto(chars, split, 0, rotation)
                copy.copyInto(chars, 0, rotation, split + rotation)
            }
            // Reversal runs after rotation, so the two steps give different results if their order
            // is swapped.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            return String(chars)
        }
    }
}
