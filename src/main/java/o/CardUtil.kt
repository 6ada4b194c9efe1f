/*
 * Declares two file operations that may throw IOException: one takes a path and a File, the other
 * builds a Uri from a Context, a path and a MIME type.
 */
package o

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

interface CardUtil {
    @Throws(IOException::class)
    fun writeTo(path: String, file: File)

    @Throws(IOException::class)
    fun toUri(context: Context, path: String, mimeType: String): Uri
}
