/*
 * Draws a string resource as one filled glyph path that is scaled to fit the drawable's bounds and
 * centered in them. Construction keeps the application context, builds the paint, applies a
 * default accent color and small icon size from resources, then loads the text, which also picks a
 * typeface from TypefaceCache. Each draw rebuilds the path from the text, fits and recenters it,
 * and paints it with the stored alpha. An explicit color filter wins; otherwise a tint filter,
 * rebuilt when tint, mode or state changes, is used.
 */
package support;

import androidx.core.content.ContextCompat;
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
import android.view.ViewConfiguration;

import util.TypefaceCache;

public class TextIconDrawable extends Drawable {
    private static int seedA = 1;
    private static int seedB = 0;
    private static char keyC = 34420;
    private static char keyB = 50698;
    private static char keyD = 13033;
    private static char keyA = 20380;
    /**
     * Source of the glyph path; draw renders nothing while it is null.
     */
    private String text;
    private Paint paint;
    private int textColor;
    /**
     * Rebuilt on every draw, so its contents between draws are only a cached layout.
     */
    private Path textPath;
    /**
     * Bounds of the path as last measured, read by centerText to work out the offset.
     */
    private RectF textPathBounds;
    /**
     * Target box the glyphs are fitted into, copied from the drawable's bounds in saveTextBounds.
     */
    private Rect textBounds;
    private final Context context;
    private  int iconWidth;
    private  int iconHeight;
    private  int alpha;
    /**
     * Explicit filter set by callers; when present it takes precedence over tintFilter in draw.
     */
    private ColorFilter colorFilter;
    /**
     * Derived from tint and tintMode for the current state; null when either of them is null.
     */
    private ColorFilter tintFilter;
    private ColorStateList tint;
    private PorterDuff.Mode tintMode;

    public TextIconDrawable(Context context, int resId) {
        super();

        try {
            // -1 is the Drawable value for no intrinsic size; setIconSizeRes inside initPaint
            // replaces it during construction.
            this.iconWidth = -1;
            this.iconHeight = -1;
            this.alpha = 255;
            this.tintMode = PorterDuff.Mode.SRC_IN;
            // Must be set before initPaint, which reads context to resolve the default color and
            // size resources.
            this.context = context.getApplicationContext();
            this.initPaint();
            this.setText(resId);
        } catch (Exception e) {
            throw e;
        }
    }

    private void initPaint() {
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setUnderlineText(false);
        this.paint.setAntiAlias(true);
        // The path and rectangles are created before the size is applied below, because setBounds
        // can trigger onBoundsChange, which offsets textPath using textPathBounds.
        this.textPath = new Path();
        this.textPathBounds = new RectF();
        this.textBounds = new Rect();
        // setTextColor calls setAlpha on the paint, so the paint has to exist before this call.
        this.setTextColor(ContextCompat.getColor(context, R.color.accent));
        this.setIconSizeRes(R.dimen.font_icon_size_small);
        int next = seedA + 67;
        seedB = next % 128;
        int parity = next % 2;
    }

    public TextIconDrawable setText(int resId) {
        int next = seedA + 17;
        seedB = next % 128;
        int parity = next % 2;
        TextIconDrawable result;
        if (parity != 0) {
            // context.getString resolves the resource id, and setTextInternal stores the result
            // and invalidates the drawable.
            result = this.setTextInternal(this.context.getString(resId));
            int length = ((Object[]) null).length;
        } else {
            result = this.setTextInternal(this.context.getString(resId));
        }

        return result;
    }

