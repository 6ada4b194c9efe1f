/*
 * Draws the current capture message over its area, passes the message text to
 * messageRenderer.announce and sets it as the content description. OverlayHost holds the current
 * message, receives the layout edges and does the actual layout and drawing, while BoundsHolder
 * supplies the rectangle used for both. The injected fields messageRenderer and boundsProvider
 * must be set before the view is attached or shown a message, since onAttachedToWindow,
 * showMessage and onDraw read them.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;
import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import javax.inject.Inject;

public class MessageOverlayView extends View implements CaptureMessagesFrameView {
   @Inject CaptureSession messageRenderer;
   @Inject BoundsHolder boundsProvider;

   private final OverlayHost overlayState;
   private       Rect        bounds;

   @Inject
   public MessageOverlayView(Context context, OverlayHost overlayState) {
      super(context);
      this.overlayState = overlayState;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();

      // A message set before attach is laid out again here, so it is drawn at the bounds current
      // when the view appears.
      if (overlayState.getMessage() != null) {
         overlayState.layoutMessage(boundsProvider.getBounds());
         invalidate();
      }
   }

   @Override
   public void showMessage(CaptureMessage message) {
      // Reference comparison: passing the same message object again skips the announce and
      // relayout, while an equal but distinct object counts as new.
      if (message != overlayState.getMessage()) {
         overlayState.setMessage(message);
         //SDK Calls announce message
         messageRenderer.announce(getView(), message.getMessage());
         //SDK Sets the live view contentDescription on mobile
         setContentDescription(message.getMessage());
         overlayState.layoutMessage(boundsProvider.getBounds());
         invalidate();
      }
   }

   @Override
   public void clear() {
      overlayState.setMessage(null);
      invalidate();
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Only forwards the edges to OverlayHost; the rectangle used for drawing comes from
      // boundsProvider.
      overlayState.updateBounds(left, top, right, bottom);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // Only a rectangle that is zero on all four sides is skipped, so (0,0,0,0) draws nothing but
      // (0,0,0,100) is still drawn.
      bounds = boundsProvider.getBounds();
      //Skip drawing while the bounds are still empty
      if ((bounds != null) && ((bounds.left == 0) &&
                               (bounds.right == 0) &&
                               (bounds.top == 0) &&
                               (bounds.bottom == 0))) {
         return;
      }

      // With no message, after clear or before any showMessage, nothing is drawn; this is how
      // clear hides the overlay once invalidate triggers a redraw.
      if (overlayState.getMessage() == null) {
         return;
      }

      overlayState.draw(canvas, bounds);
   }

   @Override
   public View getView() {
      return this;
   }
}
