/*
 * Supplies the monetary DecimalFormat that DataModule defines. The factory holds only the module
 * and has no dependencies of its own. Both get() and provide() route through the static
 * monetaryDecimalFormat, which calls the module and throws on a null result. Each call asks the
 * module again, so whether callers share one DecimalFormat depends on DataModule alone.
 */
package support;

import br.com.daldadex.pelvetia.di.module.DataModule;

import java.text.DecimalFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.CoverageProbes;

public final class DataModule_MonetaryDecimalFormatFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * Set once in the constructor and used on every provide() call.
   */
  private final DataModule module;

  public DataModule_MonetaryDecimalFormatFactory(DataModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    $jacocoInit[0] = true;
  }

  @Override
  public Object get() {
    // Returns the same object provide() produces, typed as Object for the Factory interface.
    boolean[] $jacocoInit = $jacocoInit();
    DecimalFormat monetaryDecimalFormat = provide();
    $jacocoInit[6] = true;
    return monetaryDecimalFormat;
  }

  public DecimalFormat provide() {
    boolean[] $jacocoInit = $jacocoInit();
    DecimalFormat monetaryDecimalFormat = monetaryDecimalFormat(module);
    $jacocoInit[1] = true;
    return monetaryDecimalFormat;
  }

  public static DataModule_MonetaryDecimalFormatFactory create(DataModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    DataModule_MonetaryDecimalFormatFactory factory = new DataModule_MonetaryDecimalFormatFactory(module);
    $jacocoInit[2] = true;
    return factory;
  }

  /**
   * Static, so a caller can obtain the format from a module without creating a factory.
   */
  public static DecimalFormat monetaryDecimalFormat(DataModule instance) {
    DecimalFormat format;
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[3] = true;
    format = instance.monetaryDecimalFormat();
    $jacocoInit[4] = true;
    // A null from the module becomes a NullPointerException with this message instead of a null
    // format.
    DecimalFormat monetaryDecimalFormat = Preconditions.checkNotNull(format, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[5] = true;
    return monetaryDecimalFormat;
  }

  // Coverage probe array, created once per class.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = DataModule_MonetaryDecimalFormatFactory.$jacocoData;
    if ($jacocoData == null) {
      // Uses the same layout as the other factories: seven flags, slots 0 through 6.
      boolean[] $jacocoInit = CoverageProbes.getProbes(7469978062664509681L, "br/com/daldadex/pelvetia/di/module/DataModule_MonetaryDecimalFormatFactory", 7);
      DataModule_MonetaryDecimalFormatFactory.$jacocoData = $jacocoInit;
      return $jacocoInit;
    }
    return $jacocoData;
  }
}
