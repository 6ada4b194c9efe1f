package support;

import java.util.HashMap;
import java.util.Map;

/**
 * The probes of each class, by class id: a class gets its array the first time it asks, and the
 * same array on every later call.
 */
final class CoverageData {

    private final Map<Long, Entry> entries = new HashMap<>();

    synchronized Entry getExecutionData(long classId, String className, int probeCount) {
        Entry entry = entries.get(classId);
        if (entry == null) {
            entry = new Entry(new boolean[probeCount]);
            entries.put(classId, entry);
        }
        return entry;
    }

    static final class Entry {
        private final boolean[] probes;

        Entry(boolean[] probes) {
            this.probes = probes;
        }

        boolean[] getProbes() {
            return probes;
        }
    }
}
