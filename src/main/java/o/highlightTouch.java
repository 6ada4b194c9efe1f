package o;

/**
 * Exposes a default instance and whether this one is initialized.
 */
public interface highlightTouch {
    getValueCount getDefaultInstanceForType();

    boolean isInitialized();
}
