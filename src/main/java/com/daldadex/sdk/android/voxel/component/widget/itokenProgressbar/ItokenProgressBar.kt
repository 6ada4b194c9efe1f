/*
 * Draws a circular progress ring whose filled part sweeps clockwise from the top in the main color
 * over a background-colored track, with rounded caps at both ends of a partial fill. Progress
 * comes in as an integer over Int.MAX_VALUE or as a 0..1 fraction, and drawing happens in onDraw
 * through drawProgress. seekAnimation drives progress with an ObjectAnimator and reports the end
 * through FinishCallback. The paints and color arrays are created during construction, and the
 * color setters and onDraw write into those same arrays.
 */
package com.daldadex.sdk.android.voxel.component.widget.itokenProgressbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import o.CharPairCipher
import common.ProgressListener
import common.R
import kotlin.math.max
import kotlin.math.min

class ItokenProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcBounds = RectF()
    private var strokeWidth = 18f
    private var animationMax = Int.MAX_VALUE
    private var firstDraw = true
    private var finishCallback: FinishCallback? = null
    private val animatorCallback = AnimationListener()
    private var progressDrawer: ProgressListener? = null
    /**
     * Assigned in initPaints, which runs from the constructor, so every setter can use these
     * paints and arrays.
     */
    private lateinit var strokePaint: Paint
    private lateinit var arcPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var gradientColors: IntArray
    private lateinit var progressColors: IntArray
    private lateinit var trackColors: IntArray
    private lateinit var gradientPositions: FloatArray
    private lateinit var fullPositions: FloatArray
    private var mainColor = 0
    private var backgroundColor = 0
    private var progress = 0
    private var currentPercent = 0f
    private var animator: ObjectAnimator? = null
    private var duration = defaultDuration
    private lateinit var interpolator: Interpolator

    init {
        initAttributes()
    }

    /**
     * Unlike setMainColor, this also recolors the cap paint and both entries of the full-ring
     * colors, and it always invalidates.
     */
    fun setMainDefaultColor(color: Int) {
        mainColor = color
        arcPaint.color = color
        backgroundPaint.color = color
        gradientColors[0] = color
        progressColors[0] = color
        progressColors[1] = color
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // For example, a progress of Int.MAX_VALUE / 2 gives about 0.5.
        setPercent(progress / animationMax.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square view sized to the smaller of the two measure specs.
        val size = min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
        // The arc bounds are a strokeWidth square centered at the top of the ring. With a width of
        // 200 and a stroke of 18, the box runs from left 91 to right 109 and from top 0 to bottom
        // 18.
        arcBounds.left = this.measuredWidth / 2f - strokeWidth / 2f
        arcBounds.top = 0f
        arcBounds.right = this.measuredWidth / 2f + strokeWidth / 2f
        arcBounds.bottom = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val restore = canvas.save()
        val circleX = this.measuredWidth / 2
        val circleY = this.measuredHeight / 2
        val radius = this.measuredWidth / 2 - strokeWidth / 2
        // initAttributes sets the percent to -1, and the first draw resets it to 0 so nothing is
        // filled until progress is set.
        if (firstDraw) {
            currentPercent = 0f
            firstDraw = false
        }
        drawProgress(canvas, circleX, circleY, radius, restore)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDrawer = null
    }

    private fun drawProgress(
        canvas: Canvas, circleX: Int, circleY: Int, radius: Float,
        restore: Int
    ) {
        val percent = currentPercent
        if (percent > 0) {
            // Draws the left half-disc inside the top bounds as the rounded cap at the start of
            // the fill.
            canvas.drawArc(arcBounds, 90f, 180f, true, arcPaint)
        }
        canvas.save()
        // SweepGradient starts at 3 o'clock, so rotating by -90 degrees moves the start of the
        // sweep to 12 o'clock.
        canvas.rotate(-90f, circleX.toFloat(), circleY.toFloat())
        val colorsToUse: IntArray
        val stopsToUse: FloatArray
        // A partial fill uses colors [main, main, bg, bg] with stops [0, p, p, 1], which makes a
        // hard edge at p. For p = 0.25, the first quarter of the ring is main and the rest is
        // background.
        if (percent > 0f && percent < 1f) {
            gradientColors[1] = mainColor
            gradientPositions[1] = percent
            gradientPositions[2] = percent
            colorsToUse = gradientColors
            stopsToUse = gradientPositions
        } else if (percent == 1f) {
            colorsToUse = progressColors
            stopsToUse = fullPositions
        } else {
            colorsToUse = trackColors
            stopsToUse = fullPositions
        }
        val gradient =
            SweepGradient(this.measuredWidth / 2f, this.measuredHeight / 2f, colorsToUse, stopsToUse)
        strokePaint.shader = gradient
        canvas.drawCircle(circleX.toFloat(), circleY.toFloat(), radius, strokePaint)
        canvas.restore()
        // Rounded cap at the leading edge of a partial progress
        if (percent > 0f && percent < 1f) {
            // Rotates the top cap to the end of the fill, backed off slightly so the edges
            // overlap. For p = 0.25 the rotation is about 89.46 degrees.
            canvas.rotate(
                (percent - 0.0015f) * 360f, circleX.toFloat(), circleY
                    .toFloat()
            )
            canvas.drawArc(arcBounds, 0f, 360f, true, backgroundPaint)
        }
        // Uses the save count captured in onDraw, so both the inner save and the cap rotation are
        // undone.
        canvas.restoreToCount(restore)
    }

    fun setPercent(percent: Float) {
        val clampedPercent = max(0.0f, min(1.0f, percent))
        // The listener gets the clamped value, so an input of 1.3 is reported as 1.0.
        progressDrawer?.onProgressChanged(clampedPercent)
        // Redraws only when the stored value actually changes.
        if (currentPercent != percent) {
            currentPercent = percent
            invalidate()
        }
    }

    fun setDuration(duration: Long): ItokenProgressBar {
        this.duration = duration
        return this
    }

    fun setInterpolator(interpolator: Interpolator): ItokenProgressBar {
        this.interpolator = interpolator
        return this
    }

    fun setFinishCallback(onAnimationFinish: FinishCallback): ItokenProgressBar {
        this.finishCallback = onAnimationFinish
        return this
    }

    fun seekAnimation(playTime: Float) {
        if (animator != null) {
            // Removes the listeners before cancelling, so the old animation cannot fire
            // onAnimationEnd or onAnimationCancel.
            animator!!.removeAllListeners()
            animator!!.cancel()
        }
        // Renders on a hardware layer while animating, and AnimationListener returns the layer to
        // none on end or cancel.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val values = intArrayOf(0, animationMax)
        // Animates an integer property of this view from 0 to animationMax. ObjectAnimator looks
        // up the setter by the name passed here.
        animator = ObjectAnimator.ofInt(
            this,
            unscramble(charArrayOf(), 8 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
            *values
        ).also {
            it.interpolator = interpolator
            it.duration = duration
            it.addListener(animatorCallback)
            it.start()
            // Seeks after starting, with playTime as a fraction of the duration. With the default
            // 5000 ms, a value of 0.5 jumps to 2500 ms.
            it.currentPlayTime = (this.duration * playTime).toLong()
        }
    }

    /**
     * Restores the normal layer type when the animation stops, and notifies finishCallback only
     * when it ends, not when it is cancelled.
     */
    private inner class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            clearAnimation()
            setLayerType(LAYER_TYPE_NONE, null)
            finishCallback?.onFinishCallback()
        }

        override fun onAnimationCancel(animation: Animator) {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Changes only the start color of the gradient, the start cap, and the first color of the full
     * ring.
     */
    fun setMainColor(mainColor: Int): ItokenProgressBar {
        if (this.mainColor != mainColor) {
            this.mainColor = mainColor
            gradientColors[0] = mainColor
            arcPaint.color = mainColor
            progressColors[0] = mainColor
            invalidate()
        }
        return this
    }

    fun setStrokeWidth(strokeWidth: Float): ItokenProgressBar {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth
            strokePaint.strokeWidth = strokeWidth
            // Requests a new layout because the cap bounds depend on the stroke width and are
            // computed in onMeasure.
            requestLayout()
        }
        return this
    }

    private fun initAttributes() {
        currentPercent = -1f
        mainColor = ContextCompat.getColor(context, R.color.itoken_progress_main_color)
        backgroundColor = ContextCompat.getColor(context, R.color.itoken_progress_background_color)
        initPaints()
    }

    private fun initPaints() {
        strokePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@ItokenProgressBar.strokeWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        arcPaint = Paint().apply {
            color = mainColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        backgroundPaint = Paint().apply {
            color = mainColor
        }
        gradientColors = intArrayOf(mainColor, mainColor, backgroundColor, backgroundColor)
        progressColors = intArrayOf(mainColor, mainColor)
        trackColors = intArrayOf(backgroundColor, backgroundColor)
        // The gradient's two middle stops are rewritten by drawProgress on every partial draw, and
        // only the end stops are fixed here.
        gradientPositions = FloatArray(4)
        gradientPositions[0] = 0f
        gradientPositions[3] = 1f
        fullPositions = floatArrayOf(0f, 1f)
        duration = defaultDuration
        interpolator = LinearInterpolator()
    }

    interface FinishCallback {
        fun onFinishCallback()
    }

    companion object {
        /**
         * Default animation length in milliseconds.
         */
        private var defaultDuration = 5000L
        private var firstKey = '\u0ad4'
        private var secondKey = '\ue816'
        private var thirdKey = '\u3cba'
        private var fourthKey = '\u274e'

        // Decodes an obfuscated string two characters at a time
        private fun unscramble(chars: CharArray, length: Int): String {
            // Decrypts the characters in place two at a time with CharPairCipher and the four
            // companion keys. It then returns the first length characters, which assumes the array
            // holds an even number of characters.
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            return String(result, 0, length)
        }
    }
}
