package support

import android.graphics.Bitmap
import android.view.View
import o.ViewSnapshotHelper

/** Gets a Bitmap representation of a given view. */
fun View.getBitmap(): Bitmap = ViewSnapshotHelper.createBitmap(this)

/** Makes it visible. */
fun View.show() = ViewSnapshotHelper.prepareView(this)

fun View.hide() = ViewSnapshotHelper.hideView(this)
