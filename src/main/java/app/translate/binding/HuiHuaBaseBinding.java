/*
 * Abstract base for a layout with a native ad template, a RecyclerView, a title view and a
 * separator. HuiHuaBinding casts those views from its mapped array and passes them in this
 * constructor's order, and each is kept in a final public field.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder HuiHuaBaseBinding
 */
public abstract class HuiHuaBaseBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public HuiHuaBaseBinding(Object bindingComponent, View root, int localFieldCount, TemplateView nativeAdView,
            RecyclerView recyclerView, AtTitleWeight titleWeight, View separatorView) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.nativeAdView = nativeAdView;
        // Views are stored as given, without null checks.
        this.recyclerView = recyclerView;
        // titleWeight comes from slot 3 of HuiHuaBinding's array, and separatorView from slot 4.
        this.titleWeight = titleWeight;
        this.separatorView = separatorView;
    }
    /*
     * mark Native Ad View
     */
    @NonNull
    public final TemplateView nativeAdView;
    /**
     * final fixes which RecyclerView is held, not its contents.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AtTitleWeight titleWeight;
    /**
     * Typed as plain View, so any mapped view would fit this argument without a cast error.
     */
    @NonNull
    public final View separatorView;
}
