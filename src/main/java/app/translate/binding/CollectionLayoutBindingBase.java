/*
 * Holds typed references to three child views of the collection layout: a TemplateView, a
 * RecyclerView and a title widget. Each is assigned once from the constructor.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollectionLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.ads.nativetemplates.TemplateView atNativeAd;

    @NonNull
    public  final androidx.recyclerview.widget.RecyclerView atRvCollection;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight;

    /**
     * Fields are stored in parameter order. The subclass supplies these from bindings slots 2, 3
     * and 1.
     */
    public CollectionLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.ads.nativetemplates.TemplateView atNativeAd
        , androidx.recyclerview.widget.RecyclerView atRvCollection
        , com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atNativeAd = atNativeAd;
        this.atRvCollection = atRvCollection;
        this.atTitleWeight = atTitleWeight;
    }

}
