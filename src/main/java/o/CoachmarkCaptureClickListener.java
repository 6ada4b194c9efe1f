/*
 * Click listener that forwards the clicked view and the captured CoachmarkCapture3Fragment_ to
 * that class's static access$6200, which keeps the click logic in the fragment class.
 */
package o;

import android.view.View;

final class CoachmarkCaptureClickListener implements View.OnClickListener {
  private final CoachmarkCapture3Fragment_ fragment;

  private CoachmarkCaptureClickListener(CoachmarkCapture3Fragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    CoachmarkCapture3Fragment_.access$6200(fragment, view);
  }

  public static View.OnClickListener create(CoachmarkCapture3Fragment_ fragment) {
    return new CoachmarkCaptureClickListener(fragment);
  }
}