    private TextIconDrawable setTextInternal(String text) {
        int next = seedB + 103;
        seedA = next % 128;
        int parity = next % 2;
        String fontName;
        // Only the string is stored here; the glyph path is rebuilt from it on the next draw, so
        // invalidating is enough.
        this.text = text;
        if (parity == 0) {
            fontName = decryptString(new char[]{}, 76 >> ViewConfiguration.getDoubleTapTimeout() % 76);
        } else {
            fontName = decryptString(new char[]{}, 26 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        }

        // The typeface lookup goes through TypefaceCache with the application context held by this
        // drawable.
        this.paint.setTypeface(TypefaceCache.Companion.getTypeface(fontName.intern(), this.context));
        this.invalidateSelf();
        next = seedA + 67;
        seedB = next % 128;
        return this;
    }

    public TextIconDrawable setTextColor(int color) {
        int next = seedA + 77;
        seedB = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            // The paint gets only the RGB part; the alpha channel goes through setAlpha so that
            // draw and getAlpha see it. For 0x80FF0000 the paint becomes opaque red and alpha
            // becomes 128.
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            this.paint.setColor(Color.rgb(red, green, blue));
            this.textColor = color;
            this.setAlpha(Color.alpha(color));
            this.invalidateSelf();
            next = 98 / 0;
        } else {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            this.paint.setColor(Color.rgb(red, green, blue));
            this.textColor = color;
            this.setAlpha(Color.alpha(color));
            this.invalidateSelf();
        }

        next = seedA + 41;
        seedB = next % 128;
        if (next % 2 != 0) {
            next = 95 / 0;
        }

        return this;
    }

    public TextIconDrawable setIconSizeRes(int resId) {
        int next = seedB + 97;
        seedA = next % 128;
        int parity = next % 2;
        TextIconDrawable result;
        if (parity != 0) {
            // getDimensionPixelSize converts the dimension resource to whole pixels before it is
            // used as the square icon size.
            result = this.setIconSizeInternal(this.context.getResources().getDimensionPixelSize(resId));
        } else {
            result = this.setIconSizeInternal(this.context.getResources().getDimensionPixelSize(resId));
            next = 78 / 0;
        }

        return result;
    }

    TextIconDrawable setIconSizeInternal(int sizePixel) {
        int next = seedA + 11;
        seedB = next % 128;
        int parity = next % 2;
        // The icon is square: both intrinsic sizes take the same pixel value, and the bounds are
        // set to that square at the origin.
        this.iconWidth = this.iconHeight = sizePixel;
        this.setBounds(0, 0, sizePixel, sizePixel);
        this.invalidateSelf();
        next = seedB + 53;
        seedA = next % 128;
        int nextParity = next % 2;
        if (nextParity == 0) {
            next = 22 / 0;
        }

        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is regenerated in this fixed order: copy bounds to textBounds, fit the text
        // size to them, then center the fitted path inside the bounds.
        if (this.text != null) {
            Rect bounds = this.getBounds();
            this.saveTextBounds(bounds);
            this.computeTextSize(bounds);
            this.centerText(bounds);
            this.textPath.close();
            // Alpha is reapplied on every draw so the shared paint always carries the drawable's
            // stored value.
            this.paint.setAlpha(this.alpha);
            ColorFilter filter = this.colorFilter;
            // When no explicit filter is set the tint filter is applied, and a null tint filter
            // clears any filter left on the paint.
            if (filter != null) {
                this.paint.setColorFilter(filter);
            } else {
                int next = seedB + 45;
                seedA = next % 128;
                this.paint.setColorFilter(this.tintFilter);
                next = seedB + 25;
                seedA = next % 128;
            }

            canvas.drawPath(this.textPath, this.paint);
        }
    }

