package app

import android.os.Build

/** What the device's platform offers, for the feature flags. */
object DeviceCapabilities {

    /** Hardware bitmaps, from Android 8. */
    fun bitmapAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Accessibility pane titles for described screens, from Android 9. */
    fun descriptionAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /** Window size metrics, from Android 11. */
    fun sizeAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
