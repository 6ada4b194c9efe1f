/*
 * Overlays a coachmark view on an activity's content area, placed against a corner of a reference
 * view. The show method inflates a wrapper layout that starts fully transparent, adds the measured
 * target to it and attaches the wrapper to the content root. A short delayed post then computes
 * coordinates from the reference view's on-screen centre, the chosen alignment, density-scaled
 * margins and a resource-based vertical offset. After that it fades the wrapper in. A click on the
 * target detaches both views, so each show call lives until one tap.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Places a [targetView] coachmark next to the [referenceView] view.
 */
class CoachmarkPositioner(private val activity: Activity,
                          val targetView: View,
                          private val referenceView: View,
                          private val alignment: Int,
                          private val layoutWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                          private val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                          private val marginX: Float = 0f,
                          private val marginY: Float = 0f) {
    fun show() {
        val wrapLayout = LayoutInflater.from(activity.applicationContext)
                .inflate(R.layout.voxel_coachmark_view, null) as ViewGroup
        // The wrapper stays invisible until the delayed block has set real coordinates, so the
        // target never flashes at its default spot.
        wrapLayout.alpha = 0f

        targetView.layoutParams = ViewGroup.LayoutParams(layoutWidth, layoutHeight)
        // The raw screen width and height in pixels are passed directly as the two measure
        // arguments.
        targetView.measure(
                screenWidth(activity.applicationContext),
                screenHeight(activity.applicationContext))

        wrapLayout.addView(targetView)

        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        rootView.addView(wrapLayout)

        // One tap detaches the target from the wrapper and the wrapper from the content root,
        // which undoes both addView calls made above.
        ViewListeners.setOnClickListener(targetView, View.OnClickListener {
            wrapLayout.removeView(targetView)
            rootView.removeView(wrapLayout)
        })
        // Positioning is deferred by 10 ms, which gives a layout pass a chance to run so that the
        // target's width and height and the reference view's on-screen location are filled in.
        targetView.postDelayed({
            val coordinates = computePosition(
                    activity, targetView, referenceView, alignment, marginX, marginY)
            targetView.x = coordinates[0]
            targetView.y = coordinates[1]
            wrapLayout.animate()
                    .alpha(0.9f)
        }, 10)
    }

    private fun computePosition(activity: Activity,
                                view: View,
                                origin: View,
                                alignment: Int,
                                marginX: Float,
                                marginY: Float): FloatArray {
        val position = FloatArray(2)
        val xy = locationOnScreen(origin)
        // Each case starts from the centre given by locationOnScreen and subtracts half the
        // reference size to reach an edge. With 2 the target's bottom meets the reference's
        // bottom-left; 4 puts its top-left at the reference's top-left; 8 aligns bottom-right
        // corners; 6 aligns top-right corners. Any other value leaves (0, 0).
        when (alignment) {
            2 -> {
                // Integer halving cancels out: a left edge of 100 and a width of 51 give a centre
                // of 125, and 125 - 25 is 100 again.
                position[0] = xy[0] - (origin.width / 2) + scaleByDensity(marginX, activity.applicationContext)
                position[1] = xy[1] - view.height + (origin.height / 2) + scaleByDensity(marginY, activity.applicationContext) - statusBarHeight(activity)
            }
            4 -> {
                position[0] = xy[0] - (origin.width / 2) + scaleByDensity(marginX, activity.applicationContext)
                position[1] = xy[1] - (origin.height / 2) + scaleByDensity(marginY, activity.applicationContext) - statusBarHeight(activity)
            }
            8 -> {
                position[0] = xy[0].toFloat() - view.width.toFloat() + (origin.width / 2) + scaleByDensity(marginX, activity.applicationContext)
                position[1] = xy[1] - statusBarHeight(activity) - view.height.toFloat() + (origin.height / 2).toFloat() + scaleByDensity(marginY, activity.applicationContext)
            }
            6 -> {
                position[0] = (xy[0] - view.width).toFloat() + (origin.width / 2) + scaleByDensity(marginX, activity.applicationContext)
                position[1] = xy[1] - (origin.height / 2) + scaleByDensity(marginY, activity.applicationContext) - statusBarHeight(activity)
            }
            else -> {}
        }
        return position
    }

    /**
     * Returns the pixel size of the dimension resource whose name, type and package are built by
     * decode, or 0 when getIdentifier finds nothing.
     */
    private fun statusBarHeight(activity: Activity): Int {
        var result = 0
        val resources = activity.resources
        val name = decode(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 218,
                17 - (Process.myTid() shr 22),
                java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 12, false).intern()
        val type = decode(charArrayOf(), signOf(PointF.length(0f, 0f)) + 217, Color.alpha(0) + 5,
                TextUtils.getOffsetAfter("", 0) + 5, false).intern()
        val minVolume = AudioTrack.getMinVolume()
        val maxVolume = AudioTrack.getMaxVolume()
        val resourceId = resources.getIdentifier(name, type,
                decode(charArrayOf(), 217 - signOf(minVolume), signOf(maxVolume) + 6,
                        View.combineMeasuredStates(0, 0) + 1, true).intern())
        if (resourceId > 0) {
            result = activity.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Returns the view's centre in screen pixels. A view at (100, 200) that is 50 by 40 gives
     * (125, 220).
     */
    private fun locationOnScreen(view: View): IntArray {
        return IntArray(2).apply {
            view.getLocationOnScreen(this)
            this[0] = this[0] + (view.width / 2)
            this[1] = this[1] + (view.height / 2)
        }
    }

    private fun screenSize(context: Context): Point {
        val screenSize = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(screenSize)
        return screenSize
    }

    private fun screenHeight(context: Context): Int {
        val screenSize = screenSize(context)
        return screenSize.y
    }

    private fun screenWidth(context: Context): Int {
        val screenSize = screenSize(context)
        return screenSize.x
    }


    /**
     * Divides by the density ratio. A margin of 24 at 480 dpi has a ratio of 3 and yields 8.
     */
    private fun scaleByDensity(x: Float, context: Context): Float = x / dpiRatio(context)

    private fun dpiRatio(context: Context): Float = context.resources.displayMetrics.densityDpi.toFloat() / BASE_DPI


    companion object {
        /**
         * 160 dpi is Android's baseline density, where the ratio is exactly 1.
         */
        private const val BASE_DPI = 160f

        private const val CHAR_SHIFT = 112

        /**
         * NaN fails both comparisons and therefore yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Rebuilds a string by shifting each char, rotating the array and optionally reversing it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char is the input char plus offset minus CHAR_SHIFT. Length must not
            // exceed chars.size, or indexing throws.
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (chars[index].code + offset).toChar()
                result[index] = (result[index].code - CHAR_SHIFT).toChar()
            }
            // This rotates left by rotation places, so "abcde" with 2 becomes "cdeab". Rotation
            // must be at most length, or the tail index goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
