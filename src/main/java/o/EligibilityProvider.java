/*
 * Dagger factory that supplies an EligibilityRepository. Each get() resolves the
 * OpfBankListEmptyActivity from the stored Provider and passes it to
 * RepositoryModule.provideEligibilityRepository. The static provide lets callers build the
 * repository without a factory instance.
 */
package o;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EligibilityProvider implements Factory {
    private final br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule module;
    private final Provider<OpfBankListEmptyActivity> provider;

    @Override
    public Object get() {
        return provide();
    }

    public EligibilityProvider(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, Provider<OpfBankListEmptyActivity> deviceHardwareModel) {
        this.module = repositoryModule;
        this.provider = deviceHardwareModel;
    }

    public EligibilityRepository provide() {
        // A new dependency is fetched from the Provider on every call, so whether the activity
        // instance is shared depends on how that Provider is scoped.
        return provide(this.module, this.provider.get());
    }

    public static EligibilityProvider create(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, Provider<OpfBankListEmptyActivity> deviceHardwareModel) {
        return new EligibilityProvider(repositoryModule, deviceHardwareModel);
    }

    public static EligibilityRepository provide(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, OpfBankListEmptyActivity opfBankListEmptyActivity) {
        return ProvisionChecks.checkNotNull(repositoryModule.provideEligibilityRepository(opfBankListEmptyActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
