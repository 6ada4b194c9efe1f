/*
 * Runs a payment step by passing its input and result sink to a StepService, under a ServiceKey
 * made from a decoded name. The decode method deciphers an embedded character array two characters
 * at a time, using the four fixed companion key characters through CharPairCipher. It keeps a
 * prefix whose length is the window touch slop shifted right by 8, plus 10.
 */
package o

import android.view.ViewConfiguration

class PaymentStepHandler(color : StepService) : PaymentStep {
    private val color = color
    override fun execute(height: StepInput, queue: ResultSink<in StepResult>): Any {
        return color.call(ServiceKey.Companion.of(decode(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern()), height, queue)
    }
    companion object {
        private val keyA: Char = '\u7d28'
        private val keyB: Char = '\udfac'
        private val keyC: Char = '\u7eec'
        private val keyD: Char = '\u1883'
    }
    // Decrypts the characters two at a time and keeps the first `length` of them
    private fun decode(chars: CharArray?, length: Int): String {
        val result = CharArray(chars!!.size)
        val string = CharArray(2)
        // Each pass reads indices i and i+1, so the array length must be even or the last pass
        // reads past the end.
        for (i in chars.indices step 2) {
            string[0] = chars[i]
            string[1] = chars[i + 1]
            CharPairCipher.decrypt(string, keyA, keyB, keyC, keyD)
            result[i] = string[0]
            result[i + 1] = string[1]
        }
        // The length must not exceed the array size, or the String constructor throws.
        val i = String(result, 0, length)
        return i
    }
}
