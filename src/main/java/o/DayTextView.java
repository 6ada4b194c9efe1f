/*
 * Final subclass adding no members; it behaves exactly like BaseDayView.
 */
package o;

public final class DayTextView extends BaseDayView {
}
