/*
 * Binds the translation result layout, which has no data variables. Five child view ids are mapped
 * to slots 1 to 5, and mapBindings fills a six-slot array from the inflated root. The second
 * constructor casts each slot to its widget type for TransResultLayoutBindingBase. The dirty-flag
 * methods track only whether a rebind is pending, guarding the flag with the binding's own lock.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

@SuppressWarnings("all")
public class TransResultLayoutBinding extends TransResultLayoutBindingBase {

    /**
     * Assigns indices 1 to 5 to the named child views. Slot 0 always holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_title_weight, 1);
        sViewsWithIds.put(R.id.at_native_ad, 2);
        sViewsWithIds.put(R.id.at_lang_weight, 3);
        sViewsWithIds.put(R.id.at_trans_result_weight, 4);
        sViewsWithIds.put(R.id.at_camera, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransResultLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root slot plus the five mapped ids. The null argument means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public TransResultLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order: slot 5 (at_camera) goes first
        // as atCamera, and slot 4 becomes atTransResultWeight last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight) bindings[3]
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[2]
                , (com.selnerio.itfigd.translate.atgoweight.AtTitleWeight) bindings[1]
                , (com.selnerio.itfigd.translate.atgoweight.AtGoTransResultWeight) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every view is assigned, so the rebind it schedules never sees a half-built
        // binding. It also replaces the all-ones value that the field initializer set.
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
            // Only bit 0 is ever set here. hasPendingBindings() treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings() clearing the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings() sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered, so a field change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variable id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
