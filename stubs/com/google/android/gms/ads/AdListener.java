// Stand-in for Google Mobile Ads' AdListener: what a native ad load reports besides the ad itself.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
