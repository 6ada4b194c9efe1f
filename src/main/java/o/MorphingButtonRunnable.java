/*
 * Wraps a deferred call so it can be passed anywhere a Runnable is accepted. create captures a
 * MorphingButton and an int, and run later hands both to MorphingButton.centerIcon.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.MorphingButton;

public final class MorphingButtonRunnable implements Runnable {
    private final MorphingButton mButton;
    private final int mValue;

    private MorphingButtonRunnable(MorphingButton button, int value) {
        this.mButton = button;
        this.mValue = value;
    }

    public static Runnable create(MorphingButton button, int value) {
        return new MorphingButtonRunnable(button, value);
    }

    @Override
    public void run() {
        MorphingButton.centerIcon(this.mButton, this.mValue);
    }
}
