/*
 * Single-method callback that receives a view, which may be null, on highlight.
 */
package support

import android.view.View

interface HighlightListener {
    fun onHighlight(v: View?)
}
