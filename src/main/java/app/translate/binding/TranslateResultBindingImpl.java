package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoHuaTiWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoTransResultWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder TranslateResultBindingImpl
 */
public class TranslateResultBindingImpl extends TranslateResultBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids run from 1 to 5 and the count passed is 6. A new id must raise that count.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.at_title_weight, 1);
        viewIndexMap.put(R.id.at_native_ad, 2);
        viewIndexMap.put(R.id.at_lang_weight, 3);
        viewIndexMap.put(R.id.at_tran_result_weight, 4);
        // Slot 5 is read as huaTiWeight and slot 4 as tranResultWeight. Moving an id without its
        // cast throws ClassCastException.
        viewIndexMap.put(R.id.at_hui_hua_weight, 5);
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
    public TranslateResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public TranslateResultBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super TranslateResultBinding & Use bindings View Object
        super(bindingComponent, root, 0, (AtGoHuaTiWeight) bindings[5], (AtGoLanguageWeight) bindings[3], (TemplateView) bindings[2], (AtTitleWeight) bindings[1], (AtGoTransResultWeight) bindings[4]);
        // Clear Root Layout Tag
        rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout belongs to this class, so it is set from slot 0 after the super call and
        // before its tag is cleared.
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
            // A pass only clears the flags, under the same lock as the reads.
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
