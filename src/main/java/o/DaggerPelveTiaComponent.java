/*
 * Assembles the object graph from a DataModule and a ListenerModule and injects LimitManager
 * activities and fragments. The Builder requires both modules, then the constructor wires one
 * provider per data-level dependency, eight of the nine wrapped by SingletonProviders.of. Each
 * call to viewModelSubComponent creates a separate ViewModelSubComponentImpl, whose providers are
 * built over the outer component's provider fields. Injection into screens reads only the
 * ListenerModule.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import br.com.daldadex.pelvetia.di.module.ListenerModule;
import br.com.daldadex.pelvetia.ui.base.LimitManagerActivity;
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment;

import java.text.DecimalFormat;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import support.AnalyticsDataStorage;

public final class DaggerPelveTiaComponent implements PelveTiaComponent {
  private final ListenerModule listenerModule;

  /**
   * Non-final because initialize assigns it rather than the constructor body.
   * ViewModelSubComponentImpl reads these provider fields, so they must be set before any
   * subcomponent is created.
   */
  private Provider<StatementSource> statementSource;

  private Provider<CardRepository> cardRepository;

  private Provider<TypeSource> typeSource;

  private Provider<StatementType> statementType;

  private Provider<CardSource> cardSource;

  private Provider<PelveTiaRepository> pelveTiaRepository;

  private Provider<CreditCardSource> creditCardSource;

  private Provider<DecimalFormat> decimalFormat;

  private Provider<AnalyticsDataStorage> analyticsDataStorage;

  private DaggerPelveTiaComponent(
      ListenerModule listenerModuleParam,
      DataModule dataModuleParam) {
    this.listenerModule = listenerModuleParam;
    // Must run before the component is returned, since viewModelSubComponent reads every provider
    // field this sets.
    initialize(listenerModuleParam, dataModuleParam);

  }


  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ViewModelSubComponent viewModelSubComponent() {
    // Returns a new subcomponent on every call, so its providers are rebuilt each time over the
    // same outer providers.
    return new ViewModelSubComponentImpl();
  }

  /**
   * Order matters here: each factory receives a provider field that must already be assigned. For
   * example, cardRepository takes statementSource and statementType takes typeSource. Moving a
   * dependent line above its source would pass null into that factory.
   */
  private void initialize(final ListenerModule listenerModuleParam, final DataModule dataModuleParam) {
    this.statementSource = SingletonProviders.of(StatementSourceModule.create(dataModuleParam));
    this.cardRepository = SingletonProviders.of(CardRepositoryFactory.create(dataModuleParam, statementSource));
    this.typeSource = SingletonProviders.of(TypeSourceModule.create(dataModuleParam));
    this.statementType = SingletonProviders.of(StatementTypeFactory.create(dataModuleParam, typeSource));
    this.cardSource = SingletonProviders.of(BalanceSourceModule.create(dataModuleParam));
    this.pelveTiaRepository = SingletonProviders.of(PelveTiaRepositoryFactory.create(dataModuleParam, cardSource));
    this.creditCardSource = SingletonProviders.of(CreditCardSourceModule.create(dataModuleParam));
    this.decimalFormat = SingletonProviders.of(CategorizedCardSourceModule.create(dataModuleParam));
    // Unlike the others, this one is not wrapped by SingletonProviders.of, so each get goes
    // straight to DataModule.getAnalyticsDataStorage.
    this.analyticsDataStorage = AnalyticsDataStorageFactory.create(dataModuleParam);
  }

  @Override
  public void inject(LimitManagerActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(LimitManagerFragment fragment) {
    injectFragment(fragment);
  }

  private LimitManagerActivity injectActivity(LimitManagerActivity instance) {
    // The activity receives both an activity page and a fragment page, each derived from
    // listenerModule. None of the data-level providers are used for screen injection.
    ActivityInjector.inject(instance, ActivityPages.activityPage(listenerModule));
    ActivityInjector.injectPage(instance, FragmentPages.fragmentPage(listenerModule));
    return instance;
  }

  private LimitManagerFragment injectFragment(LimitManagerFragment instance) {
    // Fragments receive only the fragment page.
    FragmentInjector.injectPage(instance, FragmentPages.fragmentPage(listenerModule));
    return instance;
  }

  public static final class Builder {
    private DataModule dataModule;

    private ListenerModule listenerModule;

    private Builder() {
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder listenerModule(ListenerModule listenerModule) {
      this.listenerModule = Preconditions.checkNotNull(listenerModule);
      return this;
    }

    /**
     * Throws, naming the module class, if either setter was never called. The setters already
     * reject null, so a module can only be missing, not null.
     */
    public PelveTiaComponent build() {
      Preconditions.checkBuilderRequirement(listenerModule, ListenerModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      return new DaggerPelveTiaComponent(listenerModule, dataModule);
    }
  }

  final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    private Provider<AnalyticsRepository> analyticsRepository;

    private Provider<DebitCreditIndicator> debitCreditIndicator;

    private Provider<AccountPresenter> accountPresenter;

    private Provider<InflaterHolder> inflaterHolder;

    private Provider<ButtonProvider> buttonProvider;

    private Provider<PageIndexProvider> pageIndexProvider;

    private Provider<ImageLoader> imageLoader;

    private Provider<ClickHandler> clickHandler;

    private Provider<CardPresenter> cardPresenter;

    private Provider<ScrollStateUpdater> scrollStateUpdater;

    private Provider<DateConverter> dateConverter;

    private Provider<ItemAdder> itemAdder;

    private ViewModelSubComponentImpl() {
      initialize();

    }

    /**
     * Follows the same ordering rule as the outer initialize: scrollStateUpdater needs
     * cardPresenter, itemAdder needs dateConverter, and debitCreditIndicator needs
     * analyticsRepository. Each of the last five lines needs debitCreditIndicator, and two of them
     * also need accountPresenter, all assigned above.
     */
    private void initialize() {
      this.cardPresenter = EnrichedCardPresenter.create(cardRepository);
      this.scrollStateUpdater = ScrollStateUpdaters.create(cardPresenter);
      this.dateConverter = DateInformation.create(statementType);
      this.itemAdder = ItemAdders.adder(dateConverter);
      this.accountPresenter = AccountPresenterFactory.create(pelveTiaRepository, creditCardSource);
      this.analyticsRepository = AnalyticsRepositoryFactory.create(analyticsDataStorage);
      this.debitCreditIndicator = DebitCreditIndicators.of(analyticsRepository);
      this.inflaterHolder = InflaterHolders.create(accountPresenter, decimalFormat, debitCreditIndicator);
      this.buttonProvider = ButtonProviders.create(accountPresenter, decimalFormat, debitCreditIndicator);
      this.pageIndexProvider = PageIndexProviders.create(decimalFormat, debitCreditIndicator);
      this.imageLoader = ImageLoaders.create(decimalFormat, debitCreditIndicator);
      this.clickHandler = ClickHandlers.create(decimalFormat, debitCreditIndicator);
    }

    @Override
    public Provided<ScrollStateUpdater> scrollStateUpdater() {
      // Each accessor exposes its provider through ProviderWrappers.wrap as a Provided, not as the
      // raw Provider field.
      return ProviderWrappers.wrap(scrollStateUpdater);
    }

    @Override
    public Provided<ItemAdder> itemAdder() {
      return ProviderWrappers.wrap(itemAdder);
    }

    @Override
    public Provided<InflaterHolder> inflaterHolder() {
      return ProviderWrappers.wrap(inflaterHolder);
    }

    @Override
    public Provided<ButtonProvider> buttonProvider() {
      return ProviderWrappers.wrap(buttonProvider);
    }

    @Override
    public Provided<PageIndexProvider> pageIndexProvider() {
      return ProviderWrappers.wrap(pageIndexProvider);
    }

    @Override
    public Provided<ImageLoader> imageLoader() {
      return ProviderWrappers.wrap(imageLoader);
    }

    @Override
    public Provided<ClickHandler> clickHandler() {
      return ProviderWrappers.wrap(clickHandler);
    }
  }
}
