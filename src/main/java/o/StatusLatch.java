/*
 * One-shot wait: await blocks for up to the timeout plus one unit, unless state is -1.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StatusLatch {
    private final CountDownLatch latch = new CountDownLatch(1);
    private int state = 0;

    public void await(int timeout, TimeUnit unit) throws InterruptedException {
        if (!isCancelled()) {
            // Example: await(5, SECONDS) waits at most 6 seconds, and the latch's return value is
            // ignored.
            this.latch.await(timeout + 1, unit);
        }
    }

    public boolean isCancelled() {
        return this.state == -1;
    }
}
