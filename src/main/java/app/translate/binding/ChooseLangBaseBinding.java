/*
 * Abstract base for the language picker layout binding. ChooseLangBinding casts the mapped views
 * and passes them up in this constructor's order, and each is kept in a final public field.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtLangChangeWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Holds the views of the language picker layout, each assigned once in the constructor.
 */
public abstract class ChooseLangBaseBinding extends ViewDataBinding {

    @NonNull
    public final AtLangChangeWeight langChangeWeight;
    @NonNull
    public final TemplateView atNativeAd;
    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final View view;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Every parameter here is a View, so the plain view parameter would accept any of the others;
     * only the argument order ChooseLangBinding uses ties each field to its slot.
     */
    public ChooseLangBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AtLangChangeWeight langChangeWeight,
            TemplateView atNativeAd,
            AtTitleWeight titleWeight,
            View view,
            RecyclerView recyclerList) {
        // The local field count passes straight through, and ChooseLangBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.langChangeWeight = langChangeWeight;
        this.atNativeAd = atNativeAd;
        this.titleWeight = titleWeight;
        this.view = view;
        this.recyclerList = recyclerList;
    }

}
