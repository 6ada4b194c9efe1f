package o;

import android.view.View;

/**
 * Forwards a click on NotShowAgainDialog's message, with the clicked view, to NotShowAgainDialog.handleMessageClick.
 */
final class MessageClickListener implements View.OnClickListener {
    private final NotShowAgainDialog dialog;

    private MessageClickListener(NotShowAgainDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(NotShowAgainDialog dialog) {
        return new MessageClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        NotShowAgainDialog.handleMessageClick(this.dialog, view);
    }
}
