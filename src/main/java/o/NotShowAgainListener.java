/*
 * Adapts a Context into a switch listener: each checked-state change is forwarded with its new
 * state to NotShowAgainDialog.handleNotShowAgainChanged.
 */
package o;

import android.content.Context;
import android.widget.CompoundButton;

final class NotShowAgainListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Context captured at creation and used for every later preference write.
     */
    private final Context context;

    private NotShowAgainListener(Context context2) {
        this.context = context2;
    }

    public static CompoundButton.OnCheckedChangeListener create(Context context2) {
        return new NotShowAgainListener(context2);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NotShowAgainDialog.handleNotShowAgainChanged(this.context, compoundButton, z);
    }
}
