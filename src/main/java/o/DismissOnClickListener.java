/*
 * Click listener that forwards every click to ConfirmDialogFragment.dismissFromView, which closes
 * the dialog. Instances are built only through create.
 */
package o;

final class DismissOnClickListener implements android.view.View.OnClickListener {
    private final ConfirmDialogFragment fragment;

    private DismissOnClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static android.view.View.OnClickListener create(ConfirmDialogFragment fragment) {
        return new DismissOnClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View v) {
        fragment.dismissFromView(v);
    }
}
