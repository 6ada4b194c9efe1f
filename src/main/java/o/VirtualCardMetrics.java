/*
 * Holds one StorageMetrics value for encoding, exposed under the field name storageMetrics.
 * Instances come from a Builder, whose setPayload sets the value and whose build copies it into a
 * new instance.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.annotations.Encodable;

public final class VirtualCardMetrics {
    /**
     * Built with no payload set, so its storageMetrics is null.
     */
    private static final VirtualCardMetrics DEFAULT = builder().build();
    private final StorageMetrics storageMetrics;

    VirtualCardMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    /**
     * Creates the builder of the VirtualCardMetrics
     *
     * @return the Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    @Encodable.Field(name = "storageMetrics")
    public StorageMetrics getStorageMetrics() {
        return storageMetrics;
    }

    public static final class Builder {
        private StorageMetrics storageMetrics = null;

        Builder() {
        }

        public Builder setPayload(StorageMetrics payload) {
            storageMetrics = payload;
            return this;
        }

        /**
         * Can be called repeatedly. Each call returns a new instance holding the payload set at
         * that moment.
         */
        public VirtualCardMetrics build() {
            return new VirtualCardMetrics(storageMetrics);
        }
    }
}
