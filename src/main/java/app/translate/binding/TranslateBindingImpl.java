package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoHuaTiWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder TranslateBindingImpl
 */
public class TranslateBindingImpl extends TranslateBinding {
    // View id to binding index
    public static final SparseIntArray viewIndexMap;
    // Init ViewIds
    static {
        viewIndexMap = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids run from 1 to 13 and the count passed is 14. A new id must raise that count.
        viewIndexMap.put(R.id.at_cl_title, 1);
        // This id is spelled atTitleWeight, while other maps use at_title_weight. Each map must
        // use the id its own layout declares, or the slot stays null.
        viewIndexMap.put(R.id.atTitleWeight, 2);
        viewIndexMap.put(R.id.at_native_ad, 3);
        viewIndexMap.put(R.id.at_lang_weight, 4);
        viewIndexMap.put(R.id.at_container_info, 5);
        viewIndexMap.put(R.id.at_tv_lang, 6);
        viewIndexMap.put(R.id.at_rl_play, 7);
        viewIndexMap.put(R.id.at_iv_play, 8);
        // Slot 9 is cast to EditText for inputEditText, so a moved id must move with its cast.
        viewIndexMap.put(R.id.at_et_input_text, 9);
        viewIndexMap.put(R.id.at_iv_sound, 10);
        viewIndexMap.put(R.id.at_iv_camera, 11);
        viewIndexMap.put(R.id.at_iv_tran_next, 12);
        viewIndexMap.put(R.id.at_hui_hua_weight, 13);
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
    public TranslateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Map Views Then Call Own Constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     * @prm bindings Views For BindId
     */
    public TranslateBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Call Super TranslateBinding & Use bindings View Object
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (EditText) bindings[9], (AtGoHuaTiWeight) bindings[13], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (AtGoLanguageWeight) bindings[4], (TemplateView) bindings[3], (RelativeLayout) bindings[7], (AtTitleWeight) bindings[2], (TextView) bindings[6]);
        // Clear Root Layout Tag
        rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is declared in this class, so it is set from slot 0 after the super call and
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
