/*
 * Supplies an OpenFinanceRepository to Dagger by delegating to DataModule. The constructor or
 * create() stores the module and a Provider of OpenFinanceApi. Each get() or provide() call takes
 * an OpenFinanceApi from that provider and passes both to the static proxyOpenFinance, which calls
 * the module method and rejects a null result. Every method first fetches the shared per-class
 * coverage flags and sets its own slot once its step has finished.
 */
package support;

import br.com.daldadex.pelvetia.di.module.DataModule;

import javax.inject.Provider;
import o.OpenFinanceApi;
import o.OpenFinanceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.CoverageProbes;

public final class DataModule_GetOpenFinanceRepositoryFactory implements Factory {
  /**
   * Filled lazily by $jacocoInit() with seven flags, which match slots 0 through 6 set by the
   * methods below.
   */
  private static transient boolean[] $jacocoData;

  private final DataModule module;

  /**
   * Read on every provide() call, not at construction, so this factory holds no API instance of
   * its own; any reuse depends on the provider passed in.
   */
  private final Provider<OpenFinanceApi> model;

  public DataModule_GetOpenFinanceRepositoryFactory(DataModule module,
      Provider<OpenFinanceApi> model) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.model = model;
    $jacocoInit[0] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    OpenFinanceRepository proxyOpenFinance = provide();
    $jacocoInit[6] = true;
    return proxyOpenFinance;
  }

  public OpenFinanceRepository provide() {
    boolean[] $jacocoInit = $jacocoInit();
    OpenFinanceRepository proxyOpenFinance = proxyOpenFinance(module, model.get());
    $jacocoInit[1] = true;
    return proxyOpenFinance;
  }

  public static DataModule_GetOpenFinanceRepositoryFactory create(DataModule module,
      Provider<OpenFinanceApi> model) {
    boolean[] $jacocoInit = $jacocoInit();
    DataModule_GetOpenFinanceRepositoryFactory factory = new DataModule_GetOpenFinanceRepositoryFactory(module, model);
    $jacocoInit[2] = true;
    return factory;
  }

  /**
   * Static, so a caller holding a module and an API can build the repository without a factory
   * instance.
   */
  public static OpenFinanceRepository proxyOpenFinance(DataModule instance,
      OpenFinanceApi localDataSource) {
    OpenFinanceRepository repository;
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[3] = true;
    repository = instance.getOpenFinanceRepository(localDataSource);
    $jacocoInit[4] = true;
    // Throws NullPointerException with this message when the module returns null, so no caller
    // ever receives a null repository.
    OpenFinanceRepository proxyOpenFinance = Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[5] = true;
    return proxyOpenFinance;
  }

  // Coverage probe array, created once per class.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = DataModule_GetOpenFinanceRepositoryFactory.$jacocoData;
    // The first call for this class loads seven flags from CoverageProbes under this class id and
    // name; later calls return the stored field.
    if ($jacocoData == null) {
      boolean[] $jacocoInit = CoverageProbes.getProbes(2836050311094364730L, "br/com/daldadex/pelvetia/di/module/DataModule_GetOpenFinanceRepositoryFactory", 7);
      DataModule_GetOpenFinanceRepositoryFactory.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
    return $jacocoData;
  }
}
