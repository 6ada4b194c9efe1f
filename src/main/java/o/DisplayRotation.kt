/*
 * Reports the device orientation by mapping the rotation of a display fetched once at
 * construction. Any rotation other than the four Surface constants falls back to Portrait.Primary.
 */
package o

import android.content.Context
import android.view.Display
import android.view.Surface

open class DisplayRotation(context: Context) {
    private val display: Display = DisplayHelper.getDisplay(context)

    open fun currentOrientation(): Orientation {
        return when (display.rotation) {
            Surface.ROTATION_0 -> Orientation.Portrait.Primary
            Surface.ROTATION_90 -> Orientation.Landscape.Primary
            Surface.ROTATION_180 -> Orientation.Portrait.Reverse
            Surface.ROTATION_270 -> Orientation.Landscape.Reverse
            else -> {
                Orientation.Portrait.Primary
            }
        }
    }
}
