/*
 * Builds an IphoneDataLoginRepository for dependency injection. It takes an ApiService from
 * apiServiceProvider, passes it to RepositoryModule.provideIphoneDataLoginRepository and rejects a
 * null result. Each get asks the provider for a service and the module for a repository again.
 */
package support;

import br.com.daldadex.ligaapple.di.dagger.RepositoryModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IphoneDataLoginRepositoryFactory implements Factory {
  private RepositoryModule module;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public Object get() {
    IphoneDataLoginRepository repository = provideRepository();
    return repository;
  }

  public IphoneDataLoginRepository provideRepository() {
    IphoneDataLoginRepository repository = provideFromModule(module, apiServiceProvider.get());
    return repository;
  }

  public static IphoneDataLoginRepository provideFromModule(RepositoryModule module, ApiService apiService) {
    IphoneDataLoginRepository repository = module.provideIphoneDataLoginRepository(apiService);
    // Fails with this message when the module returns null, so get never returns a null
    // repository.
    IphoneDataLoginRepository checked = Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return checked;
  }
}
