/*
 * Callback run with a completed task to produce a follow-up result.
 */
package o;

import bolts.Task;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
