/*
 * Tracks the timeout and attempt count for one Volley request. Each retry grows the timeout, and
 * once the retry budget is used up the error is rethrown.
 */
package o;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {
    private final float backoffMultiplier;
    private int currentRetryCount;
    private int currentTimeoutMs;
    private final int maxNumRetries;

    public DefaultRetryPolicy() {
        this(2500, 1, 1.0f);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override // o.RetryPolicy
    public int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    @Override // o.RetryPolicy
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override // o.RetryPolicy
    public void retry(VolleyError error) throws VolleyError {
        this.currentRetryCount++;
        int i = this.currentTimeoutMs;
        // The timeout grows by multiplier times itself, truncated to int. With the defaults (2500
        // ms, 1 retry, 1.0), the first retry sets the count to 1 and the timeout to 5000, and the
        // request goes on. The second retry sets the count to 2 and the timeout to 10000, then
        // throws.
        this.currentTimeoutMs = i + ((int) (((float) i) * this.backoffMultiplier));
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    protected boolean hasAttemptRemaining() {
        // Uses <= so that maxNumRetries of 0 still allows no retry but the first attempt, while 1
        // allows exactly one retry.
        return this.currentRetryCount <= this.maxNumRetries;
    }
}
