package app

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.core.content.ContextCompat

/**
 * Utility functions for String manipulation
 */
internal object StringUtils {
    private var charTable = CharArray(0)

    private val words = ArrayList<DoNotCapitalize>()

    private fun getWordList(): List<DoNotCapitalize> {
        if (words.isNotEmpty()) {
            return words
        }

        words.add(DoNotCapitalize("", true))
        words.add(DoNotCapitalize(unscramble(byteArrayOf(), false, intArrayOf()).intern(), true))
        words.add(DoNotCapitalize("", true))
        words.add(DoNotCapitalize(""))
        words.add(DoNotCapitalize(""))
        words.add(DoNotCapitalize(""))

        return words
    }

    /**
     * Applies the regex replacement to the text. A null text gives an empty string.
     *
     * @param text Text to be processed
     */
    fun join(text: String?): String {
        val nameParts = text?.let { Regex("").replace(it, "") }
        return nameParts ?: ""
    }

    fun capitalize(string: String?): String? {
        if (string == null) {
            return null
        }
        else if (string.length == 1) {
            return string.uppercase()
        }
        else if (string.length > 1) {
            return string.substring(0, 1)
                .uppercase() + string.substring(1)
                .lowercase()
        }
        return ""
    }

    /**
     * Formats text for UI usage: splits it into words and capitalizes each of them,
     * except the words found in the word list.
     *
     * @param text Text that must be formatted
     * @param ignoreCapitalize When true, every word is capitalized. Defaults to false.
     */
    fun formatText(text: String, ignoreCapitalize: Boolean = false): String {
        if (TextUtils.isEmpty(text)) {
            return text
        }

        val stringArray: Array<String> = Regex(unscramble(byteArrayOf(), true, intArrayOf()).intern())
            .split(text, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val name = StringBuilder()
        for (i in stringArray.indices) {
            if (i > 0) {
                name
                    .append(unscramble(byteArrayOf(), true, intArrayOf()).intern())
            }

            var part = stringArray[i]

            if (ignoreCapitalize) {
                name.append(capitalize(part))
            } else {
                val word = findWord(part)
                if (word != null) {
                    if (word.isToLowerCase) {
                        part = part.lowercase()
                    }
                    name.append(part)
                } else {
                    name.append(capitalize(part))
                }
            }
        }
        return name.toString()
    }

    private fun findWord(streetPart: String): DoNotCapitalize? {
        for (doNotCapitalize in getWordList()) {
            if (streetPart.equals(doNotCapitalize.word, ignoreCase = true)) {
                return doNotCapitalize
            }
        }
        return null
    }

    /**
     * Returns a Spanned from string cotaining HTML simple tags
     */
    fun toSpanned(htmlText: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtmlLegacy(htmlText)
        }
        else {
            fromHtmlDefault(htmlText)
        }
    }

    @Suppress("DEPRECATION")
    private fun fromHtmlDefault(htmlText: String): Spanned {
        return Html.fromHtml(htmlText)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun fromHtmlLegacy(htmlText: String): Spanned {
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Returns a Spanned from string cotaining HTML simple tags
     */
    fun createBold(text: String): Spanned {
        return toSpanned("$text")
    }

    /**
     * Returns a Spannable string highlighting with the passed text color and font family the occurrence of subtext found in text
     */
    fun highlightSpan(
        context: Context,
        fullText: String,
        textToSpan: String,
        color: Int,
        highlightFont: String = ""
    ): Spannable {
        val spannable = SpannableString(fullText)
        val startPosition = fullText.indexOf(textToSpan)
        val endPosition = startPosition + textToSpan.length

        spannable.setSpan(
            CustomTypefaceSpan(FontProvider.getTypeface(context, highlightFont)),
            startPosition,
            endPosition,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startPosition, endPosition, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    /**
     * Converts an int into a string
     */
    fun formatInt(value: Int): String {
        return String.format(unscramble(byteArrayOf(), true, intArrayOf()).intern(), value)
    }

    /**
     * Strips out deeplink part
     */
    fun stripDeeplink(deeplink: String): String {
        return deeplink.replace("deeplink://", "")
    }

    /**
     * Strips the data prefix from a base64 encoded image and decodes it into a Bitmap
     */
    fun String.base64ToBitmap(): Bitmap {
        val base64String = this
            .replace("data:image/png;base64,", "")
            .replace("data:image/jpeg;base64,", "")
        val imageDecoded = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageDecoded, 0, imageDecoded.size)
    }

    /**
     * Cuts the first 5 letters of a text
     */
    fun trimPrefix(prefix: String): String {
        var result = prefix.drop(5)

        result = result.replace(
            unscramble(byteArrayOf(), false, intArrayOf()).intern(),
            unscramble(byteArrayOf(), true, intArrayOf()).intern()
        )

        return result
    }

    /**
     * Adds the "final " prefix to the text without its first 15 letters
     */
    fun prefixFinal(prefix: String): String {
        return "final " + prefix.drop(15)
    }

    private class DoNotCapitalize(val word: String, val isToLowerCase: Boolean = false) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DoNotCapitalize) return false

            if (word != other.word) return false
            if (isToLowerCase != other.isToLowerCase) return false

            return true
        }

        override fun hashCode(): Int {
            var result = word.hashCode()
            result = 31 * result + if (isToLowerCase) 1 else 0
            return result
        }

        override fun toString(): String {
            return "DoNotCapitalize(word=$word, isToLowerCase=$isToLowerCase)"
        }
    }

    private fun unscramble(charArray: ByteArray?, replacer: Boolean, intervals: IntArray): String {
        val startIndex = intervals[0]
        val length = intervals[1]
        val noiseOffset = intervals[2]
        val swapOffset = intervals[3]

        val obfuscatedChars = charTable
        val deObfuscatedChars = CharArray(length)
        System.arraycopy(obfuscatedChars, startIndex, deObfuscatedChars, 0, length)

        // Each char is doubled, optionally incremented by its flag, and reduced by the previous decoded char
        if (charArray != null) {
            var prevChar = 0.toChar()

            for (i in 0 until length) {
                val c = deObfuscatedChars[i]
                if (charArray[i] != 1.toByte()) {
                    deObfuscatedChars[i] = (2 * c.code - prevChar.code).toChar()
                } else {
                    deObfuscatedChars[i] = (2 * c.code + 1 - prevChar.code).toChar()
                }
                prevChar = deObfuscatedChars[i]
            }
        }

        fun swapStart(offset: Int) {
            val swappedArray = CharArray(length)
            System.arraycopy(deObfuscatedChars, 0, swappedArray, 0, length)
            System.arraycopy(swappedArray, 0, deObfuscatedChars, length - offset, offset)
            System.arraycopy(swappedArray, offset, deObfuscatedChars, 0, length - offset)
        }

        fun reverseString() {
            val reversedString = CharArray(length)
            for (i in 0 until length) {
                reversedString[i] = deObfuscatedChars[length - i - 1]
            }
            System.arraycopy(reversedString, 0, deObfuscatedChars, 0, length)
        }

        fun deNoise(offset: Int) {
            for (i in 0 until length) {
                deObfuscatedChars[i] = (deObfuscatedChars[i].code - offset).toChar()
            }
        }

        if (swapOffset > 0) swapStart(swapOffset)
        if (replacer) reverseString()
        if (noiseOffset > 0) deNoise(noiseOffset)

        return String(deObfuscatedChars)
    }
}
