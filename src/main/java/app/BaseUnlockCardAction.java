/*
 * Adds the ContextAwareCallback hook, which is also empty, to the no-op Glide module and reports
 * enabled by default.
 */
package app;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseUnlockCardAction extends BaseRecurrentAction implements ContextAwareCallback {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context, GlideBuilder builder) {
    }
}
