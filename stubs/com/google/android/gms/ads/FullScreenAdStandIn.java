// Stand-in base shared by the app-open and interstitial ad stand-ins (Google Mobile Ads is not served
// here): keeps the full-screen callback and the paid-event listener; show() reports the dismissal at
// once, then one paid event of 0 micros USD on the main looper (the stand-in earns nothing).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    /** On the main looper: loaded for a non-empty ad unit id, a LoadAdError for an empty one. */
    protected static void deliver(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new LoadAdError("Empty ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        // The SDK opens its own ad screen and reports dismissal only when the user closes it; here
        // nothing is shown and dismissal comes at once, inside show().
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0));
        });
    }
}
