/*
 * Writes a card bitmap as a PNG into the device's shared pictures directory and returns the new
 * file's URI. The file name starts with the current time, formatted through one shared
 * SimpleDateFormat under a lock. The date pattern and the fixed name parts all come from decode,
 * which rebuilds text from packed int arrays using CharBlockCipher and a per-call copy of
 * cipherKey. PATH_IMAGES_NAME_FORMAT is built when the companion loads, so decode runs before any
 * save does.
 */
package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.Constants
import support.CharBlockCipher
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

internal class VirtualCardLocalRepositoryImpl() : VirtualCardLocalRepository {

    @Throws(Exception::class)
    override fun saveVirtualCardImage(virtualCardImage: Bitmap): URI {
        // Save file in the public pictures directory
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // Later steps need this directory to exist, because createTempFile throws an IOException
        // when its directory is missing.
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        // createTempFile puts random characters after this prefix, so two saves with the same
        // timestamp still get different files. Java rejects a prefix shorter than three
        // characters.
        val fullFileName = getImageFileName() + decode(intArrayOf(), Color.alpha(0) + 1).intern()

        // Create temporary file
        val image = File.createTempFile(
            fullFileName,
            decode(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 4).intern(),
            storageDir
        )

        // Compress image to file
        val image64FileStream = FileOutputStream(image)
        // PNG is lossless, so QUALITY_VALUE does not change the output.
        virtualCardImage.compress(Bitmap.CompressFormat.PNG, QUALITY_VALUE, image64FileStream)
        // If compress wrote nothing, savedImage becomes null and the !! below throws a
        // NullPointerException, so the caller gets an exception instead of a URI to an empty file.
        image64FileStream.close()

        // An empty file means nothing was written
        val savedImage: File? = if (image.length() == 0L) null else image

        // Return path
        return savedImage!!.toURI()
    }

    /**
     * SimpleDateFormat keeps mutable state, so calls on the one shared instance are serialized by
     * locking on it.
     */
    private fun getImageFileName() = synchronized(PATH_IMAGES_NAME_FORMAT) {
        String.format(
            decode(intArrayOf(), View.getDefaultSize(0, 0) + 6).intern(),
            PATH_IMAGES_NAME_FORMAT.format(Date(System.currentTimeMillis()))
        )
    }

    companion object {
        private const val QUALITY_VALUE = 100
        /**
         * Companion properties initialize from top to bottom. PATH_IMAGES_NAME_FORMAT's
         * initializer calls decode, which reads cipherKey, so this line has to stay above it.
         */
        private val cipherKey = intArrayOf()
        private val PATH_IMAGES_NAME_FORMAT = SimpleDateFormat(
            decode(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15).intern(),
            Constants.AppLocale.BR_APP_LOCALE
        )

        // Decodes an obfuscated string constant, two chars per int
        private fun decode(encoded: IntArray, length: Int): String {
            // Each int carries two chars, first the high 16 bits and then the low 16 bits. Two
            // ints fill one four-char block per pass, so encoded must have an even size. For
            // example, 0x00410042 gives the chars 0x0041 and 0x0042 before the cipher runs.
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // Because of the clone, whatever process does to its key argument never reaches
            // cipherKey or another call.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned, so length must be at most twice
            // encoded.size.
            return String(decoded, 0, length)
        }
    }
}
