/*
 * Finds, in an invoice's item list, the first item whose formatted, lowercased warning message
 * equals a target word. The three public lookups differ only in the target they pass to findItem.
 * One target is a literal, and two come from decodeString, which also builds the locale used for
 * lowercasing when the object first initializes.
 */
package common

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import java.util.Locale
import o.TextFormatter
import support.CharBlockCipher

object InvoiceItemFinder {

    private val keyTable: IntArray = intArrayOf()
    
    private val locale: Locale

    init {
        val language = decodeString(intArrayOf(), Color.green(0) + 2)
        val country = decodeString(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 2)
        // A fixed locale makes lowercase independent of the device's default locale.
        locale = Locale(language.intern(), country.intern())
    }

    fun previousItem(fatura: List<InvoiceItemModel>): InvoiceItemModel? {
        return findItem(fatura, "anterior")
    }

    fun nextItem(fatura: List<InvoiceItemModel>): InvoiceItemModel? {
        val target = decodeString(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 5)
        return findItem(fatura, target.intern())
    }

    fun currentItem(fatura: List<InvoiceItemModel>): InvoiceItemModel? {
        val target = decodeString(intArrayOf(), View.getDefaultSize(0, 0) + 7)
        return findItem(fatura, target.intern())
    }

    /**
     * Returns the first match in list order, so later duplicates are ignored and an empty list
     * gives null. An item with a null warningMessage yields a null desc, which never equals
     * target. If TextFormatter.format yields "ANTERIOR", lowercasing gives "anterior" and
     * previousItem returns that item.
     */
    private fun findItem(fatura: List<InvoiceItemModel>, target: String): InvoiceItemModel? {
        for (item in fatura) {
            val desc = item.warningMessage?.let { TextFormatter.format(it) }?.lowercase(locale)
            if (desc == target) {
                return item
            }
        }
        return null
    }

    /**
     * Decodes an obfuscated string and keeps its first [seq2Length] characters.
     */
    private fun decodeString(seq1: IntArray, seq2Length: Int): String {
        val block = CharArray(4)
        val chars = CharArray(seq1.size shl 1)
        val key = keyTable.copyOf()
        var i = 0
        var c = 0
        // Each pass consumes two ints and emits four chars (the high then low 16 bits of each
        // int). An odd-sized seq1 would therefore throw on the second read.
        while (i < seq1.size) {
            block[0] = (seq1[i] ushr 16).toChar()
            block[1] = seq1[i].toChar()
            i++
            block[2] = (seq1[i] ushr 16).toChar()
            block[3] = seq1[i].toChar()
            CharBlockCipher.process(block, key, false)
            chars[c++] = block[0]
            chars[c++] = block[1]
            chars[c++] = block[2]
            chars[c++] = block[3]
            i++
        }
        return String(chars, 0, seq2Length)
    }
}
