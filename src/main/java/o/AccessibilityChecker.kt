/*
 * Reports whether the system accessibility manager is on with touch exploration enabled. Each
 * public check builds the service name for Context.getSystemService at runtime through one of two
 * private decode overloads. It casts the result to AccessibilityManager and requires both
 * isEnabled and isTouchExplorationEnabled. The first decode reads the shared table and key fields
 * that initTables sets, and the init block runs initTables before any check. Every call also
 * rewrites stepResult from stepBase modulo 128.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager
import android.telephony.cdma.CdmaCellLocation
import support.KeyStream

object AccessibilityChecker {
    private var stepBase = 1
    /**
     * Per-index multiplier in the first decode: character i is XORed with i times this value, so
     * index 0 is unaffected by it.
     */
    private var key = 0L
    /**
     * Source characters for the first decode, indexed from its key argument; assigned only in
     * initTables, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var table: CharArray
    private var stepResult = 0

    init {
        // Runs first so that table and key exist before any decode call.
        initTables()
        val next = stepBase + 7
        stepResult = next % 128
        if ((if (next % 2 != 0) 29 else 4) == 29) {
            val unused = 81 / 0
        }
    }

    fun isTouchExplorationEnabled(context: Context): Boolean {
        val value = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 65010).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        // The service name comes from decode. With positive uptime the size is 13, and a positive
        // max volume gives a start index of 0 into table.
        val manager = context.getSystemService(
            decode(
                value,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            ).intern()
        ) as AccessibilityManager
        val enabled = manager.isEnabled
        val touchExplorationEnabled = manager.isTouchExplorationEnabled
        // Both branches return true only when touch exploration is also on; every other path
        // reaches the false at the end.
        if (enabled) {
            val next = stepBase + 17
            stepResult = next % 128
            if (next % 2 != 0) {
                val unused = 73 / 0
                if (touchExplorationEnabled) {
                    return true
                }
            } else if (touchExplorationEnabled) {
                return true
            }
        }
        val next = stepBase + 59
        stepResult = next % 128
        return false
    }

    // Decodes an obfuscated string from the character table.
    private fun decode(value: Char, size: Int, key: Int): String {
        val next = stepBase + 7
        stepResult = next % 128
        val result = CharArray(size)
        var i = 0
        while (i < size) {
            val step = stepBase + 49
            stepResult = step % 128
            // Each output char is table[key + i] XOR (i times the key field) XOR the code of
            // value, cut back to 16 bits, so key plus size must stay within table.
            result[i] = (table[key + i].code.toLong() xor (i * this.key) xor value.code.toLong()).toInt().toChar()
            i++
        }
        return String(result)
    }

    internal fun initTables() {
        table = charArrayOf()
        key = -1766275806607795844L
    }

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
        // With positive scroll friction the seed is char 39278, and because
        // convertQuartSecToDecDegrees(0) is 0.0 the offset is 1948211755.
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
        // Same rule as isTouchExplorationEnabled: both flags must be true.
        return enabled && touchExplorationEnabled

    }

    // Decodes an obfuscated string constant.
    private fun decode(input: CharArray, keyBlock: CharArray, seed: Char, offset: Int, counterBlock: CharArray): String {
        // The seed and offset are applied to copies, so the caller's arrays keep their contents.
        val key = keyBlock.clone()
        val counter = counterBlock.clone()
        // Needs at least one key char here and three counter chars on the next line.
        key[0] = (seed.code xor key[0].code).toChar()
        counter[2] = counter[2] + offset
        val length = input.size
        val output = CharArray(length)
        for (index in 0 until length) {
            // The stream advances before every character. The key char used is at (index + 3) % 4,
            // so index 0 reads key[3] and the key must hold four chars.
            KeyStream.advance(key, counter, index)
            output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor CIPHER_KEY xor
                CIPHER_SALT.toLong() xor CIPHER_MASK.code.toLong()).toInt().toChar()
        }
        return String(output)
    }
}
