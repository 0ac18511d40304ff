/*
 * Binds the picture viewer layout: a static map gives each view id a slot, mapBindings fills an
 * array of seven views from the root, and the second constructor casts those slots into the base
 * class fields. No expressions are bound, so the binding cycle only toggles dirtyFlags: the
 * constructor and invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;

public class PicLookBinding extends PicLookBaseBinding {

    /**
     * Six ids take slots 1 to 6; slot 0 is the root. The at_native_ad id is also mapped in
     * MainActivityBinding, but each class keeps its own map, so the slots don't clash.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.scrollview, 1);
        viewIdIndexMap.put(R.id.iv1, 2);
        viewIdIndexMap.put(R.id.iv2, 3);
        viewIdIndexMap.put(R.id.iv3, 4);
        viewIdIndexMap.put(R.id.at_native_ad, 5);
        viewIdIndexMap.put(R.id.iv_close, 6);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PicLookBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    public PicLookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: the ad view is slot 5, the close icon slot 6 and
        // the scroll view slot 1.
        super(bindingComponent, root, 0
                , (TemplateView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ScrollView) bindings[1]
        );
        // Slot 0 holds the root view itself, which must be a ConstraintLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Last, so every field is set before requestRebind() is called.
        setDirtyAndRebind();
    }

    /**
     * Runs when the scheduled pass executes; with nothing to bind it only clears dirtyFlags, so
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears it, since the field starts at -1.
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is written under the same lock the other methods use, and requestRebind is called
     * after that lock is released.
     */
    public void setDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Goes through the same flag-and-rebind path the constructor uses.
     */
    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    /**
     * localFieldCount is 0, so no observable is registered and this returns false for every
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every id, so the result never tells a caller whether the
     * variable exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
