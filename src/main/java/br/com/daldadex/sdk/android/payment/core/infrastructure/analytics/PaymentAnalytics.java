package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

import br.com.daldadex.sdk.android.payment.core.data.model.analytics.PaymentTrackStateTags;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment SDK's analytics tags: a builder of one state's or action's tags (withTag), to which
 * getTags(true) adds the generic tags the host app set (setTrackStateTags).
 */
public class PaymentAnalytics {
    private static PaymentTrackStateTags trackStateTags;

    public static void setTrackStateTags(PaymentTrackStateTags tags) {
        trackStateTags = tags;
    }

    public Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, String> tags = new HashMap<>();

        public Builder withTag(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public Map<String, String> getTags(boolean withGenericTags) {
            Map<String, String> result = new HashMap<>();
            if (withGenericTags && trackStateTags != null) {
                result.putAll(trackStateTags.getTags());
            }
            result.putAll(tags);
            return result;
        }
    }
}
