package o;

/**
 * Runnable that holds one dialog and forwards each run to that dialog's accessor.
 */
final class CoachmarkAcompanhe4Fragment implements Runnable {
  private final SelectionDialogFragment dialog;

  private CoachmarkAcompanhe4Fragment(SelectionDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    SelectionDialogFragment.access$10600(dialog);
  }

  public static Runnable create(SelectionDialogFragment dialog) {
    return new CoachmarkAcompanhe4Fragment(dialog);
  }
}
