/*
 * Callback that receives a getHighLightAlpha value when highlighting occurs.
 */
package app

import o.getHighLightAlpha

interface HighlightListener {
    fun onHighlight(indicatorDto: getHighLightAlpha)
}
