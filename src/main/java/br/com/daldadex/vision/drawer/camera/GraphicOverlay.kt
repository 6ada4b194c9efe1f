/*
 * A View holding Graphic objects that callers add or clear under a shared lock, possibly from
 * other threads. Drawing each frame is handed to GraphicOverlayRenderer with this view. Graphic
 * subclasses implement draw and can reach the overlay's context.
 */
package br.com.daldadex.vision.drawer.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import o.GraphicOverlayRenderer

class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    abstract class Graphic constructor(overlay: GraphicOverlay) {
        private val overlayContext: Context
        protected fun context(): Context {
            return overlayContext
        }

        /** Draw the graphic  */
        abstract fun draw(canvas: Canvas?)

        init {
            overlayContext = overlay.context
        }
    }

    /**
     * Any code touching graphics should hold this lock, as clearGraphics and addGraphic do.
     */
    val lock: Any = Any()
    val graphics: ArrayList<Graphic> = ArrayList()
    fun clearGraphics() {
        synchronized(lock) { graphics.clear() }
        // postInvalidate can be called off the UI thread and schedules a redraw.
        postInvalidate()
    }

    /**
     * Adding does not invalidate; the new graphic appears at the next redraw.
     */
    fun addGraphic(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        GraphicOverlayRenderer.draw(canvas, this)
    }
}
