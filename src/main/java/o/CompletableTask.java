/*
 * Holds the outcome of an asynchronous operation that completes once, with either a result or an
 * exception, and delivers it to queued listeners. Every state read and write goes through lock.
 * The set and trySet methods mark completion under the lock, then flush listenerQueue outside it,
 * so callbacks run without holding the lock. A listener added later is queued and flushed at once
 * if the task has already finished.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class CompletableTask<ResultT> extends Task<ResultT> {
    /**
     * Guards exception, isComplete and result; every accessor and completer synchronizes on it.
     */
    private final Object lock = new Object();
    private final ListenerQueue<ResultT> listenerQueue = new ListenerQueue<>();
    private Exception exception;
    private boolean isComplete;
    private ResultT result;

    private final void checkNotComplete() {
        Preconditions.checkState(!this.isComplete, "Task is already complete");
    }

    private final void checkComplete() {
        Preconditions.checkState(this.isComplete, "Task is not yet complete");
    }

    /**
     * Called after each listener is queued, so a listener added after completion still fires;
     * before completion it returns and the listener waits for the completer's flush.
     */
    private final void notifyCompletionListeners() {
        synchronized (this.lock) {
            if (!this.isComplete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.isComplete;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // A task completed with an exception counts as finished but not successful.
            successful = this.isComplete && this.exception == null;
        }
        return successful;
    }

    @Override
    public final ResultT getResult() {
        ResultT resultT;
        synchronized (this.lock) {
            // Calling this before completion fails the state check; a failed task rethrows its
            // exception wrapped in RuntimeExecutionException instead of returning result.
            checkComplete();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            resultT = this.result;
        }
        return resultT;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<? super ResultT> onCompleteListener) {
        // Listener callbacks added without an explicit executor run on TaskExecutors.MAIN_THREAD.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<? super ResultT> onCompleteListener) {
        this.listenerQueue.addListener(new CompleteCompletion<>(executor, onCompleteListener));
        notifyCompletionListeners();
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(OnSuccessListener<ResultT> onSuccessListener) {
        Executor executor = TaskExecutors.MAIN_THREAD;
        this.listenerQueue.addListener(new SuccessCompletion<>(executor, onSuccessListener));
        notifyCompletionListeners();
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailureListener);
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.listenerQueue.addListener(new FailureCompletion<>(executor, onFailureListener));
        notifyCompletionListeners();
        return this;
    }

    /**
     * Completing twice fails the state check; use trySetResult when another path may already have
     * completed the task.
     */
    public final void setResult(ResultT result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.isComplete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Returns false and keeps the first outcome when the task is already complete; otherwise it
     * acts like setResult.
     */
    public final boolean trySetResult(ResultT result) {
        synchronized (this.lock) {
            if (this.isComplete) {
                return false;
            }
            this.isComplete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            checkNotComplete();
            this.isComplete = true;
            this.exception = exception;
        }
        this.listenerQueue.flush(this);
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.isComplete) {
                return false;
            }
            this.isComplete = true;
            this.exception = exception;
        }
        this.listenerQueue.flush(this);
        return true;
    }
}
