/*
 * Produces strings for setStatement: merge adds text before a page name depending on the bank
 * channel, and join renders a list in brackets with a separator from decode. decode runs char
 * pairs through CharPairCipher using four keys set once at initialization.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics

object setPackageRate : setStatement {

    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'

    private var counterA = 0
    private var counterB = 1

    override fun merge(pageName: String, bankChannel: String): String {
        counterB = (37 + counterA) % 128
        val result = Intrinsics.areEqual(bankChannel, "ITAUCARD")
        // If bankChannel equals the literal exactly, pageName comes back with nothing before it.
        return (if (result) "" else {
            val prefix = decode(charArrayOf(), View.MeasureSpec.getSize(0) + 9).intern()
            counterA = (53 + counterB) % 128
            prefix
        }) + pageName
    }

    override fun join(arrayToMap: List<String>): String {
        counterA = (47 + counterB) % 128
        // The length passed to decode is the sign of the zoom-controls timeout, so a positive
        // timeout keeps only the first of the two decoded chars as the separator.
        val arrayJoin = arrayToMap.joinToString(prefix = "[", separator = decode(charArrayOf('\u6998', '\u1b2a'), ViewConfiguration.getZoomControlsTimeout().sign).intern(), postfix = "]")
        counterB = (45 + counterA) % 128
        return arrayJoin
    }

    init {
        initKeys()
        counterB = (115 + counterA) % 128
    }

    private fun initKeys() {
        keyA = 44564.toChar()
        keyD = 15082.toChar()
        keyB = 54649.toChar()
        keyC = 41296.toChar()
    }

    // Decodes an obfuscated string, two chars at a time
    private fun decode(keys: CharArray, length: Int): String {
        // keys must have an even size, because each pass reads keys[i+1], and length must not
        // exceed that size.
        val data = CharArray(keys.size)
        val `is` = CharArray(2)
        var i = 0
        while (i < keys.size) {
            counterB = (73 + counterA) % 128

            `is`[0] = keys[i]
            `is`[1] = keys[i + 1]

            CharPairCipher.decrypt(`is`, keyC, keyD, keyA, keyB)

            data[i] = `is`[0]
            data[i + 1] = `is`[1]
            i += 2
        }
        val s = String(data, 0, length)
        counterA = (21 + counterB) % 128
        return s
    }
}
