/*
 * Binds the voice result layout: mapBindings fills a six-entry array from the root using
 * viewIdIndexMap, and the array constructor casts slots 1 to 5 into the base fields and keeps slot
 * 0 as rootLayout. The only state is dirtyFlags, which starts at -1, is set to 1 by the
 * constructor and invalidateAll, and is cleared by executeBindings.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoVoiceTransResultWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Binding of at_layout_voice_translate_result. Slot 0 is the root; the 5 ids take slots 1 to 5.
 */
public class TransResultBinding extends TransResultBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_title_weight, 1);
        viewIdIndexMap.put(R.id.at_lang_weight, 2);
        viewIdIndexMap.put(R.id.at_native_ad_view, 3);
        viewIdIndexMap.put(R.id.at_trans_result_weight, 4);
        viewIdIndexMap.put(R.id.at_recognize_icon, 5);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TransResultBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the 5 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    public TransResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order one to one, so slot N feeds the Nth view
        // argument.
        super(bindingComponent, root, 0
                , (AtTitleWeight) bindings[1]
                , (AtGoLanguageWeight) bindings[2]
                , (TemplateView) bindings[3]
                , (AtGoVoiceTransResultWeight) bindings[4]
                , (ImageView) bindings[5]
        );
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Final step, so the fields above exist before a pass is scheduled.
        setDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setDirtyAndRebind.
            return dirtyFlags != 0;
        }
    }

    public void setDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
