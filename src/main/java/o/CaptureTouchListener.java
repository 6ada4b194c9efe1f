/*
 * Wraps a SelectionDialogFragment as a View.OnTouchListener. Every touch is passed with its view
 * to SelectionDialogFragment.access$13100, and that call's return value tells Android whether the
 * event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

final class CaptureTouchListener implements View.OnTouchListener {
  private final SelectionDialogFragment fragment;

  private CaptureTouchListener(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return SelectionDialogFragment.access$13100(fragment, view, motionEvent);
  }

  public static View.OnTouchListener create(SelectionDialogFragment fragment) {
    return new CaptureTouchListener(fragment);
  }
}
