/*
 * Formats and parses decimal amounts held as strings, and builds labels from text decoded at run
 * time. The two shared formatters are created once, and both format extensions parse the receiver
 * as BigDecimal first. qrCode and normalizeLabel each add a decoded prefix and remove a decoded
 * substring, using decodeString with a clone of table.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.StringCipher
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Each decodeString call clones this, so the cipher works on its own copy.
 */
private var table = intArrayOf()

private val symbolFormat: DecimalFormat = SymbolFormatFactory.create()

private val plainFormat: DecimalFormat = PlainFormatFactory.create()

fun String.toSymbolAmount(): String = symbolFormat.format(BigDecimal(this))

fun String.toPlainAmount(): String = plainFormat.format(BigDecimal(this))

// Strips separators and spaces before parsing; blank input yields zero.
fun String.parseAmount(): BigDecimal = if (isNotBlank()) {
    BigDecimal(
        replace(Regex(""), "")
            .replace(Regex("[.]"), "")
            .replace(
                Regex("[,]"),
                decodeString(
                    intArrayOf(-199817533, -952496928),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L),
                ).intern(),
            )
            .replace(Regex("[ ]"), ""),
    )
} else {
    BigDecimal.ZERO
}

fun qrCode(): String =
    decodeString(
        intArrayOf(2003308506, 924094268),
        ExpandableListView.getPackedPositionGroup(0L) + 2,
    ).intern() +
        DefaultValueProvider.value().replace(
            decodeString(
                intArrayOf(747168713, 1208062409),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1,
            ).intern(),
            "",
        )

fun String.normalizeLabel(): String =
    decodeString(
        intArrayOf(2003308506, 924094268),
        2 - (Process.myPid() shr 22),
    ).intern() +
        replace(
            decodeString(
                intArrayOf(747168713, 1208062409),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1,
            ).intern(),
            "",
        )

// Unpacks two chars per int, decrypts each four-char block and keeps the first [length] chars.
private fun decodeString(encoded: IntArray, length: Int): String {
    val block = CharArray(4)
    val decoded = CharArray(encoded.size shl 1)
    val keyTable = table.clone()
    var index = 0
    // Steps two ints at a time, so encoded needs an even size or encoded[index + 1] goes out of
    // range.
    while (index < encoded.size) {
        // The high 16 bits give one char, and toChar keeps the low 16 bits for the next.
        block[0] = (encoded[index] shr 16).toChar()
        block[1] = encoded[index].toChar()
        block[2] = (encoded[index + 1] shr 16).toChar()
        block[3] = encoded[index + 1].toChar()
        StringCipher.decryptBlock(block, keyTable, false)
        // The pair at index 2 fills offsets 4 to 7.
        val offset = index shl 1
        decoded[offset] = block[0]
        decoded[offset + 1] = block[1]
        decoded[offset + 2] = block[2]
        decoded[offset + 3] = block[3]
        index += 2
    }
    // length may not exceed twice encoded.size. With two ints, length 1 keeps one of four chars.
    return String(decoded, 0, length)
}
