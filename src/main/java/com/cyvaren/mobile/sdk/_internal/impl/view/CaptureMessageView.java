package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import javax.inject.Inject;

/**
 * Internal view used to draw capture messages (wrapper for TextView)
 *
 */
public class CaptureMessageView implements OverlayHost
{

   /**
    * message stays null until setMessage is called. layoutMessage skips binding while it is null,
    * but draw reads message directly and so needs it set.
    */
   private CaptureMessage message = null;
   private Context context;
   private Rect bounds;
   private TextView textView;
   private LinearLayout layout;
   /**
    * The padding is in pixels and applied to all four sides of the text view.
    */
   private int padding = 5;
   /**
    * The platform level is read once, here, to choose between the old and new background setters.
    */
   private int sdkVersion;
   @Inject
   BoundsHolder viewState;
   @Inject
   GuidingLineSource renderer;

   /**
    * CaptureMessageView constructor
    *
    * @param captureContext
    *       The <code>Context</code> used to create the views.
    */
   @Inject
   CaptureMessageView(Context captureContext)
   {
      // Set the context.
      context = captureContext;
      // Set the sdkVerison to the SDK version.
      sdkVersion = Build.VERSION.SDK_INT;
      // Create a new Rect.
      bounds = new Rect();
      // Create a new TextView using the context.
      textView = new TextView(context);
      // Create a new LinearLayout using the context.
      layout = new LinearLayout(context);
   }

   /**
    * Get the message
    * @return message.
    */
   @Override
   public CaptureMessage getMessage()
   {
      return message;
   }

   /**
    * {@inheritDoc}
    *
    * @see OverlayHost#setMessage(CaptureMessage)
    */
   @Override
   public void setMessage(CaptureMessage captureMessage)
   {
      message = captureMessage;
   }

   /**
    * {@inheritDoc}
    *
    * @see OverlayHost#updateBounds(int, int, int, int)
    */
   @Override
   public void updateBounds(int left, int top, int right, int bottom)
   {
      // The renderer is initialized on every bounds update, before the message is laid out.
      renderer.updateOrientation(context);
      // These bounds are only the fallback size, used when viewState supplies a null capture rect.
      bounds.set(left, top, right, bottom);
      layoutMessage(viewState.getBounds());
   }

   /**
    * {@inheritDoc}
    *
    * @see OverlayHost#layoutMessage(Rect)
    */
   @Override
   public void layoutMessage(Rect captureRect)
   {
      CaptureMessage msg = getMessage();
      if (msg != null)
      {
          bindMessage(msg, textView, layout, bounds, captureRect);
      }
   }

   /**
    * Populates UI widgets (TextView's within the overlayView) with font, text, and color settings
    *
    * @param currentMessage
    *           The CaptureMessage to be used
    * @param messageView
    *           The TextView that will be configured
    * @param ll
    *           A LinearLayout that will hold the TextView
    * @param bounds
    *           Bounds used when captureRect is null
    * @param captureRect
    *           Rect specifying messageView constraints
    */
   private void bindMessage(CaptureMessage currentMessage, TextView messageView, LinearLayout ll, Rect bounds, Rect captureRect)
   {
      // A text size of -1 keeps the TextView's current size.
      if (currentMessage.getTextSize() != -1)
      {
         messageView.setTextSize(currentMessage.getTextSize());
      }
      messageView.setTextColor(currentMessage.getTextColor());
      messageView.setText(currentMessage.getMessage());
      messageView.setBackgroundColor(currentMessage.getBackgroundColor());
      messageView.setSingleLine(false);
      messageView.setEllipsize(TextUtils.TruncateAt.END);
      LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
      messageView.setLayoutParams(textLayoutParams);
      // The text is fixed at four lines and ellipsized at the end when longer.
      messageView.setLines(4);
      if (currentMessage.getBackground() != null)
      {
         // setBackground needs JELLY_BEAN or later. Older releases only offer the deprecated
         // setBackgroundDrawable.
         if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
         {
            //noinspection deprecation
            messageView.setBackgroundDrawable(currentMessage.getBackground());
         }
         else
         {
            messageView.setBackground(currentMessage.getBackground());
         }
      }
      if (currentMessage.getTypeface() != null)
      {
         messageView.setTypeface(currentMessage.getTypeface());
      }
      messageView.setGravity(Gravity.CENTER);
      messageView.setPadding(padding, padding, padding, padding);
      int viewWidth = bounds.width();
      int viewHeight = bounds.height();
      if (captureRect != null)
      {
         // abs makes inverted edges still give a positive size. For example, left 100 and right 20
         // give a width of 80.
         viewWidth = Math.abs(captureRect.right - captureRect.left);
         viewHeight = Math.abs(captureRect.top - captureRect.bottom);
      }
      // The view is shown only if both requested width and height are nonzero. A value of -1
      // counts as nonzero.
      if (currentMessage.getHeight() != 0 && currentMessage.getWidth() != 0)
      {
         messageView.setVisibility(TextView.VISIBLE);
      }
      else
      {
         messageView.setVisibility(TextView.GONE);
      }

      // The same TextView is re-added on every bind. Android rejects adding a child that already
      // has a parent, so the old one is removed first.
      if(ll.getChildCount() > 0)
      {
         ll.removeAllViews();
      }
      ll.addView(messageView);
      ll.measure(viewWidth, viewHeight);
      // messageView is measured again with its own specs after the layout pass, so the requested
      // size replaces what the LinearLayout chose.
      measureMessageView(messageView, currentMessage, viewWidth, viewHeight);
      ll.layout(0, 0, viewWidth, viewHeight);
      renderer.rotateView(messageView, currentMessage.getOrientation());
   }


