// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's entry point. No ad server is
// reachable here, so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
