package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Stand-in for the QR code reader library's ViewfinderViewFragmentQrCode (a ZXing viewfinder that no
 * registry serves): it shades the preview outside a framing rectangle, which subclasses compute from the
 * view's size, the preview's frame and an offset.
 */
public class ViewfinderViewFragmentQrCode extends BaseViewfinderView {

    private final Paint maskPaint = new Paint();
    private final Rect frame = new Rect();
    private final Rect previewFrame = new Rect();

    public ViewfinderViewFragmentQrCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(96, 0, 0, 0));
    }

    /** The framing rectangle: by default a centered square half as wide as the smaller side. */
    protected Rect calculateFramingRect(Context context, int width, int height, Rect previewFrame, Rect frame, float topOffset) {
        int half = (int) (Math.min(width, height) * topOffset / 2);
        frame.set(width / 2 - half, height / 2 - half, width / 2 + half, height / 2 + half);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        previewFrame.set(0, 0, width, height);
        Rect framing = calculateFramingRect(getContext(), width, height, previewFrame, frame, 0.5f);
        canvas.drawRect(0, 0, width, framing.top, maskPaint);
        canvas.drawRect(0, framing.top, framing.left, framing.bottom + 1, maskPaint);
        canvas.drawRect(framing.right + 1, framing.top, width, framing.bottom + 1, maskPaint);
        canvas.drawRect(0, framing.bottom + 1, width, height, maskPaint);
    }
}
