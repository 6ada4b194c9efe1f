/*
 * Shows a waiting-for-token title with the stored message, then moves accessibility focus to the
 * message view; onCancel simply dismisses.
 */
package o;

import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.util.AttachmentHolder;
import support.BaseDialogFragment;
import android.view.accessibility.AccessibilityEvent;

public class WaitingForTokenDialog extends BaseDialogFragment {

    TypefacedTextView titleView;

    TextView messageView;

    String message;

    AttachmentHolder attachmentHolder;

    void showWaiting() {
        // Resets both views first, blanking the title and reloading message, before the new title
        // is set.
        this.clearViews();

        titleView.setText(getString(R.string.waiting_for_token_dialog_text));
        messageView.setFocusableInTouchMode(true);
        // The view is made focusable before TYPE_VIEW_FOCUSED is sent so accessibility services
        // can focus and announce the message.
        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void clearViews() {
        titleView.setText("");
        messageView.setText(message);
    }

    public void onCancel() {

        this.dismiss();

    }

}
