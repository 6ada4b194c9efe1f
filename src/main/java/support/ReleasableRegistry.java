package support;

/**
 * Keeps the open {@link Releasable}s; a Releasable takes itself off its registry when it is closed.
 */
interface ReleasableRegistry {
    void unregister(Releasable releasable);
}
