/*
 * Abstract asynchronous result that reports completion, value, exception and cancellation, and
 * takes success, failure and cancel listeners; failure and cancel listeners can also be given an
 * Executor to run on.
 */
package app;

import java.util.concurrent.Executor;

public abstract class PendingResult<ResultT> {

    public abstract boolean isComplete();

    public abstract ResultT getResult();

    public abstract Exception getException();

    /**
     * This is the only listener method here with no Executor overload.
     */
    public abstract PendingResult<ResultT> addOnSuccessListener(SuccessListener<ResultT> listener);

    public abstract PendingResult<ResultT> addOnFailureListener(FailureListener<? super ResultT> listener);

    public abstract PendingResult<ResultT> addOnFailureListener(Executor executor,
                                                                           FailureListener<? super ResultT> listener);

    public abstract boolean isCanceled();

    public abstract PendingResult<ResultT> addOnCanceledListener(CancelListener listener);


    public abstract PendingResult<ResultT> addOnCanceledListener(Executor executor,
                                                                            CancelListener listener);
}
