/*
 * Abstract binding that holds each view of a voice input screen in a typed final field: a title
 * bar, a language picker, a native ad template, the recognized text, a recognize icon, two Lottie
 * animations and a no-permission panel. A subclass casts its mapped views and passes them in
 * constructor parameter order, after the three arguments that go on to ViewDataBinding.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtNoVoicePermissionWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Holds the views of the voice translation layout, each assigned once in the constructor.
 */
public abstract class VoiceInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final AtGoLanguageWeight langWeight;
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final TextView recognizedText;
    @NonNull
    public final ImageView recognizeIcon;
    @NonNull
    public final LottieAnimationView goLottie;
    /**
     * goLottie and goLottieVoice share a type, so two swapped arguments still compile and leave
     * each field holding the other's view.
     */
    @NonNull
    public final LottieAnimationView goLottieVoice;
    @NonNull
    public final AtNoVoicePermissionWeight noPermissionWeight;

    public VoiceInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AtTitleWeight titleWeight,
            AtGoLanguageWeight langWeight,
            TemplateView nativeAdView,
            TextView recognizedText,
            ImageView recognizeIcon,
            LottieAnimationView goLottie,
            LottieAnimationView goLottieVoice,
            AtNoVoicePermissionWeight noPermissionWeight) {
        // Java requires the super call first; _localFieldCount sizes ViewDataBinding's table of
        // observable fields, and VoiceInputBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleWeight = titleWeight;
        this.langWeight = langWeight;
        this.nativeAdView = nativeAdView;
        this.recognizedText = recognizedText;
        this.recognizeIcon = recognizeIcon;
        this.goLottie = goLottie;
        this.goLottieVoice = goLottieVoice;
        this.noPermissionWeight = noPermissionWeight;
    }

}
