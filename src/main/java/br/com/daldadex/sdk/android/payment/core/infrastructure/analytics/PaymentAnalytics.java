package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

import br.com.daldadex.sdk.android.payment.core.data.model.analytics.PaymentTrackStateTags;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment SDK's analytics tags: a builder of one state's or action's tags (withTag), to which
 * getTags(true) adds the generic tags the host app set (setTrackStateTags); every hit carries the device's
 * accessibility tags last set (setAccessibilityTags).
 */
public class PaymentAnalytics {
    private static PaymentTrackStateTags trackStateTags;
    private static Map<String, String> accessibilityTags = new HashMap<>();

    public static void setTrackStateTags(PaymentTrackStateTags tags) {
        trackStateTags = tags;
    }

    public static void setAccessibilityTags(Map<String, String> tags) {
        accessibilityTags = tags == null ? new HashMap<String, String>() : new HashMap<>(tags);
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
            result.putAll(accessibilityTags);
            result.putAll(tags);
            return result;
        }
    }
}
