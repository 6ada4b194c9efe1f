package o;

import java.util.concurrent.Executor;

/**
 * Hands a finished task's result to its TaskResultListener, as ResultDispatcher hands the task itself to its
 * TaskCompleteListener: ListenerNotifyTask, run on the executor, delivers it under the same lock.
 */
final class ResultListenerDispatcher<ResultT> implements TaskResultHandler<ResultT> {

    final Object lock = new Object();

    private final Executor executor;

    final TaskResultListener<ResultT> listener;

    ResultListenerDispatcher(Executor executor, TaskResultListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskResult(final ResultTask<ResultT> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ListenerNotifyTask(this, task));
    }
}
