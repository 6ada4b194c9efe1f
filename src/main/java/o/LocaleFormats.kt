/*
 * Builds one DecimalFormatSymbols for a fixed Locale and hands out new DecimalFormat objects that
 * use it. The init block fills the lookup fields first, then decodes the Locale's language and
 * country through decodeLocaleText, and then builds the symbols. As a result, locale and symbols
 * are set once per process. decodeLocaleText turns characters into text two at a time using a
 * square grid that CharGrid addresses, and it writes the shared counters as it goes. createFormat
 * reads only symbols, so it depends on the init block having finished.
 */
package o

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocaleFormats {
    private var counterA = 1
    private var table = CharArray(0)
    private var counterB = 0
    private var tableChar = 0.toChar()
    private val locale: Locale
    private val symbols: DecimalFormatSymbols

    init {
        // This must run before the two decodes, because decodeLocaleText reads table and
        // tableChar.
        initTables()
        locale = Locale(
            (decodeLocaleText(1 - ExpandableListView.getPackedPositionChild(0L), (View.MeasureSpec.getSize(0) + 108).toByte(), charArrayOf()) as java.lang.String).intern(),
            (decodeLocaleText((KeyEvent.getMaxKeyCode() shr 16) + 2, (19 - MotionEvent.axisFromString("")).toByte(), charArrayOf()) as java.lang.String).intern()
        )
        // A single symbols instance is built here and passed to every format that createFormat
        // returns.
        symbols = DecimalFormatSymbols(locale)
        val i = counterA + 125
        counterB = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun createFormat(): DecimalFormat {
        // A new DecimalFormat with an empty pattern is made on each call, so a caller that changes
        // its pattern does not affect other callers.
        val format = DecimalFormat("", symbols)
        counterB = (counterA + 119) % 128
        val parity = (counterA + 119) % 2
        return format
    }

    private fun initTables() {
        table = charArrayOf()
        tableChar = 2.toChar()
    }

    // Decodes a pair-substitution encoded string using the character grid.
    private fun decodeLocaleText(key: Int, index: Byte, src: CharArray): String {
        counterA = (counterB + 33) % 128
        val tbl = table
        val divisor = tableChar
        // key is the output length, so src must hold at least key characters.
        val out = CharArray(key)
        var end = key
        // With an odd length, the last character has no partner, so it is only shifted by index
        // and left out of the pair loop. For example, with key 5, end becomes 4, out[4] comes from
        // src[4], and the pairs are (0,1) and (2,3).
        if (end % 2 != 0) {
            end -= 1
            out[end] = (src[end].code - index).toChar()
        }
        if (end > 1) {
            var i = 0
            while (i < end) {
                val a = src[i]
                val b = src[i + 1]
                // Two identical characters cannot be looked up as a pair on the grid, so each one
                // is just shifted down by index.
                if (a == b) {
                    counterB = (counterA + 55) % 128
                    val m = (counterA + 55) % 2
                    out[i] = (a.code - index).toChar()
                    out[i + 1] = (b.code - index).toChar()
                } else {
                    // CharGrid turns each character into two coordinates using divisor as the grid
                    // size; the three branches below compare these coordinates.
                    val ia = CharGrid.rowOf(a, divisor)
                    val sqrtA = CharGrid.columnOf(a, divisor)
                    val ib = CharGrid.rowOf(b, divisor)
                    val sqrtB = CharGrid.columnOf(b, divisor)
                    // When the second coordinates match, each character keeps that value and has
                    // its first coordinate moved by CharGrid.shift before the table lookup.
                    if (sqrtA == sqrtB) {
                        val ma = CharGrid.shift(ia, divisor)
                        val mb = CharGrid.shift(ib, divisor)
                        val dAlignedA = CharGrid.cellIndex(ma, sqrtA, divisor)
                        val dAlignedB = CharGrid.cellIndex(mb, sqrtB, divisor)
                        out[i] = tbl[dAlignedA]
                        out[i + 1] = tbl[dAlignedB]
                    } else if (ia == ib) {
                        val sSqA = CharGrid.shift(sqrtA, divisor)
                        val sSqB = CharGrid.shift(sqrtB, divisor)
                        val mainA = CharGrid.cellIndex(ia, sSqA, divisor)
                        val mainB = CharGrid.cellIndex(ib, sSqB, divisor)
                        out[i] = tbl[mainA]
                        out[i + 1] = tbl[mainB]
                    } else {
                        val mainA2 = CharGrid.cellIndex(ia, sqrtB, divisor)
                        val mainB2 = CharGrid.cellIndex(ib, sqrtA, divisor)
                        out[i] = tbl[mainA2]
                        out[i + 1] = tbl[mainB2]
                        counterB = (counterA + 107) % 128
                        val z = (counterA + 107) % 2
                    }
                }
                i += 2
            }
        }
        return (String(out) as java.lang.Object).toString()
    }
}
