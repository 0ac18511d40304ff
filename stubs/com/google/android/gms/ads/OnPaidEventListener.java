// Stand-in for Google Mobile Ads' OnPaidEventListener: called once for each shown ad, with the
// 0 micros the stand-in ad service earns.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
