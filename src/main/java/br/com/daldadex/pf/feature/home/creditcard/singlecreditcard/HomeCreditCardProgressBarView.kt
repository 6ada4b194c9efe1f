/*
 * Draws a horizontal bar made of a rounded background rectangle that spans the view, with a
 * rounded filled rectangle on top whose width is a percentage of that span. The constructor reads
 * the fill color from styled attribute index 0, falling back to card_blue_1, and sets up both
 * paints. onMeasure records the size and the background rectangle. setProgress animates the
 * percentage over 700 ms, and each frame redraws the fill.
 */
package br.com.daldadex.pf.feature.home.creditcard.singlecreditcard

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import common.ProgressInterpolator
import common.R
import androidx.core.content.ContextCompat

class HomeCreditCardProgressBarView : View {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HomeCreditCardProgressBarView)
        // Attribute index 0 is the progress color
        progressColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.card_blue_1))
        cornerRadius = resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
        progressPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = progressColor
        }
        backgroundPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.silver_alpha)
        }
        // In the layout editor preview, the bar shows a 20 percent fill so it is visible without
        // any data.
        if (isInEditMode) progressPercent = 20f
        attributes.recycle()
    }

    companion object

    private val backgroundRect: RectF by lazy { RectF() }
    private val progressRect: RectF by lazy { RectF() }

    private val backgroundPaint: Paint by lazy { Paint() }

    private val progressPaint: Paint by lazy { Paint() }

    private val progressColor: Int

    private var progressPercent: Float = 0f
    private var viewHeight: Float = 0f
    private var viewWidth: Float = 0f

    private val cornerRadius: Float

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas?.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        // The progress bar never grows past the measured width
        val width = (viewWidth * (progressPercent / 100f)).run {
            // For example, a width of 300 with 50 percent gives 150, while 120 percent gives 360,
            // which is clamped to 300.
            if (this >= viewWidth) viewWidth else this
        }
        progressRect.set(0f, 0f, width, viewHeight)
        // A zero or negative percent skips the fill entirely and leaves only the background.
        if (progressPercent > 0)
            canvas?.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width comes from the spec size rather than measuredWidth, while height uses the measured
        // value; both set the background rectangle and the fill height used in draw.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = measuredHeight.toFloat()
        backgroundRect.set(0f, 0f, viewWidth, viewHeight)
        invalidate()
    }

    fun setProgress(percent: Double) {
        // Starting from the current progressPercent means a later call animates from wherever the
        // bar is, including a value reached partway through an earlier animation.
        val animation =
            ValueAnimator.ofFloat(progressPercent, percent.toFloat())
        animation.duration = 700
        animation.interpolator = ProgressInterpolator()
        animation.addUpdateListener {
            // Each frame stores the interpolated percent and invalidates, so draw recomputes the
            // fill width.
            progressPercent = it.animatedValue as Float
            invalidate()
        }
        animation.start()
    }
}
