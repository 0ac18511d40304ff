/*
 * The short constructor maps the view tree into a five-slot array, and the long one casts slots 1
 * to 4 into the base fields. It then keeps slot 0 as rootLayout, tags the root and marks the
 * binding dirty. dirtyFlags is the only state, and setDirtyAndRebind, executeBindings and
 * hasPendingBindings each read or write it under the instance lock.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Binding of at_layout_chang_jin. Slot 0 is the root; the 4 ids take slots 1 to 4.
 */
public class HuiHuaBinding extends HuiHuaBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // These slot numbers must match the indexes cast in the long constructor: 1 TemplateView,
        // 2 RecyclerView, 3 AtTitleWeight and 4 View.
        viewIdIndexMap.put(R.id.at_native_ad, 1);
        viewIdIndexMap.put(R.id.at_rv_hui_hua, 2);
        viewIdIndexMap.put(R.id.at_title_weight, 3);
        viewIdIndexMap.put(R.id.at_view, 4);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HuiHuaBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the 4 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    public HuiHuaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TemplateView) bindings[1]
                , (RecyclerView) bindings[2]
                , (AtTitleWeight) bindings[3]
                , (View) bindings[4]
        );
        // Slot 0 holds the root view, cast to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set.
        setDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag; hasPendingBindings then
            // returns false until the next setDirtyAndRebind.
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
        // Runs outside the lock and schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
