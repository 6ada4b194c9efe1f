// Stand-in for Google Mobile Ads (play-services-ads, not served): loads custom template ads for an ad unit.
// No ad server is reachable here, so every load ends as the SDK ends a request that nothing fills:
// the listener hears onAdFailedToLoad(ERROR_CODE_NO_FILL) and no ad reaches the template listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forCustomTemplateAd(String templateId,
                NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener,
                NativeCustomTemplateAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
