/*
 * Wraps a PixReaderSelectorActivity as a no-argument function: invoke calls select, which passes
 * the cast receiver to the static performAction. Its superclass strings come from decodeName,
 * which uses the same scheme as the other readers with its own KEY. CharCipher.decode runs first,
 * and chars 0 to 3 then act as a repeating key that unmasks the chars from index 4 on. Only the
 * unmasked part is returned. The shared counter and scratch are rewritten modulo 128, including on
 * each loop pass, but they never change the decoded text.
 */
package br.com.daldadex.pf.feature.pix.qrCode.reader.view

import android.text.TextUtils

import support.CharCipher
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that calls PixReaderSelectorActivity.performAction on its receiver.
internal class RepeatedActionReference(target: Any?) : FunctionReferenceImpl(0, target, PixReaderSelectorActivity::class.java, decodeName(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), decodeName(charArrayOf(), TextUtils.getTrimmedLength("") + 1).intern(), 0), Function0<Any?> {
    /**
     * The result is always Unit, and any effect comes from performAction on the receiver.
     */
    override fun invoke(): Any {
        val first: Int = scratch + 25
        counter = first % 128
        first % 2
        select()
        val result: Unit = Unit
        val second: Int = scratch + 107
        counter = second % 128
        second % 2
        return result
    }

    fun select() {
        val first: Int = scratch + 105
        counter = first % 128
        if (first % 2 == 0) {
            // The receiver must be a PixReaderSelectorActivity, or the cast throws
            // ClassCastException.
            PixReaderSelectorActivity.performAction(receiver as PixReaderSelectorActivity)
        } else {
            PixReaderSelectorActivity.performAction(receiver as PixReaderSelectorActivity)
            23 / 0
        }
        val last: Int = counter + 61
        scratch = last % 128
        last % 2
    }

    private companion object {
        private const val KEY: Long = 8111265913357268337L

        // State mixed on every call.
        private var counter: Int = 0

        private var scratch: Int = 1

        // The first four decoded chars are a rolling key for the rest, which is returned.
        private fun decodeName(encoded: CharArray, seed: Int): String {
            val start: Int = counter + 119
            scratch = start % 128
            start % 2
            // The rolling key is read from this array, so the first four chars must be present
            // before the loop starts.
            val decoded: CharArray = CharCipher.decode(KEY, encoded, seed)
            val step: Int = counter + 117
            scratch = step % 128
            step % 2
            var index: Int = 4
            while (index < decoded.size) {
                val inner: Int = scratch + 11
                counter = inner % 128
                inner % 2
                // (index - 4) * KEY is Long arithmetic and may wrap, but only the low 16 bits
                // reach the char. At index 4 the offset term is 0, so that char is XORed with
                // decoded[0] alone. At index 6 it is XORed with decoded[2] and with 2 * KEY.
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor (index - 4).toLong() * KEY).toInt().toChar()
                index++
                val after: Int = counter + 111
                scratch = after % 128
                after % 2
            }
            // The first four chars are dropped, and an array shorter than four makes this
            // constructor throw.
            val text = String(decoded, 4, decoded.size - 4)
            val end: Int = scratch + 101
            counter = end % 128
            if (end % 2 != 0) {
                (null as RepeatedActionReference?)!!.hashCode()
                return text
            }
            return text
        }
    }
}
