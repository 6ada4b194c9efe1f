/*
 * Maps a receiver string to one of two platform codes by comparing its hash and contents against
 * strings built by decode. decode produces each string by looking up characters in pairs in
 * cardChars, with cardKey passed to every GridCipher call. Both extension functions and decode
 * update the shared counters dataCounter and gradientCounter, keeping each in 0..127 with modulo
 * 128, and branch on their parity. The lengths and key bytes handed to decode are computed from
 * TextUtils, ViewConfiguration, Process, Color and View calls instead of being written as
 * literals.
 */
package util

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.GridCipher

// Decodes an obfuscated string: characters are taken in pairs and looked up in a grid of cardKey columns.
private fun decode(i: Int, b: Byte, cs: CharArray): String {
    val cs1: CharArray
    val c: Char
    val cs2: CharArray
    val i1: Int
    try {
        cs1 = cardChars
        c = cardKey
        cs2 = CharArray(i)
        // An odd length gives 19 here, so the last character is handled on its own before pairing.
        // For example, i = 5 sets index 4 to cs[4] minus b and leaves four characters for two
        // pairs.
        i1 = if (i % 2 != 0) 19 else 14
    } catch (e: Exception) {
        throw e
    }
    // Shadows the parameter so the odd-length step can decrement it.
    var i = i
    if (i1 == 19) {
        val i2 = dataCounter + 107
        gradientCounter = i2 % 128
        val i3 = i2 % 2
        cs2[--i] = (cs[i].code - b).toChar()
    }
    if (i > 1) {
        var i2 = 0
        while (i2 < i) {
            val c1 = cs[i2]
            val i3 = i2 + 1
            val c2 = cs[i3]
            // A pair of identical characters skips the grid and is shifted by b instead. Distinct
            // characters are resolved by their row and column positions.
            if ((if (c1 == c2) 27 else 34) != 27) {
                val i4: Int
                val i5: Int
                val i6: Int
                val i7: Int
                val i8: Int
                try {
                    i4 = GridCipher.rowOf(c1, c)
                    i5 = GridCipher.columnOf(c1, c)
                    i6 = GridCipher.rowOf(c2, c)
                    i7 = GridCipher.columnOf(c2, c)
                    // 17 marks two characters in the same column, which the final else branch
                    // handles by shifting both rows.
                    i8 = if (i5 == i7) 17 else 4
                } catch (e: Exception) {
                    throw e
                }
                if (i8 != 17) {
                    // In the same row, both columns are shifted. Otherwise the columns are
                    // swapped: characters at (0,1) and (2,3) become the cells at (0,3) and (2,1).
                    if (i4 == i6) {
                        val i9 = GridCipher.shift(i5, c)
                        val i10 = GridCipher.shift(i7, c)
                        val i11 = GridCipher.cellIndex(i4, i9, c)
                        val i12 = GridCipher.cellIndex(i6, i10, c)
                        cs2[i2] = cs1[i11]
                        cs2[i3] = cs1[i12]
                    } else {
                        val i9 = GridCipher.cellIndex(i4, i7, c)
                        val i10 = GridCipher.cellIndex(i6, i5, c)
                        cs2[i2] = cs1[i9]
                        cs2[i3] = cs1[i10]
                    }
                } else {
                    val i9 = GridCipher.shift(i4, c)
                    val i10 = GridCipher.shift(i6, c)
                    val i11 = GridCipher.cellIndex(i9, i5, c)
                    val i12 = GridCipher.cellIndex(i10, i7, c)
                    cs2[i2] = cs1[i11]
                    cs2[i3] = cs1[i12]
                }
            } else {
                // The parity of the advanced counter picks between the bit-shift form and the
                // subtraction form for identical pairs.
                val i4 = gradientCounter + 47
                dataCounter = i4 % 128
                if ((if (i4 % 2 == 0) 43 else 24) != 24) {
                    cs2[i2] = (c1.code shr b.toInt()).toChar()
                    cs2[i2 + 0] = (c2.code shl b.toInt()).toChar()
                } else {
                    cs2[i2] = (c1.code - b).toChar()
                    cs2[i3] = (c2.code - b).toChar()
                }
            }
            // Steps by two because each pass writes the output positions i2 and i2 + 1.
            i2 += 2
            val i4 = dataCounter + 99
            gradientCounter = i4 % 128
            val i5 = i4 % 2
        }
    }
    return String(cs2)
}

