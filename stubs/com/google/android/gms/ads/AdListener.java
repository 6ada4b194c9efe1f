// Stand-in for Google Mobile Ads (play-services-ads, not served): the listener an AdLoader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
