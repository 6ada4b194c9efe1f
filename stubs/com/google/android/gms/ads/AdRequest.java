// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad request and its custom targeting.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle customTargeting = new Bundle();

    private AdRequest() {
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
