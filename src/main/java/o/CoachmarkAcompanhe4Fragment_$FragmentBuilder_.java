/*
 * Runnable that calls SelectionDialogFragment.access$12900 on the fragment captured by create. It
 * keeps a strong reference to that fragment for as long as the Runnable is held.
 */
package o;

final class CoachmarkAcompanhe4Fragment_$FragmentBuilder_ implements Runnable {
  private final SelectionDialogFragment fragment;

  private CoachmarkAcompanhe4Fragment_$FragmentBuilder_(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$12900(fragment);
  }

  public static Runnable create(SelectionDialogFragment fragment) {
    return new CoachmarkAcompanhe4Fragment_$FragmentBuilder_(fragment);
  }
}
