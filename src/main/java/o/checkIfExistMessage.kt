/*
 * Holds a pair decoder that maps char pairs through a lookup table using grid positions, plus
 * decodeSelected, which never reads the OkHttpClient.Builder it receives and only advances the
 * counters. init has to call initTable before anything else, because decode reads table and key
 * and only initTable assigns them. The counters are shared by all calls, and their parity picks
 * branches.
 */
package o

import okhttp3.OkHttpClient

object checkIfExistMessage {
    // Guard counters: counter stays even and savedCounter odd, so the guarded throws never run.
    private var counter: Int = 0
    private var key: Char = '\u0000'
    private var savedCounter: Int = 1
    /**
     * lateinit, so reading it before initTable throws UninitializedPropertyAccessException.
     */
    private lateinit var table: CharArray

    init {
        initTable()
        val i = counter + 41
        savedCounter = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    // Deciphers cs pair by pair through the lookup table; equal pairs and an odd last char are only shifted by b.
    private fun decode(i: Int, b: Byte, cs: CharArray): String {
        val cs1: CharArray = table
        val c: Char = key
        var length = i
        val cArr = CharArray(i)
        // An odd i leaves one trailing char outside any pair, and it is only shifted down by b.
        // For i 5, pairs start at 0 and 2, and index 4 is handled by subtraction.
        if (length % 2 != 0) {
            counter = (savedCounter + 91) % 128
            length--
            cArr[length] = (cs[length].code - b).toChar()
        }
        if (length > 1) {
            for (i2 in 0 until length step 2) {
                val i3 = counter + 87
                savedCounter = i3 % 128
                val c1: Char
                val c2: Char
                if (i3 % 2 == 0) {
                    c1 = cs[i2]
                    c2 = cs[i2 shl 0]
                } else {
                    c1 = cs[i2]
                    c2 = cs[i2 + 1]
                }
                // A repeated pair skips the grid and both chars are shifted by b; with b 2, "ee"
                // becomes "cc".
                if (c1 == c2) {
                    cArr[i2] = (c1.code - b).toChar()
                    cArr[i2 + 1] = (c2.code - b).toChar()
                    continue
                }
                // Row and column of each char come from CharGrid with key c, and the three
                // branches below compare them.
                val i4 = CharGrid.rowOf(c1, c)
                val i5 = CharGrid.columnOf(c1, c)
                val i6 = CharGrid.rowOf(c2, c)
                val i7 = CharGrid.columnOf(c2, c)
                // Same column: both rows go through CharGrid.shift, and each char keeps its own
                // column.
                if (i5 == i7) {
                    val i8 = CharGrid.shift(i4, c)
                    val i9 = CharGrid.shift(i6, c)
                    val i10 = CharGrid.cellIndex(i8, i5, c)
                    val i11 = CharGrid.cellIndex(i9, i7, c)
                    cArr[i2] = cs1[i10]
                    cArr[i2 + 1] = cs1[i11]
                } else if (i4 != i6) {
                    val i8 = CharGrid.cellIndex(i4, i7, c)
                    val i9 = CharGrid.cellIndex(i6, i5, c)
                    cArr[i2] = cs1[i8]
                    cArr[i2 + 1] = cs1[i9]
                } else {
                    val i8 = CharGrid.shift(i5, c)
                    val i9 = CharGrid.shift(i7, c)
                    val i10 = CharGrid.cellIndex(i4, i8, c)
                    val i11 = CharGrid.cellIndex(i6, i9, c)
                    cArr[i2] = cs1[i10]
                    cArr[i2 + 1] = cs1[i11]
                }
            }
        }
        return String(cArr)
    }

    private fun initTable() {
        table = charArrayOf()
        // Passed as the last argument to every CharGrid call in decode.
        key = '\u0003'
    }

    fun decodeSelected(selected: OkHttpClient.Builder) {
        val i = savedCounter + 107
        counter = i % 128
        val i2 = savedCounter + 71
        counter = i2 % 128
        if (i2 % 2 != 0) {
            (null as checkIfExistMessage?)!!.hashCode()
        }
    }
}
