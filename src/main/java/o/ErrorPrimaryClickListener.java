/*
 * Click listener that passes its captured CoachmarkCapture2Fragment_ and the clicked view to
 * access$8200. ErrorSecondaryClickListener does the same through access$6200.
 */
package o;

import android.view.View;

final class ErrorPrimaryClickListener implements View.OnClickListener {
  private final CoachmarkCapture2Fragment_ fragment;

  private ErrorPrimaryClickListener(CoachmarkCapture2Fragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    CoachmarkCapture2Fragment_.access$8200(fragment, view);
  }

  public static View.OnClickListener create(CoachmarkCapture2Fragment_ fragment) {
    return new ErrorPrimaryClickListener(fragment);
  }
}
