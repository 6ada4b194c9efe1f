/*
 * Logs one analytics event: track builds a bundle, stores the event label under a key returned by
 * decrypt, then hands the bundle and the same label to logEvent. decrypt unpacks ints into chars,
 * runs each four-char block through CharBlockCipher.process and keeps the first length chars.
 */
package o

import android.os.Bundle
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity

public object QrCodeReceiveAnalytics : BaseAnalytics() {
    private val key: IntArray = intArrayOf()

    public fun track(activity: AppCompatActivity) {
        val bundle: Bundle = createBundle()

        // The length passed is 13 minus the edge slop shifted right by 16.
        bundle.putString(
            decrypt(intArrayOf(), 13 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(),
            "BTN:PF:Cobranca:QrCodeAlgoDeuErrado:TentarNovamente"
        )
        logEvent(activity, bundle, "BTN:PF:Cobranca:QrCodeAlgoDeuErrado:TentarNovamente")
    }

    // Decodes an encrypted string constant: each int holds two chars, processed in blocks of four.
    private fun decrypt(data: IntArray, length: Int): String {
        val block = CharArray(4)
        val chars = CharArray(data.size shl 1)
        // The clone keeps any change process makes to its key array out of the shared key.
        val keyCopy: IntArray = key.clone()
        var index = 0
        // Each pass reads two ints, so data needs an even size or data[index + 1] goes out of
        // bounds.
        while (index < data.size) {
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            CharBlockCipher.process(block, keyCopy, false)
            // Each int yields two chars, so index 4 writes chars 8 to 11.
            val offset = index shl 1
            chars[offset] = block[0]
            chars[offset + 1] = block[1]
            chars[offset + 2] = block[2]
            chars[offset + 3] = block[3]
            index += 2
        }
        return String(chars, 0, length)
    }
}
