/*
 * Carries a launch request with an optional error, a flag and an optional bitmap.
 */
package support

import android.graphics.Bitmap

class LaunchEvent(val request: LaunchRequest, val error:Exception?, val flag:Boolean , val bitmap : Bitmap?)
