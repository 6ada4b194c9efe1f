/*
 * Click handler for the CoachmarkCapture2Fragment button. It first dismisses the dialog and then
 * calls dispatchResult with code 2, so the result is dispatched only after dismiss has returned.
 */
package o;

import android.view.View;

final class CoachmarkCapture1Fragment_$FragmentBuilder_ implements View.OnClickListener {
  private final CoachmarkCapture2Fragment fragment;

  private CoachmarkCapture1Fragment_$FragmentBuilder_(CoachmarkCapture2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.dismiss();
    fragment.dispatchResult(2);
  }

  public static View.OnClickListener create(CoachmarkCapture2Fragment fragment) {
    return new CoachmarkCapture1Fragment_$FragmentBuilder_(fragment);
  }
}
