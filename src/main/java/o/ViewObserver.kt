/*
 * Builds a text signature for a reflected method: its name, then each parameter type's
 * TypeSignatures.signatureOf joined with no separator between a decoded prefix and postfix, then
 * the return type's signature. getMethodSignature delegates to buildSignature, which calls decode
 * for the two delimiters, and every method rewrites the shared flowState and flowCheck counters.
 */
package o

import android.graphics.Color
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ViewObserver {
    // Counters that only drive opaque branches.
    private var flowState = 1
    private var flowCheck = 0

    @JvmStatic
    fun getMethodSignature(method: Method): String {
        // Each update adds a constant and keeps the result modulo 128, so both counters stay
        // within 0 to 127.
        val step = flowState + 93
        flowCheck = step % 128
        val parity = step % 2
        val buildSignature = buildSignature(method)
        val nextStep = flowCheck + 117
        flowState = nextStep % 128
        val branch = if (nextStep % 2 == 0) 0 else 1
        if (branch != 1) {
            val length = (null as Array<*>?)!!.size
            return buildSignature
        }
        return buildSignature
    }

    private fun buildSignature(method: Method): String {
        val methodName = method.name
        val parameterTypes = method.parameterTypes
        // Color.argb(0, 0, 0, 0) is 0, so the requested length is 1; intern() returns the pooled
        // instance of the decoded text.
        val prefix = decode(charArrayOf(), Color.argb(0, 0, 0, 0) + 1).intern()
        // getPackedPositionGroup(0L) is 0, so this length is also 1.
        val postfix = decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1).intern()
        val parameters = parameterTypes.joinToString("", prefix, postfix) { TypeSignatures.signatureOf(it) }
        val returnType = method.returnType
        val signature = methodName + parameters + TypeSignatures.signatureOf(returnType)
        val step = flowState + 31
        flowCheck = step % 128
        val parity = step % 2
        return signature
    }

    /**
     * The four keys are passed to decrypt in the order first, second, third, fourth, not in
     * declaration order.
     */
    private val firstKey = '\u6c6b'
    private val fourthKey = '\u6aaf'
    private val secondKey = '\uee6b'
    private val thirdKey = '\ud397'

    // Decodes the array two chars at a time and keeps the first [length] chars.
    private fun decode(encoded: CharArray, length: Int): String {
        val step = flowState + 15
        flowCheck = step % 128
        val parity = step % 2
        val decoded = CharArray(encoded.size)
        val pair = CharArray(2)

        val nextStep = flowState + 63
        flowCheck = nextStep % 128
        val nextParity = nextStep % 2
        var index = 0
        // Pairs are read at index and index + 1, so the loop expects an even-length array; each
        // decrypted pair is read back from the buffer after the call.
        while (index < encoded.size) {
            pair[0] = encoded[index]
            pair[1] = encoded[index + 1]
            CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            index += 2
        }
        return String(decoded, 0, length)
    }
}
