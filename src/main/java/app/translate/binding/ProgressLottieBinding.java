/*
 * Binds a ConstraintLayout root to a Lottie animation view and a weight-progress view found by id.
 * With no variables or observed fields, its only work is tracking a pending flag that construction
 * and invalidateAll() set and executeBindings() clears.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoProgressWeight;

public class ProgressLottieBinding extends ProgressLottieBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        // Slot 1 is at_lottie and slot 2 is at_go_progress; slot 0 is kept for the root.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.at_lottie, 1);
        viewIdIndexMap.put(R.id.at_go_progress, 2);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    public ProgressLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants progressWeight first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (AtGoProgressWeight) bindings[2]
                , (LottieAnimationView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag(root) attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so requestRebind() is called on a fully set binding.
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
        // True from construction until executeBindings() clears it, since the field starts at -1.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
