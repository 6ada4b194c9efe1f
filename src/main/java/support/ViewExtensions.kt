package support

import android.graphics.Bitmap
import android.view.View

/** Gets a Bitmap representation of a given view. */
fun View.getBitmap(): Bitmap = ViewSnapshotHelper.captureBitmap(this)

/** Makes it visible. */
fun View.show() = ViewSnapshotHelper.showView(this)

fun View.hide() = ViewSnapshotHelper.hideView(this)
