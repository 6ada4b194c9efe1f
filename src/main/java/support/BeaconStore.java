package support;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the beacons persisted under one key.
 */
public final class BeaconStore {
    final SQLiteDatabase database;
    private final String key;
    private final int index;
    private final Beacon.Decoder selector;


    /**
     * Creates a new Beacon Store with the given parameters.
     */
    public BeaconStore(BeaconDbHelper provider, String key,
                       Beacon.Decoder beaconSelector, int index) {
        this.selector = beaconSelector;
        // Opened writable once at construction, and every method of the store reuses this handle.
        this.database = provider.getWritableDatabase();
        this.index = index;
        this.key = key;
    }

    /**
     * Deletes the given beacons from the store.
     *
     * @param beacons beacons to be deleted
     * @return true if the list is empty or at least one beacon was deleted
     */
    public final boolean deleteBeacons(List<StoredBeacon> beacons) {
        // Empty input returns true without touching the database or running afterDelete.
        if (beacons.isEmpty()) {
            return true;
        }
        boolean success = false;
        for (StoredBeacon beacon : beacons) {
            boolean deleted = BeaconDbHelper.deleteBeacon(database, key, beacon);
            if (deleted) {
                success = true;
            }
        }
        // at least one record was deleted
        if (success) {
            // Runs once per batch, and only when at least one row was actually removed.
            BeaconDbHelper.afterDelete(database, key, index);
        }
        return beacons.isEmpty() || success;
    }

    /**
     * Reads beacons from the store.
     *
     * @return list of beacons
     */
    public final List<Beacon> readBeacons(int count) {
        // A failed read drops every beacon under this key, not only the unreadable ones. Exception
        // types other than IllegalStateException propagate.
        try {
            return BeaconDbHelper.readBeacons(database, key, count, selector);
        } catch (IllegalStateException e) {
            ErrorLog.log("Failed to read persisted beacons", e);
            // the stored data can't be read, so it is dropped
            clearBeacons();
            return new ArrayList<>();
        }
    }

    /**
     * Clears all the beacons.
     */
    public final void clearBeacons() {
        BeaconDbHelper.clearBeacons(database, key);
    }

}
