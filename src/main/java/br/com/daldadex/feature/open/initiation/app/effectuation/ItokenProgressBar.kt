/*
 * Draws a circular progress ring in a square view: a sweep-gradient stroke that changes from the
 * main colour to the background colour at the current fraction, with small caps at the start and
 * at the moving end. Progress is held in percentValue, set directly through setPercent or through
 * setProgress, which scales an Int against Int.MAX_VALUE. animateTo builds an ObjectAnimator from
 * 0 to animationEnd on a property whose name decodeString builds from the companion's character
 * table, and EndAnimatorListener drops the hardware layer and reports completion.
 * setMainDefaultColor and drawProgress both write into the shared colour and stop arrays, which
 * are reused on every draw.
 */
package br.com.daldadex.feature.open.initiation.app.effectuation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import common.ProgressListener
import common.R

class ItokenProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * A square of side strokeWidth, centred horizontally on the top edge; onMeasure sets it, and
     * it is used for both the start half-disc and the end cap.
     */
    private val arcBounds = RectF()

    private lateinit var paint: Paint
    private var fillPaint: Paint? = null
    private var fullPaint: Paint? = null

    private var mainColor = 0
    private var mainColors: IntArray? = null

    private var backgroundColor = 0
    private var backgroundColors: IntArray? = null

    private var gradientPositions: FloatArray? = null
    private var sweepPositions: FloatArray? = null
    private var progressColors: IntArray? = null

    private var percentValue: Float = 0f
    private var duration: Long = 0

    private var interpolator: Interpolator? = null

    /**
     * Upper bound of the animator's int values; it equals the divisor used in setProgress.
     */
    private var animationEnd = Int.MAX_VALUE
    private var progressValue = 0

    private var progressListener: ProgressListener? = null

    private val endAnimatorListener = EndAnimatorListener()
    private var endListener: OnAnimationFinishedListener? = null
    /**
     * The first onDraw clears this flag and resets percentValue to 0, so any value set before then
     * is discarded.
     */
    private var firstDraw = true
    private var currentAnimator: ObjectAnimator? = null

    init {
        initValues()
    }

    /**
     * Removes the hardware layer that animateTo turns on; only a natural end notifies endListener,
     * while a cancel just drops the layer.
     */
    private inner class EndAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            clearAnimation()
            setLayerType(View.LAYER_TYPE_NONE, null)
            endListener?.onAnimationFinished()
        }

        override fun onAnimationCancel(animation: Animator) {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    fun setMainDefaultColor(color: Int) {
        mainColor = color
        fillPaint?.color = color
        fullPaint?.color = color
        // Only the two leading colours change; entries 2 and 3 keep the background colour.
        progressColors?.run { this[0] = color; this[1] = color }
        mainColors = intArrayOf(color, color)
        invalidate()
    }

    /**
     * Sets the progress as a fraction of [Int.MAX_VALUE]
     */
    fun setProgress(progress: Int) {
        progressValue = progress
        // Maps 0..Int.MAX_VALUE onto 0..1; for example, 1073741823 gives about 0.5.
        val percent = progress / 2147483647f
        setPercent(percent)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Keeps the view square by using the smaller side; a 300x200 spec measures as 200x200.
        if (width > height) width = height
        setMeasuredDimension(width, width)

        // With width 200 and stroke 18, the bounds are left 91, right 109, top 0 and bottom 18.
        arcBounds.left = measuredWidth / 2f - strokeWidth / 2f
        arcBounds.top = 0f
        arcBounds.right = measuredWidth / 2f + strokeWidth / 2f
        arcBounds.bottom = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val saveCount = canvas.save()

        val center = measuredWidth / 2
        val middle = measuredHeight / 2

        // The stroke is centred on the path, so half the stroke is taken off the radius to keep it
        // inside the view; width 200 gives a radius of 91.
        var radius = (measuredWidth / 2).toFloat()
        val lineWidth = strokeWidth / 2
        if (firstDraw) {
            percentValue = 0f

            firstDraw = false
        }

        drawProgress(canvas, center, middle, radius - lineWidth, saveCount)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressListener = null
    }

    private fun drawProgress(canvas: Canvas, cx: Int, cy: Int, radius: Float, saveCount: Int) {
        if (percentValue > 0f && percentValue >= 0f) {
            // The canvas is not rotated yet, so this fills the left half of the top cap square
            // (angles 90 to 270), which rounds off the start of the coloured stroke.
            canvas.drawArc(arcBounds, 90f, 180f, true, fillPaint!!)
        }

        canvas.save()

        // SweepGradient starts at 3 o'clock; rotating by -90 moves the gradient's zero to 12
        // o'clock, so progress starts at the top.
        canvas.rotate(-90f, cx.toFloat(), cy.toFloat())
        val positions: FloatArray?
        val colors = when {
            // The stops become [0, p, p, 1] with the colours main, main, background, background,
            // which gives a hard edge at p; for p = 0.25 the first quarter is main and the rest is
            // background.
            percentValue < 1 && percentValue > 0 -> {
                // Sets colour 1 back to the main colour on every partial draw.
                progressColors?.run { this[1] = mainColor }

                gradientPositions?.let {
                    it[1] = percentValue
                }

                gradientPositions?.run {
                    this[2] = percentValue
                }
                positions = gradientPositions
                progressColors
            }
            percentValue == 1f -> {
                positions = sweepPositions
                mainColors
            }
            else -> {
                positions = sweepPositions
                backgroundColors
            }
        }

        paint.shader = SweepGradient(measuredWidth / 2f, measuredHeight / 2f, colors!!, positions)
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius, paint)

        // Removes the -90 rotation before the end cap is placed.
        canvas.restore()

        if (percentValue > 0 && percentValue < 1) {
            // Turns the top cap to the end of the coloured sweep, pulled slightly behind the edge
            // by the small offset; for p = 0.5 the angle is 179.46 degrees.
            canvas.rotate((percentValue - 0.0015f) * 360f, cx.toFloat(), cy.toFloat())
            canvas.drawArc(arcBounds, 0f, 360f, true, fullPaint!!)
        }
        // Undoes the cap rotation together with the save taken in onDraw.
        canvas.restoreToCount(saveCount)
    }

    fun setPercent(percent: Float) {
        // The listener gets the value clamped to 0..1, so 1.3 is reported as 1.
        val percentCap = maxOf(0f, minOf(1f, percent))
        progressListener?.onProgressChanged(percentCap)
        // Redraws only on a change, so repeating the same value causes no invalidate.
        if (percentValue != percent) {
            this.percentValue = percent
            invalidate()
        }
    }

    /**
     * Returns the view for chaining; only animators created after this call use the new duration.
     */
    fun setDuration(duration: Long): ItokenProgressBar {
        this.duration = duration
        return this
    }

    fun animateTo(percentage: Float) {
        // Listeners are removed before the cancel, so the replaced animation's callbacks neither
        // drop the layer nor fire endListener.
        currentAnimator?.run {
            removeAllListeners()
            cancel()
        }

        // The hardware layer stays on while the animation runs; EndAnimatorListener resets it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val values = intArrayOf(0, animationEnd)
        // The property name is built at runtime by decodeString from the companion table; the int
        // array holds offset, length, shift and rotation.
        val propertyName: String = decodeString(byteArrayOf(1, 1, 1, 0, 0, 1, 0, 1), false, intArrayOf(0, 8, 0, 5)).intern()

        currentAnimator = ObjectAnimator.ofInt(this, propertyName, *values).apply {
            interpolator = this@ItokenProgressBar.interpolator
            setDuration(this@ItokenProgressBar.duration)
            addListener(endAnimatorListener)
        }
        val animator = currentAnimator

        animator?.start()
        // Seeks after start, so the animation goes on from the given fraction of its duration:
        // with 5000 ms and 0.4 it jumps to 2000 ms.
        animator?.currentPlayTime = (duration * percentage).toLong()
    }

    /**
     * Loads the default colors and initializes the paints
     */
    private fun initValues() {
        // Replaced with 0 at the first onDraw.
        percentValue = -1f
        mainColor = ContextCompat.getColor(context, R.color.itoken_progress_main_color)
        backgroundColor = ContextCompat.getColor(context, R.color.itoken_progress_background_color)

        initPaints()
    }

    /**
     * Init colors and paints
     */
    private fun initPaints() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND

        fillPaint = Paint()
        fillPaint!!.color = mainColor
        fillPaint!!.isAntiAlias = true
        fillPaint!!.style = Paint.Style.FILL

        fullPaint = Paint()
        fullPaint!!.color = mainColor

        // These four colours pair with the four gradientPositions stops used for partial progress.
        progressColors = intArrayOf(mainColor, mainColor, backgroundColor, backgroundColor) // mainColor,mainColor,backgroundColor,backgroundColor
        mainColors = intArrayOf(mainColor, mainColor)
        backgroundColors = intArrayOf(backgroundColor, backgroundColor)

        // drawProgress fills stops 1 and 2 with the current fraction; stops 0 and 3 stay fixed.
        gradientPositions = FloatArray(4)
        gradientPositions!![0] = 0f
        gradientPositions!![3] = 1f

        sweepPositions = floatArrayOf(0f, 1f)

        // Defaults for animateTo are 5000 ms at a constant speed; setDuration replaces the
        // duration.
        duration = 5000
        interpolator = LinearInterpolator()
    }

    interface OnAnimationFinishedListener {
        fun onAnimationFinished()
    }

    companion object {
        /**
         * Kept in the companion, so all instances share it for the paint width, the cap size and
         * the radius inset.
         */
        private var strokeWidth: Float = 18f

        private lateinit var chars: CharArray

        /**
         * Fills chars before any decodeString call can read it.
         */
        init {
            initChars()
        }

        private fun initChars() {
            chars = charArrayOf('3', 'l', 'k', 'l', 's', 'q', 'q', 'p')
        }

        // Decodes a string from the character table: params are offset, length, shift and rotation
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // Copies length chars starting at offset. With flags, each output char is twice the
            // source code plus the flag bit, minus the previous output char. The result is then
            // rotated left by rotation (rotation 2 turns abcde into cdeab), reversed if asked, and
            // finally shift is subtracted from every char.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    decoded[index] = if (flags[index].toInt() == 1) {
                        ((result[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((result[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    result[index] = result[index] - params[2]
                }
            }
            return String(result)
        }
    }
}
