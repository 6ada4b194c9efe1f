package o;

import com.google.firebase.encoders.annotations.Encodable;

public final class VirtualCardMetrics {
    /**
     * Built with no payload, so its storageMetrics is null.
     */
    private static final VirtualCardMetrics DEFAULT = builder().build();
    private final CardPayload storageMetrics;

    VirtualCardMetrics(CardPayload storageMetrics) {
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

    /**
     * The encoded field name is fixed here, independent of the getter's name.
     */
    @Encodable.Field(name = "storageMetrics")
    public CardPayload getStorageMetrics() {
        return storageMetrics;
    }

    public static final class Builder {
        private CardPayload storageMetrics = null;

        Builder() {
        }

        /**
         * Repeated calls overwrite the payload; only the last one reaches build().
         */
        public Builder setPayload(CardPayload payload) {
            storageMetrics = payload;
            return this;
        }

        public VirtualCardMetrics build() {
            return new VirtualCardMetrics(storageMetrics);
        }
    }
}
