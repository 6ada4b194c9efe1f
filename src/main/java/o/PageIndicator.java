/*
 * Runs a wrapped task inside a ClosableScope created from a WarningBuilder and closes the scope
 * afterwards, whether the task returns normally or throws.
 */
package o;

final class PageIndicator implements Runnable {
    private final WarningBuilder builder;

    private final Runnable task;

    @Override
    public final void run() {
        WarningBuilder builder = this.builder;
        Runnable task = this.task;
        ClosableScope scope = new ClosableScope(builder, null);

        try {
            task.run();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                com.google.android.gms.internal.mlkit_common.zzaw.zza(error, closeError);
            }

            throw error;
        }

        scope.close();
    }

    PageIndicator(WarningBuilder builder, Runnable task) {
        this.builder = builder;
        this.task = task;
    }
}
