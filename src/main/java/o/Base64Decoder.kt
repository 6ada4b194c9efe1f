package o

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Turns a base64 encoded image (as the institution list sends its logos) into a Bitmap.
 */
object Base64Decoder {

    fun decodeToBitmap(imgBase64: String): Bitmap? {
        val bytes = Base64.decode(imgBase64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
