/*
 * Multimap from TrackerKey to a TrackerGroup of entries, with every method locking on this
 * instance. Entries arrive one at a time or in bulk from a TrackerSource. The first entry for a
 * key creates its group from the Context held by ContextHolder.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

class TrackerMultimap {
    private final HashMap<TrackerKey, TrackerGroup> creators = new HashMap<>();

    public TrackerMultimap() {
    }

    public void addAll(TrackerSource source) throws Throwable {
        synchronized (this) {
            // A null source adds nothing.
            if (source != null) {
                for (TrackerKey key : source.keys()) {
                    TrackerGroup group = getOrCreate(key);
                    for (TrackerEntry entry : source.get(key)) {
                        group.add(entry);
                    }
                }
                return;
            }
        }
    }

    public void add(TrackerKey key, TrackerEntry entry) throws Throwable {
        synchronized (this) {
            getOrCreate(key).add(entry);
        }
    }

    public Set<TrackerKey> keys() {
        Set<TrackerKey> set;
        synchronized (this) {
            // This is the map's live key view, so it reflects later additions.
            set = creators.keySet();
        }
        return set;
    }

    public TrackerGroup get(TrackerKey key) {
        TrackerGroup group;
        synchronized (this) {
            // Null when nothing was ever added under the key.
            group = creators.get(key);
        }
        return group;
    }

    // Total number of entries across all groups.
    public int count() {
        int i;
        synchronized (this) {
            i = 0;
            for (TrackerGroup group : creators.values()) {
                i += group.size();
            }
        }
        return i;
    }

    private TrackerGroup getOrCreate(TrackerKey key) throws Throwable {
        TrackerGroup group;
        synchronized (this) {
            group = creators.get(key);
            if (group == null) {
                Context context = ContextHolder.getContext();
                group = new TrackerGroup(PrimaryGroupPart.from(context),
                        SecondaryGroupPart.from(context));
            }
            // Runs even for an existing group and puts the same value back; re-entering this lock
            // from add or addAll works because Java monitors are reentrant.
            creators.put(key, group);
        }
        return group;
    }
}
