package o;

/**
 * Told the result of a finished {@link ResultTask}; ListenerNotifyTask calls it on the dispatcher's executor.
 */
interface TaskResultListener<ResultT> {

    void onResult(ResultT result);
}
