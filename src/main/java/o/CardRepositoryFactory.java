/*
 * Produces the CardRepository that a DataModule builds from a StatementSource, as a Dagger
 * factory. On each get the source is first taken from its provider and then handed to the module.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory {
  private final DataModule dataModule;

  private final Provider<StatementSource> statementSource;

  public CardRepositoryFactory(DataModule dataModule,
      Provider<StatementSource> statementSource) {
    this.dataModule = dataModule;
    this.statementSource = statementSource;
  }

  @Override
  public Object get() {
    return cardRepository();
  }

  public CardRepository cardRepository() {
    return provideCardRepository(dataModule, statementSource.get());
  }

  public static CardRepositoryFactory create(DataModule dataModule,
      Provider<StatementSource> statementSource) {
    return new CardRepositoryFactory(dataModule, statementSource);
  }

  /**
   * Static, so the provision can run without a factory instance. A null module fails with a
   * NullPointerException before the check, and a null result from the module is rejected with the
   * given message.
   */
  public static CardRepository provideCardRepository(DataModule instance,
      StatementSource statementSource) {
    return Preconditions.checkNotNull(instance.getCardRepository(statementSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
