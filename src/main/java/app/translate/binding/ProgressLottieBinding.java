package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoProgressWeight;

public class ProgressLottieBinding extends ProgressLottieBaseBinding {

    /**
     * at_lottie takes slot 1 and at_go_progress slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.ViewIds.at_lottie, 1);
        viewIdIndexMap.put(R.ViewIds.at_go_progress, 2);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two mapped views. It must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    public ProgressLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressWeight is passed first even though it comes from slot 2; the Lottie view comes
        // from slot 1.
        super(bindingComponent, root, 0
                , (AtGoProgressWeight) bindings[2]
                , (LottieAnimationView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so r() is called on a fully set binding.
        setDirtyAndRebind();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        // True from construction until h() clears it, since the field starts at -1.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        r();
    }

}
