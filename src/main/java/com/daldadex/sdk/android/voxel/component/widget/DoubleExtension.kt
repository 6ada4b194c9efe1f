/*
 * Formats a Double as currency for a Locale whose language and country strings come from decode,
 * which XORs each char with its index times the seed and with decodeKey.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.text.TextUtils
import android.view.ViewConfiguration
import java.text.NumberFormat
import java.util.Locale

private val decodeKey = 2444026887434251105L

fun Double.toPTBRCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale(
        decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 63242).intern(),
        decode(charArrayOf(), 21683 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
    )).format(this)
}

// Restores an encoded string constant by XOR with its position and the key.
private fun decode(data: CharArray, seed: Int): String {
    val chars = CharArray(data.size)
    for (index in data.indices) {
        // Only the low 16 bits survive toChar; at index 0 the index term is zero, so the char is
        // XORed with the key alone.
        chars[index] = ((data[index].code xor index * seed).toLong() xor decodeKey).toInt().toChar()
    }
    return String(chars)
}
