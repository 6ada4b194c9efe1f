/*
 * Adds String extensions that build initials from a name and turn amount text into a Double. Both
 * get their separator and replacement strings at runtime from decrypt, which XORs each data char
 * with a key-stream char advanced by KeyStream and with the file-level crc, salt and key values.
 */
@file:JvmName("StringFormatting")

package common

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import support.KeyStream

fun String.initials(): String {
    var result = ""
    // Splits on a separator decoded at runtime, so the parts depend on what decrypt returns.
    val firstNames = split(
        decrypt(charArrayOf(), charArrayOf(), (22400 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(), -1757208772 - View.combineMeasuredStates(0, 0), charArrayOf()).intern()
    ).toTypedArray()
    val firstName = firstNames.first()

    // With three parts only the first and last supply a letter, each uppercased; an empty first or
    // last part adds nothing.
    if (firstNames.size > 1) {
        var initials: String? = if (firstName.isNotEmpty()) firstName[0].uppercaseChar().toString() else ""
        val lastName = firstNames[firstNames.size - 1]

        initials = if (lastName.isNotEmpty()) initials + lastName[0].uppercaseChar() else initials
        result = initials ?: ""
    } else if (firstNames.size == 1 && firstName.isNotEmpty()) {
        result = capitalize(firstName)
    }

    return result
}

fun String.parseAmount(): Double {
    // Removes one decoded substring, then replaces a second with a third before parsing;
    // parseDouble throws NumberFormatException if the text left is not a number.
    val strippedAmount = replace(decrypt(charArrayOf(), charArrayOf(), ((ViewConfiguration.getTapTimeout() shr 16) + 4998).toChar(), -1370843302 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern(), "")
    val amount = strippedAmount.replace(
        decrypt(charArrayOf(), charArrayOf(), (7954 - (android.os.Process.myPid() shr 22)).toChar(), TextUtils.indexOf("", '0', 0) - 1871904332, charArrayOf()).intern(),
        decrypt(charArrayOf(), charArrayOf(), (4998 - TextUtils.indexOf("", "", 0)).toChar(), TextUtils.indexOf("", '0', 0) - 1370843301, charArrayOf()).intern()
    )
    return java.lang.Double.parseDouble(amount)
}

// UTILS

private fun decrypt(
    data: CharArray,
    keyBlock: CharArray,
    unXor: Char,                // xored into the first char of keyBlock
    expectedInitFieldValue: Int,
    intFields: CharArray
): String {
    // Works on copies, so the caller's arrays stay unchanged while the key and field arrays are
    // modified.
    val k = keyBlock.copyOf()
    val fields = intFields.copyOf()
    k[0] = (unXor.code xor k[0].code).toChar()
    fields[2] = (fields[2].code + expectedInitFieldValue.toChar().code).toChar()
    val result = CharArray(data.size)
    for (idx in result.indices) {
        // The key stream is advanced for every index, so each output char depends on its position.
        KeyStream.advance(k, fields, idx)
        result[idx] =
            (data[idx].code.toLong() xor k[(idx + 3) % 4].code.toLong() xor crc xor salt.toLong() xor key.code.toLong()).toInt().toChar()
    }
    return String(result)
}

private fun capitalize(name: String): String {
    // A name of two or more chars gives its first two letters uppercased, and a one-char name is
    // simply uppercased.
    return if (name.length != 1)
        name.substring(0, 2).uppercase()
    else
        name.uppercase()
}

/**
 * The salt, key and crc values are shared by every decrypt call and XORed into each decoded char.
 */
private var salt = 0

private var key: Char = '\u0000'
private var crc: Long = -7831774920483100122L
