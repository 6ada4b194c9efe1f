/*
 * Supplies the AnalyticsDataStorage held by a DataModule to the object graph as a Dagger factory.
 * It caches nothing, so each get asks the module again.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.AnalyticsDataStorage;

public final class AnalyticsDataStorageFactory implements Factory {
  private final DataModule dataModule;

  public AnalyticsDataStorageFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  @Override
  public Object get() {
    return analyticsDataStorage();
  }

  public AnalyticsDataStorage analyticsDataStorage() {
    return provideAnalyticsDataStorage(dataModule);
  }

  public static AnalyticsDataStorageFactory create(DataModule dataModule) {
    return new AnalyticsDataStorageFactory(dataModule);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * given message.
   */
  public static AnalyticsDataStorage provideAnalyticsDataStorage(DataModule instance) {
    return Preconditions.checkNotNull(instance.getAnalyticsDataStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
