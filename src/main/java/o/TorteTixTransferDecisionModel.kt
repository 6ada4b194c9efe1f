/*
 * Reformats an edited field after each change. It uses one of two mask arrays, chosen by how many
 * characters are left once ignored characters are stripped, and passes the masked result to a
 * shared text updater. The companion builds both arrays once through decryptString and caps input
 * length at the hint array's size.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.util.TypedValue
import android.view.ViewConfiguration

class TorteTixTransferDecisionModel(
    inputField: InputField
) : TorteTixTransferDecisionTypesModel(inputField) {
    companion object {
        // Source table and key for the obfuscated strings of this class
        private val encryptedChars = charArrayOf()
        private const val DECRYPTION_KEY = 3291707164001142245L

        private val labelChars = decryptString(
            (24181 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            Color.alpha(0) + 14,
            SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 84
        ).intern().toCharArray()

        private val hintChars = decryptString(
            (23615 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
            139 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        ).intern().toCharArray()

        /**
         * One filter array is shared by every editable this class touches, and its limit is the
         * hint mask's length.
         */
        private val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(hintChars.size))

        // Decodes `length` chars starting at `offset` of the encrypted table
        private fun decryptString(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each char is XORed with its index times the key and with the seed, so at index 0
                // only the seed applies.
                chars[i] = (encryptedChars[offset + i].code.toLong() xor (i * DECRYPTION_KEY) xor seed.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
    private val navigationView = ComponentProvider.getInstance() as TextUpdater
    private val card = TextUpdater.State()

    override fun afterTextChanged(editable: Editable) {
        // Returns while formatting is in progress, so edits made by the formatting pass are not
        // formatted again.
        if (isFormatting()) {
            return
        }
        editable.filters = filters
        // Eleven or more remaining characters select hintChars, while exactly ten select
        // labelChars.
        updateText(navigationView, card, editable, applyMask(editable, if (hasEnoughDigits(editable)) {
            hintChars
        } else {
            labelChars
        }))
    }

    /**
     * Counts what remains after IGNORED_CHARS matches are removed, and the test is strict, so ten
     * is not enough.
     */
    private fun hasEnoughDigits(editable: Editable): Boolean =
        TextPatterns.Defaults.IGNORED_CHARS.matcher(editable).replaceAll("").length > 10
}
