package br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics;

/**
 * The screens (states) and taps (actions) of the virtual card SDK that its analytics report.
 */
public interface VirtualCardAnalyticsContract {

    void trackStateHome();

    void trackStateDialogEmptyCardsRecurrent();

    void trackActionDialogEmptyCardsRecurrent();

    void trackStateFeatureToggleRecurrentCreate();

    void trackActionHome48Hours();

    void trackActionHomeRecurrentConsult();

    void trackActionHomeRecurrentCreate();

    void trackActionFeatureToggleRecurrent();
}
