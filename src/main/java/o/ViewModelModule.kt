/*
 * Builds nine Koin factory definitions from the Module it is given, one block per class, in a
 * fixed order from CardDetailsWrapper to HelpStillNeedsHelpView. Each block goes through the same
 * three steps. It constructs a BeaconFence from the class and its definition object, passes that
 * BeaconFence to it.GradientCard1().Data, and then calls Data on the BeaconFence itself. Each
 * block finishes both calls before the next BeaconFence is built.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Registers each view model as a factory definition of the module.
internal object ViewModelModule : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Nine definitions are built with one argument shape: it.CardSelected() first, a null third
     * argument, Kind.Factory, an empty list, and it.CardSelected(false) last. Only the class
     * and its definition object differ between blocks.
     */
    override fun invoke(it: Module): Unit {
        // Kind.Factory is the Koin kind for definitions that are built anew on each request,
        // unlike Kind.Singleton.
        val cardDetailsWrapper = BeaconFence(
            it.CardSelected(),
            CardDetailsWrapper::class,
            null,
            CardDetailsWrapperDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        // Each block calls it.GradientCard1() again instead of reusing a saved value, so its
        // result is fetched once for every class.
        it.GradientCard1().Data(cardDetailsWrapper)
        // Data runs on the BeaconFence only after the module has received it, and every block
        // below keeps the two calls in this order.
        cardDetailsWrapper.Data()

        val offlineHelp = BeaconFence(
            it.CardSelected(),
            BaseOfflineHelpActivity::class,
            null,
            OfflineHelpDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(offlineHelp)
        offlineHelp.Data()

        val barcodeDetailsList = BeaconFence(
            it.CardSelected(),
            BarcodeDetailsListView::class,
            null,
            BarcodeDetailsListDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(barcodeDetailsList)
        barcodeDetailsList.Data()

        val barcodeConfirmList = BeaconFence(
            it.CardSelected(),
            BarcodeConfirmListView::class,
            null,
            BarcodeConfirmListDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(barcodeConfirmList)
        barcodeConfirmList.Data()

        // Each local value is used only inside its own block, so removing one block leaves the
        // arguments of the other blocks unchanged.
        val barcodeEffectuate = BeaconFence(
            it.CardSelected(),
            BarcodeEffectuateActivity::class,
            null,
            BarcodeEffectuateDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(barcodeEffectuate)
        barcodeEffectuate.Data()

        val analytics = BeaconFence(
            it.CardSelected(),
            AnalyticsModel::class,
            null,
            AnalyticsDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(analytics)
        analytics.Data()

        val webView = BeaconFence(
            it.CardSelected(),
            WebViewModel::class,
            null,
            WebViewDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(webView)
        webView.Data()

        val applicationView = BeaconFence(
            it.CardSelected(),
            ItauApplicationView::class,
            null,
            ApplicationViewDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(applicationView)
        applicationView.Data()

        val helpStillNeedsHelp = BeaconFence(
            it.CardSelected(),
            HelpStillNeedsHelpView::class,
            null,
            HelpStillNeedsHelpDefinition,
            Kind.Factory,
            emptyList(),
            it.CardSelected(false)
        )
        it.GradientCard1().Data(helpStillNeedsHelp)
        // A class added here needs the same seven arguments and both calls, in the same order as
        // in each block above.
        helpStillNeedsHelp.Data()

        // The Unit object itself is returned, whatever the registrations above did.
        return Unit
    }
}
