/*
 * Binds the title bar layout: viewIndexMap gives five view ids slots 1 to 5, mapBindings fills a
 * six-entry array from the root, and the array constructor casts each slot into the parameter
 * TitleBarBinding expects, with the root at slot 0. The binding keeps no variables; dirtyFlags is
 * its only state, set by markDirtyAndRebind from the constructor and invalidateAll and cleared by
 * executeBindings. Every access to the flag holds the instance lock.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

/**
 * LayoutBinder TitleBarBindingImpl
 */
public class TitleBarBindingImpl extends TitleBarBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // and becomes rootLayout, so the count 6 is the highest slot, 5, plus one.
        viewIndexMap = new SparseIntArray();
        // Keys are layout ids and values are the slots the constructor casts; adding a view means
        // a map entry, a larger count and a cast at the new slot.
        viewIndexMap.put(R.id.at_rl_back, 1);
        viewIndexMap.put(R.id.at_tv_title, 2);
        // shareContainer's slot 3 is cast as the fourth view argument, after back, clear and
        // settings.
        viewIndexMap.put(R.id.at_rl_share, 3);
        // Slot numbers differ from the constructor's parameter order: settingsContainer takes slot
        // 4 and clearContainer slot 5. Swapping the ids would swap the two views without any
        // error.
        viewIndexMap.put(R.id.at_rl_settings, 4);
        viewIndexMap.put(R.id.at_rl_clear, 5);
    }
    // Pending Dirty Flags
    public long dirtyFlags = -1L;
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public TitleBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public TitleBarBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super TitleBarBinding & Use bindings View Object
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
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
            // There are no expressions to evaluate, so a pass only clears the flags under the
            // lock.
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
     * Goes through the same flag-and-rebind path as the constructor.
     */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    /**
     * With localFieldCount 0 nothing registers a listener, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