    @Override
    public void setTint(int tintColor) {
        int next = seedB + 53;
        seedA = next % 128;
        // A single color is wrapped in a ColorStateList so it goes through the same path as a full
        // tint list.
        this.setTintList(ColorStateList.valueOf(tintColor));
        next = seedB + 27;
        seedA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        int next = seedB + 27;
        seedA = next % 128;
        this.tint = tint;
        // The filter uses the color that the list picks for the drawable's current state.
        this.tintFilter = this.createColorFilter(tint, this.tintMode);
        this.invalidateSelf();
        next = seedA + 113;
        seedB = next % 128;
        if (next % 2 != 0) {
            next = 31 / 0;
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        int next = seedB + 41;
        seedA = next % 128;
        int parity = next % 2;
        this.tintMode = tintMode;
        // The existing tint list is reused, so changing only the mode still yields a matching
        // filter.
        this.tintFilter = this.createColorFilter(this.tint, this.tintMode);
        this.invalidateSelf();
        next = seedA + 43;
        seedB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int next = seedB + 35;
        seedA = next % 128;
        if (next % 2 != 0) {
            // Shifts the current path relative to the new bounds before the base class records
            // them; draw later rebuilds and recenters the path anyway.
            this.centerText(bounds);
            this.textPath.close();
            super.onBoundsChange(bounds);
        } else {
            this.centerText(bounds);
            this.textPath.close();
            super.onBoundsChange(bounds);
            ((TextIconDrawable) null).hashCode();
        }

        next = seedB + 59;
        seedA = next % 128;
    }

    @Override
    public boolean setState(int[] stateSet) {
        int next = seedB + 29;
        seedA = next % 128;
        // Alpha is reapplied first; super.setState then calls onStateChange only when the state
        // set actually differs.
        this.setAlpha(this.alpha);
        boolean changed = super.setState(stateSet);
        next = seedB + 113;
        seedA = next % 128;
        if (next % 2 == 0) {
            ((TextIconDrawable) null).hashCode();
        }

        return changed;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int next = seedB + 51;
        seedA = next % 128;
        // The tint filter is rebuilt for the new state, which getState already reports at this
        // point, and true tells the caller to redraw; without both tint and mode nothing changes.
        if (this.tint != null && this.tintMode != null) {
            this.tintFilter = this.createColorFilter(this.tint, this.tintMode);
            this.invalidateSelf();
            next = seedA + 95;
            seedB = next % 128;
            return true;
        }

        return false;
    }

    @Override
    public int getIntrinsicWidth() {
        int next = seedB + 17;
        seedA = next % 128;
        int width = this.iconWidth;
        if (next % 2 == 0) {
            next = 26 / 0;
        }

        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        int next = seedB + 105;
        seedA = next % 128;
        int parity = next % 2;
        int height = this.iconHeight;
        next = seedB + 41;
        seedA = next % 128;
        int nextParity = next % 2;
        return height;
    }

    @Override
    public boolean isStateful() {
        int next = seedB + 73;
        seedA = next % 128;
        int parity = next % 2;
        boolean stateful;
        if (parity != 0) {
            stateful = true;
        } else {
            stateful = false;
        }

        next = seedB + 27;
        seedA = next % 128;
        int nextParity = next % 2;
        if (nextParity == 0) {
            next = 7 / 0;
        }

        return stateful;
    }

    @Override
    public int getOpacity() {
        int next = seedB + 115;
        seedA = next % 128;
        int parity = next % 2;
        int opacity;
        if (parity != 0) {
            opacity = PixelFormat.TRANSLUCENT;
        } else {
            opacity = this.alpha;
            ((TextIconDrawable) null).hashCode();
        }

        return opacity;
    }

    @Override
    public void setAlpha(int alpha) {
        int next = seedB + 61;
        seedA = next % 128;
        if (next % 2 != 0) {
            // Alpha is kept both on the paint and in the field, and draw reapplies the field to
            // the paint before painting.
            this.paint.setAlpha(alpha);
            this.alpha = alpha;
            this.invalidateSelf();
        } else {
            this.paint.setAlpha(alpha);
            this.alpha = alpha;
            this.invalidateSelf();
            ((TextIconDrawable) null).hashCode();
        }

        next = seedA + 7;
        seedB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public int getAlpha() {
        int next = seedA + 29;
        seedB = next % 128;
        int parity = next % 2;
        int currentAlpha = this.alpha;
        next = seedB + 51;
        seedA = next % 128;
        int nextParity = next % 2;
        return currentAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        int next = seedB + 3;
        seedA = next % 128;
        int parity = next % 2;
        // A null filter here makes draw fall back to the tint filter.
        this.colorFilter = colorFilter;
        this.invalidateSelf();
        next = seedA + 123;
        seedB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void clearColorFilter() {
        int next = seedA + 113;
        seedB = next % 128;
        if (next % 2 != 0) {
            this.colorFilter = null;
            this.invalidateSelf();
            next = 52 / 0;
        } else {
            this.colorFilter = null;
            this.invalidateSelf();
        }

    }

    private void saveTextBounds(Rect bounds) {
        int next = seedB + 13;
        seedA = next % 128;
        // Bounds with negative width or height are ignored, so textBounds keeps its previous
        // value, which starts as an empty 0 by 0 rectangle.
        if (next % 2 == 0) {
            int width = bounds.width();
            ((TextIconDrawable) null).hashCode();
            if (width < 0) {
                return;
            }
        } else if (bounds.width() < 0) {
            return;
        }

        next = seedB + 109;
        seedA = next % 128;

        if (bounds.height() >= 0) {
            this.textBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
            next = seedA + 19;
            seedB = next % 128;
        }

    }

    private void computeTextSize(Rect bounds) {
        int next = seedA + 63;
        seedB = next % 128;
        int parity = next % 2;
        // Text is first laid out at twice the bounds height, with its baseline at the bottom edge,
        // to measure how large its glyphs come out.
        float baseSize = (float)(bounds.height() * 2);
        this.paint.setTextSize(baseSize);
        String label = String.valueOf(this.text);
        this.paint.getTextPath(label, 0, label.length(), 0.0F, (float)bounds.height(), this.textPath);
        this.textPath.computeBounds(this.textPathBounds, true);
        // Both ratios are float divisions, and the smaller one wins so the text fits both
        // directions. For a 48 by 48 box with a 96 px trial path of 120 by 70, the ratios are 0.4
        // and about 0.686, so the size becomes (int)(96 × 0.4) = 38.
        float widthDiff = this.textBounds.width() / this.textPathBounds.width();
        float heightDiff = this.textBounds.height() / this.textPathBounds.height();
        int newTextSize = (int)(baseSize * (widthDiff < heightDiff ? widthDiff : heightDiff));
        this.paint.setTextSize((float)newTextSize);
        // The path is rebuilt at the fitted size, and its bounds are measured again for
        // centerText.
        this.paint.getTextPath(label, 0, label.length(), 0.0F, (float)bounds.height(), this.textPath);
        this.textPath.computeBounds(this.textPathBounds, true);
        next = seedA + 13;
        seedB = next % 128;
        int nextParity = next % 2;
        if (nextParity == 0) {
            ((TextIconDrawable) null).hashCode();
        }

    }

    private void centerText(Rect bounds) {
        int next = seedB + 23;
        seedA = next % 128;
        int parity = next % 2;
        // The offset moves the path bounds so their center lands on the bounds center. With center
        // x 24, path width 38 and path left 2, x = 24 − 19 − 2 = 3, which puts the path left at 5
        // and its center at 24.
        double dx = bounds.centerX() - this.textPathBounds.width() / 2.0;
        double dy = bounds.centerY() - this.textPathBounds.height() / 2.0;
        double dleft = this.textPathBounds.left;
        double dtop = this.textPathBounds.top;
        float x = (float)(dx - dleft);
        float y = (float)(dy - dtop);
        this.textPath.offset(x, y);
        next = seedA + 61;
        seedB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }

    }

    private PorterDuffColorFilter createColorFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint != null && tintMode != null) {
            // A color missing from the list for this state falls back to 0, which is fully
            // transparent.
            int stateColor = tint.getColorForState(this.getState(), 0);
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(stateColor, tintMode);
            int next = seedB + 19;
            seedA = next % 128;
            int parity = next % 2;
            return colorFilter;
        } else {
            int next = seedB + 107;
            seedA = next % 128;
            int parity = next % 2;
            // Without both a tint and a mode no filter is built, so callers store null and draw
            // paints untinted.
            return null;
        }
    }

    // Decodes an obfuscated string two chars at a time and keeps the first `length` chars.
    private static String decryptString(char[] encoded, int length) {
        int next = seedB + 65;
        seedA = next % 128;
        int parity = next % 2;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        next = seedB + 95;
        seedA = next % 128;
        int nextParity = next % 2;

        // Each step reads two chars, so the encoded array is expected to have an even length; each
        // pair goes through PairCipher.decrypt with the four static key chars and is written back
        // at the same offsets.
        for(int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            PairCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }

        // length must not exceed encoded.length, or the String constructor throws.
        return new String(decoded, 0, length);
    }
}
