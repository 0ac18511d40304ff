/*
 * Concrete binding for the progress layout. The first constructor has mapBindings walk the
 * inflated tree with viewIndexMap and passes the resulting array to the second constructor. That
 * constructor casts each slot into the base fields, tags the root with this binding and marks it
 * dirty. The layout binds no data, so dirtyFlags is the only state: markDirtyAndRebind sets it,
 * executeBindings clears it and hasPendingBindings tests it, all under the instance lock.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

/**
 * LayoutBinder AtgoProgressBindingImpl
 */
public class AtgoProgressBindingImpl extends AtgoProgressBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        // Only two ids are mapped, because the root in slot 0 is also rootLayout. The highest slot
        // is 2, so the count passed to mapBindings is 3.
        viewIndexMap = new SparseIntArray();
        // The second constructor casts slot 1 to ImageView for backgroundImage, so this id must
        // keep that slot.
        viewIndexMap.put(R.id.atgo_iv_bg, 1);
        // Slot 2 is cast to RelativeLayout for containerLayout; it is the highest slot, which sets
        // the count to 3.
        viewIndexMap.put(R.id.atgo_rl_container, 2);
    }
    // Pending Dirty Flags
    public long dirtyFlags = -1L;
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public AtgoProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public AtgoProgressBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super AtgoProgressBinding & Use bindings View Object
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RelativeLayout) bindings[2]);
        // Clear Root Layout Tag
        rootLayout.setTag(null);
        // Tag Root View With This Binding
        setRootTag(root);
        // Make Dirty Cover
        markDirtyAndRebind();
    }
    /*
     * Clear Dirty Flags
     */
    @Override
    public void executeBindings() {
        // Sync Call
        synchronized(this) {
            // A pass only clears the flags. The field starts at -1, and markDirtyAndRebind sets it
            // to 1; both are non-zero, so hasPendingBindings stays true until this runs.
            dirtyFlags = 0;
        }
    }
    /*
     * Check Dirty
     */
    // Override Check Function
    @Override
    public boolean hasPendingBindings() {
        // Sync Check
        synchronized(this) { return !(dirtyFlags == 0); }
    }
    /*
     * mark Dirty And Process Call
     */
    public void markDirtyAndRebind() {
        // Sync Mark
        synchronized(this) { dirtyFlags = 0b1L; }
        // Request Rebind
        requestRebind();
    }

    /**
     * A full invalidation takes the same path as the constructor's last step: the flag is set to 1
     * and a pass is requested.
     */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    /**
     * The base is built with a local field count of 0, so no fields are observed and no change
     * ever asks for a rebind.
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
