/*
 * Stores a bitmap in the shared image collection via MediaStore and returns its content Uri, or
 * null when storing fails.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.ParseException
import android.net.Uri
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.util.Calendar

class BitmapUriSaver {
    fun save(context: Context, bitmap: Bitmap): Uri? {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val contentResolver = context.contentResolver
        // The title joins the prefix with the current Date's toString, so two saves in the same
        // second get the same title.
        val s = "IMG_" + Calendar.getInstance().time + "qrcode.png"
        var uri: Uri? = null
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, s, null)
        try {
            // insertImage returns null when the image could not be stored.
            uri = if (path != null) Uri.parse(path) else null
        } catch (e: ParseException) {
            print(e.message)
        }
        return uri
    }
}
