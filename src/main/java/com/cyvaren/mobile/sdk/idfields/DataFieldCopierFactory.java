package com.cyvaren.mobile.sdk.idfields;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for the DataFieldCopier
 */
public final class DataFieldCopierFactory implements Factory<DataFieldCopier> {

    private final Provider<DataFieldCopier.FieldHost> hostProvider;

    @Override
    public DataFieldCopier get() {
        // Every call builds a new copier through createCopier.
        return createCopier();
    }

    /**
     * Construct the DataFieldCopier factory.
     *
     * @param aHostProvider The provider for the field host.
     */
    public DataFieldCopierFactory(Provider<DataFieldCopier.FieldHost> aHostProvider) {
        super();
        hostProvider = aHostProvider;
    }

    /**
     * Create a new instance of {@link DataFieldCopier}.
     *
     * @return The newly created instance of {@link DataFieldCopier}.
     */
    public DataFieldCopier createCopier() {
        // The host provider is asked again for each new copier, so copiers share a host only if
        // the provider returns the same one.
        DataFieldCopier.FieldHost host = hostProvider.get();
        return new DataFieldCopier(host);
    }

    /**
     * Create the {@link DataFieldCopier} factory.
     *
     * @param aHostProvider The provider for the host of the newly created instance of {@link DataFieldCopier}.
     * @return The newly created factory for {@link DataFieldCopier}.
     */
    public static DataFieldCopierFactory create(Provider<DataFieldCopier.FieldHost> aHostProvider) {
        // Static shorthand for the constructor. It keeps no cache of factories.
        return new DataFieldCopierFactory(aHostProvider);
    }
}
