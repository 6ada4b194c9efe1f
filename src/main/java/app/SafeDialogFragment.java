/*
 * Base dialog fragment that shows itself only while the host activity is alive, commits even after
 * state is saved, removes the window title, and calls LifecycleHooks on start and stop.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;

public abstract class SafeDialogFragment extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and it has to be requested before content is set, which is
        // still the case here.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }
    
    public SafeDialogFragment show(final Activity activity) {
        // Activity.isDestroyed exists only from API 17, so older versions check isFinishing alone.
        if (Build.VERSION.SDK_INT >= 17) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                this.show(activity.getFragmentManager(), this.getClass().getSimpleName());
            }
        }
        else if (!activity.isFinishing()) {
            this.show(activity.getFragmentManager(), this.getClass().getSimpleName());
        }
        return this;
    }
    
    @Override
    public void show(final FragmentManager fragmentManager, final String s) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, s);
        // This commit does not throw after onSaveInstanceState, but a dialog added that late may
        // not be restored. The tag is the fragment's simple class name.
        transaction.commitAllowingStateLoss();
    }
    
    @Override
    public void onStart() {
        // Each hook runs before the matching super call.
        LifecycleHooks.onStart(this);
        super.onStart();
    }
    
    @Override
    public void onStop() {
        LifecycleHooks.onStop(this);
        super.onStop();
    }
}
