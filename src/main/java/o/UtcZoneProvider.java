/*
 * Serves only UTC: getZone matches the id case-insensitively, so "utc" gives DateZone.UTC and any
 * other id, null included, gives null.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {
    private static final Set<String> ZONE_IDS = Collections.singleton("UTC");

    @Override
    public DateZone getZone(String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return DateZone.UTC;
        }
        return null;
    }

    @Override
    public Set<String> getAvailableIds() {
        return ZONE_IDS;
    }
}
