/*
 * Supplies an ApiService for dependency injection by passing the call to
 * RepositoryModule.provideApiService and rejecting a null result. The instance method and the
 * static method both reach the same module call, so each get asks the module again rather than
 * reusing an earlier service.
 */
package support;

import br.com.daldadex.ligaapple.di.dagger.RepositoryModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final RepositoryModule module;

  @Override
  public Object get() {
    ApiService apiService = provideApiService();
    return apiService;
  }

  public ApiServiceFactory(RepositoryModule module) {
    this.module = module;
  }

  public ApiService provideApiService() {
    ApiService apiService = provideFromModule(module);
    return apiService;
  }

  public static ApiServiceFactory create(RepositoryModule module) {
    ApiServiceFactory factory = new ApiServiceFactory(module);
    return factory;
  }

  public static ApiService provideFromModule(RepositoryModule module) {
    ApiService apiService = module.provideApiService();
    // Fails with this message when the module returns null, so callers never receive a null
    // service.
    ApiService checked = Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return checked;
  }
}
