/*
 * Wraps a PixReaderSelectorActivity as a no-argument function: invoke runs select, which casts the
 * bound receiver and passes it to the activity's static performAction, then returns Unit. The
 * FunctionReferenceImpl superclass gets its two descriptive strings from decodeString, which runs
 * while the constructor arguments are evaluated. The companion's counter and scratch are shared by
 * every instance and rewritten modulo 128 on each call. Their values never reach the decoded text.
 */
package br.com.daldadex.pf.feature.pix.qrCode.reader.view

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl


// Bound reference that calls PixReaderSelectorActivity.performAction on its receiver.
internal class ActionReference(target: Any?) : FunctionReferenceImpl(0, target, PixReaderSelectorActivity::class.java, decodeString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 58787).intern(), decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 41077).intern(), 0), Function0<Any?> {
    /**
     * The receiver must be a PixReaderSelectorActivity, or the cast in select throws
     * ClassCastException before anything is returned.
     */
    override fun invoke(): Any {
        val first: Int = scratch + 105
        counter = first % 128
        first % 2
        select()
        val result: Unit = Unit
        val second: Int = counter + 43
        scratch = second % 128
        second % 2
        return result
    }

    fun select() {
        val first: Int = scratch + 21
        counter = first % 128
        first % 2
        // The receiver is the target given to the constructor.
        PixReaderSelectorActivity.performAction(receiver as PixReaderSelectorActivity)
        val second: Int = scratch + 39
        counter = second % 128
        if (second % 2 != 0) {
            72 / 0
        }
    }

    private companion object {
        private const val KEY: Long = -5489922270037525814L

        // State mixed on every call.
        private var counter: Int = 0

        private var scratch: Int = 1

        // XORs each char with its index times the seed and with KEY.
        private fun decodeString(encoded: CharArray, seed: Int): String {
            val decoded = CharArray(encoded.size)
            var index: Int = 0
            val start: Int = scratch + 121
            counter = start % 128
            start % 2
            while (index < encoded.size) {
                val step: Int = counter + 51
                scratch = step % 128
                step % 2
                // The product index * seed is Int arithmetic and may wrap, which does not matter
                // because only the low 16 bits survive the conversion below. At index 0 the
                // product is 0, so the first char is XORed with KEY alone.
                val mixed: Long = (encoded[index].code xor index * seed).toLong()
                // toInt then toChar keeps only the low 16 bits of the 64-bit result, so only the
                // low 16 bits of KEY affect the output. The output has the same length as the
                // input.
                decoded[index] = (mixed xor KEY).toInt().toChar()
                index++
            }
            val text = String(decoded)
            val end: Int = counter + 65
            scratch = end % 128
            end % 2
            return text
        }
    }
}
