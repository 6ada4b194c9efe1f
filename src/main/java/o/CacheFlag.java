/*
 * Power-of-two flags are ORed into an int mask. The static checks test single bits; a set NO_CACHE
 * or NO_STORE bit makes the answer false.
 */
package o;

public enum CacheFlag {
    NO_CACHE(1),
    NO_STORE(2),
    OFFLINE(4);
    
    final int index;

    public static boolean isCacheable(int i) {
        // For example, mask 3 has bit 1 set, so this returns false.
        return (NO_CACHE.index & i) == 0;
    }

    public static boolean isStorable(int i) {
        return (NO_STORE.index & i) == 0;
    }

    public static boolean isOffline(int i) {
        return (OFFLINE.index & i) != 0;
    }

    private CacheFlag(int i) {
        this.index = i;
    }
}
