// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad. Shown in a TemplateView it reports
// one paid event of 0 micros USD on the main looper (the stand-in earns nothing); a tap on it
// reports a click to the AdListener of the AdLoader that loaded it.
package com.google.android.gms.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /**
     * The real NativeAd is abstract and made by the SDK; this one takes its loader's AdListener so
     * reportClick can reach it.
     */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Called by the TemplateView stand-in when it shows this ad. */
    public void reportShown() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0));
        });
    }

    /** Called by the TemplateView stand-in when this ad is tapped. */
    public void reportClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
