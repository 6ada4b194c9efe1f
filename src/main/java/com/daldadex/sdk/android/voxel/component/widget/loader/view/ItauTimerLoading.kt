/*
 * Draws a square, ring-shaped progress indicator whose filled part grows clockwise from 12 o'clock
 * up to a fraction held in percent. setProgress scales an int from 0 to Int.MAX_VALUE into that
 * fraction, and animateProgress runs an ObjectAnimator over the same 0 to maxValue range with a
 * linear interpolator. setPercent stores the fraction and invalidates the view. onDraw then paints
 * a sweep-gradient ring with a hard colour edge at that fraction, plus round caps at the start and
 * end. The listener switches a hardware layer off again when a run ends or is cancelled.
 */
package com.daldadex.sdk.android.voxel.component.widget.loader.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import common.ArcHelper
import support.PairCipher
import androidx.core.content.ContextCompat
import common.R
import kotlin.math.max
import kotlin.math.min

/**
 * A one shot progress animation started with [animateProgress].
 *
 * Draws on a hardware layer while the animation runs.
 */
open class ItauTimerLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Last int given to setProgress, kept alongside the fraction derived from it.
     */
    private var rawProgress = 0
    private var mainColor = 0
    private var trackColor = 0
    /**
     * Starts at -1, but the first onDraw replaces it with 0.
     */
    private var percent = -1f
    private var duration = 0L
    private var animator: ObjectAnimator? = null
    private var arcHelper: ArcHelper? = null
    private var endListener: OnEndListener? = null
    /**
     * Top of the animated int range; it equals the divisor in setProgress, so the animation's end
     * value maps to a fraction of 1.
     */
    private var maxValue = Int.MAX_VALUE
    private val animationListener = AnimationListener()

    /**
     * Colour and stop arrays are allocated once and shared across draws; gradientColors and
     * progressPositions are overwritten in place on every partial-progress draw.
     */
    private lateinit var gradientColors: IntArray
    private lateinit var fullColors: IntArray
    private lateinit var edgePositions: FloatArray
    private lateinit var emptyColors: IntArray
    private lateinit var progressPositions: FloatArray

    private lateinit var arcPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var innerPaint: Paint
    private lateinit var interpolator: Interpolator
    private val arcBounds = RectF()

    /**
     * Stroke thickness in pixels, used both for the ring and for the size of the cap circles.
     */
    private var strokeWidth = 18f

    /**
     * A percent set before the first draw is overwritten with 0 here, so the first frame always
     * shows an empty ring.
     */
    private var firstDraw = true

    init {
        percent = -1f
        mainColor = ContextCompat.getColor(context, R.color.itau_N0)
        trackColor = ContextCompat.getColor(context, R.color.itau_color_transparent)
        setupPaints()
    }

    /**
     * Updates every slot that carries the main colour but leaves the track-colour slots untouched.
     */
    fun setMainDefaultColor(color: Int) {
        mainColor = color
        fillPaint.color = color
        innerPaint.color = color
        gradientColors[0] = color
        fullColors[0] = color
        fullColors[1] = color
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.rawProgress = progress
        // Maps the int onto 0..1, e.g. Int.MAX_VALUE / 2 gives about 0.5.
        setPercent(rawProgress.toFloat() / Int.MAX_VALUE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Shrinks the longer side so the view is a square of the smaller side, e.g. 300x200
        // becomes 200x200.
        if (viewWidth > viewHeight) {
            viewWidth = viewHeight
        } else if (viewHeight > viewWidth) {
            viewHeight = viewWidth
        }
        setMeasuredDimension(viewWidth, viewHeight)
        // arcBounds is a strokeWidth-sized square centred horizontally at the top edge, where the
        // ring's 12 o'clock point lies; the caps are drawn in it.
        arcBounds.left = measuredWidth / 2f - strokeWidth.toFloat() / 2f
        arcBounds.top = 0f
        arcBounds.right = measuredWidth / 2f + strokeWidth / 2
        arcBounds.bottom = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val state = canvas.save()
        val cx = measuredWidth / 2
        val cy = measuredHeight / 2
        // Insetting by half the stroke keeps the stroke inside the view, e.g. width 200 and stroke
        // 18 gives radius 91.
        val radius = measuredWidth / 2 - strokeWidth / 2

        if (firstDraw) {
            percent = 0f
            firstDraw = false
        }
        drawProgress(canvas, cx, cy, radius.toFloat(), state)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        arcHelper = null
    }

    private fun drawProgress(canvas: Canvas, cx: Int, cy: Int, radius: Float, state: Int) {
        val p = percent
        if (p > 0f) {
            // Left half of the cap circle at 12 o'clock, drawn before any rotation, rounds off the
            // start of the filled arc.
            canvas.drawArc(arcBounds, 90f, 180f, true, fillPaint)
        }

        // update gradient and draw
        canvas.save()
        canvas.rotate(-90f, cx.toFloat(), cy.toFloat()) // rotate: 0 degrees == 3 o'clock angle

        val colors: IntArray
        val positions: FloatArray
        when {
            p > 0f && p < 1f -> {
                colors = gradientColors
                colors[1] = mainColor
                positions = progressPositions
                // Colours [main, main, track, track] at stops [0, p, p, 1] make a sharp edge, e.g.
                // p = 0.25 fills exactly a quarter turn.
                positions[1] = p
                positions[2] = p // main color up to p, track color after it
            }
            // A value of 1 fills the whole ring; a value of 0 or less, or above 1, falls through
            // to an all-track ring.
            p == 1.0f -> {
                colors = fullColors
                positions = edgePositions
            }
            else -> {
                colors = emptyColors
                positions = edgePositions
            }
        }
        val gradient = SweepGradient(measuredWidth / 2f, measuredHeight / 2f, colors, positions)
        arcPaint.shader = gradient
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius, arcPaint)
        canvas.restore()

        // round dot at the end of the progress
        if (p > 0f && p < 1f) {
            // pulled back by 0.15% of a turn
            canvas.rotate(360f * (p - 0.0015f), cx.toFloat(), cy.toFloat()) // rotate: 0 degrees == 3 o'clock angle
            // After the rotation this full circle at the top sits at the arc's end, e.g. p = 0.5
            // rotates 179.46 degrees, so it lands near 6 o'clock.
            canvas.drawArc(arcBounds, 0f, 360f, true, innerPaint)
        }
        canvas.restoreToCount(state)
    }

    fun setPercent(percent: Float) {
        val percent100 = max(0.0f, min(1.0f, percent))

        // arcHelper receives the clamped value, while the stored field takes the argument as
        // passed.
        arcHelper?.update(percent100)
        if (this.percent != percent) {
            this.percent = percent
            invalidate()
        }
    }

    /**
     * Returns the view for chaining; the new duration applies only to the next animateProgress
     * call.
     */
    fun setDuration(duration: Long): ItauTimerLoading {
        this.duration = duration
        return this
    }

    /**
     * One shot progress animation which starts at [percent] of the duration
     * and runs until the space is filled.
     */
    fun animateProgress(percent: Float) {
        // Listeners are removed before cancelling, so the old run's callbacks do not fire.
        if (animator != null) {
            animator?.removeAllListeners()
            animator?.cancel()
        }

        setLayerType(LAYER_TYPE_HARDWARE, null)
        val values = intArrayOf(0, maxValue)
        // animated property name, kept encoded
        animator = ObjectAnimator.ofInt(
            this,
            decodeString(charArrayOf(), 8 - TextUtils.getOffsetBefore("", 0)).intern(),
            *values
        )
        animator?.interpolator = interpolator
        animator?.duration = duration
        animator?.addListener(animationListener)
        animator?.start()
        // The jump happens after start, so the run begins part way, e.g. duration 5000 and percent
        // 0.4 starts at 2000 ms.
        animator?.currentPlayTime = (duration * percent).toLong()
    }

    private fun setupPaints() {
        arcPaint = Paint()
        arcPaint.isAntiAlias = true

        // STROKE style with a round cap turns the drawn circle into the ring.
        arcPaint.strokeWidth = strokeWidth.toFloat()
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeJoin = Paint.Join.ROUND
        arcPaint.strokeCap = Paint.Cap.ROUND

        fillPaint = Paint()
        fillPaint.color = mainColor
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL

        innerPaint = Paint()
        innerPaint.color = mainColor

        gradientColors = intArrayOf(mainColor, mainColor, trackColor, trackColor)
        fullColors = intArrayOf(mainColor, mainColor)
        emptyColors = intArrayOf(trackColor, trackColor)
        progressPositions = floatArrayOf(0.0f, 0f, 0f, 1f)
        edgePositions = floatArrayOf(0.0f, 1f)

        // Runs from init, so every instance starts with the 5000 ms default and a linear
        // interpolator.
        duration = DURATION
        interpolator = LinearInterpolator()
    }

    private inner class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Only a natural end reaches endListener; onAnimationCancel below only resets the
            // layer.
            this@ItauTimerLoading.clearAnimation()
            setLayerType(LAYER_TYPE_NONE, null)
            endListener?.onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Callback methods.
     */
    interface OnEndListener {
        fun onEnd()
    }

    companion object {
        private const val DURATION = 5000L

        /**
         * These four characters are passed together to PairCipher.decrypt for each pair in
         * decodeString.
         */
        private const val FIRST_KEY = '\u7c6f'
        private const val SECOND_KEY = '\uc289'
        private const val THIRD_KEY = '\uf4b3'
        private const val FOURTH_KEY = '\u731c'

        // decodes the characters two at a time and keeps the first [length] of them
        private fun decodeString(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Reads index + 1 on each step, so the input is taken as an even number of characters.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
