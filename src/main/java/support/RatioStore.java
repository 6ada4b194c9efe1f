/*
 * Holds one double ratio per category behind the instance lock. record computes and stores a
 * ratio, getValue returns 0.0 for an unknown category, and reset stores 0.0.
 */
package support;

import java.util.HashMap;
import java.util.Map;

public final class RatioStore {
    private final Map<String, Double> values = new HashMap<>();

    RatioStore() {
    }

    public final double getValue(String category) {
        synchronized (this) {
            Double current = this.values.get(category);
            if (current != null) {
                return current;
            }
        }
        return 0.0;
    }

    final double record(String category, Statistic stat) {
        synchronized (this) {
            // Computes (count + 1) / total; for example, count 3 and total 8 give 0.5. A stat that
            // is not a CountedStatistic throws ClassCastException.
            double ratio = (((CountedStatistic) stat).count + 1.0) / ((CountedStatistic) stat).total;
            this.values.put(category, ratio);
            return ratio;
        }
    }

    final void reset(String category) {
        synchronized (this) {
            this.values.put(category, 0.0);
        }
    }
}
