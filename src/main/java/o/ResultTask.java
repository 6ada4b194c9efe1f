package o;

/**
 * A task that ends with a result. ResultDispatcher hands a finished task to its TaskCompleteListener, and
 * ListenerNotifyTask hands the task's result to its listener.
 */
public abstract class ResultTask<ResultT> {

  /** The value the finished task produced. */
  public abstract ResultT getResult();
}
