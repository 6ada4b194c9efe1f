/*
 * Wires objects for two fragment types and sets a coverage probe flag after most steps. A Builder
 * collects a required card and two modules, creating default modules when none are set, then calls
 * the private constructor. The constructor stores the modules and, through initProviders, sets up
 * four shared providers before any inject call. Each inject call then builds its objects through
 * the create helpers: values from stored providers are reused this way, while the other helpers
 * build new instances on every call.
 */
package o;

import javax.inject.Provider;
import br.com.daldadex.ligaapple.di.dagger.MapperModule;
import br.com.daldadex.ligaapple.di.dagger.RepositoryModule;
import br.com.daldadex.ligaapple.feature.errormanager.presentation.view.ErrorManagerFragment;
import br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view.StartAppleForeverProcessFragment;
import dagger.internal.Preconditions;
import support.CoverageProbes;

public final class DaggerLibraryComponent implements LibraryComponent {
  private final RepositoryModule repositoryModule;

  private final MapperModule mapperModule;

  /**
   * This field and the three below are assigned only in initProviders, so they are null until the
   * constructor has run it.
   */
  private Provider<SetArgs.Value> setArgsProvider;

  private Provider<DolarValue> dolarValueProvider;

  private Provider<DocumentId> documentIdProvider;

  private Provider<ReleaseCategoryResponse> categoryResponseProvider;

  private DaggerLibraryComponent(
      RepositoryModule repositoryModuleParam,
      MapperModule mapperModuleParam, PreferenceUpdateInnerCategory.LibraryConfig card) {
    this.repositoryModule = repositoryModuleParam;
    this.mapperModule = mapperModuleParam;
    probes()[0] = true;

    // createItem and createPriority read providers set here, so this call must come before any
    // inject call uses them.
    initProviders(repositoryModuleParam, mapperModuleParam, card);

    probes()[1] = true;
  }

  public static Builder builder() {
    Builder builder = new Builder();
    probes()[2] = true;
    return builder;
  }

  /**
   * Builds a DocumentId directly from the repository module instead of reading documentIdProvider,
   * then passes it to GetUserData.provideDolarCotation.
   */
  private DolarCotation createCotation() {
    probes()[3] = true;
    DocumentId documentId = PixSearchCodes.provideDocumentId(repositoryModule);

    probes()[4] = true;
    DolarCotation ccy_dao = GetUserData.provideDolarCotation(repositoryModule, documentId);

    probes()[5] = true;
    return ccy_dao;
  }

  private ResponseCodeDescription createDescription() {
    ResponseCodeDescription ccy_bsn_domain = new ResponseCodeDescription(createCotation());

    probes()[6] = true;
    return ccy_bsn_domain;
  }

  private ReleaseCategoryItem createItem() {
    Provider<DolarValue> dolarValue = this.dolarValueProvider;

    probes()[7] = true;
    // The DolarValue comes from the shared provider chain made in initProviders:
    // ReleaseAutorization over setArgsProvider.
    DolarValue dolarValueInstance = dolarValue.get();
    probes()[8] = true;

    ReleaseCategoryItem item = new ReleaseCategoryItem(dolarValueInstance,
        GetResponseId.provide(mapperModule));

    probes()[9] = true;
    return item;
  }

  /**
   * Follows the same pattern as createCotation: a DocumentId is built from the repository module,
   * then handed to PixStatement.provideBanco.
   */
  private Banco createBanco() {
    probes()[10] = true;
    DocumentId documentId = PixSearchCodes.provideDocumentId(repositoryModule);

    probes()[11] = true;
    Banco ccy_dao = PixStatement.provideBanco(repositoryModule, documentId);

    probes()[12] = true;
    return ccy_dao;
  }

  private ReleaseCategoryMetadata createMetadata() {
    ReleaseCategoryMetadata item = new ReleaseCategoryMetadata(createBanco());

    probes()[13] = true;
    return item;
  }

  /**
   * Each call runs the full chains of createDescription, createItem and createMetadata, so each
   * fragment gets its own description and metadata objects.
   */
  private StabishmentLocation createLocation() {
    probes()[14] = true;
    ResponseCodeDescription description = createDescription();

    probes()[15] = true;
    ReleaseCategoryItem item = createItem();

    probes()[16] = true;
    ReleaseCategoryMetadata metadata = createMetadata();

    probes()[17] = true;

    StabishmentLocation location = new StabishmentLocation(description, item, metadata,
        GetUsecase.provide(mapperModule));

    probes()[18] = true;
    return location;
  }

  private SpannableConfig$Creator createCreator() {
    // Needs no module; both creators are constructed directly.
    SpannableConfig$Creator dolarCotationFromAPIRepositoryMapper = new SpannableConfig$Creator(new ReleaseAutorization$Creator());

    probes()[19] = true;
    return dolarCotationFromAPIRepositoryMapper;
  }

  private OutputPriority createPriority() {
    Provider<ReleaseCategoryResponse> categoryResponse = this.categoryResponseProvider;

    probes()[20] = true;
    // This response comes from GetCodeSearch, which is wired over documentIdProvider in
    // initProviders.
    ReleaseCategoryResponse response = categoryResponse.get();

    OutputPriority addItem = new OutputPriority(response);

    probes()[21] = true;
    return addItem;
  }

  private SpannableConfig createConfig() {
    probes()[22] = true;

    OutputPriority addItem = createPriority();

    probes()[23] = true;
    SpannableConfig useCase = new SpannableConfig(addItem, GetUsecase.provide(mapperModule));
    probes()[24] = true;

    return useCase;
  }

