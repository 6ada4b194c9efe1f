/*
 * Extension functions on String that reshape text for display and parsing: casing, initials,
 * accent stripping, currency-to-number conversion and hex hashing. Several of them split or test
 * text against patterns built at run time by the private decodeString from the shared encodedChars
 * table. nameInitials builds on firstLetter and secondLetter, and toPascalCase on removeAccents.
 */
package support

import java.math.BigInteger
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Locale

private val encodedChars = charArrayOf()

/**
 * True only for a non-empty string longer than sizeInvalidator, so "abc" gives true for 2 and
 * false for 3, and "" gives false even for -1.
 */
fun String.checkIfMoreThan(sizeInvalidator: Int): Boolean {
    return this.isNotEmpty() && this.length > sizeInvalidator
}

fun String.toPascalCase(): String {
    val stringBuilder = StringBuffer()
    // Trailing empty parts are dropped before each part is capitalized, stripped of accents and
    // appended, so the separators themselves never reach the result.
    this.split(
        decodeString(byteArrayOf(0), false, intArrayOf()).intern().toRegex()
    ).dropLastWhile { it.isEmpty() }.toTypedArray().forEach { part ->
        stringBuilder.append(
            part.capitalize().removeAccents()
        )
    }

    return stringBuilder.toString()
}

fun String.removeAccents(): String {
    // NFD splits an accented letter into its base letter plus combining marks, so deleting every
    // non-ASCII unit turns "é" into "e"; characters with no ASCII base vanish entirely.
    val chars = Normalizer.normalize(this, Normalizer.Form.NFD)
    return "[^\\p{ASCII}]".toRegex().replace(chars, "")
}

fun String.nameInitials(): String {
    var result = ""

    // A one-character name is only uppercased, because the word logic below needs at least two
    // letters.
    if (this.length == 1) {
        result = this.uppercase(Locale.getDefault())
    } else {
        val listWords = this.split(
            decodeString(byteArrayOf(), false, intArrayOf()).intern().toRegex()
        ).dropLastWhile { it.isEmpty() }.toTypedArray()

        val firstName = listWords[0]
        // Several words take the first letter of the first and last words, so ana, maria, souza
        // gives "AS"; a single word takes its first two letters, so joao gives "JO".
        result = if (listWords.size > 1) {
            val lastName = listWords[listWords.size - 1]
            firstName.firstLetter() + lastName.firstLetter()
        } else {
            firstName.firstLetter() + firstName.secondLetter()
        }
    }
    return result
}

/**
 * Returns "" for an empty string instead of failing in substring.
 */
fun String.firstLetter(): String {
    return if (this@firstLetter.length == 1) {
        this@firstLetter.uppercase(Locale.getDefault())
    } else {
        if (this@firstLetter.length > 1) {
            this@firstLetter.substring(0, 1).uppercase(Locale.getDefault())
        } else {
            ""
        }
    }
}

fun String.secondLetter(): String {
    return if (this@secondLetter.length == 1) {
        this@secondLetter.uppercase(Locale.getDefault())
    } else {
        if (this@secondLetter.length >= 2) {
            this@secondLetter.substring(1, 2).uppercase(Locale.getDefault())
        } else {
            ""
        }
    }
}

fun String.replaceAccentuatedCharacters(): String {
    return Normalizer.normalize(this@replaceAccentuatedCharacters, Normalizer.Form.NFD).replace(
        "[^\\p{ASCII}]".toRegex(), ""
    )
}

fun String.fromCurrencyToDouble(): Double {
    var parsedDouble: Double = 0.0

    // Empty input or input containing either marker skips parsing and returns 0.0.
    if (this.length > 0 &&
        !this.contains(
            decodeString(byteArrayOf(), false, intArrayOf()).intern()
        ) && !this.contains(
            decodeString(byteArrayOf(), true, intArrayOf()).intern()
        )
    ) {
        try {
            if (this.contains(
                    decodeString(byteArrayOf(), false, intArrayOf()).intern()
                )
            ) {
                // Keeps only ASCII digits, then strips leading zeros but leaves a lone "0"; in
                // this branch digits 001234 become 1234 and then 12.34.
                val value = "[^0-90-9]".toRegex().replace(this, "")
                parsedDouble = java.lang.Double.parseDouble("^0+(?!$)".toRegex().replaceFirst(value, "")) / 100
            } else {
                val value = "[^0-90-9]".toRegex().replace(this, "")
                parsedDouble = java.lang.Double.parseDouble("^0+(?!$)".toRegex().replaceFirst(value, ""))
            }
        } catch (nfe: NumberFormatException) {}
    }

    return parsedDouble
}

fun String.onlyNumbers(): String {
    return "".toRegex().replace(this, "")
}

fun String.md5(): String {
    val md5 = MessageDigest.getInstance("")
    val digest = md5.digest(this.toByteArray(Charsets.UTF_8))

    // Reads the digest as an unsigned number; padStart restores the leading zeros that
    // toString(16) drops, keeping 32 hex digits.
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}

// Rebuilds a string from the packed character table: params holds offset, length,
// per-char shift and rotation; the mask and reverse flag select further steps.
private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
    // params must hold at least four entries and offset plus length must lie inside encodedChars.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = CharArray(length)
    System.arraycopy(encodedChars, offset, chars, 0, length)
    if (mask != null) {
        val decoded = CharArray(length)
        var previous = '\u0000'
        for (index in 0 until length) {
            if (mask[index].toInt() == 1) {
                // Each char is doubled, gets the mask bit, and loses the previous decoded char;
                // code 10 with previous 5 and bit 1 gives 16.
                decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
                decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = decoded[index]
        }
        chars = decoded
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes "cdeab".
        val remaining = length - rotation
        System.arraycopy(copy, 0, chars, remaining, rotation)
        System.arraycopy(copy, rotation, chars, 0, remaining)
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
        }
        chars = reversed
    }
    // Lowers every char code by shift, so with 3 'd' becomes 'a'.
    if (shift > 0) {
        for (index in 0 until length) {
            chars[index] = chars[index] - params[2]
        }
    }
    return String(chars)
}
