/*
 * Builds CardListBusiness objects for dependency injection from a provider of
 * Statements20SingleCreditCardStatement, and records a coverage probe flag at each step. Both
 * get() and createCard() build a new CardListBusiness on every call, asking the provider for a
 * fresh value each time. The static create() factory method and the constructor only store the
 * provider.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;
import support.CoverageProbes;

public final class CardListBusinessFactory implements Factory {
  /**
   * Static, so one flag array is shared by every factory instance; probes() fills it on first use.
   */
  private static transient boolean[] probeFlags;
  private final Provider<Statements20SingleCreditCardStatement> statementProvider;

  public CardListBusinessFactory(Provider<Statements20SingleCreditCardStatement> statementProvider) {
    this.statementProvider = statementProvider;

    probes()[0] = true;
  }

  public CardListBusiness createCard() {
    CardListBusiness cardListBusiness = new CardListBusiness(statementProvider.get());
    probes()[1] = true;

    return cardListBusiness;
  }


  @Override
  public Object get() {
    // Delegates to createCard, so each call to get() yields a newly built object.
    CardListBusiness cardListBusiness = createCard();
    probes()[4] = true;
    return cardListBusiness;
  }

  public static CardListBusinessFactory create(Provider<Statements20SingleCreditCardStatement> statementProvider) {
    CardListBusinessFactory cardListBusinessFactory = new CardListBusinessFactory(statementProvider);
    probes()[2] = true;

    return cardListBusinessFactory;
  }

  // Lazily loads the coverage probe array of this factory.
  private static boolean[] probes() {
    boolean[] flags;
    // Reuses the cached array so CoverageProbes.getProbes runs only while the field is still null.
    if ((probeFlags != null)) {
      flags = probeFlags;
    } else {
      // The count 5 sizes the array, so probe indices 0 to 4 are valid.
      flags = CoverageProbes.getProbes(-8333178555098194982L, "br/com/daldadex/pelvetia/business/CardListBusiness_Factory", 5);
      probeFlags = flags;
    }
    return flags;
  }
}
