// Stand-in for the native-ad templates' TemplateView: a FrameLayout that keeps the native ad and
// the position it was shown for, and shows a plain "Ad" label while it holds an ad. Placing an ad
// reports it shown (its paid event); a tap while it holds one reports the ad's click.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private String pos = "";

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (nativeAd != null) nativeAd.reportClick();
        });
    }

    public void setStyles(NativeTemplateStyle style) {
        setBackground(style.mainBackgroundColor);
    }

    public void setNativeAd(NativeAd ad, String pos) {
        this.nativeAd = ad;
        this.pos = pos;
        removeAllViews();
        // The library's TemplateView binds the ad's headline and media into its template; this
        // stub shows only an "Ad" label.
        if (ad != null) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label);
            ad.reportShown();
        }
    }

    public String getPos() {
        return pos;
    }
}
