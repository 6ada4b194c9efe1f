/*
 * Runnable wrapping a SelectionDialogFragment whose run passes that fragment to
 * SelectionDialogFragment.access$10600.
 */
package o;

final class SelectionDialogKeyboardRunnable implements Runnable {
  private final SelectionDialogFragment dialog;

  private SelectionDialogKeyboardRunnable(SelectionDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$10600(dialog);
  }

  public static Runnable create(SelectionDialogFragment dialog) {
    return new SelectionDialogKeyboardRunnable(dialog);
  }
}
