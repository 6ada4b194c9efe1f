/*
 * Draws a view into a new ARGB_8888 bitmap and inserts bitmaps into the MediaStore image
 * collection. capture takes its size from the view, or from a NestedScrollView's first child, and
 * measures the view itself when that size is zero. saveBitmap stores the image under a title
 * ending in a timestamp and records IllegalStateException to Crashlytics.
 */
package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

/**
 * Utility class to handle view captures
 */
internal object ViewCapture {

    fun capture(view: View): Bitmap {
        // A NestedScrollView's child holds the scrolled content, so its height can be larger than
        // the visible viewport.
        val scrollViewContent = if (view is NestedScrollView) view.getChildAt(0) else view
        var width = scrollViewContent.width
        var height = scrollViewContent.height

        val scrollView = view
        var needToRemeasure = false

        // Zero width and height mean no layout pass has run. The view is measured at exactly the
        // screen width with an unbounded height, so the height grows to fit the content. Without
        // this, createBitmap throws for a zero dimension.
        if (width == 0 && height == 0) {
            val displayMetrics = view.context.resources.displayMetrics
            // This replaces the view's existing layout params with match-parent width and
            // wrap-content height.
            scrollView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)

            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            scrollView.measure(widthMeasureSpec, heightMeasureSpec)

            width = scrollView.measuredWidth
            height = scrollView.measuredHeight

            needToRemeasure = true
        }

        val windowRect = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(windowRect)

        val bgDrawable = scrollView.background

        // White is the fill only when the view has no background drawable.
        if (bgDrawable == null) {
            canvas.drawColor(Color.WHITE)
        } else {
            bgDrawable.draw(canvas)
        }

        // A view measured here has no bounds yet, so it is laid out at the measured size before it
        // is drawn.
        if (needToRemeasure) {
            scrollView.layout(0, 0, width, height)
        }

        scrollView.draw(canvas)

        return windowRect
    }

    fun saveBitmap(contentResolver: ContentResolver?, bitmap: Bitmap, descriptionToSaveImage: String): String? {
        // A null resolver and a caught IllegalStateException both return an empty string, and
        // insertImage may itself return null. Callers must treat both results as no saved image.
        if (contentResolver == null) {
            return ""
        }
        return try {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "$descriptionToSaveImage-${Date().time}",
                null
            )
        } catch (ise: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ise)
            ""
        }

    }

}
