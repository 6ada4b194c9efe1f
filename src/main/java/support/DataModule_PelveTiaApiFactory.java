/*
 * Provides the module's API object through DataModule. It follows the same pattern as the other
 * DataModule factories. The constructor or create() keeps the module, provide() delegates to the
 * static pelveTiaApi, and get() exposes that result untyped. A null result from the module is
 * turned into an exception, never returned.
 */
package support;

import br.com.daldadex.pelvetia.di.module.DataModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.CoverageProbes;

public final class DataModule_PelveTiaApiFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * This is the only state; the factory takes no Provider arguments.
   */
  private final DataModule module;

  public DataModule_PelveTiaApiFactory(DataModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    $jacocoInit[0] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    PelveTiaApi pelveTiaApi = provide();
    $jacocoInit[6] = true;
    return pelveTiaApi;
  }

  public PelveTiaApi provide() {
    boolean[] $jacocoInit = $jacocoInit();
    // Calls the module each time, so this factory never caches the instance.
    PelveTiaApi pelveTiaApi = pelveTiaApi(module);
    $jacocoInit[1] = true;
    return pelveTiaApi;
  }

  public static DataModule_PelveTiaApiFactory create(DataModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    DataModule_PelveTiaApiFactory factory = new DataModule_PelveTiaApiFactory(module);
    $jacocoInit[2] = true;
    return factory;
  }

  /**
   * Static, so a caller with a module can use it directly without a factory instance.
   */
  public static PelveTiaApi pelveTiaApi(DataModule instance) {
    PelveTiaApi api;
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[3] = true;
    api = instance.pelveTiaApi();
    $jacocoInit[4] = true;
    // Fails with NullPointerException when the module method returns null.
    PelveTiaApi pelveTiaApi = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[5] = true;
    return pelveTiaApi;
  }

  // Coverage probe array, created once per class.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = DataModule_PelveTiaApiFactory.$jacocoData;
    if ($jacocoData == null) {
      // Seven probe flags, matching slots 0 to 6 used above.
      boolean[] $jacocoInit = CoverageProbes.getProbes(3389146531453439644L, "br/com/daldadex/pelvetia/di/module/DataModule_PelveTiaApiFactory", 7);
      DataModule_PelveTiaApiFactory.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
    return $jacocoData;
  }
}
