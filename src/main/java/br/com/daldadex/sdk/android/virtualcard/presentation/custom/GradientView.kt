/*
 * Paints a FrameLayout's background with a two-color linear GradientDrawable. The constructor
 * reads colors, orientation and corner radii from styled attributes and then calls drawView. Every
 * color, corner and orientation setter also calls drawView, which rebuilds the drawable only when
 * orientation and both colors are non-null; otherwise the previous drawable, possibly null, stays
 * as the background.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import br.com.daldadex.sdk.android.virtualcard.R

class GradientView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var gradientValue: GradientDrawable? = null

    /**
     * Radii in GradientDrawable order: an x and a y value for top-left, top-right, bottom-right,
     * then bottom-left. Null means the uniform cornerValue applies.
     */
    private var cornersArray: FloatArray? = null
    private var cornerValue = 0F

    private var orientationValue: GradientDrawable.Orientation? = null

    var start: ColorStateList? = null
        private set

    var end: ColorStateList? = null
        private set

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientView, 0, 0)
        try {
            start = typedArray.getColorStateList(R.styleable.GradientView_start)
            end = typedArray.getColorStateList(R.styleable.GradientView_end)

            // The attribute indexes the Orientation enum in declaration order. The default 0
            // selects TOP_BOTTOM, and an index past the last constant throws.
            orientationValue = GradientDrawable.Orientation.values()[typedArray.getInteger(R.styleable.GradientView_orientation, 0)]

            cornerValue = typedArray.getDimension(R.styleable.GradientView_corner, 0f)

            cornersArray = FloatArray(SIZE_ARRAYS).apply {
                // Both radii of a corner come from one attribute, so corners are circular. An
                // unset corner falls back to the corner attribute, which defaults to 0.
                this[INDEX_ARRAY_0] = typedArray.getDimension(R.styleable.GradientView_cornerTopLeft, cornerValue)
                this[INDEX_ARRAY_1] = typedArray.getDimension(R.styleable.GradientView_cornerTopLeft, cornerValue)
                this[INDEX_ARRAY_2] = typedArray.getDimension(R.styleable.GradientView_cornerTopRight, cornerValue)
                this[INDEX_ARRAY_3] = typedArray.getDimension(R.styleable.GradientView_cornerTopRight, cornerValue)
                this[INDEX_ARRAY_4] = typedArray.getDimension(R.styleable.GradientView_cornerBottomRight, cornerValue)
                this[INDEX_ARRAY_5] = typedArray.getDimension(R.styleable.GradientView_cornerBottomRight, cornerValue)
                this[INDEX_ARRAY_6] = typedArray.getDimension(R.styleable.GradientView_cornerBottomLeft, cornerValue)
                this[INDEX_ARRAY_7] = typedArray.getDimension(R.styleable.GradientView_cornerBottomLeft, cornerValue)
            }
        } finally {
            // Recycled in finally, so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        drawView()
    }

    fun drawView() {
        orientationValue?.let { orientation ->
            start?.let { start ->
                end?.let { end ->

                    val colors = intArrayOf(start.defaultColor, end.defaultColor)

                    gradientValue = GradientDrawable(orientation, colors).apply {

                        when (cornersArray ?: null) {

                            null -> this.cornerRadius = cornerValue

                            else -> this.cornerRadii = cornersArray
                        }
                    }
                }
            }
        }

        this.background = gradientValue
    }

    fun setColor(start: ColorStateList, end: ColorStateList) {

        this.start = start
        this.end = end

        drawView()
    }

    fun setColor(start: Int, end: Int) {

        // An empty state set matches every state, so this color becomes the default color that
        // drawView reads.
        this.start = ColorStateList(arrayOf(IntArray(0)), intArrayOf(start))
        this.end = ColorStateList(arrayOf(IntArray(0)), intArrayOf(end))

        drawView()
    }

    /* GETTERS AND SETTERS */

    fun getGradient(): GradientDrawable? {
        return gradientValue
    }

    /**
     * Only stores the drawable. The next drawView replaces it whenever orientation and both colors
     * are set.
     */
    fun setGradient(gradientValue: GradientDrawable?) {
        this.gradientValue = gradientValue
    }

    var corner: Float
        get() = cornerValue
        set(corner) {
            cornerValue = corner
            // Clearing the array makes drawView apply this one radius to all four corners,
            // discarding per-corner values.
            cornersArray = null
            drawView()
        }

    var orientation: String?
        get() {
            return orientationValue?.name
        }
        set(orientation) {

            // valueOf throws for any name that is not an Orientation constant. Null keeps the
            // previous drawable.
            orientationValue = orientation?.let { GradientDrawable.Orientation.valueOf(it) }
            drawView()
        }

    companion object {

        /**
         * Names accepted by the orientation setter.
         */
        const val TOP_BOTTOM = "TOP_BOTTOM"
        const val BOTTOM_TOP = "BOTTOM_TOP"
        const val RIGHT_LEFT = "RIGHT_LEFT"
        const val LEFT_RIGHT = "LEFT_RIGHT"

        const val TL_BR = ""
        const val TR_BL = ""
        const val BR_TL = ""
        const val BL_TR = ""

        private const val SIZE_ARRAYS = 8
        private const val INDEX_ARRAY_0 = 0
        private const val INDEX_ARRAY_1 = 1
        private const val INDEX_ARRAY_2 = 2
        private const val INDEX_ARRAY_3 = 3
        private const val INDEX_ARRAY_4 = 4
        private const val INDEX_ARRAY_5 = 5
        private const val INDEX_ARRAY_6 = 6
        private const val INDEX_ARRAY_7 = 7
    }
}
