package app;

/** Told the result of a PendingResult that completed. */
public interface SuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
