/*
 * Provides shared marker symbols and a saturating conversion from milliseconds to nanoseconds.
 */
package o

import o.Symbol as MarkerSymbol

public object FenceStates {
  private val removedTaskState: MarkerSymbol = MarkerSymbol("REMOVED_TASK")

  private val closedEmptyState: MarkerSymbol = MarkerSymbol("CLOSED_EMPTY")

  @JvmStatic
  public fun removedTask(): MarkerSymbol = removedTaskState

  @JvmStatic
  public fun closedEmpty(): MarkerSymbol = closedEmptyState

  @JvmStatic
  public fun millisToNanos(millis: Long): Long {
    // Zero and negative inputs give 0. Inputs at or above Long.MAX_VALUE / 1,000,000 clamp to
    // Long.MAX_VALUE instead of overflowing. For example, 5 gives 5,000,000.
    if (millis > 0L) {
      val maxMillis: Long = Long.MAX_VALUE / 1000000L
      return if (millis >= maxMillis) Long.MAX_VALUE else millis * 1000000L
    }

    return 0L
  }
}
