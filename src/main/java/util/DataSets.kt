/*
 * Extension that wraps an Int receiver and a value (default -1) in a ViewReference flagged true.
 */
package util

import android.view.View

fun <T : View> Int.newDataSet(value: Int = -1) =
        ViewReference<T>(value, this, true)
