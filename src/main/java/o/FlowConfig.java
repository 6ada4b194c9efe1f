/*
 * Per-flow settings: a help-click listener, a fixed 60000 ms timeout, and a mutable start time
 * (-1) and retry count (0).
 */
package o;

public final class FlowConfig {
    public final HelpClickListener helpClickListener;
    public long startTime;
    public final int timeoutMillis;
    public int retryCount;

    public FlowConfig(HelpClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
        this.timeoutMillis = 60000;
        this.startTime = -1;
        this.retryCount = 0;
    }
}
