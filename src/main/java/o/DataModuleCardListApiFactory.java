/*
 * Dagger factory that supplies a CardListApi from a DataModule. get() calls cardListApi(), which
 * hands off to the static provideCardListApi, where the module builds the instance and a null
 * result is rejected. Each method also sets its own entry in a static array of coverage flags that
 * $jacocoInit creates on first use and then shares.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import support.CoverageProbes;

public final class DataModuleCardListApiFactory implements Factory {
   /**
    * One flag per recorded point. The methods below set indexes 0 through 6, which matches the
    * size 7 requested when the array is created.
    */
   private static transient boolean[] $jacocoData;
   private final DataModule module;

   public DataModuleCardListApiFactory(DataModule module) {
      boolean[] probes = $jacocoInit();
      this.module = module;
      probes[0] = true;
   }

   public CardListApi cardListApi() {
      boolean[] probes = $jacocoInit();
      CardListApi api = provideCardListApi(this.module);
      probes[1] = true;
      return api;
   }

   public static DataModuleCardListApiFactory create(DataModule module) {
      boolean[] probes = $jacocoInit();
      DataModuleCardListApiFactory factory = new DataModuleCardListApiFactory(module);
      probes[2] = true;
      return factory;
   }

   public static CardListApi provideCardListApi(DataModule module) {
      boolean[] probes = $jacocoInit();
      probes[3] = true;
      CardListApi api = module.cardListApi();
      probes[4] = true;
      // A null from the module becomes a NullPointerException with this message, so callers never
      // receive null.
      api = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      probes[5] = true;
      return api;
   }

   // Coverage probes, created on first use
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      // The array is fetched only while the field is still null. Every later call reuses the
      // stored array.
      if (probes == null) {
         probes = CoverageProbes.getProbes(3399643322003427358L, "br/com/daldadex/pelvetia/di/module/DataModule_CardListApiFactory", 7);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }

   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      CardListApi api = this.cardListApi();
      probes[6] = true;
      return api;
   }
}
