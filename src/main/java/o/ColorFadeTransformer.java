/*
 * Tints each ViewPager page's background with one fixed RGB colour whose alpha follows the page
 * offset. The constructor clamps the start and end alpha fractions to 0..1 and records whether
 * alpha falls or rises. transformPage corrects the position for the parent's left padding, chooses
 * an alpha and applies it as the background.
 */
package o;

import android.graphics.Color;
import android.view.View;

public class ColorFadeTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {
    protected int red;
    protected int green;
    protected int blue;
    protected float startValue;
    protected float endValue;
    protected boolean decreasing;

    public ColorFadeTransformer(int color, float startValue, float endValue) {
        this.red = Color.red(color);
        this.green = Color.green(color);
        this.blue = Color.blue(color);
        this.startValue = clamp(startValue);
        this.endValue = clamp(endValue);
        // Equal values count as decreasing, which makes computeAlpha return the start value for
        // every position within one page width.
        this.decreasing = Float.compare(this.startValue, this.endValue) >= 0;
    }

    @Override
    public void transformPage(View page, float position) {
        float alpha = this.startValue;

        int paddingLeft = getParentPaddingLeft(page);
        if (paddingLeft > 0) {
            // The padding is converted to page widths and removed; for example, padding 40 on a
            // 400-wide page turns position 0.1 into 0.
            position -= (float) paddingLeft / (float) page.getWidth();
        }

        // An exact 0 keeps startValue; computeAlpha(0) would give the same result.
        if (0f != Float.compare(0, position)) {
            alpha = this.computeAlpha(position);
        }
        // The fraction is scaled and truncated, so 0.5 becomes 127; clampAlpha keeps the result
        // within 0..255.
        page.setBackgroundColor(this.argbWithAlpha((int)(alpha * 255)));
    }

    protected int getParentPaddingLeft(View page) {
        if (page == null) {
            return 0;
        }

        // A parent that is not a View adds no padding.
        if (!(page.getParent() instanceof View)) {
            return 0;
        }
        return ((View) page.getParent()).getPaddingLeft();
    }

    protected float computeAlpha(float position) {
        float absPosition = Math.abs(position);

        // Pages more than one width away get the end value.
        if (absPosition > 1f) {
            return this.endValue;
        }

        if (this.decreasing) {
            // Falling: start 1, end 0.2, position 0.5 gives max(0.2, 0.5) = 0.5. Rising, below:
            // start 0.2, end 1 gives min(1, 0.7) = 0.7.
            return  Math.max(this.endValue, this.startValue - (absPosition * this.startValue));
        } else {
            return Math.min(this.endValue, this.startValue + (absPosition * this.endValue));
        }
    }

    protected int argbWithAlpha(int alpha) {
        return Color.argb(this.clampAlpha(alpha), this.red, this.green, this.blue);
    }

    protected float clamp(float value) {
        return Math.max(0, Math.min(value, 1));
    }
    protected int clampAlpha(int alpha) {
        return Math.max(0, Math.min(alpha, 255));
    }

}
