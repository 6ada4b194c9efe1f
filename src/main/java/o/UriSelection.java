/*
 * Collects Uri values, each tagged with a primary flag, into a set, and defines equality and
 * hashing over that set. Entry equality uses both the Uri and the flag. Adding an identical pair
 * again is ignored, while the same Uri with the other flag is kept as a second entry.
 */
package o;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriSelection {
    private final Set<Entry> entries = new HashSet<>();

    public void add(Uri uri, boolean primary) {
        this.entries.add(new Entry(uri, primary));
    }

    /**
     * Returns the live set, so changes made through it alter this selection's equality and hash
     * code.
     */
    public Set<Entry> getEntries() {
        return this.entries;
    }

    public int size() {
        return this.entries.size();
    }

    @Override // java.lang.Object
    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (o2 == null || getClass() != o2.getClass()) {
            return false;
        }
        return this.entries.equals(((UriSelection) o2).entries);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.entries.hashCode();
    }

    public static final class Entry {
        private final boolean primary;
        private final Uri uri;

        Entry(Uri uri, boolean primary) {
            this.uri = uri;
            this.primary = primary;
        }

        public Uri getUri() {
            return this.uri;
        }

        public boolean isPrimary() {
            return this.primary;
        }

        @Override // java.lang.Object
        public boolean equals(Object o2) {
            if (this == o2) {
                return true;
            }
            if (o2 == null || getClass() != o2.getClass()) {
                return false;
            }
            Entry entry = (Entry) o2;
            if (this.primary != entry.primary) {
                return false;
            }
            return this.uri.equals(entry.uri);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A primary entry hashes to uri.hashCode() * 31 + 1, and a non-primary one to
            // uri.hashCode() * 31.
            return (this.uri.hashCode() * 31) + (this.primary ? 1 : 0);
        }
    }
}
