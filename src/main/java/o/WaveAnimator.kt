/*
 * Joins a BounceInRightAnimator's parts, using a separator that is built at runtime by an XOR
 * character transform.
 */
@file:JvmName("WaveAnimator")

package o

import android.view.Gravity

private const val STRING_KEY = 6933413680011918153L

fun BounceInRightAnimator.joinedParts(): String {
    return parts().joinToString(decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 12041).intern())
}

// Decodes an obfuscated string literal.
private fun decode(chars: CharArray, key: Int): String {
    val result = CharArray(chars.size)
    for (index in chars.indices) {
        // Each char is XORed with index times key and then with STRING_KEY, and only the low 16
        // bits are kept.
        result[index] = ((chars[index].code xor (index * key)).toLong() xor STRING_KEY).toInt().toChar()
    }
    return String(result)
}
