package app;

import android.content.Context;

public abstract class BaseUnlockCardAction extends BaseRecurrentAction implements ContextAwareCallback {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context, OptionsBuilder builder) {
    }
}
