/*
 * Computes exponential retry delays. Each nextDelay call multiplies the initial delay by
 * multiplier raised to the number of earlier calls, may spread the result by a random jitter, and
 * caps it at maxDelay. reset restarts the sequence, and the setters return this so they can be
 * chained before the first call.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BackendConfigurationLoadedEventHandler {
    private long initialDelay = 100; // default initial delay
    private long maxDelay = 10000; // default max delay
    private double jitter;
    private int multiplier = 2; // default multiplier
    private int attempts;

    public long nextDelay() {
        // attempts is read and then incremented, so the first call uses exponent 0; with the
        // defaults the delays run 100, 200, 400 and so on. BigInteger keeps large exponents from
        // overflowing before the cap is applied.
        BigInteger delay = BigInteger.valueOf(initialDelay).multiply(BigInteger.valueOf(multiplier).pow(this.attempts++));

        if (jitter != 0.0) {

            double fraction = Math.random();
            // The offset is fraction × jitter × delay, truncated. For example, delay 800, jitter
            // 0.5 and fraction 0.37 give 148; floor(3.7) is 3, which is odd, so the offset is
            // added and the result is 948.
            BigInteger randomDelay = BigDecimal.valueOf(fraction).multiply(
                    BigDecimal.valueOf(jitter)).multiply(new BigDecimal(delay)).toBigInteger();

            // the parity of the first decimal digit decides whether the jitter is subtracted or added
            int floor10 = (int) Math.floor(fraction * 10);
            boolean isInIncludedHalf = (floor10 & 1) == 0;

            if (isInIncludedHalf) {
                delay = delay.subtract(randomDelay);
            } else {
                delay = delay.add(randomDelay);
            }
        }

        BigInteger maxInt = BigInteger.valueOf(maxDelay);
        // Taking the minimum with maxDelay before longValue means the returned value never exceeds
        // maxDelay.
        return delay.min(maxInt).longValue();
    }

    /**
     * Only the exponent restarts; the delay settings keep their current values.
     */
    public void reset() {
        this.attempts = 0;
    }

    public BackendConfigurationLoadedEventHandler setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
        return this;
    }

    public BackendConfigurationLoadedEventHandler setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public BackendConfigurationLoadedEventHandler setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }

    public int getAttempts() {
        return attempts;
    }

}
