/*
 * Binds the collection detail layout, which has no data variables. A static table maps four child
 * view ids to array slots, and mapBindings fills a five-slot array from the inflated root. The
 * second constructor casts those entries and hands them to CollectionDetailLayoutBindingBase. The
 * dirty-flag methods only track whether a rebind is pending.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

@SuppressWarnings("all")
public class CollectionDetailLayoutBinding extends CollectionDetailLayoutBindingBase {

    /**
     * Gives each named child view an index from 1 to 4. Index 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_title_weight, 1);
        sViewsWithIds.put(R.id.at_view, 2);
        sViewsWithIds.put(R.id.at_got_collection_details, 3);
        sViewsWithIds.put(R.id.at_native_ad, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionDetailLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus the four mapped views. The null argument means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public CollectionDetailLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 3 becomes
        // atGotCollectionDetails, and slot 2, a plain View, becomes view. A wrong cast here throws
        // ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0
                , (com.selnerio.itfigd.translate.atgoweight.AtGoCollectionDetailWeight) bindings[3]
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[4]
                , (com.selnerio.itfigd.translate.atgoweight.AtTitleWeight) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to it.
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
            // Bit 0 alone marks the binding dirty until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * The local field count is 0, so no observable is registered and there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and reports it as handled without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
