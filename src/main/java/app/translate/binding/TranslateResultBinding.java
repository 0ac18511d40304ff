/*
 * Holds final references to five views of one layout: four custom weight views plus a native ad
 * TemplateView. TranslateResultBindingImpl finds them by id and passes them in. The constructor
 * forwards to ViewDataBinding first and then stores each one.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtGoHuaTiWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoTransResultWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder TranslateResultBinding
 */
public abstract class TranslateResultBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public TranslateResultBinding(Object bindingComponent, View root, int localFieldCount, AtGoHuaTiWeight huaTiWeight,
            AtGoLanguageWeight languageWeight, TemplateView nativeAdView, AtTitleWeight titleWeight,
            AtGoTransResultWeight tranResultWeight) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.huaTiWeight = huaTiWeight;
        // Each argument here has a distinct type, so every cast in TranslateResultBindingImpl must
        // match its slot. For example, languageWeight comes from bindings[3], the slot mapped from
        // R.id.at_lang_weight.
        this.languageWeight = languageWeight;
        this.nativeAdView = nativeAdView;
        this.titleWeight = titleWeight;
        this.tranResultWeight = tranResultWeight;
    }
    /*
     * mark Hui Hua Weight
     */
    @NonNull
    public final AtGoHuaTiWeight huaTiWeight;
    @NonNull
    public final AtGoLanguageWeight languageWeight;
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final AtGoTransResultWeight tranResultWeight;
}
