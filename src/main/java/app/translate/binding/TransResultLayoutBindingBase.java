/*
 * Holds typed references to the translation result layout's five named child views. Each is a
 * public final field that the constructor sets once from views the subclass has already resolved
 * and cast.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TransResultLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public  final android.widget.ImageView atCamera;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight atLangWeight;

    @NonNull
    public final com.google.android.ads.nativetemplates.TemplateView atNativeAd;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtGoTransResultWeight atTransResultWeight;

    /**
     * Parameters follow field-name order, which differs from the bindings slot order (5, 3, 2, 1,
     * 4 in the subclass). Reordering them means reordering the subclass's arguments to match.
     */
    public TransResultLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView atCamera
        , com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight atLangWeight
        , com.google.android.ads.nativetemplates.TemplateView atNativeAd
        , com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight
        , com.selnerio.itfigd.translate.atgoweight.AtGoTransResultWeight atTransResultWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atCamera = atCamera;
        this.atLangWeight = atLangWeight;
        this.atNativeAd = atNativeAd;
        this.atTitleWeight = atTitleWeight;
        this.atTransResultWeight = atTransResultWeight;
    }

}
