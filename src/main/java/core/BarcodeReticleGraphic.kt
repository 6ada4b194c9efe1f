/*
 * Draws a barcode scanning reticle on a camera overlay. Construction reads colors and dimensions
 * from resources to build three paints and a corner radius, and it sizes a box from the
 * preferences and the overlay size. The draw method then passes the canvas, the preferences and
 * this graphic to ReticleUtils.drawReticle.
 */
package core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import br.com.daldadex.vision.drawer.camera.GraphicOverlay
import br.com.daldadex.pf.R as VisionR
import androidx.core.content.ContextCompat

abstract class BarcodeReticleGraphic(
    private val preferences: ReticlePreferences,
    overlay: GraphicOverlay
) : GraphicOverlay.Graphic(overlay) {

    val strokePaint: Paint = Paint().apply {
        this.color = ContextCompat.getColor(context, VisionR.color.barcode_reticle_stroke)
        this.style = Paint.Style.STROKE
        this.strokeWidth =
            context.resources.getDimensionPixelOffset(VisionR.dimen.barcode_reticle_stroke_width).toFloat()
    }

    val fillPaint: Paint = Paint().apply {
        this.color = ContextCompat.getColor(context, VisionR.color.barcode_reticle_background)
    }

    /**
     * The CLEAR transfer mode erases the pixels under whatever it draws. Its stroke width is
     * copied from strokePaint, so strokePaint must be declared above this paint.
     */
    val clearPaint: Paint = Paint().apply {
        strokeWidth = strokePaint.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val cornerRadius: Float =
        context.resources.getDimensionPixelOffset(VisionR.dimen.barcode_reticle_corner_radius).toFloat()

    /**
     * Computed once at construction from the overlay's width and height at that moment, so a later
     * resize of the overlay does not move the box.
     */
    val rectF: RectF = ReticleUtils.reticleBox(preferences, overlay.width, overlay.height)

    override fun draw(canvas: Canvas) {
        ReticleUtils.drawReticle(canvas, preferences, this)
    }
}
