/*
 * Declares two callbacks that each receive a Drawable, one for start and one for end.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onStartDrawable(Drawable drawable);

    void onEndDrawable(Drawable drawable);
}
