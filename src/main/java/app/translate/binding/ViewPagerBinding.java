/*
 * Concrete data binding for a layout with a native ad template, a title bar, a ViewPager, an
 * indicator RecyclerView and three icon images. The two-argument constructor gathers the views
 * into an array through mapBindings. The array constructor casts each slot for
 * ViewPagerBaseBinding and keeps the root. With no variables or observables, binding state is only
 * a dirty flag: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Binding of at_layout_chang_jin_details. Slot 0 is the root; the 7 ids take slots 1 to 7.
 */
public class ViewPagerBinding extends ViewPagerBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Each number is the array slot mapBindings fills for that id and must match the cast
        // below; for example, at_view_pager maps to 3, which is cast to ViewPager.
        viewIdIndexMap.put(R.id.at_native_ad, 1);
        viewIdIndexMap.put(R.id.at_title_weight, 2);
        viewIdIndexMap.put(R.id.at_view_pager, 3);
        viewIdIndexMap.put(R.id.at_indicator_list, 4);
        viewIdIndexMap.put(R.id.at_text_icon, 5);
        viewIdIndexMap.put(R.id.at_speak_icon, 6);
        viewIdIndexMap.put(R.id.at_like_icon, 7);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the 7 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which matches onFieldChange
        // returning false. A view of another class in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TemplateView) bindings[1]
                , (AtTitleWeight) bindings[2]
                , (ViewPager) bindings[3]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root view for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        setDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
