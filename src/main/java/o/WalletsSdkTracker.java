package o;

import android.os.Bundle;

import java.util.Map;

import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentSdkTracker;

/**
 * The host app's side of the wallet SDK's analytics (PaymentSdkTracker, handed to PaymentManager.init beside
 * WalletsAnalyticsTracker): the SDK's screens go to the app's analytics as page views and its taps as events,
 * each with the tags the SDK built, through AnalyticsClient (the channel EventTracker uses).
 */
public class WalletsSdkTracker implements PaymentSdkTracker {

    private static WalletsSdkTracker instance;

    /** Created on the first call; every later call returns that same instance. */
    public static WalletsSdkTracker getInstance() {
        if (instance == null) {
            instance = new WalletsSdkTracker();
        }
        return instance;
    }

    @Override
    public void trackState(String state, Map<String, String> tags) {
        AnalyticsClient.logPage(state, toBundle(tags));
    }

    @Override
    public void trackAction(String action, Map<String, String> tags) {
        AnalyticsClient.logEvent(action, toBundle(tags));
    }

    private static Bundle toBundle(Map<String, String> tags) {
        Bundle bundle = new Bundle();
        if (tags != null) {
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                bundle.putString(tag.getKey(), tag.getValue());
            }
        }
        return bundle;
    }
}
