// Stand-in for Google Mobile Ads' AdLoader: loads a native ad. A non-empty ad unit id delivers an
// ad on the main looper, which reports its clicks to this loader's AdListener; an empty one fails
// with a LoadAdError.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener adListener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.adListener = adListener;
    }

    /**
     * The request is ignored here, whereas the SDK fetches the ad over the network with it.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError("Empty ad unit id"));
            } else if (onLoaded != null) {
                onLoaded.onNativeAdLoaded(new NativeAd(adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped, while the SDK's builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, onLoaded, adListener);
        }
    }
}