  /**
   * The order is required: setArgsProvider must exist before ReleaseAutorization.create receives
   * it, and documentIdProvider must exist before GetCodeSearch.create receives it; swapping these
   * steps would pass null.
   */
  private void initProviders(
      final RepositoryModule repositoryModuleParam,
      final MapperModule mapperModuleParam, PreferenceUpdateInnerCategory.LibraryConfig card) {
    probes()[25] = true;
    GetDocumentId argsFactory = GetDocumentId.create(repositoryModuleParam);

    probes()[26] = true;
    // The result of VolleyError.CardSelected is stored and reused for every later get() on this
    // component.
    this.setArgsProvider = VolleyError.CardSelected(argsFactory);

    probes()[27] = true;
    ReleaseAutorization autorizationFactory =
            ReleaseAutorization.create(repositoryModuleParam, setArgsProvider);

    probes()[28] = true;
    this.dolarValueProvider = VolleyError.CardSelected(autorizationFactory);
    probes()[29] = true;

    this.documentIdProvider = PixSearchCodes.create(repositoryModuleParam);
    probes()[30] = true;

    // The cast depends on PixSearchCodes.create returning a PixSearchCodes, since the field is
    // typed only as a Provider.
    GetCodeSearch codeSearchFactory = GetCodeSearch.create(repositoryModuleParam,
            (PixSearchCodes) this.documentIdProvider);
    probes()[31] = true;
    this.categoryResponseProvider = VolleyError.CardSelected(codeSearchFactory);

    probes()[32] = true;
  }

  @Override
  public void inject(StartAppleForeverProcessFragment target) {
    injectStartFragment(target);
    probes()[33] = true;
  }

  @Override
  public void inject(ErrorManagerFragment target) {
    injectErrorManagerFragment(target);
    probes()[34] = true;
  }

  private StartAppleForeverProcessFragment injectStartFragment(
      StartAppleForeverProcessFragment instance) {
    // Injection runs in a fixed order: location, then creator, then config, with a probe set after
    // each step.
    probes()[37] = true;
    StabishmentLocation location = createLocation();
    probes()[38] = true;
    StartFragmentMembersInjector.injectLocation(instance, location);
    probes()[39] = true;
    SpannableConfig$Creator creator = createCreator();
    probes()[40] = true;
    StartFragmentMembersInjector.injectCreator(instance, creator);
    probes()[41] = true;
    SpannableConfig config = createConfig();
    probes()[42] = true;
    StartFragmentMembersInjector.injectConfig(instance, config);
    probes()[43] = true;
    return instance;
  }

  private ErrorManagerFragment injectErrorManagerFragment(
      ErrorManagerFragment instance) {
    // A new ErrorManagerDependency is built for each injection; neither module is used.
    ErrorManagerFragmentMembersInjector.injectDependency(instance, new ErrorManagerDependency());

    probes()[44] = true;
    return instance;
  }

  public static final class Builder {
    private static transient boolean[] probeFlags;

    private RepositoryModule repositoryModule;

    private MapperModule mapperModule;

    private PreferenceUpdateInnerCategory.LibraryConfig card;

    private Builder() {
      probes()[0] = true;
    }

    public Builder setCard(PreferenceUpdateInnerCategory.LibraryConfig card) {
      // checkNotNull rejects a null card at this point, so build() sees either a non-null card or
      // none at all.
      this.card = Preconditions.checkNotNull(card);

      probes()[3] = true;
      return this;
    }

    public LibraryComponent build() {
      // A module that was never set is replaced by a default instance; one already present is
      // kept.
      if (repositoryModule == null) {
        probes()[5] = true;
        this.repositoryModule = new RepositoryModule();

        probes()[6] = true;
      } else {
        probes()[4] = true;
      }
      if (mapperModule == null) {
        probes()[8] = true;
        this.mapperModule = new MapperModule();

        probes()[9] = true;
      } else {
        probes()[7] = true;
      }
      // card was already passed through Preconditions.checkNotNull in setCard. The component
      // receives the same reference afterwards.
      Preconditions.checkBuilderRequirement(card, PreferenceUpdateInnerCategory.LibraryConfig.class);
      probes()[10] = true;

      LibraryComponent libraryComponent = new DaggerLibraryComponent(repositoryModule, mapperModule, card);
      probes()[11] = true;

      return libraryComponent;
    }

    // Lazily loads the coverage probe array of the builder.
    private static boolean[] probes() {
      boolean[] flags = probeFlags;
      if (flags == null) {
        // The count 13 sets how many probe indices the builder can use, 0 through 12.
        flags = CoverageProbes.getProbes(
          -2017558773562992950L,
          "br/com/daldadex/ligaapple/di/dagger/DaggerLibraryComponent$Builder",
          13
        );
        probeFlags = flags;
      }
      return flags;
    }
  }

  // Lazily loads the coverage probe array of the component.
  private static boolean[] probes() {
    boolean[] flags = probeFlags;
    if (flags != null) {
      return flags;
    }
    // The count 46 sizes the component's array; every index used above must stay below it.
    probeFlags = flags = CoverageProbes.getProbes(
      5094227306652347966L,
      "br/com/daldadex/ligaapple/di/dagger/DaggerLibraryComponent",
      46
    );
    return flags;
  }

  /**
   * Static, so all component instances share this array; probes() fills it on first use.
   */
  private static transient boolean[] probeFlags;
}
