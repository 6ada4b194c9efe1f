package o

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Turns a base64 encoded image (as the institution list sends its logos) into a Bitmap.
 */
object Base64Decoder {

    fun decodeToBitmap(imgBase64: String): Bitmap? {
        val bytes = Base64Helper().decodeBase64(imgBase64)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
