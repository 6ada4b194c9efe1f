/*
 * Draws each graphic held by a GraphicOverlay onto a canvas. When both image dimensions are
 * positive, it first recomputes the scale factors as overlay size over image size; otherwise they
 * keep their earlier values. The overlay's lock is held while iterating its graphics.
 */
package o

import android.graphics.Canvas
import br.com.daldadex.vision.drawer.camera.GraphicOverlay

object GraphicOverlayRenderer {

    private var imageHeight: Int = 0

    private var imageWidth: Int = 0

    private var widthScaleFactor: Float = 1.0f

    private var heightScaleFactor: Float = 1.0f

    fun draw(canvas: Canvas, graphicOverlay: GraphicOverlay) {

        if (imageWidth > 0 && imageHeight > 0) {

            widthScaleFactor = graphicOverlay.width.toFloat() / imageWidth

            heightScaleFactor = graphicOverlay.height.toFloat() / imageHeight

        }

        synchronized(graphicOverlay.lock) {

            val elements = graphicOverlay.graphics

            for (elem in elements) {

                elem.draw(canvas)

            }

        }

    }

}
