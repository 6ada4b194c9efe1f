/*
 * Resubmits stored feedback records one at a time. loadStoredFeedback copies the stored records
 * into an in-memory queue, records their count and starts the chain. Each submit callback, on
 * success or on failure, starts the next queued record, so records go out one after another until
 * the queue is empty. Each record is removed from the store before it is prepared and sent.
 */
package app;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

class PendingFeedbackQueue {

    private Queue<FeedbackRecord> pending = new LinkedList<>();

    private void submitFeedback(final FeedbackRecord feedback) {
        if (feedback == null) {
            // An empty queue passes null here, which ends the chain.
            return;
        }

        FeedbackStore.getInstance().remove(feedback);

        feedback.prepareForSubmission();

        FeedbackSubmitter.getInstance().submit(feedback, new SubmitCallback() {

            public void onSubmitted(Void result) {
                Logger2.info("Stored feedback was submitted successfully. Feedback UUID: " + feedback.getUuid());
                removeAndSubmitNext(feedback);
            }

            @Override
            public void onFailure(SubmitError me) {
                Logger2.error("Stored feedback failed to submit. Feedback UUID: " + feedback.getUuid());
                removeAndSubmitNext(feedback);
            }

            private void removeAndSubmitNext(FeedbackRecord i) {
                pending.remove(i);
                // The next record is started whether the previous one succeeded or failed.
                submitFeedback(pending.isEmpty() ? null : pending.poll());
            }

            @Override
            public void onSuccess(Object result) {
                // The generic success callback is forwarded to the Void-typed handler, so both
                // paths log and advance the chain the same way.
                onSubmitted((Void) result);
            }
        });
    }

    protected void loadStoredFeedback() {
        ArrayList<FeedbackRecord> storedFeedback = FeedbackStore.getInstance()
                .getRecords(StoredRecord.Type.Feedback);

        if (storedFeedback == null || storedFeedback.isEmpty()) {
            return;
        }

        FeedbackCounter.getInstance().setPendingCount(storedFeedback.size());
        pending.addAll(storedFeedback);
        // Only the first record is started here; the rest follow one at a time through the submit
        // callbacks.
        submitFeedback(pending.poll());

        //remove feedback records older than 90 days
        long oldestRecord = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 90);
        // The long literal keeps 7,776,000,000 ms from overflowing int arithmetic. This pruning
        // runs after the first submit call returns, not after the whole chain finishes.
        FeedbackStore.getInstance().removeOlderThan(StoredRecord.Type.Feedback, oldestRecord);

    }
}
