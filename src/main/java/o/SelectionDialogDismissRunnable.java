/*
 * Runnable for a SelectionDialogFragment whose run calls access$12800 on the fragment captured at
 * creation. Running it again repeats the call.
 */
package o;

final class SelectionDialogDismissRunnable implements Runnable {
  private final SelectionDialogFragment fragment;

  private SelectionDialogDismissRunnable(SelectionDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$12800(fragment);
  }

  public static Runnable create(SelectionDialogFragment fragment) {
    return new SelectionDialogDismissRunnable(fragment);
  }
}
