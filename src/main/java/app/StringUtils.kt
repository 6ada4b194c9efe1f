/*
 * Holds text helpers used by UI code: word-by-word capitalization with an exception list, HTML to
 * Spanned conversion, highlighting a substring with font and color spans, base64 image decoding,
 * prefix trimming, pattern checks and a tracking-text normalizer. Several helpers take their
 * patterns, separators and replacement strings from the private unscramble or decode routines each
 * time they run. formatText relies on findWord, which fills the shared words list through
 * getWordList on first use. That list lives in this singleton for the rest of the process and
 * nothing here removes entries from it.
 */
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
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.ExpandableListView
import br.com.daldadex.contestacao.data.model.ZalsaviaMessage
import androidx.core.content.ContextCompat
import o.CharBlockCipher
import br.com.daldadex.sdk.android.core.theme.CustomTypefaceSpan

/**
 * Utility functions for String manipulation
 */
internal object StringUtils {
    /**
     * Source characters that unscramble copies its slice from; it starts empty and is only read in
     * this object.
     */
    private var charTable = CharArray(0)

    /**
     * Cache of exception words shared by every formatText call; getWordList fills it on the first
     * call.
     */
    private val words = ArrayList<DoNotCapitalize>()

    private fun getWordList(): List<DoNotCapitalize> {
        // Once filled, the list is returned as is, so the six entries below are added only once.
        if (words.isNotEmpty()) {
            return words
        }

        // Entry order matters because findWord returns the first case-insensitive match.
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

    /**
     * Uppercases the first character and lowercases the rest, e.g. "aBC" becomes "Abc"; null stays
     * null and a zero-length input reaches the final return.
     */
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
        // Empty input is returned unchanged before any splitting.
        if (TextUtils.isEmpty(text)) {
            return text
        }

        // Trailing empty pieces are dropped, so a separator at the end of the text adds no extra
        // word.
        val stringArray: Array<String> = Regex(unscramble(byteArrayOf(), true, intArrayOf()).intern())
            .split(text, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val name = StringBuilder()
        for (i in stringArray.indices) {
            // The separator goes only between parts, so three parts get two separators.
            if (i > 0) {
                name
                    .append(unscramble(byteArrayOf(), true, intArrayOf()).intern())
            }

            var part = stringArray[i]

            if (ignoreCapitalize) {
                name.append(capitalize(part))
            } else {
                // A listed word keeps its own casing unless its entry sets isToLowerCase; every
                // other word goes through capitalize.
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

    /**
     * Linear, case-insensitive scan; null means the word gets normal capitalization.
     */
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
        // API 24 and later use the two-argument fromHtml in legacy mode; older releases only have
        // the one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtmlLegacy(htmlText)
        }
        else {
            fromHtmlDefault(htmlText)
        }
    }

    /**
     * The one-argument fromHtml is deprecated, so the warning is suppressed for this call.
     */
    @Suppress("DEPRECATION")
    private fun fromHtmlDefault(htmlText: String): Spanned {
        return Html.fromHtml(htmlText)
    }

    /**
     * Marked for API 24 because toSpanned only calls it behind the SDK check.
     */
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
        // Only the first occurrence is styled; if textToSpan is absent the unstyled copy is
        // returned. Example: "Pay now" with "now" gives start 4 and end 7.
        val startPosition = fullText.indexOf(textToSpan)
        if (startPosition < 0) return spannable
        val endPosition = startPosition + textToSpan.length

        // The typeface comes from the font cache by name.
        spannable.setSpan(
            CustomTypefaceSpan("", Typefaces.FontCache.getTypeface(context, highlightFont)),
            startPosition,
            endPosition,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // color is a color resource id resolved through ContextCompat, not an ARGB value;
        // inclusive flags let text inserted at either edge inherit both spans.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startPosition, endPosition, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    /**
     * Converts an int into a string
     */
    fun formatInt(value: Int): String {
        // The format pattern comes from unscramble, so the output layout is fixed there.
        return String.format(unscramble(byteArrayOf(), true, intArrayOf()).intern(), value)
    }

    /**
     * Strips out deeplink part
     */
    fun stripDeeplink(deeplink: String): String {
        // Removes every occurrence of the scheme, not only a leading one.
        return deeplink.replace("deeplink://", "")
    }

    /**
     * Strips the data prefix from a base64 encoded image and decodes it into a Bitmap
     */
    fun String.base64ToBitmap(): Bitmap {
        // Only the PNG and JPEG data-URI prefixes are removed; any other prefix reaches
        // Base64.decode, which throws IllegalArgumentException on invalid base64.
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
        // drop never throws on short input: "abc" gives an empty result, "abcdefg" gives "fg".
        var result = prefix.drop(5)

        // Then every occurrence of one unscramble result is replaced with another.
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
        // A 20-character input keeps only its last 5 characters after "final "; 15 or fewer leave
        // just "final ".
        return "final " + prefix.drop(15)
    }

    /**
     * Exception entry: the word to match and whether it is forced to lowercase; equals and
     * hashCode both use both fields, so they stay consistent.
     */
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

    /**
     * Builds a string from a slice of charTable; intervals must hold at least four values: start,
     * length, noise offset and rotation offset.
     */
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
                // Flag byte 1 adds one. Example: codes 50 then 60 with flags 0 and 1 give
                // 2*50-0=100, then 2*60+1-100=21.
                if (charArray[i] != 1.toByte()) {
                    deObfuscatedChars[i] = (2 * c.code - prevChar.code).toChar()
                } else {
                    deObfuscatedChars[i] = (2 * c.code + 1 - prevChar.code).toChar()
                }
                prevChar = deObfuscatedChars[i]
            }
        }

        // Rotates left by offset: "abcde" with offset 2 becomes "cdeab".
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

        // Subtracts offset from every code, e.g. 'd' with offset 3 becomes 'a'.
        fun deNoise(offset: Int) {
            for (i in 0 until length) {
                deObfuscatedChars[i] = (deObfuscatedChars[i].code - offset).toChar()
            }
        }

        // Rotation, reversal and subtraction run in this order; rotation and reversal do not
        // commute, so reordering changes the result.
        if (swapOffset > 0) swapStart(swapOffset)
        if (replacer) reverseString()
        if (noiseOffset > 0) deNoise(noiseOffset)

        return String(deObfuscatedChars)
    }

