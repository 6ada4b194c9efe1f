package o;

/**
 * Releases the worker and runs the dispatcher, either at once or through the scheduler.
 */
public final class AccountBalanceWithLisView {

    private AccountBalanceWithLisView() {

    }

    /**
     * Runs at once when {@code immediately} is set, otherwise posts the run and returns true.
     */
    public boolean execute(final boolean immediately) {
        if (immediately) {
            return run();
        }
        Scheduler.post(() -> this.run());
        return true;
    }

    private boolean run() {
        getWorker().release();
        Dispatcher.getInstance().run();
        return true;
    }

    /**
     * Get worker.
     */
    private Worker getWorker() {
        return Scheduler.get(Worker.class);
    }

    public static AccountBalanceWithLisView getInstance() {
        return Holder.INSTANCE;
    }

    static class Holder {
        private static final AccountBalanceWithLisView INSTANCE = new AccountBalanceWithLisView();
    }
}
