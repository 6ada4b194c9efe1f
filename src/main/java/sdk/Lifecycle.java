package sdk;

/**
 * Something that can be started and stopped.
 */
interface Lifecycle {
    void start();

    void stop();
}
