/*
 * Adapts a SelectionDialogFragment into a TextView.OnEditorActionListener. Each editor action is
 * forwarded, with its view, action id and key event, to the fragment's static access$13200, and
 * the boolean that call returns becomes the handled result.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

final class CaptureEditorActionListener implements TextView.OnEditorActionListener {
  private final SelectionDialogFragment fragment;

  private CaptureEditorActionListener(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return SelectionDialogFragment.access$13200(fragment, textView, actionId, keyEvent);
  }

  public static TextView.OnEditorActionListener create(SelectionDialogFragment fragment) {
    return new CaptureEditorActionListener(fragment);
  }
}
