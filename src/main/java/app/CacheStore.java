/*
 * Keeps memory-sensitive caches of string, hash and parameter entries. Each kind has its own
 * HashMap from CacheKey to a SoftReference, so the garbage collector may reclaim values when
 * memory runs low. Every getter returns null both when nothing was put for the key and when the
 * referent has been cleared, so callers must treat null as a miss and rebuild the value. Every
 * putter wraps the value in a fresh reference and replaces any earlier entry for an equal key.
 */
package app;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CacheStore implements ResourceCache {
    private final Map<CacheKey, SoftReference<StringEntry>> stringCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<ColorSource>> colorSourceCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<ParametersEntry>> parametersCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<HashEntry>> shaCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<Object>> firstObjectCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<Object>> secondObjectCache
            = new HashMap<>();
    private final Map<CacheKey, SoftReference<Object>> thirdObjectCache
            = new HashMap<>();

    @Override
    public StringEntry getString(CacheKey key) throws IOException {
        final SoftReference<StringEntry> reference = stringCache.get(key);
        if (reference != null) {
            // This can still be null if the collector cleared the referent; the stale map entry
            // stays until the next put for this key.
            return reference.get();
        }
        return null;
    }

    @Override
    public void putString(CacheKey key, StringEntry value) throws IOException {
        stringCache.put(key, new SoftReference<>(value));
    }

    @Override
    public HashEntry getHash(CacheKey key) {
        final SoftReference<HashEntry> reference = shaCache.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public void putHash(CacheKey key, HashEntry hash) {
        shaCache.put(key, new SoftReference<>(hash));
    }

    @Override
    public ParametersEntry getParameters(CacheKey key) throws IOException {
        final SoftReference<ParametersEntry> reference = parametersCache.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public void putParameters(CacheKey key,
                              ParametersEntry parameters) throws IOException {
        parametersCache.put(key, new SoftReference<>(parameters));
    }
}
