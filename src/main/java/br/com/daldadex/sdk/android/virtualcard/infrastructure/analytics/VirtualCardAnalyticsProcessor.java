package br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics;

import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager;

/**
 * Hands the virtual card SDK's screens the one analytics reporter of the process. It reports each state
 * and action to the event tracker that the host app gave {@link VirtualCardManager#init}, under the
 * screen's or tap's name.
 */
public class VirtualCardAnalyticsProcessor {
    private static VirtualCardAnalyticsContract instance;
    private static final Object LOCK = new Object();

    public VirtualCardAnalyticsContract getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new EventTrackerAnalytics();
            }
            return instance;
        }
    }

    /** Sends each state and action as an event named after it. */
    static final class EventTrackerAnalytics implements VirtualCardAnalyticsContract {

        private static void track(String eventName) {
            VirtualCardManager.getEventTracker().trackEvent(eventName);
        }

        @Override
        public void trackStateHome() {
            track("home");
        }

        @Override
        public void trackStateDialogEmptyCardsRecurrent() {
            track("dialog_empty_cards_recurrent");
        }

        @Override
        public void trackActionDialogEmptyCardsRecurrent() {
            track("click_dialog_empty_cards_recurrent");
        }

        @Override
        public void trackStateFeatureToggleRecurrentCreate() {
            track("feature_toggle_recurrent_create");
        }

        @Override
        public void trackActionHome48Hours() {
            track("click_home_48_hours");
        }

        @Override
        public void trackActionHomeRecurrentConsult() {
            track("click_home_recurrent_consult");
        }

        @Override
        public void trackActionHomeRecurrentCreate() {
            track("click_home_recurrent_create");
        }

        @Override
        public void trackActionFeatureToggleRecurrent() {
            track("click_feature_toggle_recurrent");
        }
    }
}
