package app;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Counts how often each int is passed to increment and reports the most frequent values.
 */
final class FrequencyCounter {

  private final Map<Integer, Integer> counts;

  FrequencyCounter() {
    this.counts = new HashMap<Integer, Integer>();
  }

  void increment(int value) {
    Integer count = this.counts.get(value);
    if (count == null) {
      count = 0;
    }
    this.counts.put(value, count + 1);
  }

  /**
   * Returns every key tied for the highest count, in HashMap iteration order. An empty counter
   * gives an empty array, because maxFrequency starts at -1 and is never set.
   */
  int[] mostFrequent() {
    Collection<Integer> maxKeys = new ArrayList<Integer>();
    int maxFrequency = -1;
    for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
      if (entry.getValue() > maxFrequency) {
        maxFrequency = entry.getValue();
        maxKeys.clear();
        maxKeys.add(entry.getKey());
      } else if (entry.getValue() == maxFrequency) {
        maxKeys.add(entry.getKey());
      }
    }

    return CollectionsKt.toIntArray(maxKeys);
  }
}
