/*
 * Sets fixed margins on a ConstraintLayout: 16 dp on the left, a caller-given number of dp on top,
 * and zero elsewhere. Before doing so it checks the layout for null. The check's message is built
 * at runtime by decode from the byte table that reset installs. Two counters are shared by both
 * methods and are stepped modulo 128 on each call. The init block must run reset before any decode
 * call, so that the table and its offsets exist.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.dpToPx
import java.util.Objects

object ApplicationFactory {
    /**
     * Both counters start non-negative and are only ever set to (x + k) % 128, so they stay within
     * 0..127.
     */
    private var primaryCounter : Int = 1

    private var secondaryCounter : Int = 0

    private var encodedBytes : ByteArray? = null

    private var charBase : Int = 0

    private var lengthOffset : Int = 0

    private var indexBase : Int = 0

    private var encodedShorts : ShortArray? = null

    /**
     * reset runs first so that encodedBytes, charBase, lengthOffset and indexBase are set before
     * any decode; primaryCounter then becomes (0 + 9) % 128 = 9.
     */
    init {
        reset()
        primaryCounter = (secondaryCounter + 9) % 128
    }

    fun applyMargins(topMaskRes: Int, constraintLayout: ConstraintLayout) {
        secondaryCounter = (primaryCounter + 43) % 128
        val minVolume = AudioTrack.getMinVolume()
        val nullCheckMessage =
            decode(-177651174 - Color.rgb(0, 0, 0), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 3,
                (-48 - TextUtils.indexOf("", "", 0, 0)).toShort(), (1 - Color.red(0)).toByte(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 611325690).intern()
        Objects.requireNonNull(constraintLayout, nullCheckMessage)
        // Throws ClassCastException if the layout's params are not ConstraintLayout.LayoutParams.
        val margins = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
        // Margins are left, top, right, bottom in pixels; dpToPx results are truncated toward zero
        // by toInt.
        margins.setMargins(
            16.dpToPx().toInt(),
            topMaskRes.dpToPx().toInt(),
            0,
            0
        )
        // Assigning layoutParams again is what makes the view apply the changed margins.
        constraintLayout.layoutParams = margins as ViewGroup.LayoutParams

        val exitCounter = primaryCounter + 99
        secondaryCounter = exitCounter % 128
        if ((if (exitCounter % 2 != 0) 42 else 16) != 42) {
            return
        }
        // Fails with an ArithmeticException when the counter is odd
        val i = 0 / 0
    }


    // Rebuilds a string from the encoded tables, walking them backwards from the computed index
    private fun decode(offset: Int, isSkipped: Int, symbolCount: Short,
                       keyLength: Byte, keyOffset: Int): String {
        val decoded = StringBuilder()

        // The character count is isSkipped + lengthOffset. A sum of -1 means the count is read
        // from the table at indexBase + offset. In that case, reading starts one entry later.
        var encodedCharCount = isSkipped + lengthOffset
        val lengthEncoded = encodedCharCount == -1
        if (lengthEncoded) {
            encodedCharCount =
                if (encodedBytes != null) {
                    primaryCounter = (secondaryCounter + 115) % 128
                    (encodedBytes!![indexBase + offset] + lengthOffset).toByte().toInt()
                } else {
                    (encodedShorts!![indexBase + offset] + lengthOffset).toShort().toInt()
                }
        }
        // A count of zero or less yields an empty string.
        if (encodedCharCount > 0) {
            primaryCounter = (secondaryCounter + 115) % 128
            // Entries are read backwards. For example, with a count of 3 and no stored length,
            // index starts at offset + 1 + indexBase and reads that entry, then the one before.
            var index = offset + encodedCharCount - 2 + indexBase + if (lengthEncoded) 1 else 0
            // The first character comes only from keyOffset + charBase; the table supplies the
            // steps between characters.
            var currentChar = (keyOffset + charBase).toChar()
            decoded.append(currentChar)
            for (i in 1..< encodedCharCount ) {
                secondaryCounter = (primaryCounter + 77) % 128
                val shift: Int = if (encodedBytes != null) {
                    secondaryCounter = (primaryCounter + 63) % 128
                    (encodedBytes!![index--] + symbolCount).toByte().toInt()
                } else {
                    (encodedShorts!![index--] + symbolCount).toShort().toInt()
                }
                // Each step is the entry plus symbolCount, truncated to a byte or short, XORed
                // with keyLength. Char arithmetic wraps at 16 bits.
                currentChar += shift xor keyLength.toInt()
                decoded.append(currentChar)
            }
        }
        return decoded.toString()
    }

    /**
     * Only the byte table is set, so encodedShorts stays null and decode always takes the byte
     * branch.
     */
    private fun reset() {
        charBase = -611325572
        lengthOffset = 2
        encodedBytes = byteArrayOf(2, 67, 45, 34)
        indexBase = 160873958
    }
}
