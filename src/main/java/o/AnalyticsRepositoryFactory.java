/*
 * Builds a new AnalyticsRepository around storage taken from an injected provider, as a Dagger
 * factory.
 */
package o;

import app.AnalyticsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import support.AnalyticsDataStorage;

public final class AnalyticsRepositoryFactory implements Factory {
  private final Provider<AnalyticsDataStorage> analyticsDataStorage;

  public AnalyticsRepositoryFactory(Provider<AnalyticsDataStorage> analyticsDataStorage) {
    this.analyticsDataStorage = analyticsDataStorage;
  }

  @Override
  public Object get() {
    return analyticsRepository();
  }

  public AnalyticsRepository analyticsRepository() {
    // Nothing is cached here, so each call yields a fresh repository. Whether the storage inside
    // is shared depends on the provider passed to create.
    return new AnalyticsRepository(analyticsDataStorage.get());
  }

  public static AnalyticsRepositoryFactory create(
      Provider<AnalyticsDataStorage> analyticsDataStorage) {
    return new AnalyticsRepositoryFactory(analyticsDataStorage);
  }
}