/**
 * Can return "ANDPER" only when the hash is 104051830, the receiver equals the decoded string and
 * gradientCounter + 47 is even. Every other path ends in "ANDITA", including the 3242655 branch,
 * whose comparison result is discarded.
 */
fun String.getApplicationPlatform(): String {
    val hashCode = hashCode()
    val s1 = "ANDPER"
    if (hashCode != 3242655) {
        val i = dataCounter + 21
        gradientCounter = i % 128
        val i1 = i % 2
        if (hashCode == 104051830 && (if (equals(decode(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                    (78 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                    charArrayOf()
                ).intern())) 2 else 8) == 2) {
            val i2 = gradientCounter + 47
            dataCounter = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 1) {
                return s1
            }
            try {
                val i3 = 18 / 0
                return s1
            } catch (e: Throwable) {
                throw e
            }
        }
    } else {
        equals(decode(
            4 - View.combineMeasuredStates(0, 0),
            (Color.green(0) + 86).toByte(),
            charArrayOf()
        ).intern())
    }
    return "ANDITA"
}

fun String.getListApplicationPlatform(): String {

    val i = dataCounter + 3
    gradientCounter = i % 128

    var s1: String = ""
    l1@ do {
        val hashCode: Int
        // The parity of dataCounter + 3 picks which platform values form the length and key for
        // s1. With a positive global action key timeout, both branches give length 4.
        if ((if (i % 2 != 0) 1 else 0) != 1) {
            hashCode = hashCode()
            val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = 5 - if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            // For long press timeouts below 65536, the shift yields 0, so the key is 111.
            val key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 111).toByte()
            val chars = charArrayOf()
            s1 = decode(  length, key, chars
            ).intern()

            if ((if (hashCode != 3242655) 10 else 93) != 10) {
                break@l1
            }
        } else {
            hashCode = hashCode()
            val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 3
            // The timeout minus 39 is truncated to a byte, so only its low eight bits matter.
            val key = (ViewConfiguration.getLongPressTimeout() - 58 + 19).toByte()
            val chars = charArrayOf()
            s1 = decode(  length, key, chars
            ).intern()

            if (hashCode == 3242655) {
                break@l1
            }
        }
        val i1 = gradientCounter + 15
        dataCounter = i1 % 128
        val i2 = i1 % 2
        // Any receiver that does not have hash 104051830 and match this decoded string gets s1
        // back.
        if (hashCode != 104051830 || (if (equals(decode(
                    TextUtils.getTrimmedLength("") + 12,
                    (77 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                    charArrayOf()
                ).intern())) 70 else 23) == 23) {
            return s1
        }
        val i3 = gradientCounter + 35
        dataCounter = i3 % 128
        val i4 = i3 % 2
        return decode(
            5 - TextUtils.lastIndexOf("", '0', 0),
            ((android.os.Process.myTid() shr 22) + 64).toByte(),
            charArrayOf()
        ).intern()
    } while (false)
    // Reached only after the break on hash 3242655. The comparison result is not used, and s1 is
    // returned.
    equals(decode(
        4 - (android.os.Process.myPid() shr 22),
        (85 - TextUtils.indexOf("", '0', 0)).toByte(),
        charArrayOf()
    ).intern())
    return s1
}

/**
 * Shared with gradientCounter. Each of the three functions reassigns one counter from the other.
 */
private var dataCounter = 1

private var gradientCounter = 0

/**
 * Alphabet indexed by the cellIndex results in decode.
 */
private var cardChars = charArrayOf()

private var cardKey = '\u0005'
