package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

import java.util.Map;

/**
 * The host app's analytics: the wallet SDK hands it the screens (states) and the taps (actions) with their tags.
 */
public interface PaymentSdkTracker {

    void trackState(String state, Map<String, String> tags);

    void trackAction(String action, Map<String, String> tags);
}
