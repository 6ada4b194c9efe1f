/*
 * Sets three view-model fields of the fragment from outside it, one static method per field. Each
 * setter also marks a boolean coverage probe in a shared array, which is fetched on first use and
 * then cached.
 */
package support;

import br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view.StartAppleForeverProcessFragment;

public final class StartAppleForeverProcessFragmentMembersInjector implements InstanceInjector<StartAppleForeverProcessFragment> {
    /**
     * Null until the first lookup. Being transient keeps it out of serialized state.
     */
    private static transient boolean[] $jacocoData;

    public static void injectViewModelStartIphoneForever(StartAppleForeverProcessFragment startAppleForeverProcessFragment, StartIphoneForeverViewModel viewModelStartIphoneForever) {
        boolean[] probes = $jacocoInit();
        // Plain assignment with no null check, so a null view model is stored as is.
        startAppleForeverProcessFragment.viewModelStartIphoneForever = viewModelStartIphoneForever;
        probes[5] = true;
    }

    public static void injectViewModelTokenInfo(StartAppleForeverProcessFragment startAppleForeverProcessFragment, TokenInfoViewModel viewModelTokenInfo) {
        boolean[] probes = $jacocoInit();
        startAppleForeverProcessFragment.viewModelTokenInfo = viewModelTokenInfo;
        probes[6] = true;
    }

    public static void injectViewModelPurchaseData(StartAppleForeverProcessFragment startAppleForeverProcessFragment, PurchaseDataViewModel viewModelPurchaseData) {
        boolean[] probes = $jacocoInit();
        startAppleForeverProcessFragment.viewModelPurchaseData = viewModelPurchaseData;
        probes[7] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests a nine-slot array keyed by the id and the injector's internal name. The setters
        // mark slots 5 to 7.
        boolean[] probes = CoverageProbes.getProbes(4065191882733255499L, "br/com/daldadex/ligaapple/feature/startligaapplecomponent/presentation/view/StartAppleForeverProcessFragment_MembersInjector", 9);
        $jacocoData = probes;
        return probes;
    }
}
