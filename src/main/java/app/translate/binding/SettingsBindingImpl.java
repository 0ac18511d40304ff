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
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder SettingsBindingImpl
 */
public class SettingsBindingImpl extends SettingsBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids run from 1 to 15 and the count passed is 16. A new id needs both a
        // larger count and a matching cast in the three-argument constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.at_title_weight, 1);
        viewIndexMap.put(R.id.at_iv_desktop, 2);
        viewIndexMap.put(R.id.at_tv_trans_now, 3);
        viewIndexMap.put(R.id.at_tv_ver, 4);
        viewIndexMap.put(R.id.at_cl_lang, 5);
        viewIndexMap.put(R.id.at_tv_lang, 6);
        viewIndexMap.put(R.id.at_next, 7);
        viewIndexMap.put(R.id.at_cl_share, 8);
        viewIndexMap.put(R.id.at_tv_share, 9);
        viewIndexMap.put(R.id.at_view, 10);
        viewIndexMap.put(R.id.at_iv_not_bg, 11);
        viewIndexMap.put(R.id.at_tv_noti, 12);
        viewIndexMap.put(R.id.at_iv_kai_guan, 13);
        // Slot numbers do not follow the super constructor's parameter order. Each argument picks
        // its slot by index, for example slot 14 becomes clearUpBackground and slot 15
        // clearUpText.
        viewIndexMap.put(R.id.at_iv_clear_up_bg, 14);
        viewIndexMap.put(R.id.at_tv_clear_up, 15);
    }
    // Pending Dirty Flags
    public long dirtyFlags = -1L;
    /*
     * mark Root Layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public SettingsBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super SettingsBinding & Use bindings View Object
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (ImageView) bindings[14], (ImageView) bindings[2], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[7], (AtTitleWeight) bindings[1], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[10]);
        // Clear Root Layout Tag
        rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is declared in this class rather than in SettingsBinding. So it can only be
        // assigned after the super call returns, and it must be set before its tag is cleared.
        // Clearing with null touches only the plain tag, not keyed tags.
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
            // There are no expressions to evaluate, so a pass only clears the flags, under the
            // same lock that hasPendingBindings reads.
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

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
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
