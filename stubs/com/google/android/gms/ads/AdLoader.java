// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network and no ad service behind them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * With no ad network, every request is answered with one plain ad that has a headline and none
     * of the optional assets. It is handed over later on the main thread, as an answer would be.
     */
    public void loadAd(AdRequest request) {
        UnifiedNativeAd ad = new UnifiedNativeAd("Test ad (no ad network here)",
                null, null, null, null, null, null, null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(ad));
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
