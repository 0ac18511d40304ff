// Stand-in for the native-ad templates' TemplateView: a FrameLayout that keeps the native ad and
// the position it was shown for, and shows a plain "Ad" label while it holds an ad.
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
    }

    public void setStyles(NativeTemplateStyle style) {
        setBackground(style.mainBackgroundColor);
    }

    public void setNativeAd(NativeAd ad, String pos) {
        this.nativeAd = ad;
        this.pos = pos;
        removeAllViews();
        if (ad != null) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label);
        }
    }

    public String getPos() {
        return pos;
    }
}
