/*
 * Assigns view models to a StartProcessFragment's fields through static setters, one per field,
 * with no checks. Each call overwrites what the field held, and callers choose which setters to
 * run and in what order.
 */
package o;

import br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view.StartProcessFragment;

public final class StartProcessFragmentInjector implements Injector<StartProcessFragment> {
    public static void injectViewModelStart(StartProcessFragment startProcessFragment, StartViewModel viewModelStart) {
        startProcessFragment.viewModelStart = viewModelStart;
    }

    public static void injectViewModelTokenInfo(StartProcessFragment startProcessFragment, TokenInfoViewModel viewModelTokenInfo) {
        startProcessFragment.viewModelTokenInfo = viewModelTokenInfo;
    }

    public static void injectViewModelPurchaseData(StartProcessFragment startProcessFragment, PurchaseDataViewModel viewModelPurchaseData) {
        startProcessFragment.viewModelPurchaseData = viewModelPurchaseData;
    }
}
