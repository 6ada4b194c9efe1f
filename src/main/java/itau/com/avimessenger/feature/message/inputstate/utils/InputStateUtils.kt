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
