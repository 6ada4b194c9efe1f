/*
 * Records the latest time-in-background value pushed by the BackgroundTimeTracker singleton and
 * reports it as the time-in-background metric. Enabling registers the collector as a tracker
 * listener and disabling removes it. Each callback overwrites the stored value. All reads go
 * through readValue, so an unset value is reported as 0.
 */
package sdk;

import java.util.Locale;

class BackgroundTimeCollector extends ValueCollector implements BackgroundTimeTracker.Listener {
  /**
   * Collector class for the time the app has spent in background, as reported by the
   * background time tracker.
   *
   * @see BackgroundTimeTracker.Listener
   */

  protected BackgroundTimeCollector(Optional optional) {
    super(optional);
  }

  protected void reset() {
    setValue(0L);
  }

  @Override
  protected CollectorType getType() {
    return CollectorTypes.Metric.TIME_IN_BACKGROUND;
  }

  protected Long readValue() {
    // An unset value reads as 0 rather than null, so callers always get a Long; the cast relies on
    // only Long values being passed to setValue.
    if (super.getValue() == null) {
      return 0L;
    } else {
      return (Long) super.getValue();
    }
  }

  protected Long currentValue() {
    return readValue();
  }

  @Override
  protected Object collectValue() {
    return currentValue();
  }

  @Override
  public void onTimeInBackground(long timeInBackground) {
    // Each report replaces the stored value instead of adding to it, so only the most recent
    // background duration is kept.
    setValue(timeInBackground);
    Logger2.debug(
      String.format(Locale.US, "Collectors > Time in background was: %d", timeInBackground)
    );
  }

  @Override
  protected void onEnable() {
    super.onEnable();

    // A failure to register is logged and swallowed, so enabling still completes.
    try {
      BackgroundTimeTracker.getInstance().addListener(this);
    } catch (Exception e) {
      Logger2.error(e.getMessage());
    }
  }

  @Override
  protected void onDisable() {
    super.onDisable();

    try {
      BackgroundTimeTracker.getInstance().removeListener(this);
    } catch (Exception e) {
      Logger2.error(e.getMessage());
    }
  }

  @Override
  protected Object getValue() {
    return readValue();
  }
}
