/*
 * Dagger factory supplying a VitrineRepository. get delegates to getRepository, which takes a
 * client from the injected provider and passes it with the stored RepositoryModule to
 * provideRepository. That static method calls the module's own provideRepository and rejects a
 * null result through ProvidesChecks.checkNotNull. create is a static alternative to the
 * constructor.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VitrineRepositoryFactory implements Factory {
    private final br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule module;
    private final Provider<VitrineSource.Client> clientProvider;

    @Override
    public Object get() {
        return getRepository();
    }

    /**
     * The parameter named deviceHardwareModel is the provider of VitrineSource.Client instances.
     */
    public VitrineRepositoryFactory(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, Provider<VitrineSource.Client> deviceHardwareModel) {
        this.module = repositoryModule;
        this.clientProvider = deviceHardwareModel;
    }

    public VitrineRepository getRepository() {
        // The provider is queried on every call and nothing is cached, so each repository is built
        // from whatever client the provider returns at that moment.
        return provideRepository(this.module, this.clientProvider.get());
    }

    public static VitrineRepositoryFactory create(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, Provider<VitrineSource.Client> deviceHardwareModel) {
        return new VitrineRepositoryFactory(repositoryModule, deviceHardwareModel);
    }

    public static VitrineRepository provideRepository(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, VitrineSource.Client client) {
        return ProvidesChecks.checkNotNull(repositoryModule.provideRepository(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
