/*
 * Wires presenters and a tracking handler into two fragment types, in the style of a generated
 * dependency component. The builder supplies default repository and mapper modules and requires a
 * parent dependency; the constructor then sets up four providers in initialize. Each inject call
 * builds fresh presenters and use cases through the create methods, which draw on those providers
 * or call factories directly.
 */
package o;

import br.com.daldadex.feature.vitrine.StartBestOfferProcessFragment;
import br.com.daldadex.feature.vitrine.di.dagger.MapperModule;
import br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule;
import br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerFragment;
import javax.inject.Provider;

public final class VitrineComponent implements VitrineInjector {
  /**
   * Not wrapped in ProviderCache.of, unlike the other three providers.
   */
  private Provider<RemoteDataSource> emptyActivityProvider;

  private Provider<RemoteRepository> eventTypeProvider;

  private Provider<LocalRepository> categoryProvider;

  private Provider<LocalDataSource.Store> argsProvider;

  /**
   * Kept because the create methods call factories with the modules directly, beyond what
   * initialize sets up.
   */
  private final RepositoryModule repositoryModule;

  private final MapperModule mapperModule;

  private VitrineComponent(
      RepositoryModule repositoryModuleParam,
      MapperModule mapperModuleParam,
      ParentComponent.Dependencies cardParam) {
    this.repositoryModule = repositoryModuleParam;
    this.mapperModule = mapperModuleParam;
    initialize(repositoryModuleParam, mapperModuleParam, cardParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProcessRepository createDispatch() {
    // Gets its remote data source from RemoteDataSourceFactory.provide on each call rather than
    // from emptyActivityProvider.
    return ProcessRepositoryFactory.provide(repositoryModule, RemoteDataSourceFactory.provide(repositoryModule));
  }

  private ProcessUseCase createLoginData() {
    return new ProcessUseCase(createDispatch());
  }

  private LocalDataUseCase createPurchaseData() {
    return new LocalDataUseCase(categoryProvider.get(), DataMapperFactory.provide(mapperModule));
  }

  private CampaignRepository createViewCampaign() {
    return CampaignRepositoryFactory.provide(repositoryModule, RemoteDataSourceFactory.provide(repositoryModule));
  }

  private CampaignUseCase createStartProcessFragment() {
    return new CampaignUseCase(createViewCampaign());
  }

  /**
   * Builds a new ProcessPresenter from three freshly built use cases and a view mapper on every
   * call.
   */
  private ProcessPresenter createDescricao() {
    return new ProcessPresenter(
        createLoginData(),
        createPurchaseData(),
        createStartProcessFragment(),
        ViewMapperFactory.provide(mapperModule));
  }

  private RemoteUseCase createStartProcessActivity() {
    return new RemoteUseCase(eventTypeProvider.get());
  }

  /**
   * Unlike the process path, the remote repository comes from eventTypeProvider, set up in
   * initialize.
   */
  private OfferPresenter createIcone() {
    return new OfferPresenter(
        createStartProcessActivity(), ViewMapperFactory.provide(mapperModule));
  }

  private TrackingHandler createOnTrackError() {
    return new TrackingHandler(new TrackingClient());
  }

  private void initialize(
      final RepositoryModule repositoryModuleParam,
      final MapperModule mapperModuleParam,
      final ParentComponent.Dependencies cardParam) {
    // Order matters: argsProvider must exist before categoryProvider is built from it, and
    // emptyActivityProvider before eventTypeProvider.
    this.argsProvider = ProviderCache.of(LocalDataSourceFactory.create(repositoryModuleParam));
    this.categoryProvider = ProviderCache.of(LocalRepositoryFactory.create(repositoryModuleParam, argsProvider));
    this.emptyActivityProvider = RemoteDataSourceFactory.create(repositoryModuleParam);
    this.eventTypeProvider = ProviderCache.of(RemoteRepositoryFactory.create(repositoryModuleParam, emptyActivityProvider));
  }

  @Override
  public void inject(StartBestOfferProcessFragment fragment) {
    injectStartBestOfferProcess(fragment);
  }

  @Override
  public void inject(ErrorManagerFragment fragment) {
    injectErrorManager(fragment);
  }

  /**
   * Sets the two presenters and the tracking handler through BestOfferFragmentInjector; the
   * fragment is returned, but inject ignores it.
   */
  private StartBestOfferProcessFragment injectStartBestOfferProcess(
      StartBestOfferProcessFragment instance) {
    BestOfferFragmentInjector.injectProcessPresenter(instance, createDescricao());
    BestOfferFragmentInjector.injectOfferPresenter(instance, createIcone());
    BestOfferFragmentInjector.injectTrackingHandler(instance, createOnTrackError());
    return instance;
  }

  private ErrorManagerFragment injectErrorManager(ErrorManagerFragment instance) {
    ErrorManagerFragmentInjector.injectPresenter(instance, new ErrorManagerPresenter());
    return instance;
  }

  /**
   * Only card can be set; the two module fields have no setters here, so build always creates
   * default modules.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private MapperModule mapperModule;

    private ParentComponent.Dependencies card;

    private Builder() {
    }

    public Builder card(ParentComponent.Dependencies card) {
      this.card = Checks.checkNotNull(card);
      return this;
    }

    public VitrineInjector build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      // card is the one required input and is checked through Checks.checkBuilderRequirement
      // before the component is created.
      Checks.checkBuilderRequirement(card, ParentComponent.Dependencies.class);
      return new VitrineComponent(repositoryModule, mapperModule, card);
    }
  }
}
