package app;

import java.io.File;

// A cache that stores nothing and never returns a file.
public class NoOpFileCache implements FileCache {
    @Override
    public File get(CacheKey key) {
        return null;
    }

    /**
     * The writer is never invoked, so nothing is stored.
     */
    @Override
    public void put(CacheKey key, FileCache.Writer writer) {
    }
}
