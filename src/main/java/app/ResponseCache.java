/*
 * Singleton facade over CacheStore that files each entry in the storage the entry selects and
 * decides when a cached response is stale. A missing key counts as stale. Otherwise, entries whose
 * timestamp plus time to live has passed are removed and reported.
 */
package app;

public class ResponseCache {

    private ResponseCache() {
    }

    public static ResponseCache getInstance() {
        return Holder.INSTANCE;
    }

    private final CacheStore store = CacheStore.getInstance();

    public void remove(String string) {
        store.remove(string);
    }

    public void put(String string, String string1, CacheEntry view) {
        // The entry itself picks which storage receives it.
        store.storageFor(view).put(string, string1, view);
    }

    public void clear() {
        store.clear();
    }

    public CacheEntry get(String requestKey) {
        return store.get(requestKey);
    }

    public boolean shouldRefresh(String requestKey) {
        if (!store.contains(requestKey)) {
            return true;
        }
        CacheEntry responseCacheEntry = get(requestKey);
        // In-memory entries with a time to live of -1 never expire
        if (responseCacheEntry.getStorageType() == StorageType.MEMORY &&
                responseCacheEntry.getTimeToLive() == -1) {
            return false;
        }
        // Example: a timestamp of 1000 with a time to live of 500 goes stale once the clock passes
        // 1500.
        boolean shouldRefresh = responseCacheEntry.getTimeToLive()
                + responseCacheEntry.getTimestamp() < System.currentTimeMillis();
        if (shouldRefresh) {
            remove(requestKey);
        }
        return shouldRefresh;
    }

    public void refresh(String requestKey) {
        store.refresh(requestKey);
    }

    /**
     * The nested holder defers creating the instance until getInstance first runs.
     */
    static class Holder {
        private final static ResponseCache INSTANCE = new ResponseCache();
    }

}
