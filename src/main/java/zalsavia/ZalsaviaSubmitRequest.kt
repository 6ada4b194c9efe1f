/*
 * Holds the nine string fields of a submit request, each bound by Gson's @SerializedName to a
 * snake_case JSON key, so serializing it yields that key set. Its toString joins the fields into
 * one line and appends text built by the private decode helper in the companion object. The helper
 * takes a target length, a byte offset and a char array. It fills its output two characters at a
 * time from CharGrid lookups with a fixed key and a one-entry table, handling any odd last
 * character on its own.
 */
package zalsavia

import android.graphics.Color
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import o.CharGrid

/**
 * [ZalsaviaSubmitRequest] data class.
 *
 * @property codeOrganization Organization code.
 * @property cardId Card identifier.
 * @property codeReason Reason code for the zalsavia.
 * @property referenceNumber Reference number of the zalsavia.
 * @property codeCpf CPF code.
 * @property codeLogo Logo code.
 * @property openingDescription Description for opening the zalsavia.
 * @property codeMethodCapture Method code for capturing the zalsavia.
 * @property purchaseValue Value of the purchase.
 */
data class ZalsaviaSubmitRequest(

    @SerializedName("codigo_organizacao")
    val codeOrganization: String,

    @SerializedName("id_cartao")
    val cardId: String,

    @SerializedName("codigo_motivo")
    val codeReason: String,

    @SerializedName("numero_referencia")
    val referenceNumber: String,

    @SerializedName("codigo_cpf")
    val codeCpf: String,

    @SerializedName("codigo_logo")
    val codeLogo: String,

    @SerializedName("descricao_abertura")
    val openingDescription: String,

    @SerializedName("codigo_metodo_captura")
    val codeMethodCapture: String,

    @SerializedName("valor_compra")
    val purchaseValue: String,
) {

    /**
     * Field text is joined with explicit concatenation rather than the data-class default, and the
     * suffix from decode is interned so that equal suffixes share one String instance.
     */
    override fun toString(): String {
        return "ZalsaviaSubmitRequest(codeOrganization=" + codeOrganization + ", cardId=" + cardId +
            ", codeReason=" + codeReason + ", referenceNumber=" + referenceNumber + "" +
            codeCpf + ", codeLogo=" + codeLogo + ", openingDescription=" + openingDescription +
            ", codeMethodCapture=" + codeMethodCapture + ", purchaseValue=" + purchaseValue +
            decode(
                Color.argb(0, 0, 0, 0) + 1,
                (118 - TextUtils.getOffsetAfter("", 0)).toByte(),
                charArrayOf(),
            ).intern()
    }

    /**
     * TABLE and KEY are read only by decode, and every grid cell index it computes is used to read
     * from TABLE.
     */
    private companion object {
        private val TABLE = charArrayOf(')')
        private const val KEY = '\u0001'

        /**
         * Decodes [encoded] pair by pair over a character grid; an odd trailing
         * character and equal pairs are only shifted back by [offset].
         */
        private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
            val table = TABLE
            val key = KEY
            val out = CharArray(length)
            var count = length
            // With an odd length such as 5, count drops to 4 and out[4] becomes encoded[4] minus
            // offset, leaving indices 0 to 3 for pair handling.
            if (count % 2 != 0) {
                count--
                out[count] = (encoded[count].code - offset).toChar()
            }
            // Pairs are taken as (0,1), (2,3) and so on; when count is 0 the loop is skipped and
            // only the odd tail, if any, is set.
            if (count > 1) {
                var i = 0
                while (i < count) {
                    val first = encoded[i]
                    val second = encoded[i + 1]
                    // Two equal characters bypass the grid and are each lowered by offset, like
                    // the odd tail.
                    if (first == second) {
                        out[i] = (first.code - offset).toChar()
                        out[i + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // When both characters share a column, each keeps its column and moves to
                        // the row returned by CharGrid.shift.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            out[i] = table[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                            out[i + 1] = table[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            // When they share a row instead, each keeps its row and takes a
                            // shifted column.
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            out[i] = table[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                            out[i + 1] = table[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
                        } else {
                            // Otherwise each character takes its own row and the other character's
                            // column, so the pair's columns are swapped.
                            out[i] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            out[i + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    i += 2
                }
            }
            // Each index below length is written exactly once, so the result has exactly length
            // characters.
            return String(out)
        }
    }
}
