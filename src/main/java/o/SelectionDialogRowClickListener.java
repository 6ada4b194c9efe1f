/*
 * Click listener whose every click, on any view it is set on, sends the captured fragment and that
 * view to SelectionDialogFragment.access$13000.
 */
package o;

import android.view.View;

final class SelectionDialogRowClickListener implements View.OnClickListener {
  private final SelectionDialogFragment fragment;

  private SelectionDialogRowClickListener(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SelectionDialogFragment.access$13000(fragment, view);
  }

  public static View.OnClickListener create(SelectionDialogFragment fragment) {
    return new SelectionDialogRowClickListener(fragment);
  }
}
