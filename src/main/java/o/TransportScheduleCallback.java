/*
 * Single-method callback whose onSchedule receives an Exception from the scheduling step.
 */
package o;

public interface TransportScheduleCallback {
    void onSchedule(Exception exc);
}
