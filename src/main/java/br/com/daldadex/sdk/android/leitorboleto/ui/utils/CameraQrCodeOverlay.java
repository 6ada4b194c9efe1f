/*
 * Draws a QR-code aiming target. An opaque black fill covers the view, a white square is centred
 * in it, and short orange L-shaped strokes mark its four corners just inside the square's edges.
 * The square's size comes from the canvas width alone on each draw, so in a view shorter than 60%
 * of its width the square runs past the top and bottom.
 */
package br.com.daldadex.sdk.android.leitorboleto.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class CameraQrCodeOverlay extends View {
	
	private Paint backgroundPaint;
	private Paint rectPaint;
	private Paint cornerPaint;
	
	public CameraQrCodeOverlay(Context context) {
		super(context);
		
		backgroundPaint = new Paint();
		backgroundPaint.setColor(0xFF000000);
		
		rectPaint = new Paint();
		rectPaint.setColor(0xFFFFFFFF);
		
		cornerPaint = new Paint();
		cornerPaint.setColor(0xFFFF6200);
		cornerPaint.setStrokeWidth(6);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		
		// Background
		canvas.drawRect(0, 0, width, height, backgroundPaint);
		
		Point center = new Point(width / 2, height / 2);
		// The side is 60% of the width, rounded up. A 1080 px width gives 648, half-size 324. With
		// a 1920 px height the square then spans x 216 to 864 and y 636 to 1284.
		int targetSize = (int) Math.ceil((double) width * 0.6);
		
		int targetSize2 = targetSize / 2;
		int rectLeft = center.x - targetSize2;
		int rectTop = center.y - targetSize2;
		int rectRight = center.x + targetSize2;
		int rectBottom = center.y + targetSize2;
		
		// QR Code Rectangle
		Rect target = new Rect(rectLeft, rectTop, rectRight, rectBottom);
		canvas.drawRect(target, rectPaint);
		
		// QR Code Corners
		int cornerSize = (int) Math.ceil((double) targetSize * 0.16);
		
		int margin = 10;
		// Corners are inset a fixed 10 px from the square's edges, so the strokes sit inside the
		// white area.
		float cornerPadding = margin;
		float cornerLeft = rectLeft + cornerPadding;
		float cornerTop = rectTop + cornerPadding;
		float cornerRight = rectRight - cornerPadding;
		float cornerBottom = rectBottom - cornerPadding;
		
		// Top Left
		canvas.drawLine(cornerLeft, cornerTop, cornerLeft + cornerSize, cornerTop, cornerPaint);
		// Each corner is two lines from the same inset point, one horizontal and one vertical,
		// both pointing into the square.
		canvas.drawLine(cornerLeft, cornerTop, cornerLeft, cornerTop + cornerSize, cornerPaint);
		
		// Bottom Left
		canvas.drawLine(cornerLeft, cornerBottom, cornerLeft + cornerSize, cornerBottom, cornerPaint);
		canvas.drawLine(cornerLeft, cornerBottom, cornerLeft, cornerBottom - cornerSize, cornerPaint);
		
		// Bottom Right
		canvas.drawLine(cornerRight, cornerBottom, cornerRight - cornerSize, cornerBottom, cornerPaint);
		canvas.drawLine(cornerRight, cornerBottom, cornerRight, cornerBottom - cornerSize, cornerPaint);
		
		// Top Right
		canvas.drawLine(cornerRight, cornerTop, cornerRight - cornerSize, cornerTop, cornerPaint);
		canvas.drawLine(cornerRight, cornerTop, cornerRight, cornerTop + cornerSize, cornerPaint);
	}

}
