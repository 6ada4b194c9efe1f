/*
 * Supplies the PelveTiaRepository that a DataModule builds from a CardSource, as a Dagger factory.
 * Every get first pulls a CardSource from its provider, then asks the module.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PelveTiaRepositoryFactory implements Factory {
  private final DataModule dataModule;

  private final Provider<CardSource> cardSource;

  public PelveTiaRepositoryFactory(DataModule dataModule,
      Provider<CardSource> cardSource) {
    this.dataModule = dataModule;
    this.cardSource = cardSource;
  }

  @Override
  public Object get() {
    return pelveTiaRepository();
  }

  public PelveTiaRepository pelveTiaRepository() {
    // The component passes its cardSource provider in here and wraps this factory in
    // SingletonProviders.of, so how often this runs depends on that wrapper.
    return providePelveTiaRepository(dataModule, cardSource.get());
  }

  public static PelveTiaRepositoryFactory create(DataModule dataModule,
      Provider<CardSource> cardSource) {
    return new PelveTiaRepositoryFactory(dataModule, cardSource);
  }

  /**
   * A null module throws a NullPointerException on the call itself. A null repository from the
   * module is rejected by checkNotNull with the given message.
   */
  public static PelveTiaRepository providePelveTiaRepository(DataModule instance,
      CardSource cardSource) {
    return Preconditions.checkNotNull(instance.getPelveTiaRepository(cardSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
