/*
 * Exposes a protobuf lite default instance and a required-fields check.
 */
package o;

import com.google.protobuf.MessageLite;

public interface ProtoMessageOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
