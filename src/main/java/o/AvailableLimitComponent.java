/*
 * Builds the object graph for two fragments by hand. The builder supplies modules and a required
 * dependency, and the constructor sets up two cached providers. The inject methods then assemble
 * collaborators and hand them to injector helpers. The start fragment receives TypePix, ThirdName
 * and PixReturnDetail objects, and the error fragment receives a new Ispb. The providers are
 * filled in by initialize, which the constructor calls before any inject method can be reached.
 */
package o;

import javax.inject.Provider;
import br.com.daldadex.itauparasempre.di.dagger.MapperModule;
import br.com.daldadex.itauparasempre.di.dagger.RepositoryModule;
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerFragment;
import br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view.StartProcessFragment;

public final class AvailableLimitComponent implements AppComponent {
    /**
     * Assigned inside initialize while the monthly-fee provider is being built, so that provider
     * and this field hold the same args source.
     */
    private Provider<UseCaseArgs> argsProvider;
    /**
     * Assigned inside initialize and handed to RatesFactory; it is the raw repository provider and
     * has no doubleCheck wrapper of its own.
     */
    private Provider<LimitSource> limitProvider;
    /**
     * Read by dueDate on every start injection; it stays null until initialize runs.
     */
    private Provider<MonthlyFee> monthlyFeeProvider;
    private Provider<RateDataSource> rateProvider;
    private final RepositoryModule repositoryModule;
    private final MapperModule mapperModule;

    private AvailableLimitComponent(
            RepositoryModule repositoryModule, MapperModule mapperModule, UseCase.Dependency dependency) {
        this.repositoryModule = repositoryModule;
        this.mapperModule = mapperModule;

        // Runs after both module fields are set, because the graph methods below read those fields
        // together with the providers this call creates.
        initialize(repositoryModule, mapperModule, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountType accountType() {
        // Builds a new AccountType on each call from the repository module and a repository it
        // yields; nothing at this level is cached.
        return AccountTypeFactory.create(repositoryModule, RepositoryFactory.repository(repositoryModule));
    }

    private Rates rates() {
        return new Rates(accountType());
    }

    private DueDate dueDate() {
        return new DueDate(monthlyFeeProvider.get(), LiteralLimitFactory.create(mapperModule));
    }

    private AnnualFee annualFee() {
        return AnnualFeeFactory.create(repositoryModule, RepositoryFactory.repository(repositoryModule));
    }

    private AccruedInterest accruedInterest() {
        return new AccruedInterest(annualFee());
    }

    private TypePix typePix() {
        // Each call builds a new TypePix subtree: Rates over AccountType, DueDate over the cached
        // monthly fee, AccruedInterest over AnnualFee, and a mapper-made limit.
        return new TypePix(rates(), dueDate(), accruedInterest(), LimitFactory.create(mapperModule));
    }

    private ThirdName thirdName() {
        return new ThirdName(new Limit());
    }

    private DaysUsed daysUsed() {
        // The rate source comes from the cached provider, so every DaysUsed built here shares it.
        return new DaysUsed(rateProvider.get());
    }

    private PixReturnDetail pixReturnDetail() {
        return new PixReturnDetail(daysUsed(), LimitFactory.create(mapperModule));
    }

    private void initialize(final RepositoryModule repositoryModule, final MapperModule mapperModule,
                            final UseCase.Dependency dependencyParam) {

        // The assignment to argsProvider sits inside the argument list, so the field is set before
        // LisModule.create receives that same instance.
        this.monthlyFeeProvider =
                ProviderUtils.doubleCheck(
                        LisModule.create(repositoryModule,
                                this.argsProvider = ProviderUtils.doubleCheck(DateQueryFactory.createDateQuery(repositoryModule))));

        // Only the resulting rate provider is wrapped in doubleCheck; limitProvider is stored and
        // passed as it comes from RepositoryFactory.
        this.rateProvider =
                ProviderUtils.doubleCheck(
                        RatesFactory.create(repositoryModule,
                                this.limitProvider = RepositoryFactory.createRepository(repositoryModule)));
    }

    @Override
    public void injectStart(StartProcessFragment injectable) {
        doInjectStart(injectable);
    }

    @Override
    public void injectError(ErrorManagerFragment injectable) {
        doInjectError(injectable);
    }

    private StartProcessFragment doInjectStart(StartProcessFragment instance) {
        // Each of the three calls builds its own subtree; only the monthly fee and rate source
        // behind them are shared through the providers.
        InfoPixInjector.injectTypePix(instance, typePix());
        InfoPixInjector.injectThirdName(instance, thirdName());
        InfoPixInjector.injectPixReturn(instance, pixReturnDetail());
        return instance;
    }

    private ErrorManagerFragment doInjectError(ErrorManagerFragment instance) {
        // The error screen needs only a new Ispb and touches neither module nor provider.
        AccountDetailInjector.injectIspb(instance, new Ispb());
        return instance;
    }

    public static final class Builder {
        private MapperModule mapperModule;
        private RepositoryModule repositoryModule;
        private UseCase.Dependency dependency;

        private Builder() {}

        public Builder dependency(UseCase.Dependency dependency) {
            // The dependency goes through UserDataHelper.require at the moment it is set, not at
            // build time.
            this.dependency = UserDataHelper.require(dependency);
            return this;
        }

        public AppComponent build() {
            // The builder has no setter for either module, so build always creates default modules
            // here.
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            // If dependency() was never called, the value passed here is null; it is checked
            // against its expected type before construction.
            UserDataHelper.validate(dependency, UseCase.Dependency.class);
            return new AvailableLimitComponent(repositoryModule, mapperModule, dependency);
        }
    }
}
