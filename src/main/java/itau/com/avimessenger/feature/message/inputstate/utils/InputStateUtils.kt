package itau.com.avimessenger.feature.message.inputstate.utils

import java.util.Locale

/**
 * Helpers that the input processors share. Masks mark each typed character with '#'.
 */
object InputStateUtils {

    /** Field size used when the mask gives none. */
    private const val DEFAULT_FIELD_SIZE = 150

    private const val MASK_CHAR = '#'

    private val portuguese = Locale("pt", "BR")

    /** Brazilian area codes (DDD) that a phone number may start with. */
    val DDD_LIST = listOf(
        "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "21", "22", "24", "27", "28",
        "31", "32", "33", "34", "35", "37", "38",
        "41", "42", "43", "44", "45", "46", "47", "48", "49",
        "51", "53", "54", "55",
        "61", "62", "63", "64", "65", "66", "67", "68", "69",
        "71", "73", "74", "75", "77", "79",
        "81", "82", "83", "84", "85", "86", "87", "88", "89",
        "91", "92", "93", "94", "95", "96", "97", "98", "99"
    )

    fun removeNonAlphanumericCharacters(text: String): String = text.filter { it.isLetterOrDigit() }

    fun isSequenceOfSameCharacter(text: String): Boolean = text.isNotEmpty() && text.all { it == text[0] }

    /** The mask's length, or the default size without a mask. */
    fun getFieldSizeOrDefault(mask: String): Int = if (mask.isEmpty()) DEFAULT_FIELD_SIZE else mask.length

    /** The mask with each typed character shown as a zero, e.g. "000.000.000-00". */
    fun getHintReplaceOne(mask: String): String = mask.replace(MASK_CHAR, '0')

    /** As [getHintReplaceOne], also for the masks that mark the optional digits with '9'. */
    fun getHintReplaceTwo(mask: String): String = getHintReplaceOne(mask).replace('9', '0')

    fun getValueLowerCasePortuguese(value: String): String = value.lowercase(portuguese)

    /**
     * Where the cursor goes once the text is masked: moved past the characters that the mask added
     * while typing, kept in place while deleting, always inside the masked text.
     */
    fun getPositionCursorDefault(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? {
        val deleting = lastTextLength != null && text.length < lastTextLength
        val position = if (deleting) cursorPosition else cursorPosition + (formatedText.length - text.length)
        return position.coerceIn(0, formatedText.length)
    }
}
