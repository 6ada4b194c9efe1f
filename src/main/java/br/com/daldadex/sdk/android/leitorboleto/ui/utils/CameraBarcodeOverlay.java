/*
 * Draws a barcode-scanning overlay. A translucent black fill covers the whole view, then a
 * horizontal band across the middle is erased back to transparent. A line in the caller's colour
 * is drawn along that band's centre. All geometry is recomputed from the canvas size on each draw,
 * so the overlay follows any resize.
 */
package br.com.daldadex.sdk.android.leitorboleto.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

public class CameraBarcodeOverlay extends View {

	private Paint backgroundPaint;
	private Paint linePaint;
    private Paint clearPaint;
	
	public CameraBarcodeOverlay(Context context, int lineColor) {
		super(context);
		
		backgroundPaint = new Paint();
		// Alpha 0xCC leaves the camera image partly visible behind the dark area.
		backgroundPaint.setColor(0xCC000000);
		
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3);

        clearPaint = new Paint();
        clearPaint.setColor(0);
        // CLEAR mode erases the pixels already drawn instead of painting over them, so this paint
        // cuts a hole in the background fill and its colour is ignored.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		
		// The band is 24% of the height: a 1000 px view gives a 240 px band from y 380 to 620
		// around centre 500.
		float height20 = height * 0.24f;
		float height20_2 = height20 / 2f;
		// Integer division runs before the float assignment, so odd heights round down, e.g. 1001
		// gives 500.
		float centerY = height / 2;

		// Background
		canvas.drawRect(0, 0, width, height, backgroundPaint);

		// Bounds
        canvas.drawRect(0, centerY - height20_2, width, centerY + height20_2, clearPaint);
		// Drawn after the clear so the line sits on top of the transparent band.
		canvas.drawLine(0, centerY, width, centerY, linePaint);
	}
	
}
