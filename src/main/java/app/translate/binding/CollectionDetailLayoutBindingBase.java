/*
 * Holds typed references to four child views of the collection detail layout: a detail widget, a
 * TemplateView, a title widget and a plain View. Each is a public final field assigned once from
 * the constructor.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollectionDetailLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtGoCollectionDetailWeight atGotCollectionDetails;


    @NonNull
    public final com.google.android.ads.nativetemplates.TemplateView atNativeAd;

    @NonNull
    public final com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight;

    @NonNull
    public final android.view.View view;

    /**
     * Forwards the component, root and field count to ViewDataBinding, then stores the views
     * exactly as the subclass passes them.
     */
    public CollectionDetailLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.selnerio.itfigd.translate.atgoweight.AtGoCollectionDetailWeight atGotCollectionDetails
        , com.google.android.ads.nativetemplates.TemplateView atNativeAd
        , com.selnerio.itfigd.translate.atgoweight.AtTitleWeight atTitleWeight
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atGotCollectionDetails = atGotCollectionDetails;
        this.atNativeAd = atNativeAd;
        this.atTitleWeight = atTitleWeight;
        this.view = view;
    }

}
