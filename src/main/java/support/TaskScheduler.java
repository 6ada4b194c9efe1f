/*
 * Defines a contract for running a Runnable soon, or after a given delay.
 */
package support;

public interface TaskScheduler {
    void post(Runnable r);
    void postDelayed(long delay, Runnable r);
}
