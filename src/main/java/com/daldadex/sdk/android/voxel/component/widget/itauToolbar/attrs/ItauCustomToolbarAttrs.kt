/*
 * Reads the ItauCustomToolbar styleable once, at construction, to expose the color-segment flag.
 */
package com.daldadex.sdk.android.voxel.component.widget.itauToolbar.attrs

import android.content.Context
import android.util.AttributeSet
import br.com.daldadex.pf.R

class ItauCustomToolbarAttrs(context: Context, attrs: AttributeSet?) {

  val enableColorSegment: Boolean

  init {
    val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.ItauCustomToolbar
    )

    // A missing attribute, including null attrs, yields true.
    enableColorSegment = typedArray.getBoolean(
        R.styleable.ItauCustomToolbar_itauCustomToolbar_enable_color_segment,
        true
    )

    // Recycled right after the single read.
    typedArray.recycle()
  }
}
