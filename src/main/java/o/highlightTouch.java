package o;

import com.google.protobuf.MessageLite;

/**
 * Exposes a default instance and whether this one is initialized.
 */
public interface highlightTouch {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