    /**
     * Key passed to CharBlockCipher by decode, which clones it so each call works on its own copy.
     */
    private val CIPHER_KEY: IntArray = intArrayOf()

    @JvmStatic
    fun matchesPattern(content: String?): Boolean {
        // Null or blank content returns false before the matcher runs, so content is non-null at
        // the !!.
        return if (content.isBlank()) false else ValidationPatterns.PATTERN.matcher(content!!).matches()
    }

    @JvmStatic
    fun String?.isBlank() = this == null || this.trim { it <= ' ' }.isEmpty()

    @JvmStatic
    fun findZalsaviaMessage(
        zalsaviaMessageList: ArrayList<ZalsaviaMessage>,
        idMessage: String
    ): String? =
        zalsaviaMessageList.firstOrNull { item -> item.idMessage == idMessage }?.description

    @JvmStatic
    fun String.firstLetterToUpperCase() = buildString(length) {
        val arr = this@firstLetterToUpperCase.toCharArray()
        var capitalizeNext = true
        for (char in arr) {
            var c = char
            if (Character.isSpaceChar(c)) {
                capitalizeNext = true
            } else if (capitalizeNext) {
                c = Character.toTitleCase(c)
                capitalizeNext = false
            }
            append(c)
        }
    }

    @JvmStatic
    fun String.formatToTracking(): String {
        // Title-cases first, then applies a fixed chain of replacements in order, so a later
        // replacement can match the output of an earlier one; targets and replacements partly come
        // from decode, and the calls with true match ignoring case.
        return firstLetterToUpperCase()
            .replace(decode(intArrayOf(645613874, 2021186451), -TextUtils.lastIndexOf("", '0')).intern(), "")
            .replace("?", "")
            .replace("!", "")
            .replace("", "", true)
            .replace("", "", true)
            .replace("", "", true)
            .replace("", decode(intArrayOf(-353414384, 1641216284), SystemClock.elapsedRealtime().compareTo(0L)).intern(), true)
            .replace("", decode(intArrayOf(-353414384, 1641216284), 1 - KeyEvent.normalizeMetaState(0)).intern(), true)
            .replace("", "", true)
            .replace("", decode(intArrayOf(182787704, -2145043739), 1 - Color.green(0)).intern(), true)
            .replace("", decode(intArrayOf(182787704, -2145043739), -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern(), true)
            .replace("", decode(intArrayOf(-1663534435, -1941305920), 1 - Color.red(0)).intern(), true)
    }

    // Decrypts each pair of ints into four characters and keeps the first [length] of them.
    private fun decode(encoded: IntArray, length: Int): String {
        // Each int supplies two characters, high 16 bits first: 0x00410042 gives 'A' then 'B'.
        val block = CharArray(4)
        // Output holds two characters per int, so an array of two ints yields four characters.
        val output = CharArray(encoded.size shl 1)
        val key = CIPHER_KEY.clone()
        var i = 0
        // Reads encoded[i + 1], so the array is consumed in pairs.
        while (i < encoded.size) {
            block[0] = (encoded[i] shr 16).toChar()
            block[1] = encoded[i].toChar()
            block[2] = (encoded[i + 1] shr 16).toChar()
            block[3] = encoded[i + 1].toChar()
            // The block is processed in place with the cloned key before being copied out.
            CharBlockCipher.process(block, key, false)
            val offset = i shl 1
            output[offset] = block[0]
            output[offset + 1] = block[1]
            output[offset + 2] = block[2]
            output[offset + 3] = block[3]
            i += 2
        }
        // length must not exceed the output size or String throws.
        return String(output, 0, length)
    }
}
