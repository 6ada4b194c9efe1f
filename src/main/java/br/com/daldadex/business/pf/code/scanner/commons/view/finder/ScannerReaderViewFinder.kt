/*
 * Sizes and centers the square scan window of a QR viewfinder overlay. calculateFramingRect scales
 * the smallest preview or view dimension by topOffset, turns that into a half-size, and writes a
 * square of that half-size around the view center into the caller's frame.
 */
package br.com.daldadex.business.pf.code.scanner.commons.view.finder

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.zxing.client.android.ViewfinderViewFragmentQrCode
import kotlin.math.min

class ScannerReaderViewFinder(context: Context, attrs: AttributeSet) :
    ViewfinderViewFragmentQrCode(context, attrs) {

    override fun calculateFramingRect(
        context: Context?,
        width: Int,
        height: Int,
        previewFrame: Rect,
        frame: Rect,
        topOffset: Float
    ): Rect {
        val scale = scaledMinSide(previewFrame, width, height, topOffset)
        // Example: width 1080, height 1920 and scale 600 leave 480 and 1320 px, so the half-size
        // is 400 and the square spans 800 px.
        val frameSize = pickSize(width, height, scale)

        // These are the center coordinates, not edges.
        val top = height / 2
        val left = width / 2

        return placeRect(frame, top, frameSize, left)
    }

    /**
     * Overwrites the given frame in place and returns that same object.
     */
    private fun placeRect(frame: Rect, top: Int, frameSize: Int, left: Int): Rect {
        frame.apply {
            this.top = top - frameSize
            bottom = top + frameSize
            this.left = left - frameSize
            right = left + frameSize
        }
        return frame
    }

    private fun scaledMinSide(previewFrame: Rect, width: Int, height: Int, topOffset: Float) =
        (min(
            min(min(previewFrame.height(), previewFrame.width()), width),
            height
        ) * topOffset).toInt()

    // Uses a larger half-size only when at least 200 px remain on both axes.
    private fun pickSize(width: Int, height: Int, scale: Int) =
        if (width - scale >= 200 && height - scale >= 200) (scale / 1.5).toInt() else scale / 3
}
