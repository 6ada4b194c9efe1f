package app;

/**
 * Entry point of the threads that WrappingThreadFactory makes: runs the task it is given.
 */
final class ThreadTaskRunner {
    private ThreadTaskRunner() {
    }

    static void run(Runnable runnable) {
        runnable.run();
    }
}
