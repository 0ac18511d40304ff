// Stand-in for Google Mobile Ads' InterstitialAd: a load with a non-empty ad unit id delivers an ad
// on the main looper, an empty one fails with a LoadAdError; show() reports the dismissal at once,
// then one paid event of 0 micros USD.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        deliver(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }
}
