/*
 * Holds a label and description with value equality, so models with the same texts compare and
 * hash alike; toString appends text that the companion deciphers.
 */
package app

import android.graphics.Color
import o.CharBlockCipher

class BottomSheetItemModel(
        val label:String = "",
        val description:String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BottomSheetItemModel) return false

        if (this.label != other.label) return false
        if (this.description != other.description) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal models always share a hash.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        // The length argument is Color.argb of all zeros plus one, which is 1, so one deciphered
        // char is appended.
        return "BottomSheetItemModel(label=" + label + ", description=" + description + decode(intArrayOf(-249372270, -1145813365), Color.argb(0, 0, 0, 0) + 1).intern()
    }


    companion object {
        private var table: IntArray = intArrayOf()

        // Unpacks each int pair into four chars, deciphers them with a copy of the table and returns the first textL chars
        private fun decode(text:IntArray,textL: Int): String {
            val cArray = CharArray(text.size shl 1)
            // Hands the cipher a clone, so the shared table stays unchanged between decodes.
            val iArray = table.clone() as IntArray
            var indx = 0
            while (indx < text.size) {
                // Takes the high 16 bits and then the low 16 bits of each int.
                val cData = charArrayOf((text[indx] shr 16).toChar(), text[indx].toChar(), (text[indx + 1] shr 16).toChar(), text[indx + 1].toChar())
                CharBlockCipher.process(cData, iArray, false)
                val cIdx = indx shl 1
                cArray[cIdx] = cData[0]; cArray[cIdx + 1] = cData[1]; cArray[cIdx + 2] = cData[2]; cArray[cIdx + 3] = cData[3]
                indx += 2
            }
            return String(cArray, 0, textL)
        }
    }
}
