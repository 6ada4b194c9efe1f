/*
 * Renders a View to a Bitmap by delegating to ReceiptFilterActivity.createBitmap.
 */
package o

import android.graphics.Bitmap
import android.view.View

fun View.getBitmap(): Bitmap {
    return ReceiptFilterActivity.createBitmap(this)
}
