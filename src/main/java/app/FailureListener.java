package app;

/** Told the failure of a PendingResult of ResultT. */
public interface FailureListener<ResultT> {

    void onFailure(Exception exception);
}
