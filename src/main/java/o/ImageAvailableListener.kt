/*
 * Takes the latest camera frame from an ImageReader, re-encodes it as JPEG at quality 70, and
 * returns the bytes to the owning activity as an OK result before finishing it. Only the first
 * image plane is read, and the result extra's key is built at runtime by decode.
 */
package o

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ImageReader
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream

class ImageAvailableListener(private val activity: FragmentActivity): ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader?) {
        // use closes the Image once its bytes are copied, which frees the reader's slot for the
        // next frame.
        reader!!.acquireLatestImage().use {
            val buffer = it.planes[0].buffer
            val imageBytes = ByteArray(buffer.capacity())
            buffer.get(imageBytes)
            returnImage(imageBytes)
        }
    }

    // Re-encodes the frame as JPEG and hands it back to the activity as its result
    private fun returnImage(imageBytes: ByteArray) {

        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val jpegStream = ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, this)
        }

        val resultIntent = Intent().also {
            it.putExtra(decode(CharArray(0), 182, 5,3,false).intern(), jpegStream.toByteArray()) }
        activity.apply {
            // setResult must come before finish so that the caller receives the JPEG extra.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }


    companion object { private const val shift = 79;
        private  fun decode(cs: CharArray,
                            addend: Int,
                            length: Int,
                            rotate: Int,
                            reverse: Boolean
        ): String {
            val size = length
            val modulo = shift

            // Shift each character by the addend, then back by the fixed shift
            var result = CharArray(size)
            for (i in 0 until length) {
                // Each character is shifted by the addend and then back by shift, so the net
                // change is addend minus shift.
                result[i] = (cs[i].toInt() + addend).toChar()
                val mod = result[i]
                result[i] = (mod - modulo)
            }

            // Rotate the characters left by the given count
            if (rotate > 0) {
                val tmp: CharArray = CharArray(size)
                System.arraycopy(result, 0, tmp, 0, size)
                result = CharArray(size)
                // With size 5 and rotate 2, elements 0 and 1 move to positions 3 and 4, and
                // elements 2 to 4 move to positions 0 to 2.
                System.arraycopy(tmp, 0, result, size - rotate, rotate)
                System.arraycopy(tmp, rotate, result, 0, size - rotate)
            }

            // Swap reading direction
            if (reverse) {
                val tmp: CharArray = CharArray(size)
                for (i in 0 until length) {
                    tmp[i] = result[size - i - 1]
                }
                result = tmp
            }

            return String(result)
        }
    }
}
