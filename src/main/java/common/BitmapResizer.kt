/*
 * Downscales a bitmap so no side exceeds 800 pixels, then returns it after a JPEG round trip,
 * through one shared instance.
 */
package common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

class BitmapResizer private constructor() {

    // Scales the bitmap so that neither side exceeds 800 while keeping its aspect ratio,
    // then re-encodes it as JPEG with the given quality.
    fun resizeAndCompress(bitmap: Bitmap, imageQuality: Int): Bitmap {
        var newWidth: Int
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val width = bitmap.width
        var height = bitmap.height

        // For example, 1600 x 1200 becomes 800 x 600, 600 x 1200 becomes 400 x 800 and 1000 x 1000
        // becomes 800 x 800, while smaller bitmaps keep their size.
        if (height > 800 || width > 800) {
            if (aspectRatio < 1.0) {
                newWidth = (bitmap.width.toFloat() * (800.toFloat() / bitmap.height.toFloat())).toInt()
                height = 800
            } else {
                newWidth = 800
                height = if (aspectRatio > 1.0) {
                    (bitmap.height.toFloat() * (800.toFloat() / bitmap.width.toFloat())).toInt()
                } else {
                    800
                }
            }
        } else {
            newWidth = bitmap.width
        }

        val scaled = Bitmap.createScaledBitmap(bitmap, newWidth, height, true)
        val stream = ByteArrayOutputStream()
        if (scaled != null) {
            scaled.compress(Bitmap.CompressFormat.JPEG, imageQuality, stream)
        }
        // The result is decoded from the compressed bytes, so it carries the quality loss set by
        // imageQuality.
        val decoded: Bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().size)
        return decoded
    }

    companion object {
        /**
         * The constructor is private, so all callers share this one instance.
         */
        val instance = BitmapResizer()
    }
}
