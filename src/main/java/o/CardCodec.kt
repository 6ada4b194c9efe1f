/*
 * Maps a card value to a drawable flag by comparing it, ignoring case, with strings built by the
 * private decoder. It also supplies a last-four label and gradient colors that prefer a given Rgb
 * over resource colors. Each match check decodes its string again on every call. flagForCard tries
 * the checks in order, so the first match wins and any other value gets the default flag.
 */
package o

import android.content.Context
import br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb

/**
 * Resolves card brand flags, card labels and gradient colors.
 */
object CardCodec {

    /**
     * Source buffer that codeToString copies a slice from, by start index and length; it starts
     * empty.
     */
    private var encodedChars: CharArray = charArrayOf()

    fun isCardSelected(number: String?): Boolean =
        number != null &&
            number.equals(codeToString(byteArrayOf(), false, intArrayOf()).intern(), ignoreCase = true)

    fun matchesDns(number: String?): Boolean =
        number != null &&
            number.equals(codeToString(byteArrayOf(), true, intArrayOf()).intern(), ignoreCase = true)

    @JvmStatic
    fun flagForCard(number: String?, whiteBackground: Boolean): Int = when {
        // Checked before matchesDns, so a value matching both gets this flag.
        isCardSelected(number) -> R.drawable.flag_mastercard
        // whiteBackground selects the black variant so the flag contrasts with the background.
        matchesDns(number) -> if (whiteBackground) R.drawable.flag_visa_black else R.drawable.flag_visa_white
        else -> R.drawable.flag_hipercard
    }

    @JvmStatic
    fun cardLabel(number: String): String {
        // Shorter inputs come back whole, e.g. "123" stays "123".
        return number.takeLast(4)
    }

    /**
     * Resolves the gradient start color, using [gradient] when provided and
     * falling back to the resource color.
     */
    @JvmStatic
    fun resolveGradientStart(context: Context, gradient: Rgb?): Int {
        // A null gradient falls through to the resource color.
        return gradient?.toColor()
            ?: context.resources.getColor(
                R.color.guide_security_identity_control_gradient_start,
            )
    }

    /**
     * Resolves the gradient end color, using [gradient] when provided and
     * falling back to the resource color.
     */
    @JvmStatic
    fun resolveGradientEnd(context: Context, gradient: Rgb?): Int {
        return gradient?.toColor()
            ?: context.resources.getColor(
                R.color.guide_security_identity_control_gradient_end,
            )
    }

    // Decodes a slice of the encoded characters: bit decoding, rotation,
    // optional reversal and a final offset.
    private fun codeToString(bits: ByteArray?, reversed: Boolean, bitmap: IntArray): String {
        // Bitmap layout: slice start, slice length, value subtracted from every char, then
        // left-rotation count.
        val key = bitmap[0]
        val limit = bitmap[1]
        val offset = bitmap[2]
        val number = bitmap[3]

        val messageChars = CharArray(limit)
        System.arraycopy(encodedChars, key, messageChars, 0, limit)
        val shift = messageChars.copyOf(limit)

        // Decrypt.
        if (bits != null) {
            var prevShift = 0
            for (i in 0 until limit) {
                // Each output char is the input code doubled, plus the bit, minus the previous
                // output; e.g. code 10, bit 1, previous 5 gives 16.
                shift[i] = if (bits[i] == 1.toByte()) {
                    ((messageChars[i].code shl 1) + 1 - prevShift).toChar()
                } else {
                    ((messageChars[i].code shl 1) - prevShift).toChar()
                }
                prevShift = shift[i].code
            }
        }

        if (number > 0) {
            val swap = shift.copyOf(limit)
            System.arraycopy(shift, 0, swap, 0, limit)
            // Rotates left by number, e.g. "abcd" with 1 becomes "bcda".
            System.arraycopy(swap, number, shift, 0, limit - number)
            System.arraycopy(swap, 0, shift, limit - number, number)
        }
        if (reversed) {
            val rev = CharArray(limit)
            for (j in rev.indices) {
                rev[j] = shift[rev.size - j - 1]
            }
            System.arraycopy(rev, 0, shift, 0, rev.size)
        }
        if (offset > 0) {
            for (k in shift.indices) {
                // Applied last, after rotation and reversal.
                shift[k] = (shift[k].code - offset).toChar()
            }
        }
        return String(shift)
    }
}
