/*
 * Draws a stroked outline around a face rectangle on a transparent view and lets callers change
 * the rectangle, its color and its stroke width. Each setter stores the value, updates the shared
 * Paint and requests a redraw; onDraw then outlines the current rectangle or leaves the view
 * blank.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.cyvaren.mobile.sdk._internal.view.DisplayUtils;
import com.cyvaren.mobile.sdk._internal.view.FaceRectDisplay;

import javax.inject.Inject;

public class FaceRectView extends View implements FaceRectDisplay {

  private static final int defaultThickness = 5;
  private Rect faceRect;
  private final Object lock = new Object();
  private int faceRectColor = Color.RED;
  /**
   * Stroke width in pixels; starts as the 5 dp default converted by DisplayUtils, then holds the
   * raw value given to setFaceRectThickness.
   */
  private int faceRectThickness;
  Paint paint = new Paint();

  @Inject
  public FaceRectView(Context context) {
    super(context);
    faceRectThickness = DisplayUtils.dpToPx(context, defaultThickness);
    initPaint();
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void setFaceRect(Rect rect) {
    faceRect = rect;
    invalidate();
  }

  @Override
  public void setFaceRectColor(int color) {
    faceRectColor = color;
    paint.setColor(color);
    // Unlike invalidate, postInvalidate may be called from any thread; the redraw is queued for
    // the UI thread.
    postInvalidate();
  }

  @Override
  public void setFaceRectThickness(int thickness) {
    faceRectThickness = thickness;
    paint.setStrokeWidth(thickness);
    postInvalidate();
  }

  @Override
  public int getFaceRectColor() {
    return faceRectColor;
  }

  @Override
  public int getFaceRectThickness() {
    return faceRectThickness;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    synchronized (lock) {
      // A null rectangle, or one whose width or height is not positive, draws no outline.
      if ((faceRect != null) && (!faceRect.isEmpty())) {
        canvas.drawRect(faceRect, paint);
      } else {
        canvas.drawColor(Color.TRANSPARENT);
      }
    }
  }

  private void initPaint() {
    paint.setColor(faceRectColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(faceRectThickness);
  }

}
