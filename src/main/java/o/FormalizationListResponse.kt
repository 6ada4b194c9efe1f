/*
 * Gson-mapped response model holding a list of formalization items, an untyped summary list and
 * pagination, each nullable and null when absent from the JSON. Only data and pagination are
 * exposed. equals and hashCode cover all three fields, and toString appends a suffix produced by
 * the companion's pair decoder. That decoder is a grid substitution in the Playfair style: pairs
 * in one row take shifted columns, pairs in one column take shifted rows, other pairs swap
 * corners, and identical pairs are shifted by a fixed amount.
 */
package o

import android.view.MotionEvent
import android.view.ViewConfiguration
import br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse
import com.google.gson.annotations.SerializedName

class FormalizationListResponse {

    @SerializedName("data")
    private val dataList: List<FormalizationItemResponse>? = null

    val data: List<br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse>?
        get() {
            return dataList
        }

    @SerializedName("summary")
    private val summary: List<Any>? = null

    @SerializedName("pagination")
    private val paginationField: Pagination? = null

    val pagination: Pagination?
        get() {
            return paginationField
        }

    override fun equals(other: Any?): Boolean {
        // Identical references skip the field checks and fall through to true.
        if (this !== other) {
            if (other !is FormalizationListResponse) {
                return false
            }
            if (dataList != other.dataList) {
                return false
            }
            if (summary != other.summary) {
                return false
            }
            if (paginationField != other.paginationField) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, where each null field contributes 0; for
        // example, all fields null gives 0.
        return (((dataList?.hashCode() ?: 0) * 31 + (summary?.hashCode()
            ?: 0)) * 31 + (paginationField?.hashCode() ?: 0))
    }

    override fun toString(): String {
        // The suffix is decoded on every call and interned, so repeated calls share one String
        // instance.
        return "FormalizationListResponse(data=" + dataList + ", summary=" + summary + ", pagination=" +
                paginationField + decode(
                    1 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (51 - MotionEvent.axisFromString("")).toByte(),
                    charArrayOf()
                ).intern()
    }

    companion object {
        /**
         * Row width used to map each character to a row and column in grid.
         */
        private val gridWidth: Char = '\u0001'
        private val grid: CharArray = charArrayOf(')')

        // Decodes character pairs through the substitution grid; equal pairs and an odd trailing character are only shifted
        private fun decode(length: Int, shift: Byte, input: CharArray): String {
            // Reads the companion grid and width once into locals for the loop.
            val table = grid
            val width = gridWidth
            var count = length
            val output = CharArray(count)
            // An odd length leaves the last character unpaired, so it is only shifted and then
            // excluded from pairing; for example, length 5 shifts index 4 and pairs indices 0–1
            // and 2–3.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                var pos = 0
                while (pos < count) {
                    val first = input[pos]
                    val nextPos = pos + 1
                    val second = input[nextPos]
                    if (first == second) {
                        output[pos] = (first.code - shift).toChar()
                        output[nextPos] = (second.code - shift).toChar()
                    } else {
                        val firstColumn = CharGrid.columnOf(first, width)
                        val firstRow = CharGrid.rowOf(first, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        if (firstRow == secondRow) {
                            val shiftedFirst = CharGrid.shift(firstColumn, width)
                            val shiftedSecond = CharGrid.shift(secondColumn, width)
                            // Same row: both columns go through CharGrid.shift and each character
                            // keeps its own row.
                            output[pos] = table[CharGrid.cellIndex(shiftedFirst, firstRow, width)]
                            output[nextPos] = table[CharGrid.cellIndex(shiftedSecond, secondRow, width)]
                        } else if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, width)
                            val shiftedSecond = CharGrid.shift(secondRow, width)
                            output[pos] = table[CharGrid.cellIndex(firstColumn, shiftedFirst, width)]
                            output[nextPos] = table[CharGrid.cellIndex(secondColumn, shiftedSecond, width)]
                        } else {
                            // Rectangle case: each character keeps its own column and takes the
                            // other character's row.
                            output[pos] = table[CharGrid.cellIndex(firstColumn, secondRow, width)]
                            output[nextPos] = table[CharGrid.cellIndex(secondColumn, firstRow, width)]
                        }
                    }
                    pos += 2
                }
            }
            return String(output)
        }
    }
}
