/*
 * Draws a single red guide line, 3 pixels wide, through the middle of the view, or nothing when
 * the mode is OFF. setGuidingLine stores the mode and requests a redraw; onDraw chooses the line's
 * direction from the mode and from which canvas side is longer.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.cyvaren.kmc.kui.uicontrols.data.GuidingLine;

import javax.inject.Inject;

public class GuidingLineView extends View {
  private GuidingLine guidingLine = GuidingLine.OFF;
  private Paint paint = new Paint();

  @Inject
  public GuidingLineView(Context context) {
    super(context);
    paint.setColor(Color.RED);
    paint.setStrokeWidth(3.0f);
    // Clears the skip-drawing flag so that onDraw is called for this view.
    setWillNotDraw(false);
  }

  public void setGuidingLine(GuidingLine guidingLine) {
    this.guidingLine = guidingLine;
    invalidate();
  }

  public GuidingLine getGuidingLine() {
    return guidingLine;
  }

  // Draws a line through the center: parallel to the long side for LANDSCAPE,
  // parallel to the short side for PORTRAIT.
  @Override
  public void onDraw(Canvas canvas) {
    if (this.guidingLine == GuidingLine.OFF) {
      return;
    }
    super.dispatchDraw(canvas);
    int canvasMaxDim = Math.max(canvas.getWidth(), canvas.getHeight());
    int canvasMinDim = Math.min(canvas.getWidth(), canvas.getHeight());
    // On a 1080 wide by 1920 tall canvas, LANDSCAPE takes the else branch and draws x=540 from y=0
    // to 1920, while PORTRAIT draws y=960 from x=0 to 1080. On a square canvas both checks pass,
    // so both modes draw horizontally.
    if (this.guidingLine == GuidingLine.LANDSCAPE) {
      if (canvas.getWidth() == canvasMaxDim) {
        canvas.drawLine(0, canvasMinDim / 2, canvasMaxDim, canvasMinDim / 2, paint);
      } else {
        canvas.drawLine(canvasMinDim / 2, 0, canvasMinDim / 2, canvasMaxDim, paint);
      }
    } else if (this.guidingLine == GuidingLine.PORTRAIT) {
      if (canvas.getHeight() == canvasMaxDim) {
        canvas.drawLine(0, canvasMaxDim / 2, canvasMinDim, canvasMaxDim / 2, paint);
      } else {
        canvas.drawLine(canvasMaxDim / 2, 0, canvasMaxDim / 2, canvasMinDim, paint);
      }
    }
  }
}
