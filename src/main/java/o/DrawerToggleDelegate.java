/*
 * A context-bound delegate that adds no behaviour of its own: each override is final and forwards
 * unchanged to ContextDelegate, so subclasses cannot replace result handling, back-dispatcher
 * attachment, the flag or list-view attachment.
 */
package o;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;

public class DrawerToggleDelegate extends ContextDelegate {
    /**
     * Hands the context unchanged to the parent constructor.
     */
    public DrawerToggleDelegate(Context context) {
        super(context);
    }

    @Override
    public final void onResult(DelegateResult delegateResult) {
        super.onResult(delegateResult);
    }

    @Override
    public final void attachBackDispatcher(OnBackPressedDispatcher onBackPressedDispatcher) {
        super.attachBackDispatcher(onBackPressedDispatcher);
    }

    @Override
    public final void setFlag(boolean z) {
        super.setFlag(z);
    }

    @Override
    public final void attachListView(AlertController$RecycleListView alertController$RecycleListView) {
        super.attachListView(alertController$RecycleListView);
    }
}
