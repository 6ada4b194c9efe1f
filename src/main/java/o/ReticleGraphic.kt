/*
 * Draws the barcode reticle through the base graphic, then a ripple over it. The constructor reads
 * the ripple size offset and stroke width from dimension resources and sets up a stroke Paint in
 * the preferred ripple colour. RippleRenderer receives this object on every draw.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import br.com.daldadex.vision.drawer.camera.GraphicOverlay

class ReticleGraphic constructor(
        overlay: GraphicOverlay,
        preferences: ReticlePreferences,
        val animator: ReticleAnimator
) : ReticleBaseGraphic(preferences, overlay) {

    val rippleSizeOffset: Int
    val rippleStrokeWidth: Int
    val maxAlpha: Int
    val strokePaint: Paint

    init {
        val resources = overlay.getResources()
        strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = preferences.rippleColor()
        rippleSizeOffset = resources.getDimensionPixelOffset(
                R.dimen.barcode_reticle_ripple_size_offset
        )
        rippleStrokeWidth = resources.getDimensionPixelOffset(
                R.dimen.barcode_reticle_ripple_stroke_width
        )
        // Read after the colour is set, because Paint.setColor also sets alpha from the colour's
        // alpha channel.
        maxAlpha = strokePaint.alpha
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        RippleRenderer.drawRipple(canvas, this)
    }
}
