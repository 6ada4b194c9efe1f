package br.com.daldadex.sdk.android.payment.core.data.model.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic (already hashed) tags that the host app hands the payment SDK through
 * PaymentClient.setTagsGenericsHashedToAnalytics, sent with the SDK's analytics states.
 */
public class PaymentTrackStateTags {
    private final Map<String, String> tags = new HashMap<>();

    public PaymentTrackStateTags withTag(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public Map<String, String> getTags() {
        return new HashMap<>(tags);
    }
}
