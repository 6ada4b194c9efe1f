/*
 * Dagger factory that builds a RateDataSource by passing a RateService from its provider to
 * RepositoryModule.provideRateDataSource.
 */
package support;

import br.com.daldadex.itauparasempre.di.dagger.RepositoryModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateDataSourceFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<RateService> model;

    @Override
    public Object get() {
        return rateDataSource();
    }

    public RateDataSourceFactory(RepositoryModule module, Provider<RateService> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * Calls model.get() on every request and asks the module for a data source with that service.
     */
    public RateDataSource rateDataSource() {
        return RateDataSourceFactory.provideRateDataSource(module, model.get());
    }

    public static RateDataSourceFactory create(RepositoryModule module, Provider<RateService> model) {
        return new RateDataSourceFactory(module, model);
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null, so
     * callers never receive null.
     */
    public static RateDataSource provideRateDataSource(RepositoryModule instance, RateService apiService) {
        return Preconditions.checkNotNull(instance.provideRateDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
