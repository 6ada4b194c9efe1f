/*
 * Singleton configuration marker holding a connect timeout of 15 seconds (15000 ms) and a read
 * timeout of 10 seconds (10000 ms).
 */
package o;

import java.util.concurrent.TimeUnit;

public final class DefaultTimeouts implements ConfigMarker {
    private static final int CONNECT_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(15));
    private static final int READ_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(10));
    public static final DefaultTimeouts INSTANCE = new DefaultTimeouts();

    private DefaultTimeouts() {
    }
}
