/*
 * Holds one CvvErrorDialogFragment and, on every click, passes it with the clicked view to
 * CvvErrorDialogFragment.handleBackClick.
 */
package o;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final CvvErrorDialogFragment dialog;

    private ViewClickListener(CvvErrorDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CvvErrorDialogFragment dialog) {
        return new ViewClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        CvvErrorDialogFragment.handleBackClick(dialog, view);
    }
}
