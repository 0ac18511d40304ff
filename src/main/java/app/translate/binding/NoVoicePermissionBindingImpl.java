/*
 * Concrete binding for the voice permission prompt. The first constructor has mapBindings fill a
 * five-slot array using viewIndexMap. The second casts slot 3 to cameraIcon, slots 1, 2 and 4 to
 * the texts and slot 0 to rootLayout, then tags the root and marks the binding dirty. dirtyFlags
 * is the only state: markDirtyAndRebind sets it, executeBindings clears it and hasPendingBindings
 * tests it, all under the instance lock.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

/**
 * LayoutBinder NoVoicePermissionBindingImpl
 */
public class NoVoicePermissionBindingImpl extends NoVoicePermissionBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which becomes rootLayout. The highest slot is 4, so the count 5 passed to
        // mapBindings must grow with any new id.
        viewIndexMap = new SparseIntArray();
        // at_tv_first fills firstText in the base.
        viewIndexMap.put(R.id.at_tv_first, 1);
        // at_tv_second fills secondText.
        viewIndexMap.put(R.id.at_tv_second, 2);
        // Slot 3 is cast to ImageView for cameraIcon and the others to TextView, so a moved id
        // must move with its cast.
        viewIndexMap.put(R.id.at_iv_camera, 3);
        // at_tv_turn_on fills turnOnText and is the highest slot, which sets the count at 5.
        viewIndexMap.put(R.id.at_tv_turn_on, 4);
    }
    // Pending Dirty Flags
    public long dirtyFlags = -1L;
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public NoVoicePermissionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public NoVoicePermissionBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super NoVoicePermissionBinding & Use bindings View Object
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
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
            // A pass only clears the flags. The field starts at -1, all bits set, so
            // hasPendingBindings is true until the first pass runs.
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
     * For example, after construction dirtyFlags is 1; the pass clears it to 0, and calling this
     * sets it back to 1 and requests another pass.
     */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    /**
     * The local field count passed to the base is 0, so nothing is observed and this never
     * requests a rebind.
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
