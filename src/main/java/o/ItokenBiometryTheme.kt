/*
 * Holds string colors and optional drawables for the capture and confirm buttons, the primary and
 * secondary buttons, the icon, the toolbar and an optional shape, with a companion helper that
 * rebuilds a string from an encoded char array by XOR.
 */
package o

import android.graphics.drawable.Drawable

data class ItokenBiometryTheme(val buttonCaptureColor: String, val buttonConfirmColor: String, val iconColor: String,
                               val primaryButtonTextColor: String, val primaryButtonBackground: Drawable?,
                               val secondaryButtonTextColor: String, val secondaryButtonBackground: Drawable?,
                               val toolbarColor: String, val toolbarTitleColor: String, val toolbarIconColor: String,
                               val shapeColor: String = "") {
    companion object {
        private var callCounter = 1
        private val key = 5397720814477869768L
        private var branchCounter = 0

        // XORs each char with its position times the seed and the fixed key.
        private fun decode(encoded: CharArray, seed: Int): String {
            // With callCounter at 1, step is 92, which is even, so decoding starts at index 0.
            val step = callCounter + 91
            branchCounter = step % 128
            val decoded = CharArray(encoded.size)
            var index = if (step % 2 != 0) 1 else 0
            while (index < encoded.size) {
                val loopStep = callCounter + 9
                branchCounter = loopStep % 128
                val loopParity = loopStep % 2
                // The XOR is done in Long, and toInt().toChar() keeps only the low 16 bits as the
                // output char.
                decoded[index] = (encoded[index].code.toLong() xor ((index * seed).toLong() xor key)).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}
