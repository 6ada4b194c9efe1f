/*
 * Passes an IndexSelector selection to SelectionHost: it holds the host and a DialogCallback and
 * hands both, with the chosen index, to SelectionHost.access$6200.
 */
package o;

final class IndexCallback implements IndexSelector.OnIndexSelectedListener {
    private final SelectionHost check;
    private final BaseDialogFragment.DialogCallback selected;

    private IndexCallback(SelectionHost check, BaseDialogFragment.DialogCallback selected) {
        this.check = check;
        this.selected = selected;
    }

    public static IndexSelector.OnIndexSelectedListener create(SelectionHost check,
                                                               BaseDialogFragment.DialogCallback selected) {
        return new IndexCallback(check, selected);
    }

    @Override
    public void onIndexSelected(int i) {
        SelectionHost.access$6200(check, selected, i);
    }
}
