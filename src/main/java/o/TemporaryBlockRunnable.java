package o;

/**
 * Holds a HostView and calls its static accessor each time it runs.
 */
final class TemporaryBlockRunnable implements Runnable {
    private final HostView owner;

    private TemporaryBlockRunnable(HostView owner) {
        this.owner = owner;
    }

    public static Runnable create(HostView owner) {
        return new TemporaryBlockRunnable(owner);
    }

    @Override
    public void run() {
        HostView.access$13600(owner);
    }
}
