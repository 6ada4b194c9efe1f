/*
 * Draws the outline of the most recently detected document over the camera image and fades it out.
 * onImageReady, a bus subscriber, stores the detected tetragon with the source image size and a
 * timestamp. A self-reposting task invalidates the view every 100 ms, and onDraw derives an alpha
 * from the time since detection and draws the four edges scaled from image to view coordinates.
 * onLayout supplies the view size that scaling needs. The repeating task runs on the main looper,
 * stops on detach and restarts on attach, and in edit mode no handler or paint is created.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;
import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;
import com.squareup.otto.Bus;

public class OverlayView extends View
{
  /**
   * Source image size from the last event, which together with _width and _height sets the drawing
   * scale.
   */
  private int imageWidth;
  private int imageHeight;
  /**
   * Starts at 0, so before the first event the elapsed time is far over one second and onDraw
   * draws nothing.
   */
  private long detectionTime;

  @Inject
  IBus _bus;
  private BoundingTetragon tetragon;
  private int bottom;
  private final Handler handler;
  /**
   * Reposts itself after every run, giving about ten invalidations a second, so the fade advances
   * even when nothing else changes. It keeps running until it is removed from the handler.
   */
  private final Runnable redrawTask = new Runnable()
  {
    @Override
    public void run()
    {
      OverlayView.this.invalidate();
      OverlayView.this.handler.postDelayed(this, 100L);
    }
  };
  private int left;
  private final Paint paint;
  private int right;
  private int top;
  private int _width;
  private int _height;

  public OverlayView(Context context)
  {
    this(context, null, 0);
  }

  public OverlayView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public OverlayView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    this(context, attrs, defStyleAttr, null);
  }

  public OverlayView(Context context, AttributeSet attrs, int defStyleAttr, Bus marker)
  {
    super(context, attrs, defStyleAttr);
    this.imageWidth = 0;
    this.imageHeight = 0;
    this.top = 0;
    this.left = 0;
    this.right = 0;
    this.bottom = 0;
    this._width = 0;
    this._height = 0;
    // In edit mode (a layout preview) no paint or handler is made and nothing is scheduled, yet
    // both final fields must still be assigned on each branch.
    if (!isInEditMode())
    {
      Paint outlinePaint = new Paint();
      this.paint = outlinePaint;
      this.paint.setStrokeWidth(2.0F);
      this.paint.setColor(-16711936);
      // XOR transfer mode combines the strokes with the pixels beneath, and the colour set here is
      // replaced on every draw.
      this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
      Handler mainHandler = new Handler(context.getMainLooper());
      this.handler = mainHandler;
      // The task starts at once, even before attachment, and onAttachedToWindow removes it before
      // posting again, so at most one copy stays queued.
      this.handler.post(this.redrawTask);
      // A plain View skips onDraw by default, and this enables it.
      setWillNotDraw(false);
    }
    else
    {
      this.handler = null;
      this.paint = null;
    }
  }

  @Subscribe
  public void onImageReady(com.cyvaren.mobile.sdk._internal.impl.event.ImageCaptureEvent event)
  {
    // The tetragon and image size are stored together so the scale in onDraw matches the
    // coordinates of this detection.
    this.tetragon = event.boundingTetragon;
    this.imageWidth = event.image.getWidth();
    this.imageHeight = event.image.getHeight();
    this.detectionTime = System.currentTimeMillis();
    // Posting to the main-looper handler lets the event arrive on any thread while invalidate runs
    // on the main thread.
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        OverlayView.this.invalidate();
      }
    });
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (this.handler != null)
    {
      // Removing first prevents a second redraw chain if the constructor's post is still pending.
      this.handler.removeCallbacks(this.redrawTask);
      this.handler.post(this.redrawTask);
    }
  }

  @Override
  protected void onDetachedFromWindow()
  {
    // Stops the repeating redraw so it no longer keeps posting while the view is off screen.
    if (this.handler != null)
      this.handler.removeCallbacks(this.redrawTask);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    this.top = t;
    this.left = l;
    this.right = r;
    this.bottom = b;
    // These sizes feed the canvas scale in onDraw; the stored edges themselves are not read
    // elsewhere in this class.
    this._width = Math.abs(r - l);
    this._height = Math.abs(this.bottom - this.top);
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // Runs on every draw, so the overlay is moved to the top of its parent's child order each time
    // it redraws.
    bringToFront();
    // The outline stays fully visible for 200 ms after detection, then fades out until one second has passed.
    long elapsed = System.currentTimeMillis() - this.detectionTime;
    if (elapsed > 1000L)
      return;
    float alpha = 1.0F;
    if (elapsed > 200L)
      alpha = (1000L - elapsed) / 1000.0F;
    // A non-positive alpha, or no detection received yet, leaves nothing to draw.
    if ((alpha <= 0.0F) || (this.tetragon == null))
      return;
    this.paint.setColor(Color.argb((int)(alpha * 255.0F), 0, 255, 0));
    canvas.save();
    // Maps image pixels to view pixels: a 2000 x 1000 image in a 1000 x 500 view scales both axes
    // by 0.5, and the 2 px stroke is scaled with it.
    canvas.scale((float)this._width / this.imageWidth, (float)this._height / this.imageHeight);
    float bottomLeftX = this.tetragon.getBottomLeft().x;
    float bottomLeftY = this.tetragon.getBottomLeft().y;
    float topLeftX = this.tetragon.getTopLeft().x;
    float topLeftY = this.tetragon.getTopLeft().y;
    float topRightX = this.tetragon.getTopRight().x;
    float topRightY = this.tetragon.getTopRight().y;
    float bottomRightX = this.tetragon.getBottomRight().x;
    float bottomRightY = this.tetragon.getBottomRight().y;
    // Four lines join the corners in the order bottom-left, top-left, top-right, bottom-right and
    // back, closing the quadrilateral.
    canvas.drawLine(bottomLeftX, bottomLeftY, topLeftX, topLeftY, this.paint);
    canvas.drawLine(topLeftX, topLeftY, topRightX, topRightY, this.paint);
    canvas.drawLine(topRightX, topRightY, bottomRightX, bottomRightY, this.paint);
    canvas.drawLine(bottomRightX, bottomRightY, bottomLeftX, bottomLeftY, this.paint);
    // Restores the unscaled canvas so later drawing on it is unaffected.
    canvas.restore();
  }
}
