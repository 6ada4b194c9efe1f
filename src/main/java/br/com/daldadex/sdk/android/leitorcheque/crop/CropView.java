/*
 * Shows a bitmap that the user pans, pinches and rotates behind a crop mask. The constructor
 * scales the source to the mask's layout size and creates the mask view, which the host must add
 * to its layout through setMaskView. onTouch updates the shared pivot, scale and rotation fields
 * and invalidates the view. onDraw rebuilds the matrix from those fields on every draw, and seeds
 * the pivot from the view size only on the first draw.
 */
package br.com.daldadex.sdk.android.leitorcheque.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.leitorcheque.ui.view.MaskImageView;

import common.DeviceUtils;
import common.TouchTracker;
import o.BitmapScaler;
import o.Vector2D;

public class CropView extends View implements View.OnTouchListener {
    private MaskImageView maskView;
    
	private final int   bitmapWidth;
    private final int   bitmapHeight;
    private final Bitmap cropBitmap;
    private Matrix      transform           = new Matrix();
    private Vector2D    pivot               = new Vector2D();
    /**
     * Starting zoom before any pinch; every pinch multiplies it and nothing resets it.
     */
    private float       scale               = 1.23F;
    /**
     * Held in radians; it is converted to degrees only when the matrix is built.
     */
    private float       rotation            = 0;
    private boolean     initialized         = false;

    private TouchTracker touchTracker;
    
    public CropView(Context context, Bitmap bitmap, int maskType) {
        super(context);

        maskView = new MaskImageView(context, maskType);
        
        // Reads the mask's layout width and height, so the mask's constructor must already have
        // set its layout params.
        cropBitmap = BitmapScaler.scaleBitmap(bitmap, maskView.getLayoutParams().width, maskView.getLayoutParams().height);

        bitmapWidth = cropBitmap.getWidth();
        bitmapHeight = cropBitmap.getHeight();

        touchTracker = new TouchTracker(2);

        setOnTouchListener(this);
    }

    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The view size is not known in the constructor, so the pivot is centred once at the first
        // draw. Later draws keep whatever pivot touches have set.
        if(!initialized) {
            int viewWidth, viewHeight;
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !DeviceUtils.requiresCompatMode(getContext())) {
				viewWidth = getWidth();
				viewHeight = getHeight();
			} else {
				// Before Lollipop, or on devices needing compat mode, the size is padded by 10 and
				// 165 px before centring. A 1080x1600 view centres at (545, 882).
				viewWidth = getWidth() + 10;
				viewHeight = getHeight() + 165;
			}
			
            pivot.set(viewWidth / 2, viewHeight / 2);
            initialized = true;
        }

       
        Paint paint = new Paint();
       

        transform.reset();
        // Order matters: move the bitmap's centre to the origin, rotate and scale about it, then
        // translate to the pivot. Any other order would rotate about a corner or scale the pivot
        // offset.
        transform.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
        transform.postRotate(toDegrees(rotation));
        transform.postScale(scale, scale);
        transform.postTranslate(pivot.getX(), pivot.getY());

        canvas.drawBitmap(cropBitmap, transform, paint);
    }

    
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        try{
	    	touchTracker.update(event);

	        // One finger places the bitmap's centre at the finger position rather than moving it
	        // by a delta.
	        if (touchTracker.getPointerCount() == 1) {
	            pivot.set(touchTracker.getPoint(0));
	        } else if (touchTracker.getPointerCount() == 2) {
	            
	        	Vector2D f1 = touchTracker.getVector(0, 1);
	            Vector2D f2 = touchTracker.getPreviousVector(0, 1);

	            // Scale is multiplied by the ratio of the current to the previous finger distance.
	            // Fingers moving from 200 to 250 px apart multiply it by 1.25. A zero previous
	            // distance is skipped so there is no division by zero.
	            float dist1 = f1.length();
	            float dist2 = f2.length();
	            if (dist2 != 0) {
	                scale *= dist1 / dist2;
	            }
	            // Rotation is reduced by the angle change that angleDifference reports between the
	            // current and previous finger vectors.
	            rotation -= Vector2D.angleDifference(f1, f2);
	        }

	        invalidate();

        } catch (Throwable e){
        	// An error during a touch is printed and swallowed, and the event is still reported as
        	// consumed.
        	e.printStackTrace();
        }
        
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    
    public void setMaskView(RelativeLayout rootLayout)
    {
    	// The mask is a separate view layered into the given layout, not drawn by this view, so it
    	// appears only after this call.
    	rootLayout.addView(maskView);
    }


    private static float toDegrees(float radians) {
        return (float)(radians * 180d / Math.PI);
    }
}
