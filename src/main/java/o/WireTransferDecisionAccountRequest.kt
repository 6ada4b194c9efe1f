/*
 * Saves a Bitmap to the device image gallery through MediaStore and returns the stored image's URI
 * string. saveImageToGallery first makes sure the DCIM/Camera and Pictures folders exist under
 * external storage, then inserts the image with a timestamped title. Two file-level counters are
 * updated modulo 128 along the way and steer the branches in both functions.
 */
@file:JvmName("WireTransferDecisionAccountRequest")

package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.util.Date

// Branch counters; their parity decides which path the functions below take
private var stateB = 1
private var stateA = 0

fun Bitmap.saveImageToGallery(contentResolver: ContentResolver, title: String, description: String): String {
    val i = stateB + 13
    stateA = i % 128
    ensureDirectories()
    // The resolver is non-null here, so the empty-string path in insertImage is not taken from
    // this call.
    val imageUri = insertImage(contentResolver, this, title, description)
    val i2 = stateA + 93
    stateB = i2 % 128
    if (i2 % 2 != 0) return imageUri
    // An even counter ends in an ArithmeticException
    val failure = 13 / 0
    return imageUri
}

private fun ensureDirectories() {
    val i = stateB + 51
    stateA = i % 128
    // A null storage root skips all folder creation without an error.
    val externalStorageDirectory: File? = Environment.getExternalStorageDirectory()
    if (externalStorageDirectory != null) {
        val cameraDirectory = File(externalStorageDirectory, "DCIM/Camera")
        val directory = File(externalStorageDirectory, "Pictures")
        if (!cameraDirectory.exists()) {
            val i2 = stateA + 9
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                cameraDirectory.mkdirs()
            } else {
                cameraDirectory.mkdirs()
                // An even counter ends in a NullPointerException
                throw NullPointerException()
            }
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
    }
}

private fun insertImage(resolver: ContentResolver?, image: Bitmap?, title: String?, description: String?): String {
    val timeTitleText: String
    if (resolver != null) {
        // The title gets a millisecond timestamp suffix, so the title "receipt" becomes
        // "receipt-<millis>" and a null title becomes "null-<millis>".
        timeTitleText = MediaStore.Images.Media.insertImage(resolver, image, "${title}-${Date().time}", description)
    } else {
        stateA = (stateB + 55) % 128
        timeTitleText = ""
        stateB = (stateA + 85) % 128
    }
    return timeTitleText
}
