/*
 * Reads the ItauSpinner XML attributes once into plain properties for the view to apply: the
 * header and hint strings, plus the spinner height and the header-to-spinner margin in pixels.
 */
package com.daldadex.sdk.android.voxel.component.spinner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import voxel.R

class ItauSpinnerAttrs(
    context: Context,
    attrs: AttributeSet?
) {
    private val typedArray: TypedArray = context
        .obtainStyledAttributes(attrs, R.styleable.ItauSpinner)

    // Values are read eagerly because the typed array is recycled in init.
    val header: String? = typedArray.getString(R.styleable.ItauSpinner_header)

    val hint: String? = typedArray.getString(R.styleable.ItauSpinner_hint)

    /**
     * The fallback 48 is used as raw pixels, not dp, when the attribute is absent.
     */
    val spinnerHeight: Int =
        typedArray.getDimensionPixelSize(R.styleable.ItauSpinner_spinner_height, 48)

    /**
     * With no attribute set, there is no gap.
     */
    val marginBetweenHeaderAndSpinner: Int =
        typedArray.getDimensionPixelSize(R.styleable.ItauSpinner_spinner_marginBetweenHeaderAndSpinner, 0)

    init {
        typedArray.recycle()
    }

    companion object
}
