/*
 * Binds the translate widget layout: viewIdIndexMap gives twelve view ids slots 1 to 12,
 * mapBindings fills a thirteen-entry array from the root, and the array constructor casts each
 * slot into the base class and keeps slot 0 as rootLayout. Nothing is bound to data, so the
 * lifecycle is a single flag: set to 1 with a rebind request by the constructor and invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ittans.itfi.translate.R;

/**
 * Binding of at_layout_tranlate_weight. Slot 0 is the root; the 12 ids take slots 1 to 12.
 */
public class TranslateWeightBindingImpl extends TranslateWeightBinding {

    /**
     * Adding a view means a new entry here, a larger array size in the first constructor and a
     * cast at the matching slot in the second.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_first_icon, 1);
        viewIdIndexMap.put(R.id.at_second_icon, 2);
        viewIdIndexMap.put(R.id.at_first_container, 3);
        viewIdIndexMap.put(R.id.at_second_container, 4);
        viewIdIndexMap.put(R.id.at_third_container, 5);
        viewIdIndexMap.put(R.id.at_fourth_container, 6);
        viewIdIndexMap.put(R.id.at_fifth_container, 7);
        viewIdIndexMap.put(R.id.at_first_text, 8);
        viewIdIndexMap.put(R.id.at_second_text, 9);
        viewIdIndexMap.put(R.id.at_third_text, 10);
        viewIdIndexMap.put(R.id.at_fourth_text, 11);
        viewIdIndexMap.put(R.id.at_separator_view, 12);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TranslateWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the 12 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    /**
     * Slot 12 is cast only to View, so any view type with that id is accepted; the other casts
     * throw if the layout's view type changes.
     */
    public TranslateWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[12]
        );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and moves dirtyFlags from -1 to 1 before the first
        // pass is scheduled.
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

    /**
     * No observable is registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id; the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
