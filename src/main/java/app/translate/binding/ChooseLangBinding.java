/*
 * Concrete binding for the language picker layout. The short constructor has mapBindings fill a
 * six-slot array using sViewsWithIds and hands it to the long constructor. That constructor casts
 * slots 1 to 5 into the base fields, keeps slot 0 as mboundView0, tags the root and calls
 * invalidateAll. With no variables and no observed fields, a binding pass only clears mDirtyFlags,
 * which hasPendingBindings reads under the same lock.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

@SuppressWarnings("all")
public class ChooseLangBinding extends ChooseLangBaseBinding {

    /**
     * Each view id maps to a slot in the bindings array. Slot 0 is the root, so the five ids take
     * slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these puts need not follow the constructor's argument order; slot 1 becomes
        // titleWeight, while slot 4 later becomes langChangeWeight.
        sViewsWithIds.put(R.id.at_title_weight, 1);
        sViewsWithIds.put(R.id.at_view, 2);
        sViewsWithIds.put(R.id.at_native_ad, 3);
        sViewsWithIds.put(R.id.at_change_lang, 4);
        // rv_lang takes slot 5, the highest, and is cast to RecyclerView for recyclerList.
        sViewsWithIds.put(R.id.rv_lang, 5);
    }
    /**
     * The root ConstraintLayout from slot 0, held here rather than in the base.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChooseLangBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is one root slot plus the five ids above. Adding an id needs both a
        // new entry and a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ChooseLangBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that id was given above. Otherwise the wrong view lands
        // in a field and the cast fails.
        super(bindingComponent, root, 0
                , (com.selnerio.itfigd.translate.atgoweight.AtLangChangeWeight) bindings[4]
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[3]
                , (com.selnerio.itfigd.translate.atgoweight.AtTitleWeight) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field has been assigned.
        invalidateAll();
    }

    // Nothing is bound in this layout; executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        // It uses the same lock as invalidateAll and hasPendingBindings(), so writes to mDirtyFlags are visible
        // across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears
            // it.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is set to all bits right after the super call, so it is never 0 before
            // the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Built with a local field count of 0, so no observed field exists and no change triggers a
     * rebind.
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
