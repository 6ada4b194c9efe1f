/*
 * Draws a text string as a filled vector path at a fixed 24dp text size, centered within the
 * drawable's bounds. Setting text loads a typeface from the app assets. Each draw then rebuilds
 * the glyph path, measures it into textRect and offsets it to the bounds center. A directly set
 * color filter takes precedence over the tint filter. The tint filter is rebuilt from the tint
 * list and mode whenever either changes and on every state change.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils;

public final class TextIconDrawable extends Drawable {

    private final Context appContext;

    private Paint paint;
    private Path path;
    private Rect textBounds;
    private RectF textRect;
    private int alpha = 255;
    private String text;
    private ColorFilter colorFilter;
    private ColorFilter tintFilter;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public TextIconDrawable(Context context) {
        // Keeping only the application context avoids holding on to a shorter-lived context such
        // as an Activity.
        this.appContext = context.getApplicationContext();
        initPaint();
    }

    public TextIconDrawable(Context context, String text) {
        this(context);
        setText(text);
    }

    public TextIconDrawable setText(String someText) {
        this.text = someText;
        // The typeface is reloaded from assets on every text change.
        paint.setTypeface(TypefaceUtils.loadItauFont(this.appContext.getAssets()));
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until text has been set.
        if (this.text != null) {
            Rect bounds = getBounds();
            updateTextBounds(bounds);
            updatePath(bounds);
            // This must follow updatePath, because centering reads the textRect that updatePath
            // just measured.
            centerPath(bounds);
            path.close();
            paint.setAlpha(alpha);
            // An explicit color filter wins. The tint filter applies only when no color filter is
            // set.
            paint.setColorFilter(colorFilter != null ? colorFilter : tintFilter);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // A value of -1 means no intrinsic size, so the drawable fills whatever bounds its host
        // gives it.
        return -1;
    }


    @Override
    public int getIntrinsicHeight() {
        return -1;
    }


    @Override
    public void setTint(int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }


    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        this.tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }


    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintFilter = createTintFilter(tintList, tintMode);
        invalidateSelf();
    }


    @Override
    public boolean isStateful() {
        return true;
    }


    @Override
    public boolean setState(int[] stateSet) {
        // Reapplies the stored alpha to the paint before super dispatches the state, which may
        // call onStateChange.
        setAlpha(this.alpha);
        return super.setState(stateSet);
    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public int getAlpha() {
        return this.alpha;
    }


    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.alpha = alpha;
        invalidateSelf();
    }


    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }


    @Override
    public void clearColorFilter() {
        this.colorFilter = null;
        invalidateSelf();
    }


    @Override
    protected boolean onStateChange(int[] state) {
        // Returning true tells the framework the appearance changed. Without a tint list, state
        // has no visual effect.
        if (tintList != null) {
            tintFilter = createTintFilter(tintList, tintMode);
            invalidateSelf();
            return true;
        }
        return false;
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        // Shifts the current path using the last measured textRect. Before the first draw, the
        // path and rect are both still empty.
        centerPath(bounds);
        path.close();
        super.onBoundsChange(bounds);
    }


    private void initPaint() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setAntiAlias(true);
        path = new Path();
        textRect = new RectF();
        textBounds = new Rect();
    }


    private void updateTextBounds(Rect bounds) {
        textBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }


    // Builds the text path, first at twice the bounds height, then at a fixed 24dp size.
    private void updatePath(Rect bounds) {
        float textSize = bounds.height() * 2f;
        paint.setTextSize(textSize);
        final String txt = String.valueOf(this.text);
        // The baseline sits at y equal to the bounds height and x is 0. With center alignment, the
        // glyphs straddle x=0 until centerPath moves them.
        paint.getTextPath(txt, 0, txt.length(), 0, bounds.height(), path);
        path.computeBounds(textRect, true);
        // At a display density of 3.0, 24dp gives a 72px text size, whatever the bounds.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, appContext.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.getTextPath(txt, 0, txt.length(), 0, bounds.height(), path);
        path.computeBounds(textRect, true);
    }


    private void centerPath(Rect bounds) {
        // For bounds 0..100 wide and textRect left -20, width 40: x = 50 - 20 - (-20) = 50. That
        // moves the path to span 30..70, centered on 50.
        float x = bounds.centerX() - (textRect.width() / 2) - textRect.left;
        float y = bounds.centerY() - (textRect.height() / 2) - textRect.top;

        path.offset(x, y);
    }

    private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null) {
            return null;
        }
        // Picks the color matching the current state, falling back to transparent.
        final int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

}
