/*
 * Binds the collection list layout, which has no data variables. Three child view ids are mapped
 * to slots 1 to 3 of a four-slot array that mapBindings fills from the inflated root. The second
 * constructor passes the cast views to CollectionLayoutBindingBase. The remaining methods manage
 * only the pending-rebind flag.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

@SuppressWarnings("all")
public class CollectionLayoutBinding extends CollectionLayoutBindingBase {

    /**
     * Index 0 is left out because mapBindings puts the root there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_title_weight, 1);
        sViewsWithIds.put(R.id.at_native_ad, 2);
        sViewsWithIds.put(R.id.at_rv_collection, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three mapped views. The null argument means there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public CollectionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the ad view, then the RecyclerView, then the title widget, so
        // the slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.selnerio.itfigd.translate.atgoweight.AtTitleWeight) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag(root) can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing is bound in this layout; executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout binds no values, and executeBindings() only resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so this is true from construction until
     * executeBindings() resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No fields are observed (local field count 0), so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, although no variable is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
