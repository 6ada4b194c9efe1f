/*
 * Wraps another Executor so that a failure to schedule work also settles a linked task. execute
 * forwards each runnable to the delegate. If the delegate throws a RuntimeException, the task is
 * either cancelled through the token source or failed with that exception, and the exception is
 * then rethrown to the caller.
 */
package o;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

final class GraphicViewExecutor implements Executor
{
    private final Executor delegate;
    private final CancellationToken cancellationToken;
    private final CancellationTokenSource cancellationTokenSource;
    private final TaskCompletionSource taskCompletionSource;
    
    @Override
    public final void execute(final Runnable runnable) {
        final Executor delegate = this.delegate;
        final CancellationToken cancellationToken = this.cancellationToken;
        final CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
        final TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        try {
            delegate.execute(runnable);
        }
        catch (RuntimeException ex) {
            // A rejected run cancels when cancellation was requested, else fails the task.
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            }
            else {
                taskCompletionSource.setException(ex);
            }
            // Rethrowing keeps the rejection visible to whoever called execute, in addition to
            // settling the task.
            throw ex;
        }
    }
    
    /**
     * The collaborators are stored as given without null checks; a null delegate throws inside the
     * try in execute and is then handled like any other rejection.
     */
    GraphicViewExecutor(final Executor delegate, final CancellationToken cancellationToken, final CancellationTokenSource cancellationTokenSource, final TaskCompletionSource taskCompletionSource) {
        this.delegate = delegate;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }
}
