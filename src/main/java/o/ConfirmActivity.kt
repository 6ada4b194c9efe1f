/*
 * Lets any View be turned into a Bitmap by delegating to ViewBitmapUtils.createBitmap.
 */
@file:JvmName("ConfirmActivity")

package o

import android.graphics.Bitmap
import android.view.View

fun View.getBitmap(): Bitmap {
    return ViewBitmapUtils.createBitmap(this)
}
