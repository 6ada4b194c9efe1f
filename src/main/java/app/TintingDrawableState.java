/*
 * Holds the shareable state of a tinting drawable: a delegate drawable state, a tint list, a tint
 * mode and a configuration mask. It builds new drawables from that state, choosing
 * TintingDrawableV21 on API 21 and later and TintingDrawable before.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class TintingDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState delegate;
    ColorStateList tintList = null;
    PorterDuff.Mode tintMode = TintingDrawable.DEFAULT_TINT_MODE;

    /**
     * Passing null keeps the defaults, with no delegate, no tint list and TintingDrawable's
     * default mode; otherwise each field takes the same reference as in the source state.
     */
    TintingDrawableState(TintingDrawableState tintingDrawableState) {
        if (tintingDrawableState != null) {
            this.changingConfigurations = tintingDrawableState.changingConfigurations;
            this.delegate = tintingDrawableState.delegate;
            this.tintList = tintingDrawableState.tintList;
            this.tintMode = tintingDrawableState.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new TintingDrawableV21(this, resources);
        }
        return new TintingDrawable(this, resources);
    }

    @Override
    public int getChangingConfigurations() {
        // Combines this state's own configuration bits with the delegate's, so a configuration
        // change the delegate depends on also counts for this state.
        return this.changingConfigurations | (this.delegate != null ? this.delegate.getChangingConfigurations() : 0);
    }

    boolean hasDelegate() {
        return this.delegate != null;
    }
}
