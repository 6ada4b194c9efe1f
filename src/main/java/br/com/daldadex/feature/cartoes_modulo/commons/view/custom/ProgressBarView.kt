package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Property
import android.widget.ProgressBar
import kotlin.math.max
import kotlin.math.min
import o.PathMotion
import common.ProgressInterpolator
import support.R

/**
 * A custom view to display progress in linear or circular style.
 *
 * It supports animating the progress, with duration and delay. A custom Path Motion can be given
 * to be notified when the animation starts, updates and ends.
 */
class ProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ProgressBar(context, attrs, defStyle) {

    companion object {

        /**
         * Source characters of the encoded strings.
         */
        private val encodedChars: CharArray = charArrayOf()

        /**
         * Property set as a property to use ObjectAnimator's helper to set progress, so it's possible to animate.
         */
        private val progressProperty: Property<ProgressBar, Int> = object : Property<ProgressBar, Int>(Int::class.java, decodeString(byteArrayOf(), false, intArrayOf()).intern()) {
            override fun get(progressBar: ProgressBar): Int {
                return progressBar.progress
            }
            override fun set(progressBar: ProgressBar, progress: Int) {
                progressBar.progress = progress
            }
        }

        /**
         * Restores a string stored in encoded form in [encodedChars].
         *
         * @param bits Per-character bits used to rebuild the characters, or null to skip this step.
         * @param reverse True to reverse the characters.
         * @param params Offset, length, shift and rotation of the encoded characters.
         * @return The decoded string.
         */
        private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bits != null) {
                val rebuilt = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (bits[index].toInt() == 1) {
                        rebuilt[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        rebuilt[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = rebuilt[index]
                }
                chars = rebuilt
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - shift
                }
            }
            return String(chars)
        }

    }

    private val progressPaint: Paint
    private val backgroundPaint: Paint
    private val arcBounds = RectF()

    private var animator: ObjectAnimator? = null

    private var animationEnabled: Boolean = false

    private var strokeWidth = 0
    private var backgroundStrokeWidth = 0

    /**
     * Layout mode: 0 for linear, 1 for circular.
     */
    private var layoutMode = 0

    /**
     * Class initializer.
     */
    init {
        this.progressPaint = Paint()
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        this.backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeCap = Paint.Cap.SQUARE

        //Retrieve XML attributes.
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarView, defStyle, 0)
        setLayoutMode(array.getInt(R.styleable.ProgressBarView_pb_progressLayout, 0))
        setProgressStrokeColor(array.getColor(R.styleable.ProgressBarView_pb_progressStrokeColor, Color.TRANSPARENT))
        setProgressStrokeWidth(array.getDimensionPixelOffset(R.styleable.ProgressBarView_pb_progressStrokeWidth, 0))
        setBackgroundStrokeColor(array.getColor(R.styleable.ProgressBarView_pb_backgroundStrokeColor, Color.TRANSPARENT))
        setBackgroundStrokeWidth(array.getDimensionPixelOffset(R.styleable.ProgressBarView_pb_backgroundStrokeWidth, 0))
        setRoundedStroke(array.getBoolean(R.styleable.ProgressBarView_pb_roundedStroke, true))
        array.recycle()
        animationEnabled = true
    }

    /**
     * Enable/disable animation.
     *
     * @param enable True to enable, false to disable.
     */
    private var isAnimationEnabled: Boolean
        get() {
            return animationEnabled
        }
        private set(enable) {
            this.animationEnabled = enable
            if (!enable && animator != null) {
                animator!!.cancel()
            }
        }

    /**
     * Sets the mode to render the progress.
     *
     * @param modeId ID of the desired mode. See [R.styleable.ProgressBarView_pb_progressLayout] for more info.
     */
    private fun setLayoutMode(modeId: Int) {
        this.layoutMode = modeId
    }

    /**
     * Sets the color of the stroke of the progress.
     *
     * @param progressColor The desired color.
     */
    fun setProgressStrokeColor(progressColor: Int) {
        progressPaint.color = progressColor
    }

    /**
     * Sets the color of the stroke of the background.
     *
     * @param backgroundColor The desired color.
     */
    fun setBackgroundStrokeColor(backgroundColor: Int) {
        backgroundPaint.color = backgroundColor
    }

    /**
     * Sets the width of the stroke of the progress to the given value.
     *
     * @param strokeWidth Desired width to use.
     */
    private fun setProgressStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth.toFloat()
    }

    /**
     * Sets the width of the stroke of the background to the given value.
     *
     * @param strokeWidth Desired width to use.
     */
    private fun setBackgroundStrokeWidth(strokeWidth: Int) {
        backgroundStrokeWidth = strokeWidth
        backgroundPaint.strokeWidth = strokeWidth.toFloat()
    }

    /**
     * Sets whether the progress stroke has rounded or square caps.
     *
     * @param rounded True for rounded caps, false for square caps.
     */
    private fun setRoundedStroke(rounded: Boolean) {
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.SQUARE
    }

    /**
     * Creates an animator to animate to the given progress, using the current progress as start progress.
     *
     * @param progress The progress to reach.
     * @param motion The PathMotion of the desired animation.
     * @return The animator to perform the desired animation.
     */
    private fun createAnimator(progress: Int, motion: PathMotion?): Animator? {
        return createAnimator(this.progress, progress, motion)
    }

    /**
     * Creates an animator to animate from max to end progress, following a Path Motion.
     * The start progress is set when the animation starts.
     *
     * @param startProgress The initial progress to use.
     * @param endProgress The final progress to reach.
     * @param motion The PathMotion of the desired animation.
     * @return The animator to perform the desired animation.
     */
    private fun createAnimator(startProgress: Int, endProgress: Int, motion: PathMotion?): Animator? {
        //Create the animator object.
        this.animator = ObjectAnimator.ofInt(this, progressProperty, max, endProgress)
        //Check if created.
        if (animator != null) {
            animator!!.interpolator = ProgressInterpolator()
            //Create and add the update listener.
            animator!!.addUpdateListener(updateListener(motion))
            //Create and add the listener.
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    //Define progress from start.
                    progress = startProgress
                    if (motion != null && isAnimationEnabled) {
                        motion.onAnimationStart()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    //Define progress again as the final value.
                    progress = endProgress
                    if (motion != null && isAnimationEnabled) {
                        motion.onAnimationEnd()
                    }
                }
            })
        }
        return animator
    }

    /**
     * Creates an update listener used to get the animated value of animation.
     *
     * @param motion The PathMotion used to create the animation.
     * @return A listener to listening to changes on animation.
     */
    private fun updateListener(motion: PathMotion?): ValueAnimator.AnimatorUpdateListener {
        return object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                if (motion != null && isAnimationEnabled) {
                    motion.setProgress(progress)
                }
            }
        }
    }

    /**
     * Measures this view based on the layout mode set.
     *
     * @param widthMeasureSpec Spec to report the width.
     * @param heightMeasureSpec Spec to report the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutMode == 0) {
            measureLinear(widthMeasureSpec)
        } else if (layoutMode == 1) {
            measureCircular(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Measures this view for LINEAR layout mode.
     *
     * @param widthMeasureSpec Spec to report the width.
     */
    private fun measureLinear(widthMeasureSpec: Int) {
        val stroke = max(strokeWidth, backgroundStrokeWidth)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), stroke)
    }

    /**
     * Measures this view for CIRCULAR layout mode.
     *
     * @param widthMeasureSpec Spec to report the width.
     * @param heightMeasureSpec Spec to report the height.
     */
    private fun measureCircular(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hd = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val wd = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val dimension = min(wd, hd)
        val stroke = max(strokeWidth, backgroundStrokeWidth)
        arcBounds.set(stroke.toFloat(), stroke.toFloat(), (dimension - stroke).toFloat(), (dimension - stroke).toFloat())
        setMeasuredDimension(dimension, dimension)
    }

    /**
     * Draws in the canvas according to LAYOUT_MODE is set.
     *
     * @param canvas Canvas to draw the progress.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        when (layoutMode) {
            0 -> drawLinear(canvas)
            1 -> drawCircular(canvas)
        }
    }

    /**
     * Draws in the canvas in LINEAR mode.
     *
     * @param canvas Canvas to draw the progress.
     */
    @Synchronized
    private fun drawLinear(canvas: Canvas) {
        val fraction = getFraction()
        val position = fraction * (canvas.width - strokeWidth)
        val finished = position.toInt() + strokeWidth / 2
        canvas.drawLine((strokeWidth / 2).toFloat(), (canvas.height / 2).toFloat(), finished.toFloat(), (canvas.height / 2).toFloat(), progressPaint)
        canvas.drawLine(finished.toFloat(), (canvas.height / 2).toFloat(), (canvas.width - backgroundStrokeWidth / 2).toFloat(), (canvas.height / 2).toFloat(), backgroundPaint)
    }

    /**
     * Draws in the canvas in CIRCULAR mode. Progress starts at TOP.
     *
     * @param canvas Canvas to draw the progress.
     */
    @Synchronized
    private fun drawCircular(canvas: Canvas) {
        val fraction = getFraction()
        val sweepAngle = fraction * 360f
        canvas.drawArc(arcBounds, 270f - sweepAngle, sweepAngle, false, progressPaint)
        canvas.drawArc(arcBounds, 270f, 360f - sweepAngle, false, backgroundPaint)
    }

    /**
     * Get the progress completion in range [0.0f, 1.0f].
     * A progress that is neither empty nor complete is kept within [0.015f, 0.985f].
     *
     * @return The progress completion in range [0.0f, 1.0f].
     */
    private fun getFraction(): Float {
        var fraction = if (max > 0) progress.toFloat() / max else 0f
        if (fraction > 0.985f && fraction < 1) {
            fraction = 0.985f
        }
        if (fraction > 0 && fraction < 0.015f) {
            fraction = 0.015f
        }
        return fraction
    }

    /**
     * Animates the progress to the desired value, with given duration and delay, notifying the custom Path Motion.
     *
     * @param progress Desired progress to reach.
     * @param duration Duration of the animation.
     * @param delay Delay before starting the animation.
     * @param motion Custom PathMotion to notify.
     * @return The animator performing the animation.
     */
    fun animateTo(progress: Double, duration: Long, delay: Long, motion: PathMotion): Animator? {
        val animator: Animator? = createAnimator(progress.toInt(), motion)
        if (animator != null) {
            animator.duration = duration
            animator.startDelay = delay
            animator.start()
        }
        if (animator != null) motion.onAnimationEnd(animator)
        return animator
    }

}
