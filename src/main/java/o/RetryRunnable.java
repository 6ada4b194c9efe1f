/*
 * Runnable that, each time it runs, invokes SelectionDialogFragment.access$11400 on the fragment
 * given to create.
 */
package o;

final class RetryRunnable implements Runnable {
  private final SelectionDialogFragment fragment;

  private RetryRunnable(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$11400(fragment);
  }

  public static Runnable create(SelectionDialogFragment fragment) {
    return new RetryRunnable(fragment);
  }
}
