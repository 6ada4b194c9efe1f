@file:JvmName("ConfirmWarningsResponse")

package o

import android.view.ViewConfiguration

import java.util.Date

private const val decodeKey: Long = 9212007492899905927L

// Rolling counters; an even check value makes parseDate throw.
private var stateA: Int = 1
private var stateB: Int = 0

fun String.parseDate(): Date?
{
    stateA = (stateB + 17) % 128
    val date = ConfirmAccountRequest.parseDate(decryptText(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern(), this)
    val seed = stateB + 53
    stateA = seed % 128
    if (seed % 2 == 0) {
        throw NullPointerException()
    }
    return date
}

// Decodes an encrypted string constant; the first four chars of the key stream are not part of the text.
private fun decryptText(textArray: CharArray, seed: Int): String
{
    val coroutineScope: CharArray = CharCipher.decode(decodeKey, textArray, seed);
    stateB = (stateA + 51) % 128
    for (index in 4 until coroutineScope.size) {
        stateB = (stateA + 13) % 128
        coroutineScope[index] = ((coroutineScope[index].code xor coroutineScope[index % 4].code).toLong() xor ((index - 4) * decodeKey)).toInt().toChar()
    }
    return String(coroutineScope, 4, coroutineScope.size - 4)
}
