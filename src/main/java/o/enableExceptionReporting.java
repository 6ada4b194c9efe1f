/*
 * Marker interface that adds nothing to Tracker and only narrows the type.
 */
package o;

public interface enableExceptionReporting extends Tracker {
}