   /**
    * Measures messageView prior to rendering.
    *
    * @param messageView
    *           View that will be measured
    * @param currentMessage
    *           The CaptureMessage that will be displayed
    * @param captureWidth
    *           The screen width
    * @param captureHeight
    *           The screen height
    */
   private void measureMessageView(View messageView, CaptureMessage currentMessage, int captureWidth, int captureHeight)
   {
      Point size;
      // At 90 or 270 degrees the limits swap. A 1080x1920 area then allows 1920 wide and 1080
      // high.
      if (renderer.getRotationAngle(currentMessage.getOrientation()) % 180 != 0)
      {
         size = new Point(captureHeight, captureWidth);
      }
      else
      {
         size = new Point(captureWidth, captureHeight);
      }

      int msgWidth = measureSpec(currentMessage.getWidth(), size.x);
      int msgHeight = measureSpec(currentMessage.getHeight(), size.y);
      messageView.measure(msgWidth, msgHeight);
   }

   /**
    * Returns the MeasureSpec object for setting a view's dimensions prior to rendering
    *
    * @param size
    *           The requested size. Can be -1 (use defaultSize as the upper bound) or any positive integer
    * @param defaultSize
    *           The value to use for the view size if size == -1
    * @return measureSpec
    *           the MeasureSpec
    */
   private static int measureSpec(int size, int defaultSize)
   {
      int msgDimension;
      int mode;
      // A size of 300 gives EXACTLY 300. A size of -1 with a default of 1080 gives AT_MOST 1080.
      // Any other value, including 0, is taken as EXACTLY.
      if (size != -1)
      {
         msgDimension = size;
         mode = View.MeasureSpec.EXACTLY;
      }
      else
      {
         msgDimension = defaultSize;
         mode = View.MeasureSpec.AT_MOST;
      }
      return View.MeasureSpec.makeMeasureSpec(msgDimension, mode);
   }

   /**
    * {@inheritDoc}
    *
    * @see OverlayHost#draw(Canvas, Rect)
    */
   @Override
   public void draw(final Canvas canvas, final Rect captureRect)
   {
      // The save/restore pair keeps any canvas transform the renderer applies from leaking into
      // later drawing.
      canvas.save();
      renderer.translateCanvas(canvas, captureRect, message, textView, message.getPosition());
      layout.draw(canvas);

      canvas.restore();
   }

   /**
    * Updates the alpha of the messageView
    *
    * @param alpha
    *           The new alpha amount
    */
   @Override
   public void setAlpha(float alpha)
   {
      textView.setAlpha(alpha);
   }

   /**
    * Get the height of the messageView
    *
    * @return The height in screen pixels
    */
   @Override
   public int getMessageHeight()
   {
      // This is 0 until the text view has been laid out at least once.
      return textView.getHeight();
   }
}
