/*
 * Starts a pulse animation on a view, loaded from a resource and kept at its final state after it
 * ends. A private decoder splits each int into its high and low 16-bit halves as chars and passes
 * every four chars through BlockCipher.process with a copy of keyTable.
 */
package itau.com.avimessenger.util

import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import o.BlockCipher
import support.R

class AnimationUtil {

    companion object {

        private val keyTable: IntArray = intArrayOf()
    }

    fun pulse(view: View) {
        // the decoded string is not used here
        decodeInts(intArrayOf(-360761540, -1289079666), 4 -
                KeyEvent.getDeadChar(0, 0)).intern()

        view.startAnimation(animate(view, R.anim.pulse_button))
    }

    private fun animate(view: View, layout: Int): Animation {
        return AnimationUtils.loadAnimation(view.context, layout).apply {
            // With fillAfter set, the view keeps the animation's end transformation instead of
            // snapping back when the animation finishes.
            fillAfter = true
        }
    }

    private fun decodeInts(encoded: IntArray, hashCode: Int): String {
        // Cloning keeps any change made by BlockCipher.process off the shared companion table.
        val keyBytes = keyTable.clone()

        val byteArray = CharArray(4)
        val charArray = CharArray(encoded.size shl 1)
        var position = 0

        // Each pass reads two ints and writes four chars, so encoded must have even length. For
        // example, two ints give four chars.
        while (position < encoded.size) {
            byteArray[0] = (encoded[position] shr 16).toChar()
            byteArray[1] = encoded[position].toChar()
            byteArray[2] = (encoded[position + 1] shr 16).toChar()
            byteArray[3] = encoded[position + 1].toChar()

            BlockCipher.process(byteArray, keyBytes, false)

            charArray[position shl 1] = byteArray[0]
            charArray[(position shl 1) + 1] = byteArray[1]
            charArray[(position shl 1) + 2] = byteArray[2]
            charArray[(position shl 1) + 3] = byteArray[3]

            position += 2
        }

        // The char array is twice encoded.size long, and only its first hashCode chars are
        // returned.
        return String(charArray, 0, hashCode)
    }
}
