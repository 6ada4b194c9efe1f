package o;

/**
 * Takes a finished {@link ResultTask}; ResultDispatcher is one and hands the task on to its listener.
 */
interface TaskResultHandler<ResultT> {

    void onTaskResult(ResultTask<ResultT> task);
}
