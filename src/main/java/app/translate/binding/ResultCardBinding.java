/*
 * Binds the voice result card: viewIdIndexMap assigns slots, mapBindings fills an eight-entry
 * array from the root, and the array constructor passes slots 1 to 7 to the base in order and
 * keeps slot 0 as rootLayout. Binding state is one flag: the constructor and invalidateAll set it
 * and request a rebind, and executeBindings clears it because there is nothing to evaluate.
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
 * Binding of at_layout_voice_tranlate_weight. Slot 0 is the root; the 7 ids take slots 1 to 7.
 */
public class ResultCardBinding extends ResultCardBaseBinding {

    /**
     * Static and shared by every instance; mapBindings reads it on each inflation.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_result_text, 1);
        viewIdIndexMap.put(R.id.at_end_lang_label, 2);
        viewIdIndexMap.put(R.id.at_second_lang_content_text, 3);
        viewIdIndexMap.put(R.id.at_play_second_layout, 4);
        viewIdIndexMap.put(R.id.at_copy_layout, 5);
        viewIdIndexMap.put(R.id.at_collection_layout, 6);
        viewIdIndexMap.put(R.id.at_collect_icon, 7);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ResultCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the 7 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    public ResultCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
        );
        // The root must be a ConstraintLayout; any other root type makes this cast throw.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first pass; both values count as
        // pending.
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
            // Any non-zero value, including the starting -1, reports pending work.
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
     * Accepts any variable id and returns true while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
