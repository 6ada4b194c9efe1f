/*
 * Click listener that holds a CvvDialogFragment and forwards each click, with the clicked view, to
 * that fragment's static access$6200 hook; instances come only from create.
 */
package o;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {


    private final CvvDialogFragment dialog;

    private BackButtonClickListener(CvvDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CvvDialogFragment dialog) {
        return new BackButtonClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        CvvDialogFragment.access$6200(dialog, v);
    }
}
