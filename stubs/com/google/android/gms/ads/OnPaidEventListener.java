// Stand-in for Google Mobile Ads' OnPaidEventListener: never called, as the stand-in ad service
// earns nothing.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
