/*
 * Click listener for a CoachmarkCapture2Fragment_ that forwards each click, with its view, to
 * access$6200. It is the counterpart of ErrorPrimaryClickListener, which uses access$8200.
 */
package o;

import android.view.View;

final class ErrorSecondaryClickListener implements View.OnClickListener {
  private final CoachmarkCapture2Fragment_ fragment;

  private ErrorSecondaryClickListener(CoachmarkCapture2Fragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    CoachmarkCapture2Fragment_.access$6200(fragment, view);
  }

  public static View.OnClickListener create(CoachmarkCapture2Fragment_ fragment) {
    return new ErrorSecondaryClickListener(fragment);
  }
}
