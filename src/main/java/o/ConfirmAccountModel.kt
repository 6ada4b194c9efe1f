/*
 * Saves a bitmap into the device's image media store after making sure the camera and pictures
 * folders exist in external storage. insertImage creates the folders first and then calls
 * insertBitmap. insertBitmap builds the stored title from three parts: the caller's title, a
 * suffix from decode, and the current time in milliseconds. decode runs CharCipher.decode with the
 * key field and then applies an XOR pass.
 */
package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.view.View
import java.io.File
import java.util.Date

object ConfirmAccountModel {

    /**
     * Used in both decode steps: it is passed to CharCipher.decode and multiplied into each
     * character's mask.
     */
    private var key = 6183379982173781864L

    fun insertImage(
        bitmap: Bitmap,
        contentResolver: ContentResolver,
        title: String,
        description: String
    ): String {
        createDirectories()

        return insertBitmap(
            contentResolver,
            bitmap,
            title,
            description
        )
    }

    private fun createDirectories() {
        // If there is no external storage directory, no folders are made, but the insert still
        // goes ahead.
        val externalStorage = android.os.Environment.getExternalStorageDirectory() ?: return

        val camera = File(externalStorage, "DCIM/Camera")
        val pictures = File(externalStorage, "Pictures")

        // The mkdirs result is ignored, so a failed mkdirs does not stop the insert.
        if (!camera.exists()) {
            camera.mkdirs()
        }

        if (!pictures.exists()) {
            pictures.mkdirs()
        }
    }

    private fun insertBitmap(
        contentResolver: ContentResolver?,
        bitmap: Bitmap,
        title: String,
        description: String
    ): String {

        // With no resolver, nothing is stored and an empty string is returned.
        return if (contentResolver != null) {
            // The millisecond timestamp gives distinct titles to saves that share a title but
            // happen in different milliseconds.
            android.provider.MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                title + decode(
                    charArrayOf(),
                    View.MeasureSpec.getMode(0)
                ).intern() + Date().time,
                description
            )
        } else {
            ""
        }

    }

    // Decodes an obfuscated string literal; the first four chars serve as the key block.
    private fun decode(data: CharArray, i: Int): String {
        val chars = CharCipher.decode(key, data, i)
        var index = 4
        val length = chars.size

        while (index < length) {

            // For index 5, the char is XORed with chars[1] and with 1*key, and the low 16 bits are
            // kept.
            chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index.toLong() - 4) * key)).toInt().toChar()
            index++

        }

        // Drops the four key chars, so CharCipher.decode must return at least four.
        return String(chars, 4, chars.size - 4)
    }
}
