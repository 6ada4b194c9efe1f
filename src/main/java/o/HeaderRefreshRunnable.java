/*
 * Runnable that calls HostView.access$13200 with the HostView captured by create, which is the
 * only way to build one.
 */
package o;

final class HeaderRefreshRunnable implements Runnable {
    private final HostView owner;

    private HeaderRefreshRunnable(HostView owner) {
        this.owner = owner;
    }

    public static Runnable create(HostView owner) {
        return new HeaderRefreshRunnable(owner);
    }

    @Override
    public void run() {
        HostView.access$13200(owner);
    }
}
