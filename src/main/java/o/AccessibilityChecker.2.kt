package o

import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager

object AccessibilityChecker {

    private const val CIPHER_KEY = -4824957284530698003L
    private const val CIPHER_SALT = 0
    private const val CIPHER_MASK = '\u0000'

    /**
     * Checks if accessibility is enabled with touch exploration on the current device
     *
     * @param context - current context
     * @return boolean
     */
    fun isAccessibilityActive(context: Context): Boolean {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val accessibilityService =
            context.getSystemService(
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    (39279 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1948211755,
                    charArrayOf()
                ).intern()
            ) as AccessibilityManager

        val enabled = accessibilityService.isEnabled
        val touchExplorationEnabled = accessibilityService.isTouchExplorationEnabled
        return enabled && touchExplorationEnabled

    }

    // Decodes an obfuscated string constant.
    private fun decode(input: CharArray, keyBlock: CharArray, seed: Char, offset: Int, counterBlock: CharArray): String {
        val key = keyBlock.clone()
        val counter = counterBlock.clone()
        key[0] = (seed.code xor key[0].code).toChar()
        counter[2] = counter[2] + offset
        val length = input.size
        val output = CharArray(length)
        for (index in 0 until length) {
            KeystreamCipher.advance(key, counter, index)
            output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor CIPHER_KEY xor
                CIPHER_SALT.toLong() xor CIPHER_MASK.code.toLong()).toInt().toChar()
        }
        return String(output)
    }
}
