/*
 * Supplies a SourceSaver from a RepositoryModule. create wraps a module in a new factory, and get
 * delegates to provideSourceSaver. That method calls the module and rejects a null result through
 * Preconditions.checkNotNull. Each step sets a flag in one static boolean array shared by all
 * instances, which $jacocoInit creates on first use.
 */
package support;

import br.com.daldadex.ligaapple.di.dagger.RepositoryModule;

public final class SourceSaverFactory implements Factory<SourceSaver> {
  private static transient boolean[] $jacocoData;
  private final RepositoryModule module;

  public SourceSaverFactory(RepositoryModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    $jacocoInit[0] = true;
  }

  @Override
  public SourceSaver get() {
    boolean[] $jacocoInit = $jacocoInit();
    SourceSaver saver = provideSourceSaver(module);
    $jacocoInit[1] = true;
    return saver;
  }

  public static SourceSaverFactory create(RepositoryModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    SourceSaverFactory factory = new SourceSaverFactory(module);
    $jacocoInit[2] = true;
    return factory;
  }

  public static SourceSaver provideSourceSaver(RepositoryModule instance) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[3] = true;
    SourceSaver saver = instance.provideSourceSaver();
    $jacocoInit[4] = true;
    // A null from the module raises an error with this message instead of being returned.
    SourceSaver saver2 = Preconditions.checkNotNull(saver, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[5] = true;
    return saver2;
  }

  // Lazily creates the coverage probe array for this class.
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The array is created once and cached in the static field. This class sets the flags at
      // indexes 0 through 5.
      probes = ProbeFactory.createFlags(5573466367362889532L, "br/com/daldadex/ligaapple/di/dagger/RepositoryModule_ProvideSourceSaverFactory", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
