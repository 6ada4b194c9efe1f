package support;

/**
 * Hears a component start, stop and fail (NoOpLifecycleCallback ignores all three).
 */
interface LifecycleListener {
    void onStart();

    void onStop();

    void onError();
}
