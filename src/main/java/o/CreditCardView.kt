@file:JvmName("CreditCardView")

package o

import android.view.ViewConfiguration

private const val DECODE_KEY = -5276627291481615894L

fun transform(pan: String): String {
    val rawValue: String = Regex(
        decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 40841).intern()
    ).replace(pan, "")
    return rawValue
}

// Decodifica um texto ofuscado usando a posição, a semente e a chave fixa
private fun decode(chars: CharArray, seed: Int): String {
    val result = CharArray(chars.size)
    for (i in chars.indices) {
        result[i] = ((chars[i].code xor i * seed).toLong() xor DECODE_KEY).toInt().toChar()
    }
    return String(result)
}
