/*
 * Binds the dialogue text layout: mapBindings walks the root with viewIdIndexMap and returns a
 * seven-entry array, which the array constructor casts into the base fields, with slot 0 becoming
 * rootLayout. With no variables or observables, the binding lifecycle reduces to one flag that the
 * constructor and invalidateAll set and executeBindings clears.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Binding of at_layout_chang_jin_copy_details. Slot 0 is the root; the 6 ids take slots 1 to 6.
 */
public class SpeakCardBinding extends SpeakCardBaseBinding {

    /**
     * at_native_ad takes slot 1 here and slot 5 in PicLookBinding; each class reads only its own
     * map.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_native_ad, 1);
        viewIdIndexMap.put(R.id.at_title_weight, 2);
        viewIdIndexMap.put(R.id.at_copy_content_text, 3);
        viewIdIndexMap.put(R.id.at_text_icon, 4);
        viewIdIndexMap.put(R.id.at_speak_icon, 5);
        viewIdIndexMap.put(R.id.at_like_icon, 6);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SpeakCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the 6 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    public SpeakCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TemplateView) bindings[1]
                , (AtTitleWeight) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
        );
        // Slot 0 is the root view; a root that is not a ConstraintLayout throws here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        setDirtyAndRebind();
    }

    /**
     * The pass does no view work; clearing the flag under the lock is all it does.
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
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is written under the lock, but requestRebind is called after the lock is released.
     */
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

    /**
     * Nothing is observed, so a field change is never reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
