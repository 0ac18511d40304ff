/*
 * Keeps final, typed references to the voice result layout's views for TransResultBinding, which
 * casts slots 1 to 5 and passes them in parameter order. Each field is assigned once in the
 * constructor, after ViewDataBinding is set up.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoVoiceTransResultWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Holds the views of the voice result layout, each assigned once in the constructor.
 */
public abstract class TransResultBaseBinding extends ViewDataBinding {

    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final AtGoLanguageWeight langWeight;
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final AtGoVoiceTransResultWeight transResultWeight;
    @NonNull
    public final ImageView recognizeIcon;

    /**
     * The five parameters have five different declared types; unless one is a subtype of another,
     * a misordered call is a compile error.
     */
    public TransResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AtTitleWeight titleWeight,
            AtGoLanguageWeight langWeight,
            TemplateView nativeAdView,
            AtGoVoiceTransResultWeight transResultWeight,
            ImageView recognizeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleWeight = titleWeight;
        this.langWeight = langWeight;
        this.nativeAdView = nativeAdView;
        this.transResultWeight = transResultWeight;
        this.recognizeIcon = recognizeIcon;
    }

}
