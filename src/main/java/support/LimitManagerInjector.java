/*
 * Sets listener fields on a LimitManagerActivity and records in a shared flag array which setter
 * has run.
 */
package support;

import br.com.daldadex.pelvetia.ui.base.LimitManagerActivity;

public final class LimitManagerInjector implements Injector<LimitManagerActivity>{
  private static  transient boolean[] probes;

  public static void injectOnStartListener(LimitManagerActivity activity,PelveTiaOnStartListener listener) {
    boolean[] flags = flags();
    activity.pelveTiaOnStartListener=listener;
    flags[4] = true;
  }

  public static void injectPfIntegrationListener(LimitManagerActivity activity,PfIntegrationListener listener) {
    boolean[] flags = flags();
    activity.pfIntegrationListener=listener;
    flags[5] = true;
  }

  /**
   * Fetches the flag array from CoverageProbes on first use and caches it in the static field, so
   * every later call gets the same array.
   */
  private static  boolean[] flags(){
    boolean[] result = probes;

    if (result == null) {
      result = CoverageProbes.getProbes(3641052464417980750L, "br/com/daldadex/pelvetia/ui/base/LimitManagerActivity_MembersInjector",7);
      probes = result;
    }
    return result;
  }
}
