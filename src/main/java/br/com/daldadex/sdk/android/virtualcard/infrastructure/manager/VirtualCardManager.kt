package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager

import android.content.Context

internal lateinit var virtualCardContext: Context

private var stateA = 0
private var stateB = 1

private var encodedChars: CharArray = CharArray(0)
private var key = 172610687632913157L

// Decodes count chars of the table from index, mixing each with the key and x.
internal fun unscramble(x: Char, count: Int, index: Int): String {
    val cs = CharArray(count)
    var i = 0
    while (i < count) {
        val J = stateA + 11
        stateB = J % 128
        if (J % 2 != 0) {
            cs[i] = (encodedChars[index + i].code.toLong() xor (i * key) xor x.code.toLong()).toInt().toChar()
            i++
        } else {
            cs[i] = ((encodedChars[index ushr i].code.toLong() and (i + key)) / x.code.toLong()).toInt().toChar()
            i += 50
        }
    }
    val s = String(cs)
    val J = stateA + 57
    stateB = J % 128
    return s
}
