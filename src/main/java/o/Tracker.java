/*
 * Extends TrackerBase and adds no methods of its own.
 */
package o;

public interface Tracker extends TrackerBase {
}
