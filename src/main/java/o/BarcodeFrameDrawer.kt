/*
 * Draws a barcode scanner viewfinder and works out where its square box sits. drawFrame does
 * nothing unless the preferences report the frame as visible. When visible, it shades the whole
 * canvas with the background paint. It then fills the box and outlines it using the same box
 * paint, and outlines it once more with the border paint. frameRect builds a centred square from
 * the target size and the chosen FrameSize.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

object BarcodeFrameDrawer {
    fun drawFrame(canvas: Canvas, preferences: BarcodeScannerPreferences, barcodeGraphicBase: BarcodeGraphicBase) {
        if (preferences.isFrameVisible()) {
            canvas.drawRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                barcodeGraphicBase.backgroundPaint()
            )

            // The style of the shared box paint is changed in place, so the fill must be drawn
            // before the switch to STROKE, and the paint is left as STROKE afterwards.
            barcodeGraphicBase.boxPaint().style = Paint.Style.FILL
            canvas.drawRoundRect(
                barcodeGraphicBase.boxRect(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.boxPaint()
            )

            barcodeGraphicBase.boxPaint().style = Paint.Style.STROKE
            canvas.drawRoundRect(
                barcodeGraphicBase.boxRect(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.boxPaint()
            )

            canvas.drawRoundRect(
                barcodeGraphicBase.boxRect(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.cornerRadius(),
                barcodeGraphicBase.borderPaint()
            )
        }
    }

    fun frameRect(preferences: BarcodeScannerPreferences, targetRectWidth: Float, targetRectHeight: Float): RectF {
        // A fixed 250 is added to the height; both the side choice and the vertical centre use
        // this padded value.
        val targetSizeHeightToUse = targetRectHeight + 250
        // This is the fraction taken off the side, so a larger value gives a smaller box and BIG
        // gives the largest square.
        val proportionsList = when (preferences.frameSize()) {
            FrameSize.SMALL -> 0.6
            FrameSize.MEDIUM -> 0.55
            FrameSize.BIG -> 0.25
        }

        val numberList = targetRectWidth.toInt()

        // The base side is the smaller of the padded height and the width.
        val widthToUse = if (targetSizeHeightToUse < targetRectWidth) {
            targetSizeHeightToUse.toInt()
        } else {
            numberList
        }
        // With width 1000, height 1000 and MEDIUM, the padded height is 1250, which is not below
        // 1000, so the base is 1000. The side is 1000 - 550 = 450 and the half is 225, giving
        // RectF(275, 400, 725, 850).
        val rectSize = widthToUse - (proportionsList * widthToUse).toInt()
        val cx = targetRectWidth / 2
        val cy = targetSizeHeightToUse / 2
        val halfRectSize = rectSize / 2

        return RectF(
            cx - halfRectSize,
            cy - halfRectSize,
            cx + halfRectSize,
            cy + halfRectSize
        )
    }
}
