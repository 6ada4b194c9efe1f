/*
 * Fetches a system service by a name decoded at run time, casts it to AudioManager, and sets
 * communication mode and the speakerphone state.
 */
package com.mibevo.connect

import android.content.Context
import android.media.AudioManager
import android.view.View
import support.CharCipher

class VideoAudioManager {

    /**
     * The seed passed is 1, since resolveSizeAndState(0, 0, 0) yields 0; the cast throws if the
     * service is missing or of another type.
     */
    fun bind(context: Context, speakerOn: Boolean) {
        (context.getSystemService(decodeString(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1).intern()) as AudioManager)
            .apply {
                mode = AudioManager.MODE_IN_COMMUNICATION
                isSpeakerphoneOn = speakerOn
            }
    }

    companion object {
        private const val KEY: Long = 1156031960500417181L

        // Decodes an obfuscated string; the first four chars of the decrypted buffer only serve as mask and are skipped.
        private fun decodeString(chars: CharArray, seed: Int): String {
            val buffer = CharCipher.decode(KEY, chars, seed)
            var index = 4
            while (index < buffer.size) {
                // Each char is XORed with one of the first four chars (index % 4) and with (index
                // - 4) * KEY, cut to 16 bits; at index 4 the KEY term is 0.
                buffer[index] = ((buffer[index].code xor buffer[index % 4].code).toLong() xor ((index - 4) * KEY)).toInt().toChar()
                index++
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
