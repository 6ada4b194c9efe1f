/*
 * Saves a bitmap to the device's shared image collection with MediaStore.Images.Media.insertImage
 * and returns that call's result. The default title and description are built by decodeString,
 * which passes character pairs through CharPairCipher.decrypt using four fixed key characters.
 * stepA and stepB are shared counters: each method reads one of them, adds a constant and stores
 * the result modulo 128 in the other. The exit counter in saveImage decides the return branch.
 */
package app

import android.content.ContentResolver
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import o.CharPairCipher

object ImageSaver {
    /**
     * With stepA starting at 1, the first call gives entryStep 34 and exitStep 20. Because 20 is
     * even, the result is returned directly.
     */
    private var stepA = 1
    private var keyC = '\ub87c'
    private var stepB = 0
    private var keyB = '\u9e22'
    private var keyA = '\u7919'
    private var keyD = '\u74f3'

    @JvmStatic
    fun saveImage(
        bitmap: Bitmap,
        contentResolver: ContentResolver,
        title: String = TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction ->
            decodeString(charArrayOf(), 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern()
        },
        description: String = decodeString(charArrayOf(), 10 - TextUtils.indexOf("", '0')).intern()
    ): String {
        val entryStep = stepA + 33
        stepB = entryStep % 128
        val entryParity = entryStep % 2
        val result = MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, description)
        val exitStep = stepA + 19
        stepB = exitStep % 128
        if (exitStep % 2 == 0) {
            return result
        }
        try {
            val objects: Array<Any>? = null
            val length = objects!!.size
            return result
        } catch (e: Throwable) {
            throw e
        }
    }

    // Decodes the characters pair by pair with the fixed key chars and keeps the first [length] of them
    private fun decodeString(chars: CharArray, length: Int): String {
        // With stepB at 0, step is 61, so stepA becomes 61. The first loop pass then computes 152
        // and sets stepB to 24.
        val step = stepB + 61
        stepA = step % 128
        val parity = step % 2
        val decoded = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        // Characters are consumed in pairs, so chars needs an even length. length must not exceed
        // chars.size, or building the string fails.
        while (index < chars.size) {
            val loopStep = stepA + 91
            stepB = loopStep % 128
            val loopParity = loopStep % 2
            pair[0] = chars[index]
            val next = index + 1
            pair[1] = chars[next]
            CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
            decoded[index] = pair[0]
            decoded[next] = pair[1]
            index += 2
        }
        return String(decoded, 0, length)
    }
}
