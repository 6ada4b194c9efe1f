/*
 * Contract for a target that accepts padding and a drawable and reports whether it already has
 * one.
 */
package o;

import android.graphics.drawable.Drawable;

public interface endIntroAnimation {
    void setPadding(int left, int top, int right, int bottom);

    boolean hasDrawable();

    void setDrawable(Drawable arrowDrawable);
}
