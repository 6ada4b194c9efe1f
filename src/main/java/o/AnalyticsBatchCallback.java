/*
 * Receives the outcome of each analytics batch upload started by an AnalyticsBatchSender and
 * decides whether to request another. On success it raises the sender's shared count and stamps it
 * on the batch as the attempt number. It then logs, hands the batch to the sender's listener and,
 * while count is below maxCount and the batch id equals expectedId, calls the sender's dispatch
 * again. Errors go straight to the listener and end the chain. Count, limits, flags and start time
 * all live on the outer sender, which this callback only references.
 */
package o;

import support.KeyStream;
import android.view.MotionEvent;

class AnalyticsBatchCallback implements ResultCallback {
    private static char keyChar = '\u7688';
    private static int stateA;
    private static long multiplier;
    private static int offset;
    private static int stateB = 1;
    /**
     * The sender whose count, limits, flags and listener are read and changed here; each sender
     * creates exactly one of these callbacks in its constructor.
     */
    final AnalyticsBatchSender outer;

    // Decodes an obfuscated string literal.
    private static String decode(char[] encoded, char[] key1, char key1Mod, int mulInit, char[] key2) {
        int i = stateB + 69;
        stateA = i % 128;
        // Works on clones so the key changes below affect only local copies and the caller's
        // arrays stay as passed.
        char[] key1Copy = (char[]) key1.clone();
        char[] key2Copy = (char[]) key2.clone();
        key1Copy[0] = (char) (key1Mod ^ key1Copy[0]);
        key2Copy[2] += (char) mulInit;
        int len = encoded.length;
        char[] out = new char[len];
        int k = 0;
        while (k < len) {
            int next = stateA + 59;
            stateB = next % 128;
            if (next % 2 == 0) {
                KeyStream.advance(key1Copy, key2Copy, k);
                out[k] = (char) (int) ((encoded[k] ^ key1Copy[(k << 4) * 3]) / multiplier - offset & keyChar);
                k += 115;
                continue;
            }
            KeyStream.advance(key1Copy, key2Copy, k);
            out[k] = (char) (int) (encoded[k] ^ key1Copy[(k + 3) % 4] ^ multiplier ^ offset ^ keyChar);
            k++;
        }
        return new String(out);
    }

    AnalyticsBatchCallback(AnalyticsBatchSender outer) {
        this.outer = outer;
    }

    @Override
    public void onError(AnalyticsError error) {
        int i = stateA + 31;
        stateB = i % 128;
        // Count is left untouched and no dispatch follows, so a failed upload ends the chain.
        this.outer.listener.onError(error);
        int i2 = stateB + 5;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public void onBatchSubmitted(AnalyticsBatch batch) {
        AnalyticsBatchSender sender = this.outer;
        // Incremented before use, and the sender starts count at 0, so the first successful batch
        // gets attempt number 1.
        sender.count++;
        batch.setAttempt(this.outer.count);
        Logger2.debug("Analytics V2 submitted successfully " + this.outer.count
                + decode(new char[]{}, new char[]{},
                (char) (6638 - MotionEvent.axisFromString("")), MotionEvent.axisFromString("") + 686053489,
                new char[]{}).intern() + AnalyticsSettings.getInstance().getExpectedId());
        this.outer.listener.onSuccess(batch);
        // Example: with maxCount 3, the third success brings count to 3, 3 < 3 is false, and no
        // further upload is requested.
        if (this.outer.count < this.outer.maxCount) {
            int i = stateA + 23;
            stateB = i % 128;
            // The id must equal expectedId, which was read from AnalyticsSettings when the sender
            // was built; any other id stops the chain even below maxCount.
            if (batch.getId() == this.outer.expectedId) {
                int i2 = stateB + 63;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    AnalyticsBatchSender sender2 = this.outer;
                    // The batch's last timestamp becomes the flush time of the next upload, so
                    // each follow-up continues from where this batch ended; start time, flags,
                    // callback and count are passed on unchanged.
                    sender2.dispatch(this.outer.primaryFlag, this.outer.secondaryFlag, this.outer.startTime, batch.getLastTimestamp(), this.outer.callback, this.outer.count);
                    ((AnalyticsBatchCallback) null).baseHashCode();
                } else {
                    AnalyticsBatchSender sender3 = this.outer;
                    // Same request as the other branch, with the same arguments.
                    sender3.dispatch(this.outer.primaryFlag, this.outer.secondaryFlag, this.outer.startTime, batch.getLastTimestamp(), this.outer.callback, this.outer.count);
                }
                int i3 = stateA + 79;
                stateB = i3 % 128;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int i = stateB + 101;
        stateA = i % 128;
        if (i % 2 == 0) {
            // The untyped result is cast to AnalyticsBatch, so any other object type throws
            // ClassCastException here.
            onBatchSubmitted((AnalyticsBatch) obj);
        } else {
            onBatchSubmitted((AnalyticsBatch) obj);
            ((AnalyticsBatchCallback) null).baseHashCode();
        }
        int i2 = stateB + 47;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((AnalyticsBatchCallback) null).baseHashCode();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
