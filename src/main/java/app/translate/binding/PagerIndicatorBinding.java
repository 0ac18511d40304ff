/*
 * Binds a ConstraintLayout root to a ViewPager and a RecyclerView found by id. It holds no
 * variables, so its only state is a pending flag that starts at -1, is set to 1 by
 * setDirtyAndRebind() and is cleared by executeBindings().
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ittans.itfi.translate.R;

public class PagerIndicatorBinding extends PagerIndicatorBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // at_view_pager takes slot 1 and at_rv_indicator takes slot 2; slot 0 holds the root.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_view_pager, 1);
        viewIdIndexMap.put(R.id.at_rv_indicator, 2);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    public PagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes itemList before pager, so slot 2 (at_rv_indicator) is passed
        // first and slot 1 (at_view_pager) second.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag(root) links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so rootLayout and both views are set before requestRebind() is called.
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
            // Marks bindings pending; requestRebind() is called only after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
