package internal;

import org.androidannotations.api.BackgroundExecutor;

/**
 * A backend call run by BackgroundExecutor (the payment SDK's businesses): execute() runs callBackend()
 * on the executor's background thread.
 */
public abstract class BackendTask extends BackgroundExecutor.Task {

    public BackendTask() {
        super("", 0L, "");
    }

    @Override
    public void execute() {
        callBackend();
    }

    public abstract void callBackend();
}
