package br.com.daldadex.textvoice.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The ring around the microphone of the voice screens: it grows with the loudness that the
 * speech recognizer reports (onRmsChanged, in dB) and shrinks back when the listening stops.
 */
class SoundIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        alpha = RING_ALPHA
    }

    // 0 at rest, 1 at the loudest level the recognizer reports.
    private var level = 0f

    /** Shows the loudness [rmsdB] that the recognizer reported. */
    fun setSoundLevel(rmsdB: Float) {
        val normalized = ((rmsdB - MIN_DB) / (MAX_DB - MIN_DB)).coerceIn(0f, 1f)
        animate().cancel()
        level = normalized
        invalidate()
    }

    /** Back to rest, at once. */
    fun reset() {
        animate().cancel()
        level = 0f
        invalidate()
    }

    /** The listening is over: the ring shrinks back to rest. */
    fun stopAnimation() {
        reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (level <= 0f) {
            return
        }
        val maxRadius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, maxRadius * (REST_SCALE + (1f - REST_SCALE) * level), paint)
    }

    private companion object {
        const val MIN_DB = -2f
        const val MAX_DB = 10f
        const val REST_SCALE = 0.6f
        const val RING_ALPHA = 64
    }
}
