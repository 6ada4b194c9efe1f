/*
 * Declares bitmap creation, recycling, fingerprinting, byte counting and description as one
 * internal interface.
 */
package o

import android.graphics.Bitmap

internal interface BitmapOperations {

    fun create(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap

    fun createEmpty(): Bitmap

    fun recycle(bitmap: Bitmap)

    fun fingerprint(bitmap: Bitmap): String

    fun byteCount(bitmap: Bitmap): Int

    fun describe(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): String
}
