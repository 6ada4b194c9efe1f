package o

import android.content.ContentResolver
import android.graphics.Bitmap
import app.ImageSaver

// Counters updated on every call; they do not affect the result.
private var callCounter = 0

private var branchCounter = 1

fun saveBitmap(bitmap: Bitmap, contentResolver: ContentResolver, title: String, description: String): String {
    val entry = branchCounter + 69
    callCounter = entry % 128
    val result = ImageSaver.saveImage(bitmap, contentResolver, title, description)
    val exit = callCounter + 85
    branchCounter = exit % 128
    return result
}
