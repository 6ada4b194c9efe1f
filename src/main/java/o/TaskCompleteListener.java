package o;

/**
 * Told when a {@link ResultTask} has finished; ResultDeliveryTask calls it on the dispatcher's executor.
 */
interface TaskCompleteListener<ResultT> {

    void onComplete(ResultTask<ResultT> task);
}
