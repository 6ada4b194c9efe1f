/*
 * A base dialog fragment for its subclasses. On start it turns off dimming, gives the window a
 * transparent background and makes it fill the screen. On resume it makes the dialog
 * non-cancelable and passes back-key events to the subclass's onBackKeyPressed. fadeIn animates a
 * view's alpha from 0 to 1 over 300 ms.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import support.BaseDialogFragment;

public abstract class FullScreenDialogFragment extends BaseDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    protected void setupWindow() {
        Dialog dialog = getDialog();
        // There may be no dialog or no window yet, and in that case the setup is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 2 is FLAG_DIM_BEHIND; the window gets a transparent background and fills the screen.
                window.clearFlags(2);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // -1 is MATCH_PARENT for both width and height.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBackKeyHandling();
    }

    protected void fadeIn(View view) {
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }

    protected void setupBackKeyHandling() {
        // Without cancel, back no longer closes the dialog by itself, so the key listener handles
        // it alone. getDialog must be non-null here.
        setCancelable(false);
        getDialog().setOnKeyListener(createOnKeyListener());
    }

    protected DialogInterface.OnKeyListener createOnKeyListener() {
        return new DialogInterface.OnKeyListener() {
            // A back key event is consumed only when onBackKeyPressed returns true. Both down and
            // up events arrive here.
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // 4 is KEYCODE_BACK
                return i == 4 && FullScreenDialogFragment.this.onBackKeyPressed();
            }
        };
    }

    protected abstract boolean onBackKeyPressed();
}
