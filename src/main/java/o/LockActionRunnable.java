/*
 * Runnable that passes the dialog's GradientCard1 field to the lock's GradientCard0. The field is
 * read when run, not when built, so later changes to it are seen.
 */
package o;

final class LockActionRunnable implements Runnable {

    private final showCustomDialog dialog;
    private final validateLockOrUnlock lock;

    LockActionRunnable(validateLockOrUnlock lock, showCustomDialog dialog) {
        this.lock = lock;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.lock.GradientCard0(this.dialog.GradientCard1);
    }
}
