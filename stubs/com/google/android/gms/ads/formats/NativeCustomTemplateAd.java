// Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded custom template ad and its listeners.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void recordImpression();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
