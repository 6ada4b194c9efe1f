package o;

/**
 * Runnable that forwards each run to its own SelectionDialogFragment accessor.
 */
final class CoachmarkCapture1Fragment implements Runnable {
  private final SelectionDialogFragment fragment;

  private CoachmarkCapture1Fragment(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$12800(fragment);
  }

  public static Runnable create(SelectionDialogFragment fragment) {
    return new CoachmarkCapture1Fragment(fragment);
  }
}
