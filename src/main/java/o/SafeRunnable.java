/*
 * Runs execute, a no-op to override, and logs any Exception or AssertionError with its message or
 * a fallback text; other Errors still propagate.
 */
package o;

class SafeRunnable implements Runnable {
    public void execute() {}
    @Override
    public void run(){
        try {
            execute();
        } catch (Exception|AssertionError e) {
            Logger.logError(
                    (e.getMessage() != null) ? e.getMessage() : "Unknown error occurred", e);
        }
    }
}
